/*
 * Binds layout_pop_sports_bluetooth_scan, whose only exposed view is its LinearLayout root. bind
 * searches for no child, so it can fail only on a null root or a root that is not a LinearLayout.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yp.velbevo.R;

public final class LayoutPopSportsBluetoothScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llOne and rootView point to the same root view.
   */
  @NonNull
  public final LinearLayout llOne;

  private LayoutPopSportsBluetoothScanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOne) {
    this.rootView = rootView;
    this.llOne = llOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSportsBluetoothScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSportsBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_sports_bluetooth_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSportsBluetoothScanBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llOne = (LinearLayout) rootView;

    return new LayoutPopSportsBluetoothScanBinding((LinearLayout) rootView, llOne);
  }
}
