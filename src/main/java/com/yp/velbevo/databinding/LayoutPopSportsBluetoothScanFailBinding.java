/*
 * Gives typed references to the views in layout_pop_sports_bluetooth_scan_fail: the RelativeLayout
 * root (also rlOne), a rescan container and two text views. The inflate overloads build the tree
 * and pass it to bind. bind checks the three children in a fixed order and fails on the first one
 * absent. The result is immutable, and getRoot returns the root.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class LayoutPopSportsBluetoothScanFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlOne is the root itself, taken by a cast in bind, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlScanAgain;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvScanFailContent;

  private LayoutPopSportsBluetoothScanFailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlScanAgain, @NonNull TextView tvOne,
      @NonNull TextView tvScanFailContent) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rlScanAgain = rlScanAgain;
    this.tvOne = tvOne;
    this.tvScanFailContent = tvScanFailContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSportsBluetoothScanFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSportsBluetoothScanFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is added only by the addView below. A null
    // parent combined with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.layout_pop_sports_bluetooth_scan_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSportsBluetoothScanFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order rl_scan_again, tv_one, tv_scan_fail_content, and id is updated
    // before each. For example, if only tv_scan_fail_content is absent, the first two pass, id
    // holds R.id.tv_scan_fail_content, and that view's resource name ends the NullPointerException
    // message.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // checked.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_scan_again;
      RelativeLayout rlScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlScanAgain == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_scan_fail_content;
      TextView tvScanFailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFailContent == null) {
        break missingId;
      }

      return new LayoutPopSportsBluetoothScanFailBinding((RelativeLayout) rootView, rlOne,
          rlScanAgain, tvOne, tvScanFailContent);
    }
    // The numeric id becomes a package:type/entry name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
