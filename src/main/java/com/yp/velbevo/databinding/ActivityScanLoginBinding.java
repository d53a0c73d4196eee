/*
 * Holds typed references to the views of the activity_scan_login layout so callers reach them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * then calls bind, or hand an already inflated root to bind directly. bind resolves six required
 * children in a fixed order and throws NullPointerException naming the first absent one, so a
 * returned object has every field set.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.lib_common.view.LoadingView;

public final class ActivityScanLoginBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScanLoginBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final View v;

  /**
   * Private so the only route in is bind, which passes nothing until every lookup has succeeded.
   */
  private ActivityScanLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScanLoginBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvLogin, @NonNull TextView tvRefuse,
      @NonNull View v) {
    this.rootView = rootView;
    this.llScanLoginBack = llScanLoginBack;
    this.loadingView = loadingView;
    this.rlTitle = rlTitle;
    this.tvLogin = tvLogin;
    this.tvRefuse = tvRefuse;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but never attaches, so it can derive layout params from parent
    // while still returning the layout root that bind expects. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_scan_login_back;
      LinearLayout llScanLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (llScanLoginBack == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActivityScanLoginBinding((RelativeLayout) rootView, llScanLoginBack, loadingView,
          rlTitle, tvLogin, tvRefuse, v);
    }
    // id still holds the id of the lookup that failed. If tv_login and tv_refuse are both absent,
    // only tv_login's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
