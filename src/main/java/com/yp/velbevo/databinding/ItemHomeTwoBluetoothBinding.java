/*
 * Gives direct, typed access to the views of the item_home_two_bluetooth layout, whose root is a
 * RelativeLayout, so callers never look them up again. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up ten child ids in a fixed order and either returns a
 * fully filled instance or throws. The private constructor only stores what bind found, and each
 * instance holds its own views with no shared state.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemHomeTwoBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvBluetoothModel;

  @NonNull
  public final TextView tvBluetoothName;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportsTime;

  private ItemHomeTwoBluetoothBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBluetooth, @NonNull LinearLayout llOne, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvBluetoothModel,
      @NonNull TextView tvBluetoothName, @NonNull TextView tvBluetoothStatus,
      @NonNull TextView tvName, @NonNull TextView tvSportsTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBluetooth = ivBluetooth;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.tvBluetoothModel = tvBluetoothModel;
    this.tvBluetoothName = tvBluetoothName;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvName = tvName;
    this.tvSportsTime = tvSportsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent; the
    // caller adds it wherever it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent only lets it build layout parameters
    // that suit that parent. Attaching is left to addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_two_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found. For example, if iv is found but iv_bluetooth is not, id holds
    // R.id.iv_bluetooth when control jumps to the throw.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_model;
      TextView tvBluetoothModel = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothModel == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_name;
      TextView tvBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothName == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_status;
      TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast then requires the root to be a
      // RelativeLayout, and any other root type fails with ClassCastException.
      return new ItemHomeTwoBluetoothBinding((RelativeLayout) rootView, iv, ivBluetooth, llOne,
          rlOne, rlTwo, tvBluetoothModel, tvBluetoothName, tvBluetoothStatus, tvName,
          tvSportsTime);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
