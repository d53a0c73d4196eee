/*
 * Turns R.layout.fragment_my into a holder for 37 views below its RelativeLayout root: two custom
 * circle progress views plus ImageViews, LinearLayouts, RelativeLayouts and TextViews. inflate
 * always inflates unattached, adds the root to the parent only on request, and then hands it to
 * bind. bind looks the views up one at a time, in the same order as the fields and the constructor
 * parameters, keeping the current id in a local. The first lookup that returns null leaves the
 * labeled block, and that id becomes a resource name in the thrown NullPointerException.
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

import com.yp.lib_common.view.PurpleMyCircleProgressView;
import com.yp.lib_common.view.YellowCircleProgressView;
import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.fragment_my, each looked up once in bind.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private, unlike the child views. Callers reach it through getRoot, which returns it typed as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed with custom classes from com.yp.lib_common.view. bind checks through its assignment cast
   * that the views with these ids are instances of those classes.
   */
  @NonNull
  public final PurpleMyCircleProgressView circleProgressPurple;

  @NonNull
  public final YellowCircleProgressView circleProgressYellow;

  /**
   * This ImageView and every other child field are final and set once in the constructor. Each
   * binding therefore keeps pointing at the same view objects for its whole life, and a newly
   * inflated layout needs a new binding.
   */
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVipOpen;

  /**
   * Seven LinearLayout fields start here. The binding only stores references and sets no listeners
   * or contents, so any handling of these views is left to the caller.
   */
  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final LinearLayout llFatBurningIntegral;

  @NonNull
  public final LinearLayout llFatBurningPoint;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMyAttention;

  @NonNull
  public final LinearLayout llSports;

  /**
   * These RelativeLayout fields are children found by id. They are distinct from rootView, which
   * is the root itself and is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlAlreadyVip;

  @NonNull
  public final RelativeLayout rlBodyData;

  @NonNull
  public final RelativeLayout rlInformation;

  @NonNull
  public final RelativeLayout rlMyAllBadge;

  @NonNull
  public final RelativeLayout rlMyBadge;

  @NonNull
  public final RelativeLayout rlSetTarget;

  @NonNull
  public final RelativeLayout rlVipOpen;

  /**
   * Seventeen TextView fields run from here to tvWeight. Each must exist in the layout, because
   * bind refuses to build a binding when any of them is absent.
   */
  @NonNull
  public final TextView tvActConsume;

  @NonNull
  public final TextView tvActDuration;

  @NonNull
  public final TextView tvBurnCalories;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMyAttention;

  @NonNull
  public final TextView tvMyBadgeNum;

  @NonNull
  public final TextView tvMyFan;

  @NonNull
  public final TextView tvMyFatBurningPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSportsNum;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTargetConsume;

  @NonNull
  public final TextView tvTargetDuration;

  @NonNull
  public final TextView tvUnreadNum;

  @NonNull
  public final TextView tvVipMaturityTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The argument
   * order here must match the call in bind exactly. Many arguments share a type, so swapping two
   * of the same type would still compile but store the wrong view in a field.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull PurpleMyCircleProgressView circleProgressPurple,
      @NonNull YellowCircleProgressView circleProgressYellow, @NonNull ImageView ivScan,
      @NonNull ImageView ivSet, @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVipOpen,
      @NonNull LinearLayout llEvents, @NonNull LinearLayout llFatBurningIntegral,
      @NonNull LinearLayout llFatBurningPoint, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llMyAttention,
      @NonNull LinearLayout llSports, @NonNull RelativeLayout rlAlreadyVip,
      @NonNull RelativeLayout rlBodyData, @NonNull RelativeLayout rlInformation,
      @NonNull RelativeLayout rlMyAllBadge, @NonNull RelativeLayout rlMyBadge,
      @NonNull RelativeLayout rlSetTarget, @NonNull RelativeLayout rlVipOpen,
      @NonNull TextView tvActConsume, @NonNull TextView tvActDuration,
      @NonNull TextView tvBurnCalories, @NonNull TextView tvHeight, @NonNull TextView tvMyAttention,
      @NonNull TextView tvMyBadgeNum, @NonNull TextView tvMyFan,
      @NonNull TextView tvMyFatBurningPoints, @NonNull TextView tvName,
      @NonNull TextView tvRecordTime, @NonNull TextView tvSportsNum, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTargetConsume, @NonNull TextView tvTargetDuration,
      @NonNull TextView tvUnreadNum, @NonNull TextView tvVipMaturityTime,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.circleProgressPurple = circleProgressPurple;
    this.circleProgressYellow = circleProgressYellow;
    this.ivScan = ivScan;
    this.ivSet = ivSet;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipOpen = ivVipOpen;
    this.llEvents = llEvents;
    this.llFatBurningIntegral = llFatBurningIntegral;
    this.llFatBurningPoint = llFatBurningPoint;
    this.llHelp = llHelp;
    this.llLike = llLike;
    this.llMyAttention = llMyAttention;
    this.llSports = llSports;
    this.rlAlreadyVip = rlAlreadyVip;
    this.rlBodyData = rlBodyData;
    this.rlInformation = rlInformation;
    this.rlMyAllBadge = rlMyAllBadge;
    this.rlMyBadge = rlMyBadge;
    this.rlSetTarget = rlSetTarget;
    this.rlVipOpen = rlVipOpen;
    this.tvActConsume = tvActConsume;
    this.tvActDuration = tvActDuration;
    this.tvBurnCalories = tvBurnCalories;
    this.tvHeight = tvHeight;
    this.tvMyAttention = tvMyAttention;
    this.tvMyBadgeNum = tvMyBadgeNum;
    this.tvMyFan = tvMyFan;
    this.tvMyFatBurningPoints = tvMyFatBurningPoints;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.tvSportsNum = tvSportsNum;
    this.tvSportsTime = tvSportsTime;
    this.tvTargetConsume = tvTargetConsume;
    this.tvTargetDuration = tvTargetDuration;
    this.tvUnreadNum = tvUnreadNum;
    this.tvVipMaturityTime = tvVipMaturityTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. Without a parent the inflater builds no LayoutParams for the
    // root, so they come from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the layout root rather than the parent. A parent, when
    // given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // The manual attach below requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after the block can still read the last id tried.
    int id;
    // Each step sets id, looks the view up and breaks on null. A break skips the constructor call
    // and lands on the throw. Example: if the first 20 lookups succeed and tv_act_consume is
    // absent, id holds R.id.tv_act_consume and the message ends with its resource name.
    missingId: {
      id = R.id.circle_progress_purple;
      // The assignment casts the generic result. A view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      PurpleMyCircleProgressView circleProgressPurple = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressPurple == null) {
        break missingId;
      }

      id = R.id.circle_progress_yellow;
      YellowCircleProgressView circleProgressYellow = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressYellow == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      // findChildViewById searches only the views below rootView and does not match rootView
      // itself.
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_open;
      ImageView ivVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivVipOpen == null) {
        break missingId;
      }

      id = R.id.ll_events;
      LinearLayout llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_integral;
      LinearLayout llFatBurningIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningIntegral == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_point;
      LinearLayout llFatBurningPoint = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningPoint == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_my_attention;
      LinearLayout llMyAttention = ViewBindings.findChildViewById(rootView, id);
      if (llMyAttention == null) {
        break missingId;
      }

      id = R.id.ll_sports;
      LinearLayout llSports = ViewBindings.findChildViewById(rootView, id);
      if (llSports == null) {
        break missingId;
      }

      id = R.id.rl_already_vip;
      RelativeLayout rlAlreadyVip = ViewBindings.findChildViewById(rootView, id);
      if (rlAlreadyVip == null) {
        break missingId;
      }

      id = R.id.rl_body_data;
      RelativeLayout rlBodyData = ViewBindings.findChildViewById(rootView, id);
      if (rlBodyData == null) {
        break missingId;
      }

      id = R.id.rl_information;
      RelativeLayout rlInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlInformation == null) {
        break missingId;
      }

      id = R.id.rl_my_all_badge;
      RelativeLayout rlMyAllBadge = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAllBadge == null) {
        break missingId;
      }

      id = R.id.rl_my_badge;
      RelativeLayout rlMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBadge == null) {
        break missingId;
      }

      id = R.id.rl_set_target;
      RelativeLayout rlSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTarget == null) {
        break missingId;
      }

      id = R.id.rl_vip_open;
      RelativeLayout rlVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlVipOpen == null) {
        break missingId;
      }

      // The remaining 17 lookups are all TextViews. Their order decides which id is reported when
      // several are missing, since only the first one is named.
      id = R.id.tv_act_consume;
      TextView tvActConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvActConsume == null) {
        break missingId;
      }

      id = R.id.tv_act_duration;
      TextView tvActDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActDuration == null) {
        break missingId;
      }

      id = R.id.tv_burn_calories;
      TextView tvBurnCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnCalories == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_my_attention;
      TextView tvMyAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAttention == null) {
        break missingId;
      }

      id = R.id.tv_my_badge_num;
      TextView tvMyBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBadgeNum == null) {
        break missingId;
      }

      id = R.id.tv_my_fan;
      TextView tvMyFan = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFan == null) {
        break missingId;
      }

      id = R.id.tv_my_fat_burning_points;
      TextView tvMyFatBurningPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFatBurningPoints == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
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

      id = R.id.tv_target_consume;
      TextView tvTargetConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetConsume == null) {
        break missingId;
      }

      id = R.id.tv_target_duration;
      TextView tvTargetDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDuration == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_maturity_time;
      TextView tvVipMaturityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMaturityTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMyBinding((RelativeLayout) rootView, circleProgressPurple,
          circleProgressYellow, ivScan, ivSet, ivUserAvatar, ivVipOpen, llEvents,
          llFatBurningIntegral, llFatBurningPoint, llHelp, llLike, llMyAttention, llSports,
          rlAlreadyVip, rlBodyData, rlInformation, rlMyAllBadge, rlMyBadge, rlSetTarget, rlVipOpen,
          tvActConsume, tvActDuration, tvBurnCalories, tvHeight, tvMyAttention, tvMyBadgeNum,
          tvMyFan, tvMyFatBurningPoints, tvName, tvRecordTime, tvSportsNum, tvSportsTime,
          tvTargetConsume, tvTargetDuration, tvUnreadNum, tvVipMaturityTime, tvWeight);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the name. For example, when only the last lookup fails,
    // the message ends with id/tv_weight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
