/*
 * Wraps the views of the repeated contest settlement layout, which mixes image, layout, list,
 * scroll and text views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up twenty-six required descendants in alphabetical order of their id names and builds the
 * binding only when it finds every one. The first missing id ends the search with a
 * NullPointerException naming it, and the root must be a RelativeLayout.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.activity_contest_repeatedly_settlement, each looked up once in bind.
 */
public final class ActivityContestRepeatedlySettlementBinding implements ViewBinding {
  /**
   * Private; getRoot is its only way out, and it is typed as RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadBgShare;

  /**
   * Declared as SubsamplingScaleImageView rather than ImageView, so bind succeeds only if the
   * layout puts that class, or a subclass, at iv_share_photo.
   */
  @NonNull
  public final SubsamplingScaleImageView ivSharePhoto;

  @NonNull
  public final ImageView ivUserAvatarShare;

  @NonNull
  public final LinearLayout llShareSavePhoto;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinFriend;

  @NonNull
  public final LinearLayout llSportsSettlementShare;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * RewriteRecyclerView and CustomScrollView come from the lib_common module. bind requires the
   * views at these ids to be of those classes.
   */
  @NonNull
  public final RewriteRecyclerView rvContestDataShare;

  @NonNull
  public final RewriteRecyclerView rvSeriesLabel;

  @NonNull
  public final CustomScrollView scrollViewShare;

  @NonNull
  public final TextView tvBurnCaloriesShare;

  @NonNull
  public final TextView tvCompleteTimeShare;

  @NonNull
  public final TextView tvDistanceShare;

  @NonNull
  public final TextView tvFatBurningPointsShare;

  @NonNull
  public final TextView tvHeatShare;

  @NonNull
  public final TextView tvMyRankingShare;

  @NonNull
  public final TextView tvMyRankingShareName;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final TextView tvRankingShare;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvSportsName;

  @NonNull
  public final TextView tvSportsNumberShare;

  @NonNull
  public final TextView tvSportsTimeShare;

  @NonNull
  public final TextView tvTimeShare;

  /**
   * Private, so only bind calls it, passing twenty-six views it has already checked for null in
   * the same order as the fields.
   */
  private ActivityContestRepeatedlySettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadBgShare, @NonNull SubsamplingScaleImageView ivSharePhoto,
      @NonNull ImageView ivUserAvatarShare, @NonNull LinearLayout llShareSavePhoto,
      @NonNull LinearLayout llShareWeixin, @NonNull LinearLayout llShareWeixinFriend,
      @NonNull LinearLayout llSportsSettlementShare, @NonNull RelativeLayout rlAward,
      @NonNull RelativeLayout rlShare, @NonNull RewriteRecyclerView rvContestDataShare,
      @NonNull RewriteRecyclerView rvSeriesLabel, @NonNull CustomScrollView scrollViewShare,
      @NonNull TextView tvBurnCaloriesShare, @NonNull TextView tvCompleteTimeShare,
      @NonNull TextView tvDistanceShare, @NonNull TextView tvFatBurningPointsShare,
      @NonNull TextView tvHeatShare, @NonNull TextView tvMyRankingShare,
      @NonNull TextView tvMyRankingShareName, @NonNull TextView tvNameShare,
      @NonNull TextView tvRankingShare, @NonNull TextView tvShareCancel,
      @NonNull TextView tvSportsName, @NonNull TextView tvSportsNumberShare,
      @NonNull TextView tvSportsTimeShare, @NonNull TextView tvTimeShare) {
    this.rootView = rootView;
    this.ivHeadBgShare = ivHeadBgShare;
    this.ivSharePhoto = ivSharePhoto;
    this.ivUserAvatarShare = ivUserAvatarShare;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.llSportsSettlementShare = llSportsSettlementShare;
    this.rlAward = rlAward;
    this.rlShare = rlShare;
    this.rvContestDataShare = rvContestDataShare;
    this.rvSeriesLabel = rvSeriesLabel;
    this.scrollViewShare = scrollViewShare;
    this.tvBurnCaloriesShare = tvBurnCaloriesShare;
    this.tvCompleteTimeShare = tvCompleteTimeShare;
    this.tvDistanceShare = tvDistanceShare;
    this.tvFatBurningPointsShare = tvFatBurningPointsShare;
    this.tvHeatShare = tvHeatShare;
    this.tvMyRankingShare = tvMyRankingShare;
    this.tvMyRankingShareName = tvMyRankingShareName;
    this.tvNameShare = tvNameShare;
    this.tvRankingShare = tvRankingShare;
    this.tvShareCancel = tvShareCancel;
    this.tvSportsName = tvSportsName;
    this.tvSportsNumberShare = tvSportsNumberShare;
    this.tvSportsTimeShare = tvSportsTimeShare;
    this.tvTimeShare = tvTimeShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrowing the View type declared by ViewBinding, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityContestRepeatedlySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until the caller
    // adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestRepeatedlySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled below by addView, so a true value with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_contest_repeatedly_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup happens in bind, so a layout missing any required id fails here at inflate time
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityContestRepeatedlySettlementBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first missing id, so only the id checked earlier is named. For
    // example, if both rl_award and tv_heat_share are missing, the error names rl_award.
    missingId: {
      id = R.id.iv_head_bg_share;
      // Searches the descendants of rootView. A view with this id but of another class throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      ImageView ivHeadBgShare = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBgShare == null) {
        break missingId;
      }

      id = R.id.iv_share_photo;
      SubsamplingScaleImageView ivSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_share;
      ImageView ivUserAvatarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarShare == null) {
        break missingId;
      }

      id = R.id.ll_share_save_photo;
      LinearLayout llShareSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareSavePhoto == null) {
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

      id = R.id.rl_award;
      RelativeLayout rlAward = ViewBindings.findChildViewById(rootView, id);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv_contest_data_share;
      // Both list views share the RewriteRecyclerView type, and each id is checked separately, so
      // either one being absent stops the search.
      RewriteRecyclerView rvContestDataShare = ViewBindings.findChildViewById(rootView, id);
      if (rvContestDataShare == null) {
        break missingId;
      }

      id = R.id.rv_series_label;
      RewriteRecyclerView rvSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view_share;
      CustomScrollView scrollViewShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewShare == null) {
        break missingId;
      }

      // From here on every lookup is a TextView, still in alphabetical order of id names, which
      // decides which id is reported first.
      id = R.id.tv_burn_calories_share;
      TextView tvBurnCaloriesShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnCaloriesShare == null) {
        break missingId;
      }

      id = R.id.tv_complete_time_share;
      TextView tvCompleteTimeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTimeShare == null) {
        break missingId;
      }

      id = R.id.tv_distance_share;
      TextView tvDistanceShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceShare == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning_points_share;
      TextView tvFatBurningPointsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurningPointsShare == null) {
        break missingId;
      }

      id = R.id.tv_heat_share;
      TextView tvHeatShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatShare == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking_share;
      TextView tvMyRankingShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingShare == null) {
        break missingId;
      }

      // tv_my_ranking_share_name is a separate id from tv_my_ranking_share and is checked right
      // after it; the layout needs both.
      id = R.id.tv_my_ranking_share_name;
      TextView tvMyRankingShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingShareName == null) {
        break missingId;
      }

      id = R.id.tv_name_share;
      TextView tvNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShare == null) {
        break missingId;
      }

      id = R.id.tv_ranking_share;
      TextView tvRankingShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingShare == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_sports_name;
      TextView tvSportsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsName == null) {
        break missingId;
      }

      id = R.id.tv_sports_number_share;
      TextView tvSportsNumberShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsNumberShare == null) {
        break missingId;
      }

      id = R.id.tv_sports_time_share;
      TextView tvSportsTimeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTimeShare == null) {
        break missingId;
      }

      id = R.id.tv_time_share;
      TextView tvTimeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShare == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the TextViews, so a swap would still compile but bind views to the wrong
      // fields.
      return new ActivityContestRepeatedlySettlementBinding((RelativeLayout) rootView,
          ivHeadBgShare, ivSharePhoto, ivUserAvatarShare, llShareSavePhoto, llShareWeixin,
          llShareWeixinFriend, llSportsSettlementShare, rlAward, rlShare, rvContestDataShare,
          rvSeriesLabel, scrollViewShare, tvBurnCaloriesShare, tvCompleteTimeShare, tvDistanceShare,
          tvFatBurningPointsShare, tvHeatShare, tvMyRankingShare, tvMyRankingShareName, tvNameShare,
          tvRankingShare, tvShareCancel, tvSportsName, tvSportsNumberShare, tvSportsTimeShare,
          tvTimeShare);
    }
    // The name comes from the app's resources, for example com.yp.velbevo:id/tv_time_share when
    // tv_time_share is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a layout missing a required view
    // stops at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
