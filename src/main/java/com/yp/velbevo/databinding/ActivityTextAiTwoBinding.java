/*
 * Binds the activity_text_ai_two layout to typed references for an input EditText, a RecyclerView
 * and a send Button. It searches the same three id names as the binding for activity_text_ai;
 * apart from its class name, it differs from that binding only in which layout its inflate methods
 * load. Inflation ends in bind, which builds an instance only when all three views are found and
 * otherwise throws with the missing id's name.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * The type Activity text ai two binding.
 */
public final class ActivityTextAiTwoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so that must be the layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sendButton;

  private ActivityTextAiTwoBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEditText,
      @NonNull RecyclerView recyclerView, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextAiTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextAiTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it. The manual addView that follows handles attachment and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_ai_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextAiTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new ActivityTextAiTwoBinding((LinearLayout) rootView, inputEditText, recyclerView,
          sendButton);
    }
    // Reached only through a break, when id holds the first of input_edit_text, recycler_view and
    // send_button that had no matching view. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
