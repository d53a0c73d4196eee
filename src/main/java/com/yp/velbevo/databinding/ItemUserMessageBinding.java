/*
 * Wraps the item_user_message layout: a RelativeLayout root, a MarkdownTypeWriterTextView and a
 * plain View found beneath it. inflate creates the layout and passes its root to bind. bind looks
 * up contentTextView and then cursorView, and throws a NullPointerException naming the first one
 * it cannot find. Both references are final and set once through the private constructor.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.velbevo.ai.view.MarkdownTypeWriterTextView;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkdownTypeWriterTextView contentTextView;

  @NonNull
  public final View cursorView;

  private ItemUserMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkdownTypeWriterTextView contentTextView, @NonNull View cursorView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.cursorView = cursorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the new view rather than parent, so bind searches the inflated
    // tree itself.
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    // Returns once every required child view is found; otherwise reports the first missing id.
    int id;
    missingId: {
      id = R.id.contentTextView;
      // Checked first, so when both views are missing the message names contentTextView. The view
      // must also be a MarkdownTypeWriterTextView, or the assignment throws ClassCastException.
      MarkdownTypeWriterTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.cursorView;
      // Kept as a plain View, so any view class at cursorView is accepted.
      View cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemUserMessageBinding((RelativeLayout) rootView, contentTextView, cursorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
