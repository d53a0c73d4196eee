/*
 * Binds the item_feed_back layout, whose root is a LinearLayout, to its ImageView iv_select_status
 * and TextView tv_feed_back_name. Both inflate overloads end in bind, which resolves the two ids
 * in order and throws naming the first one that is absent.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemFeedBackBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, unlike the RelativeLayout roots of the other item bindings, so
   * getRoot returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvFeedBackName;

  private ItemFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectStatus,
      @NonNull TextView tvFeedBackName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvFeedBackName = tvFeedBackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated item as the return value rather than parent.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_feed_back_name;
      TextView tvFeedBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackName == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemFeedBackBinding((LinearLayout) rootView, ivSelectStatus, tvFeedBackName);
    }
    // id names the lookup that failed, for example R.id.tv_feed_back_name when only the image was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
