/*
 * Holds typed references to fourteen child views of the item_free_run_theme_list layout under a
 * RelativeLayout root: an ImageView, a LinearLayout, a ProgressBar, three RelativeLayouts and
 * eight TextViews. Both inflate overloads build the tree and pass its root to bind. bind searches
 * for the ids in the same order as the fields, returns a binding only when all fourteen exist, and
 * otherwise throws a NullPointerException naming the first missing id. The constructor is private
 * and only bind calls it, so an instance never holds a null field.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemFreeRunThemeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the children below all lie inside it, since bind found them by searching
   * this view's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Found by id like the rest, so the layout must declare it as a ProgressBar; a different widget
   * type under this id would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlGoRun;

  @NonNull
  public final RelativeLayout rlUnlockConditions;

  @NonNull
  public final TextView tvAlreadyComplete;

  @NonNull
  public final TextView tvConditionDescription;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoRunName;

  @NonNull
  public final TextView tvProgess;

  @NonNull
  public final TextView tvTargetIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so the only caller is bind, which passes views it has already checked for null.
   */
  private ItemFreeRunThemeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llContent, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlGoRun,
      @NonNull RelativeLayout rlUnlockConditions, @NonNull TextView tvAlreadyComplete,
      @NonNull TextView tvConditionDescription, @NonNull TextView tvDescribe,
      @NonNull TextView tvGoRunName, @NonNull TextView tvProgess,
      @NonNull TextView tvTargetIntegral, @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.progress = progress;
    this.rlDownload = rlDownload;
    this.rlGoRun = rlGoRun;
    this.rlUnlockConditions = rlUnlockConditions;
    this.tvAlreadyComplete = tvAlreadyComplete;
    this.tvConditionDescription = tvConditionDescription;
    this.tvDescribe = tvDescribe;
    this.tvGoRunName = tvGoRunName;
    this.tvProgess = tvProgess;
    this.tvTargetIntegral = tvTargetIntegral;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeRunThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so the root's layout_ attributes are not turned into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeRunThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself; passing true would return
    // parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_free_run_theme_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeRunThemeListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The fourteen lookups run in field order and the first null ends the block; if iv_bg through
    // rl_go_run are present but rl_unlock_conditions is not, id is left as
    // R.id.rl_unlock_conditions and the eight TextView ids are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_go_run;
      RelativeLayout rlGoRun = ViewBindings.findChildViewById(rootView, id);
      if (rlGoRun == null) {
        break missingId;
      }

      id = R.id.rl_unlock_conditions;
      RelativeLayout rlUnlockConditions = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockConditions == null) {
        break missingId;
      }

      id = R.id.tv_already_complete;
      TextView tvAlreadyComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyComplete == null) {
        break missingId;
      }

      id = R.id.tv_condition_description;
      TextView tvConditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDescription == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_go_run_name;
      TextView tvGoRunName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRunName == null) {
        break missingId;
      }

      id = R.id.tv_progess;
      TextView tvProgess = ViewBindings.findChildViewById(rootView, id);
      if (tvProgess == null) {
        break missingId;
      }

      id = R.id.tv_target_integral;
      TextView tvTargetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetIntegral == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the rootView field
      // type.
      return new ItemFreeRunThemeListBinding((RelativeLayout) rootView, ivBg, llContent, progress,
          rlDownload, rlGoRun, rlUnlockConditions, tvAlreadyComplete, tvConditionDescription,
          tvDescribe, tvGoRunName, tvProgess, tvTargetIntegral, tvTitle, tvVip);
    }
    // Only reached through a break, so id always holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
