/*
 * Binds the views of the activity_homepage layout (profile header, badge and update lists, stats
 * labels, refresh and loading views) to typed final fields. The two inflate overloads create the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first absent one, throwing
 * with its resource name. Otherwise it casts the root to RelativeLayout and calls the private
 * constructor, so every field of a returned instance is non-null. Instances hold no other state
 * and never change after construction.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

/**
 * Only bind creates instances, since the constructor is private. Each inflate overload ends in
 * bind, so all paths go through the same checks.
 */
public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed RelativeLayout because bind casts to it. getRoot
   * exposes it so callers can place the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadgeStatus;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivUpdateStatus;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBadgeLabel;

  @NonNull
  public final LinearLayout llFatBurningPoints;

  @NonNull
  public final LinearLayout llHeadHomepageBack;

  @NonNull
  public final LinearLayout llUpdateLabel;

  /**
   * A LoadingView whose id is declared in the picture viewer library's resources rather than this
   * app's; see bind.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAttentionStatus;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHomepageBack;

  /**
   * rvBadge and rvUpdates come from distinct ids, rv_badge and rv_updates. Only the type is
   * checked, so swapping those ids in the layout would silently swap these two fields.
   */
  @NonNull
  public final RewriteRecyclerView rvBadge;

  @NonNull
  public final RewriteRecyclerView rvUpdates;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srUpdates;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionStatus;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFatBurningPoints;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportsDayNum;

  @NonNull
  public final TextView tvSportsNum;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as plain View, so bind accepts any view class under v_line. The other fields' lookups
   * fail on a type mismatch.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the root and every child view in the order bind passes them. Many parameters share a
   * type, so reordering them here without reordering the call in bind would put views in the wrong
   * fields with no compile error.
   */
  private ActivityHomepageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBadgeStatus, @NonNull ImageView ivGender, @NonNull ImageView ivHomeBg,
      @NonNull ImageView ivUpdateStatus, @NonNull ImageView ivVip,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBadgeLabel, @NonNull LinearLayout llFatBurningPoints,
      @NonNull LinearLayout llHeadHomepageBack, @NonNull LinearLayout llUpdateLabel,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlAttentionStatus,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHomepageBack, @NonNull RewriteRecyclerView rvBadge,
      @NonNull RewriteRecyclerView rvUpdates, @NonNull CustomScrollView scrollView,
      @NonNull SmartRefreshLayout srUpdates, @NonNull TextView tvAttention,
      @NonNull TextView tvAttentionStatus, @NonNull TextView tvBadge, @NonNull TextView tvFan,
      @NonNull TextView tvFatBurningPoints, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvSportsDayNum, @NonNull TextView tvSportsNum,
      @NonNull TextView tvSportsTime, @NonNull TextView tvUpdate, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBadgeStatus = ivBadgeStatus;
    this.ivGender = ivGender;
    this.ivHomeBg = ivHomeBg;
    this.ivUpdateStatus = ivUpdateStatus;
    this.ivVip = ivVip;
    this.llAttention = llAttention;
    this.llAvatar = llAvatar;
    this.llBadgeLabel = llBadgeLabel;
    this.llFatBurningPoints = llFatBurningPoints;
    this.llHeadHomepageBack = llHeadHomepageBack;
    this.llUpdateLabel = llUpdateLabel;
    this.loadingView = loadingView;
    this.rlAttentionStatus = rlAttentionStatus;
    this.rlEdit = rlEdit;
    this.rlHead = rlHead;
    this.rlHomepageBack = rlHomepageBack;
    this.rvBadge = rvBadge;
    this.rvUpdates = rvUpdates;
    this.scrollView = scrollView;
    this.srUpdates = srUpdates;
    this.tvAttention = tvAttention;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvBadge = tvBadge;
    this.tvFan = tvFan;
    this.tvFatBurningPoints = tvFatBurningPoints;
    this.tvHeadTitle = tvHeadTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSportsDayNum = tvSportsDayNum;
    this.tvSportsNum = tvSportsNum;
    this.tvSportsTime = tvSportsTime;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent,
    // which bind needs in order to cast it to RelativeLayout. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    // Attaching is done here instead. parent must be non-null when attachToParent is true, else
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought; it is the only state that survives a break out of the
    // block below.
    int id;
    // Each step sets id, searches, and breaks on null, so lookups run in declaration order and
    // stop at the first absent view. For example, if iv_gender is missing, iv_avatar and
    // iv_badge_status are found, the third lookup breaks, and the exception names iv_gender.
    missingId: {
      id = R.id.iv_avatar;
      // The generic result is cast to the declared variable type, so a view with this id but of
      // another class throws ClassCastException here instead of taking the missing-id path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_badge_status;
      ImageView ivBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeStatus == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_update_status;
      ImageView ivUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_badge_label;
      LinearLayout llBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeLabel == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_points;
      LinearLayout llFatBurningPoints = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningPoints == null) {
        break missingId;
      }

      id = R.id.ll_head_homepage_back;
      LinearLayout llHeadHomepageBack = ViewBindings.findChildViewById(rootView, id);
      if (llHeadHomepageBack == null) {
        break missingId;
      }

      id = R.id.ll_update_label;
      LinearLayout llUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateLabel == null) {
        break missingId;
      }

      // This id is read from the picture viewer library's R class, so the layout must give the
      // LoadingView the id declared there, not one from this app.
      id = com.SuperKotlin.pictureviewer.R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_attention_status;
      RelativeLayout rlAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlAttentionStatus == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_homepage_back;
      RelativeLayout rlHomepageBack = ViewBindings.findChildViewById(rootView, id);
      if (rlHomepageBack == null) {
        break missingId;
      }

      id = R.id.rv_badge;
      RewriteRecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.rv_updates;
      RewriteRecyclerView rvUpdates = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdates == null) {
        break missingId;
      }

      // As with loadingView, the scroll_view id comes from the common library's R class.
      id = com.yp.lib_common.R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr_updates;
      SmartRefreshLayout srUpdates = ViewBindings.findChildViewById(rootView, id);
      if (srUpdates == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_status;
      TextView tvAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionStatus == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning_points;
      TextView tvFatBurningPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurningPoints == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sports_day_num;
      TextView tvSportsDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDayNum == null) {
        break missingId;
      }

      id = R.id.tv_sports_num;
      TextView tvSportsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsNum == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required ids were found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a layout whose top view is not a
      // RelativeLayout passes every lookup and then throws ClassCastException here.
      return new ActivityHomepageBinding((RelativeLayout) rootView, ivAvatar, ivBadgeStatus,
          ivGender, ivHomeBg, ivUpdateStatus, ivVip, llAttention, llAvatar, llBadgeLabel,
          llFatBurningPoints, llHeadHomepageBack, llUpdateLabel, loadingView, rlAttentionStatus,
          rlEdit, rlHead, rlHomepageBack, rvBadge, rvUpdates, scrollView, srUpdates, tvAttention,
          tvAttentionStatus, tvBadge, tvFan, tvFatBurningPoints, tvHeadTitle, tvIntroduction,
          tvLocation, tvName, tvSportsDayNum, tvSportsNum, tvSportsTime, tvUpdate, vLine);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example a message
    // ending in id/iv_gender, which shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
