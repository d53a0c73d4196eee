/*
 * Holds typed references to the twenty-one child views of the activity_scences_run layout plus its
 * RelativeLayout root. The inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks each child up under the root in
 * a fixed order. It builds the object through the private constructor only when all are found, so
 * every public field is non-null afterwards. A missing child ends binding with a
 * NullPointerException whose message carries that child's resource name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.LoadingView;

public final class ActivityScencesRunBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueToothStatus;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final LinearLayout llBlueToothList;

  @NonNull
  public final LinearLayout llBlueToothStatus;

  @NonNull
  public final LinearLayout llScenesRunBack;

  /**
   * Same LoadingView type and R.id.loadingView id as the other bindings in this package; the
   * lookup in bind only searches under this layout's root.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAgainScan;

  @NonNull
  public final RelativeLayout rlBlueTooth;

  @NonNull
  public final RelativeLayout rlBlueToothConnect;

  @NonNull
  public final RelativeLayout rlBlueToothContent;

  @NonNull
  public final RelativeLayout rlBlueToothListFinish;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rvBlueTooth, rvContent and rvDeviceType are plain RecyclerViews here. None of them shows items
   * until a layout manager and adapter are set, which this class does not do.
   */
  @NonNull
  public final RecyclerView rvBlueTooth;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDeviceType;

  /**
   * Bound as a SmartRefreshLayout found under R.id.sr; this class attaches no listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAgainConnect;

  @NonNull
  public final TextView tvAgainScan;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed only as View, so the caller needs a cast to use any subclass methods.
   */
  @NonNull
  public final View v;

  /**
   * Private: bind is the only caller, and it passes each view only after a non-null check.
   */
  private ActivityScencesRunBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlueToothStatus, @NonNull ImageView ivConnectStatus,
      @NonNull LinearLayout llBlueToothList, @NonNull LinearLayout llBlueToothStatus,
      @NonNull LinearLayout llScenesRunBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlAgainScan, @NonNull RelativeLayout rlBlueTooth,
      @NonNull RelativeLayout rlBlueToothConnect, @NonNull RelativeLayout rlBlueToothContent,
      @NonNull RelativeLayout rlBlueToothListFinish, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvBlueTooth, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvDeviceType, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvAgainConnect, @NonNull TextView tvAgainScan,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvHint, @NonNull View v) {
    this.rootView = rootView;
    this.ivBlueToothStatus = ivBlueToothStatus;
    this.ivConnectStatus = ivConnectStatus;
    this.llBlueToothList = llBlueToothList;
    this.llBlueToothStatus = llBlueToothStatus;
    this.llScenesRunBack = llScenesRunBack;
    this.loadingView = loadingView;
    this.rlAgainScan = rlAgainScan;
    this.rlBlueTooth = rlBlueTooth;
    this.rlBlueToothConnect = rlBlueToothConnect;
    this.rlBlueToothContent = rlBlueToothContent;
    this.rlBlueToothListFinish = rlBlueToothListFinish;
    this.rlTitle = rlTitle;
    this.rvBlueTooth = rvBlueTooth;
    this.rvContent = rvContent;
    this.rvDeviceType = rvDeviceType;
    this.sr = sr;
    this.tvAgainConnect = tvAgainConnect;
    this.tvAgainScan = tvAgainScan;
    this.tvConnectStatus = tvConnectStatus;
    this.tvHint = tvHint;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScencesRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScencesRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so it returns the layout root rather than
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_scences_run, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScencesRunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, and that order decides
      // which id is reported when several are missing.
      id = R.id.iv_blue_tooth_status;
      ImageView ivBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueToothStatus == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.ll_blue_tooth_list;
      LinearLayout llBlueToothList = ViewBindings.findChildViewById(rootView, id);
      if (llBlueToothList == null) {
        break missingId;
      }

      id = R.id.ll_blue_tooth_status;
      LinearLayout llBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBlueToothStatus == null) {
        break missingId;
      }

      id = R.id.ll_scenes_run_back;
      LinearLayout llScenesRunBack = ViewBindings.findChildViewById(rootView, id);
      if (llScenesRunBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_again_scan;
      RelativeLayout rlAgainScan = ViewBindings.findChildViewById(rootView, id);
      if (rlAgainScan == null) {
        break missingId;
      }

      id = R.id.rl_blue_tooth;
      RelativeLayout rlBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueTooth == null) {
        break missingId;
      }

      id = R.id.rl_blue_tooth_connect;
      RelativeLayout rlBlueToothConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueToothConnect == null) {
        break missingId;
      }

      id = R.id.rl_blue_tooth_content;
      RelativeLayout rlBlueToothContent = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueToothContent == null) {
        break missingId;
      }

      id = R.id.rl_blue_tooth_list_finish;
      RelativeLayout rlBlueToothListFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueToothListFinish == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_blue_tooth;
      RecyclerView rvBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (rvBlueTooth == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_device_type;
      RecyclerView rvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceType == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_again_connect;
      TextView tvAgainConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainConnect == null) {
        break missingId;
      }

      id = R.id.tv_again_scan;
      TextView tvAgainScan = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainScan == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-one children were found.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityScencesRunBinding((RelativeLayout) rootView, ivBlueToothStatus,
          ivConnectStatus, llBlueToothList, llBlueToothStatus, llScenesRunBack, loadingView,
          rlAgainScan, rlBlueTooth, rlBlueToothConnect, rlBlueToothContent, rlBlueToothListFinish,
          rlTitle, rvBlueTooth, rvContent, rvDeviceType, sr, tvAgainConnect, tvAgainScan,
          tvConnectStatus, tvHint, v);
    }
    // Example: if rv_content and tv_hint are both missing, the break happens at rv_content with id
    // still set to it. getResourceName then yields that child's full name, and tv_hint is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
