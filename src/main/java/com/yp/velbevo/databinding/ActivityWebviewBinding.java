/*
 * Binds the views of the activity_webview layout, whose root is a LinearLayout, to five typed
 * final fields. One of them is a CoolIndicator from an external library. The inflate overloads
 * build the tree and pass it to bind, which looks up each child by id and creates the binding only
 * if all of them exist. Otherwise bind throws with the name of the first missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coolindicator.sdk.CoolIndicator;
import com.yp.velbevo.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final LinearLayout llWebviewBack;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvWebviewTitle;

  @NonNull
  public final View v;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CoolIndicator indicator, @NonNull LinearLayout llWebviewBack,
      @NonNull LinearLayout rl, @NonNull TextView tvWebviewTitle, @NonNull View v) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llWebviewBack = llWebviewBack;
    this.rl = rl;
    this.tvWebviewTitle = tvWebviewTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it is attached afterwards if
    // requested.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view's id; completing the block means all five
    // children were found.
    missingId: {
      id = R.id.indicator;
      CoolIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llWebviewBack;
      LinearLayout llWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewBack == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvWebviewTitle;
      TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ActivityWebviewBinding((LinearLayout) rootView, indicator, llWebviewBack, rl,
          tvWebviewTitle, v);
    }
    // For example, if indicator and llWebviewBack were found but rl was not, the message names rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
