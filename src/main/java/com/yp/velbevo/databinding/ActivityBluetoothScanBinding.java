/*
 * Inflates the activity_bluetooth_scan layout and exposes its ten required descendant views,
 * including a RecyclerView, plus the RelativeLayout root, as final fields. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent, and then call bind. bind looks up
 * each ID in a fixed order. It builds an instance through the private constructor only when all
 * are found; otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.lib_common.view.LoadingView;

public final class ActivityBluetoothScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llBluetoothScanBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAgainScan;

  @NonNull
  public final TextView tvFailContent;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View v;

  /**
   * Only assigns fields. bind has already rejected null views and cast the root, so every field is
   * non-null for the instance's whole life.
   */
  private ActivityBluetoothScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull LinearLayout llBluetoothScanBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull TextView tvAgainScan,
      @NonNull TextView tvFailContent, @NonNull TextView tvOne, @NonNull TextView tvStatus,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.llBluetoothScanBack = llBluetoothScanBack;
    this.loadingView = loadingView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAgainScan = tvAgainScan;
    this.tvFailContent = tvFailContent;
    this.tvOne = tvOne;
    this.tvStatus = tvStatus;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without layout params from a container,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is what gets bound; parent only
    // supplies layout params. Attaching happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs immediately, so a layout that lacks any of the ten IDs fails here rather than
    // when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. The block ends in a return, so code after it runs only on failure.
    missingId: {
      id = R.id.iv_one;
      // findChildViewById searches the descendants of rootView, not rootView itself; the order of
      // these lookups decides which ID is reported when several are absent.
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.llBluetoothScanBack;
      LinearLayout llBluetoothScanBack = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothScanBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_again_scan;
      TextView tvAgainScan = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainScan == null) {
        break missingId;
      }

      id = R.id.tvFailContent;
      TextView tvFailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFailContent == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v;
      // Typed only as View, so a view of any class that carries this ID satisfies the check.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // RelativeLayout fails with a ClassCastException rather than the missing-ID message.
      return new ActivityBluetoothScanBinding((RelativeLayout) rootView, ivOne, llBluetoothScanBack,
          loadingView, rlTitle, rv, tvAgainScan, tvFailContent, tvOne, tvStatus, v);
    }
    // Example: if the lookups pass through rl_title but R.id.rv is not found, id holds R.id.rv
    // here. getResourceName then gives its full package:type/entry name for the message thrown
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
