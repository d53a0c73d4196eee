/*
 * Inflates the activity_firmware_update layout and exposes its RelativeLayout root and required
 * children as final typed fields, with the included header wrapped in its own nested binding. Both
 * inflate overloads end in bind, which checks each id in a fixed order and only then calls the
 * private constructor. If a view is missing, bind throws NullPointerException naming the first
 * absent resource. The header is checked first, and its view is handed to
 * LayoutActivityHeadBinding.bind before the remaining lookups run.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.lib_common.view.LoadingView;

public final class ActivityFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the header's own binding rather than a View; the header's inner views are reached
   * through this object, whose root is the view found under include_head.
   */
  @NonNull
  public final LayoutActivityHeadBinding includeHead;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ProgressBar progressFirmware;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUpdateStatus;

  @NonNull
  public final TextView tvVersionName;

  private ActivityFirmwareUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutActivityHeadBinding includeHead, @NonNull LinearLayout llError,
      @NonNull LinearLayout llProgress, @NonNull LoadingView loadingView,
      @NonNull ProgressBar progressFirmware, @NonNull TextView tvConfirm,
      @NonNull TextView tvUpdateStatus, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.llError = llError;
    this.llProgress = llProgress;
    this.loadingView = loadingView;
    this.progressFirmware = progressFirmware;
    this.tvConfirm = tvConfirm;
    this.tvUpdateStatus = tvUpdateStatus;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent; parent
    // only shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if include_head is absent the report names it even when later views are
      // also missing.
      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // Built at this point inside the labeled block, so any exception
      // LayoutActivityHeadBinding.bind raises comes before the checks for ll_error and the rest.
      LayoutActivityHeadBinding binding_includeHead = LayoutActivityHeadBinding.bind(includeHead);

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_firmware;
      ProgressBar progressFirmware = ViewBindings.findChildViewById(rootView, id);
      if (progressFirmware == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_update_status;
      TextView tvUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Passes the nested header binding, not the raw include_head view, as the constructor's
      // second argument.
      return new ActivityFirmwareUpdateBinding((RelativeLayout) rootView, binding_includeHead,
          llError, llProgress, loadingView, progressFirmware, tvConfirm, tvUpdateStatus,
          tvVersionName);
    }
    // Turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
