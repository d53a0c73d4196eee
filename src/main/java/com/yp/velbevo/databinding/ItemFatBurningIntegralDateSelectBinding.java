/*
 * Binds the ImageView iv_select_status and the TextView tv of the
 * item_fat_burning_integral_date_select layout, under a RelativeLayout root. inflate builds the
 * tree and calls bind, which finds both ids or throws with the name of whichever is missing first.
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

public final class ItemFatBurningIntegralDateSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tv;

  private ItemFatBurningIntegralDateSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFatBurningIntegralDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFatBurningIntegralDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned on its own because attachToRoot is false; adding it to parent happens
    // below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fat_burning_integral_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFatBurningIntegralDateSelectBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // If iv_select_status is missing, the block exits before tv is searched, so the message names
    // iv_select_status even when tv is missing too.
    missingId: {
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemFatBurningIntegralDateSelectBinding((RelativeLayout) rootView, ivSelectStatus,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
