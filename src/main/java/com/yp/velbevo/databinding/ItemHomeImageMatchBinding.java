/*
 * Inflates or wraps the item_home_image_match layout and exposes its RelativeLayout root, one
 * ImageView and three TextViews as final fields. bind checks the four ids in a fixed order: iv,
 * tv_activity_time, tv_activity_time_name, tv_already_sign_up. It stops at the first one not
 * found, so a binding exists only when all four views are present. Callers normally reach bind
 * through an inflate overload, but bind can also take a view inflated elsewhere.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemHomeImageMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTimeName;

  @NonNull
  public final TextView tvAlreadySignUp;

  private ItemHomeImageMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvActivityTime, @NonNull TextView tvActivityTimeName,
      @NonNull TextView tvAlreadySignUp) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeName = tvActivityTimeName;
    this.tvAlreadySignUp = tvAlreadySignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. A true attachToParent is then honoured by
    // addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_image_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null jumps past the return to the throw below, with id still holding
    // that lookup's id. For example, if only tv_already_sign_up is absent, the first three lookups
    // succeed and the exception names "<package>:id/tv_already_sign_up".
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_time_name;
      TextView tvActivityTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTimeName == null) {
        break missingId;
      }

      id = R.id.tv_already_sign_up;
      TextView tvAlreadySignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySignUp == null) {
        break missingId;
      }

      return new ItemHomeImageMatchBinding((RelativeLayout) rootView, iv, tvActivityTime,
          tvActivityTimeName, tvAlreadySignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
