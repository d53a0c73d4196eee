/*
 * Binds one inflated RelativeLayout screen and exposes its password field, a LoadingView, several
 * LinearLayouts and TextViews, and a nested binding for an included header layout. Both inflate
 * overloads delegate to bind, which finds each id in order and builds the object only when all are
 * present. The header is handled differently: bind first finds its root view, then passes it to
 * LayoutActivityHeadBinding.bind. As a result, the header field holds that nested binding rather
 * than the raw view.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class ActivityConfigureNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWifiPassword;

  /**
   * Holds the binding for the included header rather than a View; the header's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutActivityHeadBinding includeHead;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWifiName;

  private ActivityConfigureNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWifiPassword, @NonNull LayoutActivityHeadBinding includeHead,
      @NonNull LinearLayout llError, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull LoadingView loadingView, @NonNull TextView tvConfirm,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.etWifiPassword = etWifiPassword;
    this.includeHead = includeHead;
    this.llError = llError;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.loadingView = loadingView;
    this.tvConfirm = tvConfirm;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root, not parent, reaches
    // bind; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_configure_network, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.et_wifi_password;
      EditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.include_head;
      // Typed as plain View because only its presence is checked here; typed access to the header
      // comes from the nested binding built next.
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises surfaces ahead of a missing
      // ll_error or any later view.
      LayoutActivityHeadBinding binding_includeHead = LayoutActivityHeadBinding.bind(includeHead);

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Passes the nested header binding, not the found view, into the constructor; the cast
      // throws ClassCastException for any root that is not a RelativeLayout.
      return new ActivityConfigureNetworkBinding((RelativeLayout) rootView, etWifiPassword,
          binding_includeHead, llError, llOne, llThree, llTwo, loadingView, tvConfirm, tvWifiName);
    }
    // For example, a missing tv_wifi_name produces a message ending in ":id/tv_wifi_name", the
    // resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
