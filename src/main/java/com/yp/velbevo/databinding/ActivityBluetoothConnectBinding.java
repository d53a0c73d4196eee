/*
 * Inflates the activity_bluetooth_connect layout and exposes its nine required descendant views,
 * plus the RelativeLayout root, as final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind. bind is the only caller of the
 * private constructor. It checks each ID in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException that names the first missing ID.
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
import com.yp.lib_common.view.LoadingView;

public final class ActivityBluetoothConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llBluetoothConnectBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAgainConnect;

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
  private ActivityBluetoothConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOne, @NonNull LinearLayout llBluetoothConnectBack,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAgainConnect, @NonNull TextView tvFailContent, @NonNull TextView tvOne,
      @NonNull TextView tvStatus, @NonNull View v) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.llBluetoothConnectBack = llBluetoothConnectBack;
    this.loadingView = loadingView;
    this.rlTitle = rlTitle;
    this.tvAgainConnect = tvAgainConnect;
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
  public static ActivityBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without layout params from a container,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated layout root, not the parent, is what bind
    // receives; attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The block ends in a return, so code after it runs only on failure.
    missingId: {
      id = R.id.iv_one;
      // findChildViewById searches the descendants of rootView, not rootView itself; the order of
      // these lookups decides which ID is reported when several are absent.
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.llBluetoothConnectBack;
      LinearLayout llBluetoothConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothConnectBack == null) {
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

      id = R.id.tv_again_connect;
      TextView tvAgainConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainConnect == null) {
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

      // The root cast runs only after all nine lookups succeed, so a non-RelativeLayout root fails
      // with a ClassCastException, not the missing-ID message.
      return new ActivityBluetoothConnectBinding((RelativeLayout) rootView, ivOne,
          llBluetoothConnectBack, loadingView, rlTitle, tvAgainConnect, tvFailContent, tvOne,
          tvStatus, v);
    }
    // Example: if iv_one and llBluetoothConnectBack are found but loadingView is not, id still
    // holds R.id.loadingView, and its full resource name is appended to the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
