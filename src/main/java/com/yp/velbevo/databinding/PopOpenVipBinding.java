/*
 * Binds the pop_open_vip layout: one image view and two RelativeLayout children under a
 * RelativeLayout root. Callers inflate through either overload or bind a tree they already have.
 * bind fills all three fields or throws naming the first id it could not find.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopOpenVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final RelativeLayout rlClickCancel;

  @NonNull
  public final RelativeLayout rlClickOpen;

  private PopOpenVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipBg,
      @NonNull RelativeLayout rlClickCancel, @NonNull RelativeLayout rlClickOpen) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
    this.rlClickCancel = rlClickCancel;
    this.rlClickOpen = rlClickOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenVipBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The order here is ivVipBg, then rlClickCancel, then rlClickOpen; the first lookup that fails
    // is the only one reported.
    missingId: {
      id = R.id.ivVipBg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.rlClickCancel;
      RelativeLayout rlClickCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlClickCancel == null) {
        break missingId;
      }

      id = R.id.rlClickOpen;
      RelativeLayout rlClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlClickOpen == null) {
        break missingId;
      }

      // Returns only after all three lookups succeed; the cast of rootView throws
      // ClassCastException for a non-RelativeLayout root.
      return new PopOpenVipBinding((RelativeLayout) rootView, ivVipBg, rlClickCancel, rlClickOpen);
    }
    // If rlClickOpen were the failing lookup, id would still hold R.id.rlClickOpen, giving a
    // message ending in ":id/rlClickOpen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
