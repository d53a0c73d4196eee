/*
 * Provides typed, final references to the views of the sports special effects download layout,
 * whose root is a LinearLayout holding ten child views, including a ProgressBar and several
 * TextViews. Each inflate overload inflates R.layout.activity_sports_special_effects_download and
 * returns bind(root), and bind also works on a root inflated elsewhere. bind resolves the children
 * by id in a fixed order and throws on the first absent one, so every field of a returned binding
 * is non-null.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivitySportsSpecialEffectsDownloadBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressContent;

  @NonNull
  public final LinearLayout llSportsSpecialEffectsBack;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvProgessData;

  @NonNull
  public final TextView tvProgessStatus;

  @NonNull
  public final TextView tvUpdata;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View v;

  /**
   * Only stores the views; bind, its sole caller, has already checked each one.
   */
  private ActivitySportsSpecialEffectsDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressContent, @NonNull LinearLayout llSportsSpecialEffectsBack,
      @NonNull LinearLayout llUpdate, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvControlName, @NonNull TextView tvProgessData,
      @NonNull TextView tvProgessStatus, @NonNull TextView tvUpdata,
      @NonNull TextView tvVersionName, @NonNull View v) {
    this.rootView = rootView;
    this.llProgressContent = llProgressContent;
    this.llSportsSpecialEffectsBack = llSportsSpecialEffectsBack;
    this.llUpdate = llUpdate;
    this.pbDownload = pbDownload;
    this.tvControlName = tvControlName;
    this.tvProgessData = tvProgessData;
    this.tvProgessStatus = tvProgessStatus;
    this.tvUpdata = tvUpdata;
    this.tvVersionName = tvVersionName;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the root without a parent.
   */
  @NonNull
  public static ActivitySportsSpecialEffectsDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. addView is called separately when attachToParent is true, so
   * a null parent is only allowed when attachToParent is false.
   */
  @NonNull
  public static ActivitySportsSpecialEffectsDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sports_special_effects_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView. The closing cast needs rootView to be a LinearLayout;
   * otherwise ClassCastException is thrown before any binding exists.
   */
  @NonNull
  public static ActivitySportsSpecialEffectsDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result leaves this block with id still set to that lookup's id. For example,
    // if pb_download is missing, ll_progress_content, ll_sports_special_effects_back and ll_update
    // pass, the fourth lookup breaks with id equal to R.id.pb_download, and the remaining six are
    // skipped.
    missingId: {
      id = R.id.ll_progress_content;
      LinearLayout llProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContent == null) {
        break missingId;
      }

      id = R.id.ll_sports_special_effects_back;
      LinearLayout llSportsSpecialEffectsBack = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSpecialEffectsBack == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_control_name;
      TextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
        break missingId;
      }

      id = R.id.tv_progess_data;
      TextView tvProgessData = ViewBindings.findChildViewById(rootView, id);
      if (tvProgessData == null) {
        break missingId;
      }

      id = R.id.tv_progess_status;
      TextView tvProgessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgessStatus == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Runs only after all ten children were found.
      return new ActivitySportsSpecialEffectsDownloadBinding((LinearLayout) rootView,
          llProgressContent, llSportsSpecialEffectsBack, llUpdate, pbDownload, tvControlName,
          tvProgessData, tvProgessStatus, tvUpdata, tvVersionName, v);
    }
    // Converts the saved id into its full resource name, one ending in id/pb_download in that
    // example, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
