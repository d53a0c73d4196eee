/*
 * Binds the pop_sports_bluetooth layout: a RelativeLayout root, five ViewStubs and several plain
 * children. The inflate overloads build the tree and pass it to bind. bind takes the root as
 * rlOne, then looks up each other child by id in a fixed order, and throws naming the first id it
 * cannot find. The binding holds the stub references themselves, so each stub field stays usable
 * for inflation only while that stub is still in the tree.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopSportsBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * A ViewStub leaves the view tree when inflated, so after inflation this field points to a
   * detached stub rather than the shown content.
   */
  @NonNull
  public final ViewStub stubBluetoothList;

  @NonNull
  public final ViewStub stubConnect;

  @NonNull
  public final ViewStub stubConnectFail;

  @NonNull
  public final ViewStub stubScan;

  @NonNull
  public final ViewStub stubScanFail;

  @NonNull
  public final TextView tvOne;

  /**
   * Typed as plain View, so any view type carrying the v_one id satisfies the lookup.
   */
  @NonNull
  public final View vOne;

  private PopSportsBluetoothBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTwo, @NonNull ViewStub stubBluetoothList,
      @NonNull ViewStub stubConnect, @NonNull ViewStub stubConnectFail, @NonNull ViewStub stubScan,
      @NonNull ViewStub stubScanFail, @NonNull TextView tvOne, @NonNull View vOne) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.stubBluetoothList = stubBluetoothList;
    this.stubConnect = stubConnect;
    this.stubConnectFail = stubConnectFail;
    this.stubScan = stubScan;
    this.stubScanFail = stubScanFail;
    this.tvOne = tvOne;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportsBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportsBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately with addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_sports_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportsBluetoothBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The root step comes first and assigns no id, but id is still set before every break, so the
    // failure path below always has a definite value.
    missingId: {
      // Throws ClassCastException immediately if the root is not a RelativeLayout, before any
      // child lookup runs.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      // The order from here is rl_two, the five stubs, tv_one, v_one; if both stubScan and tv_one
      // are missing, only stubScan is reported.
      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      // Each stub is found only if it has not yet been inflated; binding a tree in which a stub
      // was already inflated breaks out with that stub's id.
      id = R.id.stubBluetoothList;
      ViewStub stubBluetoothList = ViewBindings.findChildViewById(rootView, id);
      if (stubBluetoothList == null) {
        break missingId;
      }

      id = R.id.stubConnect;
      ViewStub stubConnect = ViewBindings.findChildViewById(rootView, id);
      if (stubConnect == null) {
        break missingId;
      }

      id = R.id.stubConnectFail;
      ViewStub stubConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (stubConnectFail == null) {
        break missingId;
      }

      id = R.id.stubScan;
      ViewStub stubScan = ViewBindings.findChildViewById(rootView, id);
      if (stubScan == null) {
        break missingId;
      }

      id = R.id.stubScanFail;
      ViewStub stubScanFail = ViewBindings.findChildViewById(rootView, id);
      if (stubScanFail == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root is passed as both rootView and
      // rlOne.
      return new PopSportsBluetoothBinding((RelativeLayout) rootView, rlOne, rlTwo,
          stubBluetoothList, stubConnect, stubConnectFail, stubScan, stubScanFail, tvOne, vOne);
    }
    // Converts the leftover id to its resource name; if only v_one were missing, the message would
    // end in ":id/v_one".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
