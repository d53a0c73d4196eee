/*
 * Binds the item_assistant_message layout: a LinearLayout root holding a
 * MarkdownTypeWriterTextView for the content and a cursor view. inflate creates the tree,
 * optionally adds it to a parent and delegates to bind. bind finds contentTextView and then
 * cursorView, and throws a NullPointerException naming whichever id it fails to find first.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.velbevo.ai.view.MarkdownTypeWriterTextView;

public final class ItemAssistantMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with its concrete type, so a child with this id of any other class fails with
   * ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final MarkdownTypeWriterTextView contentTextView;

  /**
   * Declared as plain View, so any view class carrying the cursorView id is accepted.
   */
  @NonNull
  public final View cursorView;

  private ItemAssistantMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MarkdownTypeWriterTextView contentTextView, @NonNull View cursorView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.cursorView = cursorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistant_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // contentTextView is checked before cursorView, so when both are missing the message names
      // contentTextView.
      id = R.id.contentTextView;
      MarkdownTypeWriterTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.cursorView;
      View cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAssistantMessageBinding((LinearLayout) rootView, contentTextView, cursorView);
    }
    // id still holds the id whose lookup failed, because every failing check breaks out right
    // after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
