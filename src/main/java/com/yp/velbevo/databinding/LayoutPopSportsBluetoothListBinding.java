/*
 * Gives typed references to the views in layout_pop_sports_bluetooth_list: the RelativeLayout root
 * (also exposed as rlOne), a rescan container and a RecyclerView. The inflate overloads build the
 * tree and delegate to bind. bind checks the two children by id and either builds the binding or
 * throws naming the first one missing.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class LayoutPopSportsBluetoothListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlOne is the same object as rootView, because bind casts the root into it instead of
   * searching.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlScanAgain;

  @NonNull
  public final RecyclerView rvList;

  private LayoutPopSportsBluetoothListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlScanAgain,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rlScanAgain = rlScanAgain;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSportsBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSportsBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root use the parent's layout params. Attaching
    // happens only through addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_pop_sports_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSportsBluetoothListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a non-RelativeLayout root throws ClassCastException before
      // any child is checked.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      // id is set before each search so that a break reports this view. For example, a missing
      // rv_list leaves id as R.id.rv_list once rl_scan_again has been found.
      id = R.id.rl_scan_again;
      RelativeLayout rlScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlScanAgain == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LayoutPopSportsBluetoothListBinding((RelativeLayout) rootView, rlOne, rlScanAgain,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
