/*
 * Binds the children of the activity_clock_in_settlement layout to typed fields so that callers
 * reach each view without their own lookups. A caller either inflates the layout with one of the
 * two inflate methods, which pass the new tree to bind, or hands an already inflated tree straight
 * to bind. bind looks up every required child by resource ID in a fixed order. The first child
 * that is not found ends the search and raises a NullPointerException that names that ID. Only
 * when every lookup succeeds is a binding built, and its fields never change after that.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.RewriteRecyclerView;

/**
 * Holds references to views that were found once, at bind time, so later access is a field read
 * rather than a tree search. The private constructor is the only writer, and bind is its only
 * caller, so every instance has passed all of bind's checks.
 */
public final class ActivityClockInSettlementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * root it receives to that type before it builds the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This marker, like the others below, holds because bind returns an instance only after each
   * lookup has produced a view; no field can be null on a returned binding.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClockInSettlementBack;

  @NonNull
  public final ImageView ivClockInSettlementShare;

  @NonNull
  public final ImageView ivHeadBg;

  /**
   * The declared type must match the view's class in the layout. A view with this ID but of
   * another class makes the assignment in bind fail with a ClassCastException, not with the
   * missing-ID error.
   */
  @NonNull
  public final SubsamplingScaleImageView ivSharePhoto;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llShareSavePhoto;

  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinFriend;

  @NonNull
  public final LinearLayout llSportsSettlementShare;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final RelativeLayout rlClockInSettlementBack;

  @NonNull
  public final RelativeLayout rlGoReceiveAward;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareCode;

  /**
   * The declared type is the project's own RewriteRecyclerView, so the layout must use that exact
   * class for this ID.
   */
  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvClockInDays;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvReceiveAward;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareCodeFour;

  @NonNull
  public final TextView tvShareCodeOne;

  @NonNull
  public final TextView tvShareCodeThree;

  @NonNull
  public final TextView tvShareCodeTwo;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Twenty-four of the parameters share the TextView type and several others share layout types.
   * Two same-typed arguments swapped here or in bind's call would still compile and would silently
   * bind the wrong views, so the parameter order and bind's argument order must be changed
   * together.
   */
  private ActivityClockInSettlementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClockInSettlementBack, @NonNull ImageView ivClockInSettlementShare,
      @NonNull ImageView ivHeadBg, @NonNull SubsamplingScaleImageView ivSharePhoto,
      @NonNull LinearLayout llRanking, @NonNull LinearLayout llShareList,
      @NonNull LinearLayout llShareSavePhoto, @NonNull LinearLayout llShareWeibo,
      @NonNull LinearLayout llShareWeixin, @NonNull LinearLayout llShareWeixinFriend,
      @NonNull LinearLayout llSportsSettlementShare, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlAward, @NonNull RelativeLayout rlClockInSettlementBack,
      @NonNull RelativeLayout rlGoReceiveAward, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlShareCode, @NonNull RewriteRecyclerView rvDate,
      @NonNull CustomScrollView scrollView, @NonNull TextView tvAward,
      @NonNull TextView tvAwardDesc, @NonNull TextView tvAwardName, @NonNull TextView tvClockInDays,
      @NonNull TextView tvEight, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvOne, @NonNull TextView tvRanking,
      @NonNull TextView tvReceiveAward, @NonNull TextView tvSeven, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareCodeFour, @NonNull TextView tvShareCodeOne,
      @NonNull TextView tvShareCodeThree, @NonNull TextView tvShareCodeTwo,
      @NonNull TextView tvSix, @NonNull TextView tvSubTitle, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClockInSettlementBack = ivClockInSettlementBack;
    this.ivClockInSettlementShare = ivClockInSettlementShare;
    this.ivHeadBg = ivHeadBg;
    this.ivSharePhoto = ivSharePhoto;
    this.llRanking = llRanking;
    this.llShareList = llShareList;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeibo = llShareWeibo;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.llSportsSettlementShare = llSportsSettlementShare;
    this.loadingView = loadingView;
    this.rlAward = rlAward;
    this.rlClockInSettlementBack = rlClockInSettlementBack;
    this.rlGoReceiveAward = rlGoReceiveAward;
    this.rlHead = rlHead;
    this.rlOne = rlOne;
    this.rlShare = rlShare;
    this.rlShareCode = rlShareCode;
    this.rvDate = rvDate;
    this.scrollView = scrollView;
    this.tvAward = tvAward;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardName = tvAwardName;
    this.tvClockInDays = tvClockInDays;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvHeadTitle = tvHeadTitle;
    this.tvOne = tvOne;
    this.tvRanking = tvRanking;
    this.tvReceiveAward = tvReceiveAward;
    this.tvSeven = tvSeven;
    this.tvShareCancel = tvShareCancel;
    this.tvShareCodeFour = tvShareCodeFour;
    this.tvShareCodeOne = tvShareCodeOne;
    this.tvShareCodeThree = tvShareCodeThree;
    this.tvShareCodeTwo = tvShareCodeTwo;
    this.tvSix = tvSix;
    this.tvSubTitle = tvSubTitle;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the exact root view that bind received, which is the whole inflated tree for this
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent the inflater has no parent from
   * which to build layout params, so layout_ attributes on the layout's root element are not
   * applied to the returned view.
   */
  @NonNull
  public static ActivityClockInSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the attach step below calls
   * addView on it. With a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static ActivityClockInSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attachment. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view. The parent is still passed so that the root's layout params
    // are built for it.
    View root = inflater.inflate(R.layout.activity_clock_in_settlement, parent, false);
    // Attachment is done by hand after inflation so that root keeps pointing at the layout's own
    // top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  /**
   * Each lookup searches below rootView by ID and returns null when nothing matches. The result is
   * generic, so its type comes from the variable it is assigned to.
   */
  @NonNull
  public static ActivityClockInSettlementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID that failed is still in scope after a
    // break and can be named in the error below.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each break skips the remaining
    // lookups and the return, and goes straight to the error code after the block.
    missingId: {
      // Lookups run in field order. For example, if tv_award is absent, id still holds
      // R.id.tv_award at the break, the lookups after it never run, and the error names tv_award
      // rather than any later ID.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_clock_in_settlement_back;
      ImageView ivClockInSettlementBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInSettlementBack == null) {
        break missingId;
      }

      id = R.id.iv_clock_in_settlement_share;
      ImageView ivClockInSettlementShare = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInSettlementShare == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_share_photo;
      SubsamplingScaleImageView ivSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePhoto == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.ll_share_list;
      LinearLayout llShareList = ViewBindings.findChildViewById(rootView, id);
      if (llShareList == null) {
        break missingId;
      }

      id = R.id.ll_share_save_photo;
      LinearLayout llShareSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareSavePhoto == null) {
        break missingId;
      }

      id = R.id.ll_share_weibo;
      LinearLayout llShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_share_weixin;
      LinearLayout llShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixin == null) {
        break missingId;
      }

      id = R.id.ll_share_weixin_friend;
      LinearLayout llShareWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixinFriend == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_share;
      LinearLayout llSportsSettlementShare = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementShare == null) {
        break missingId;
      }

      // This ID keeps the layout's camelCase spelling, unlike the underscored IDs, and the field
      // name equals it.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_award;
      RelativeLayout rlAward = ViewBindings.findChildViewById(rootView, id);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.rl_clock_in_settlement_back;
      RelativeLayout rlClockInSettlementBack = ViewBindings.findChildViewById(rootView, id);
      if (rlClockInSettlementBack == null) {
        break missingId;
      }

      id = R.id.rl_go_receive_award;
      RelativeLayout rlGoReceiveAward = ViewBindings.findChildViewById(rootView, id);
      if (rlGoReceiveAward == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share_code;
      RelativeLayout rlShareCode = ViewBindings.findChildViewById(rootView, id);
      if (rlShareCode == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      // The declared type is the project's CustomScrollView, so a plain ScrollView with this ID in
      // the layout would fail with a ClassCastException here.
      id = R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_award_desc;
      TextView tvAwardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDesc == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_days;
      TextView tvClockInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInDays == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_receive_award;
      TextView tvReceiveAward = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAward == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // These four IDs are looked up in alphabetical order (four, one, three, two), not numeric
      // order. That order decides which one is reported first when more than one is missing.
      id = R.id.tv_share_code_four;
      TextView tvShareCodeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeFour == null) {
        break missingId;
      }

      id = R.id.tv_share_code_one;
      TextView tvShareCodeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeOne == null) {
        break missingId;
      }

      id = R.id.tv_share_code_three;
      TextView tvShareCodeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeThree == null) {
        break missingId;
      }

      id = R.id.tv_share_code_two;
      TextView tvShareCodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeTwo == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all forty-three child IDs were found.
      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type throws
      // a ClassCastException here even though every child was found.
      return new ActivityClockInSettlementBinding((RelativeLayout) rootView, iv,
          ivClockInSettlementBack, ivClockInSettlementShare, ivHeadBg, ivSharePhoto, llRanking,
          llShareList, llShareSavePhoto, llShareWeibo, llShareWeixin, llShareWeixinFriend,
          llSportsSettlementShare, loadingView, rlAward, rlClockInSettlementBack, rlGoReceiveAward,
          rlHead, rlOne, rlShare, rlShareCode, rvDate, scrollView, tvAward, tvAwardDesc, tvAwardName,
          tvClockInDays, tvEight, tvFive, tvFour, tvHeadTitle, tvOne, tvRanking, tvReceiveAward,
          tvSeven, tvShareCancel, tvShareCodeFour, tvShareCodeOne, tvShareCodeThree, tvShareCodeTwo,
          tvSix, tvSubTitle, tvThree, tvTwo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:type/entry, so a missing tv_award is reported by a name ending in
    // id/tv_award rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. Callers get an unchecked NullPointerException, so an
    // inflate call that fails this way also fails for the caller, after the view may already have
    // been added to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
