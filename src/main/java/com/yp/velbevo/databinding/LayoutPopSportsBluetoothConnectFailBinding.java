/*
 * Gives typed, final references to the views in layout_pop_sports_bluetooth_connect_fail, so
 * callers need no id lookups of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind checks each required child by id and hands them all to the private
 * constructor. A caller can also call bind directly on a tree it inflated elsewhere. Once built,
 * the object never changes, and getRoot returns the same outer RelativeLayout that rlOne holds.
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

public final class LayoutPopSportsBluetoothConnectFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlConnectAgain;

  /**
   * rlOne is the root view itself, not a child, so it is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlScanAgain;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvContentFailContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  /**
   * This field is typed as a plain View, so any widget carrying the v_one id is accepted.
   */
  @NonNull
  public final View vOne;

  private LayoutPopSportsBluetoothConnectFailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlConnectAgain, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlScanAgain, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvContentFailContent, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull View vOne) {
    this.rootView = rootView;
    this.rlConnectAgain = rlConnectAgain;
    this.rlOne = rlOne;
    this.rlScanAgain = rlScanAgain;
    this.rlTwo = rlTwo;
    this.tvContentFailContent = tvContentFailContent;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSportsBluetoothConnectFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSportsBluetoothConnectFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use the parent's layout
    // params for the root without adding it. The addView below is what attaches it, which means
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_pop_sports_bluetooth_connect_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSportsBluetoothConnectFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was absent. For example, if tv_name is missing, the checks from rl_connect_again through
    // tv_content_fail_content pass, id still holds R.id.tv_name, and the message ends with a name
    // like com.yp.velbevo:id/tv_name.
    missingId: {
      id = R.id.rl_connect_again;
      RelativeLayout rlConnectAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectAgain == null) {
        break missingId;
      }

      // rlOne is not looked up; it is the root cast to RelativeLayout. A root of any other type
      // throws ClassCastException here, after rl_connect_again has already been found.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_scan_again;
      RelativeLayout rlScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlScanAgain == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_content_fail_content;
      TextView tvContentFailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFailContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new LayoutPopSportsBluetoothConnectFailBinding((RelativeLayout) rootView,
          rlConnectAgain, rlOne, rlScanAgain, rlTwo, tvContentFailContent, tvName, tvOne, vOne);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
