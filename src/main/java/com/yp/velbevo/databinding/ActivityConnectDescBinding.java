/*
 * Binds one inflated RelativeLayout screen that holds a RecyclerView, a back LinearLayout, a title
 * RelativeLayout, a confirm TextView and a plain view v. Both inflate overloads end in bind, which
 * resolves the five ids in field order and builds the object only when all are found. Otherwise
 * bind throws, naming the first missing one.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityConnectDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llConnectDescBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View v;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityConnectDescBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llConnectDescBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull TextView tvConfirm, @NonNull View v) {
    this.rootView = rootView;
    this.llConnectDescBack = llConnectDescBack;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and bound; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_connect_desc, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDescBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ll_connect_desc_back;
      LinearLayout llConnectDescBack = ViewBindings.findChildViewById(rootView, id);
      if (llConnectDescBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only presence is checked; no adapter or layout manager is set here, so the caller must
      // configure rv after binding.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ActivityConnectDescBinding((RelativeLayout) rootView, llConnectDescBack, rlTitle,
          rv, tvConfirm, v);
    }
    // The message carries the full resource name, such as one ending in ":id/rv", so the missing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
