/*
 * Connects the views of the activity_contest_settlement layout to typed, final fields, so callers
 * can reach each child without calling findViewById again. inflate builds the layout from
 * R.layout.activity_contest_settlement, adds it to a parent if asked, and passes the root to bind.
 * bind looks up every required child id in a fixed order and stops at the first id it cannot find,
 * throwing NullPointerException with that id's resource name. If all lookups succeed, the private
 * constructor stores the root and every found view, and the instance never changes after that.
 * Many fields come in pairs, such as tvDistance and tvDistanceShare, where the two fields are
 * bound to separate ids, one ending in _share.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.RewriteRecyclerView;

public final class ActivityContestSettlementBinding implements ViewBinding {

  /**
   * Holds the root passed to bind, cast to RelativeLayout. The layout's top element must therefore
   * be a RelativeLayout, or the cast in bind throws ClassCastException. The field is private and
   * can be read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.iv_blue_point, the first id bind looks up. If this id is missing from the
   * layout, the error message names it before any other missing view. The paired field
   * ivBluePointShare is a separate view with its own id.
   */
  @NonNull
  public final ImageView ivBluePoint;

  /**
   * Bound to R.id.iv_blue_point_share, a different view from ivBluePoint. Changing one of the two
   * views has no effect on the other, so code that updates both must set each one.
   */
  @NonNull
  public final ImageView ivBluePointShare;

  @NonNull
  public final ImageView ivGreenPoint;

  @NonNull
  public final ImageView ivGreenPointShare;

  /**
   * Bound to R.id.iv_head_bg. Like every ImageView field here, it has a paired Share field,
   * ivHeadBgShare, looked up right after it in bind.
   */
  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHeadBgShare;

  @NonNull
  public final ImageView ivOrangePoint;

  @NonNull
  public final ImageView ivOrangePointShare;

  @NonNull
  public final ImageView ivPurplePoint;

  @NonNull
  public final ImageView ivPurplePointShare;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivRedPointShare;

  /**
   * Bound to R.id.iv_share_photo. Its type is SubsamplingScaleImageView from the
   * subsampling-scale-image-view library, not android.widget.ImageView. Code that handles the
   * other iv fields as ImageView cannot treat this one the same way, and it has no Share
   * counterpart.
   */
  @NonNull
  public final SubsamplingScaleImageView ivSharePhoto;

  /**
   * Bound to R.id.iv_show_content_award. It has no Share pair, unlike most iv fields. It sits
   * alongside the other show_content ids: rlShowContentAward, llShowContentAwardContent and the
   * tvShowContent fields.
   */
  @NonNull
  public final ImageView ivShowContentAward;

  /**
   * Bound to R.id.iv_user_avatar, with ivUserAvatarShare as its pair. rlAvatar is a separate
   * RelativeLayout with its own id. Nothing here states how the two relate in the view tree.
   */
  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarShare;

  /**
   * The first of ten LineChart fields from the MPAndroidChart library. They cover cadence, heart
   * rate, pace, speed and stride, each with a plain and a Share variant. Each chart is a separate
   * view instance, so data set on one chart does not appear on its pair.
   */
  @NonNull
  public final LineChart lineChartCadence;

  /**
   * Bound to R.id.lineChart_cadence_share. The id mixes camelCase and snake_case, and the field
   * name is its camelCase form, so a search for the id must use the exact mixed spelling.
   */
  @NonNull
  public final LineChart lineChartCadenceShare;

  @NonNull
  public final LineChart lineChartHeartRate;

  @NonNull
  public final LineChart lineChartHeartRateShare;

  @NonNull
  public final LineChart lineChartPace;

  @NonNull
  public final LineChart lineChartPaceShare;

  @NonNull
  public final LineChart lineChartSpeed;

  @NonNull
  public final LineChart lineChartSpeedShare;

  @NonNull
  public final LineChart lineChartStride;

  @NonNull
  public final LineChart lineChartStrideShare;

  /**
   * Bound to R.id.ll_all_ranking. It has no Share counterpart. llShareRanking and llRanking are
   * two other LinearLayouts with their own ids.
   */
  @NonNull
  public final LinearLayout llAllRanking;

  @NonNull
  public final LinearLayout llAverageSpeed;

  @NonNull
  public final LinearLayout llAverageSpeedShare;

  @NonNull
  public final LinearLayout llCadenceAverageSpeed;

  @NonNull
  public final LinearLayout llCadenceAverageSpeedShare;

  /**
   * Bound to R.id.ll_contest_settlement_back. It is a LinearLayout rather than a button type, so a
   * click listener for it is set on the layout itself.
   */
  @NonNull
  public final LinearLayout llContestSettlementBack;

  @NonNull
  public final LinearLayout llDataOne;

  @NonNull
  public final LinearLayout llDataOneShare;

  @NonNull
  public final LinearLayout llHeartRateAverage;

  @NonNull
  public final LinearLayout llHeartRateAverageShare;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llSeriesLabel;

  /**
   * Bound to R.id.ll_share_list. llShareSavePhoto, llShareWeibo, llShareWeixin and
   * llShareWeixinFriend are separate LinearLayouts looked up right after it in bind.
   */
  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llShareRanking;

  @NonNull
  public final LinearLayout llShareSavePhoto;

  /**
   * Bound to R.id.ll_share_weibo. Like every field, it is required: if the layout drops this id,
   * bind throws instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinFriend;

  @NonNull
  public final LinearLayout llShowContentAwardContent;

  @NonNull
  public final LinearLayout llShowContentBadgeWall;

  @NonNull
  public final LinearLayout llSpeedAverageSpeed;

  @NonNull
  public final LinearLayout llSpeedAverageSpeedShare;

  @NonNull
  public final LinearLayout llSportsSettlementShare;

  @NonNull
  public final LinearLayout llStrideAverageSpeed;

  @NonNull
  public final LinearLayout llStrideAverageSpeedShare;

  /**
   * Bound to R.id.ll_suitability, the last LinearLayout that bind looks up. rvSuitability and
   * tvSuitability use the same word but are separate views with their own ids.
   */
  @NonNull
  public final LinearLayout llSuitability;

  /**
   * Bound to R.id.loadingView. That id is camelCase, unlike the snake_case ids around it, so the
   * field name and the id read the same. Its type comes from the com.yp.lib_common.view package.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * Bound to R.id.rl_avatar. It is the first of eighteen RelativeLayout fields, and bind looks
   * them up in the same alphabetical order as the fields are declared.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final RelativeLayout rlCadence;

  @NonNull
  public final RelativeLayout rlCadenceShare;

  /**
   * Bound to R.id.rl_data, with rlDataShare as its pair. Together with llDataOne and
   * llDataOneShare, these are four distinct views, each with its own id.
   */
  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlDataShare;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeartRate;

  @NonNull
  public final RelativeLayout rlHeartRateShare;

  @NonNull
  public final RelativeLayout rlPace;

  @NonNull
  public final RelativeLayout rlPaceShare;

  /**
   * Bound to R.id.rl_share. It has no Share-suffixed pair, and its id differs from rl_share_code,
   * which rlShareCode uses.
   */
  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Bound to R.id.rl_share_code. tvShareCodeOne through tvShareCodeFour are four TextViews with
   * their own ids, looked up later in bind.
   */
  @NonNull
  public final RelativeLayout rlShareCode;

  @NonNull
  public final RelativeLayout rlShowContentAward;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RelativeLayout rlSpeedShare;

  @NonNull
  public final RelativeLayout rlStride;

  @NonNull
  public final RelativeLayout rlStrideShare;

  /**
   * Bound to R.id.rv_award. It is one of four RewriteRecyclerView fields from the lib_common
   * package. rvSuitability is the only plain RecyclerView.
   */
  @NonNull
  public final RewriteRecyclerView rvAward;

  @NonNull
  public final RewriteRecyclerView rvSeriesLabel;

  /**
   * Bound to R.id.rv_sports_data. rvSportsDataShare is a separate list view, so each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RewriteRecyclerView rvSportsData;

  @NonNull
  public final RewriteRecyclerView rvSportsDataShare;

  /**
   * Bound to R.id.rv_suitability. It is declared as androidx RecyclerView rather than
   * RewriteRecyclerView, so changing its type in the layout means changing this field, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final RecyclerView rvSuitability;

  /**
   * Bound to R.id.scroll_view, a CustomScrollView from lib_common. scrollViewShare is a second
   * scroll container with its own id.
   */
  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Bound to R.id.scroll_view_share. Like the other Share fields, it is looked up directly under
   * rootView by id, not through scrollView.
   */
  @NonNull
  public final CustomScrollView scrollViewShare;

  /**
   * Bound to R.id.tv_average_speed. It is the first of the TextView fields, which make up the
   * largest group in this class, and bind looks them up in alphabetical order of their ids.
   */
  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageSpeedShare;

  @NonNull
  public final TextView tvAverageStride;

  @NonNull
  public final TextView tvAverageStrideShare;

  @NonNull
  public final TextView tvAwardName;

  /**
   * Bound to R.id.tv_big_stride, with tvBigStrideShare as its pair. tvAverageStride is a different
   * TextView with its own id.
   */
  @NonNull
  public final TextView tvBigStride;

  @NonNull
  public final TextView tvBigStrideShare;

  @NonNull
  public final TextView tvCadenceAverageSpeed;

  @NonNull
  public final TextView tvCadenceAverageSpeedShare;

  @NonNull
  public final TextView tvCadenceName;

  @NonNull
  public final TextView tvCadenceNameShare;

  @NonNull
  public final TextView tvCadenceUnit;

  @NonNull
  public final TextView tvCadenceUnitShare;

  /**
   * Bound to R.id.tv_complete_time. tvTime is a separate TextView bound to R.id.tv_time and has no
   * Share pair.
   */
  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCompleteTimeShare;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceShare;

  /**
   * Bound to R.id.tv_fat_burning_points. It is one of several TextViews with no Share counterpart,
   * so there is no second view to update with it.
   */
  @NonNull
  public final TextView tvFatBurningPoints;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHeartRateAverage;

  @NonNull
  public final TextView tvHeartRateAverageShare;

  @NonNull
  public final TextView tvHeartRateName;

  @NonNull
  public final TextView tvHeartRateNameShare;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvHeartRateUnitShare;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvHeatShare;

  /**
   * Bound to R.id.tv_my_ranking_share. Although its name ends in Share, there is no plain
   * tvMyRanking field. tvMyRankingShareName is another separate id.
   */
  @NonNull
  public final TextView tvMyRankingShare;

  @NonNull
  public final TextView tvMyRankingShareName;

  /**
   * Bound to R.id.tv_name, with tvNameShare bound to R.id.tv_name_share. tvSportsName, tvPaceName
   * and the other *Name fields are unrelated ids.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final TextView tvPaceName;

  @NonNull
  public final TextView tvPaceNameShare;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvPaceUnitShare;

  /**
   * Bound to R.id.tv_quick_speed. tvTopSpeed, tvAverageSpeed and tvSpeedAverageSpeed are four
   * distinct TextViews with their own ids.
   */
  @NonNull
  public final TextView tvQuickSpeed;

  @NonNull
  public final TextView tvQuickSpeedShare;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingShare;

  @NonNull
  public final TextView tvSeriesLabel;

  @NonNull
  public final TextView tvShareCancel;

  /**
   * Bound to R.id.tv_share_code_four. Fields and lookups follow alphabetical order, so the
   * share-code TextViews come as Four, One, Three, Two, not in numeric order.
   */
  @NonNull
  public final TextView tvShareCodeFour;

  @NonNull
  public final TextView tvShareCodeOne;

  @NonNull
  public final TextView tvShareCodeThree;

  @NonNull
  public final TextView tvShareCodeTwo;

  /**
   * Bound to R.id.tv_show_content_award_name. tvAwardName is a different TextView bound to
   * R.id.tv_award_name.
   */
  @NonNull
  public final TextView tvShowContentAwardName;

  @NonNull
  public final TextView tvShowContentBadgeAccept;

  @NonNull
  public final TextView tvShowContentIntegralNum;

  @NonNull
  public final TextView tvSpeedAverageSpeed;

  @NonNull
  public final TextView tvSpeedAverageSpeedShare;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvSpeedNameShare;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSpeedUnitShare;

  /**
   * Bound to R.id.tv_sports_name. It has no Share pair.
   */
  @NonNull
  public final TextView tvSportsName;

  @NonNull
  public final TextView tvStrideName;

  @NonNull
  public final TextView tvStrideNameShare;

  @NonNull
  public final TextView tvStrideUnit;

  @NonNull
  public final TextView tvStrideUnitShare;

  /**
   * Bound to R.id.tv_sub_title. This field differs from tvSubtitle only by the capital T, and the
   * two are separate views, so they are easy to swap by mistake.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * Bound to R.id.tv_subtitle, not R.id.tv_sub_title. Code that means to reach this view must use
   * the lowercase-t name.
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSuitability;

  /**
   * Bound to R.id.tv_time. It is separate from tvCompleteTime and tvCompleteTimeShare.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Bound to R.id.tv_top_cadence. It is the first of six top-value TextViews, in plain and Share
   * pairs for cadence, heart rate and speed.
   */
  @NonNull
  public final TextView tvTopCadence;

  @NonNull
  public final TextView tvTopCadenceShare;

  @NonNull
  public final TextView tvTopHeartRate;

  @NonNull
  public final TextView tvTopHeartRateShare;

  @NonNull
  public final TextView tvTopSpeed;

  @NonNull
  public final TextView tvTopSpeedShare;

  /**
   * Bound to R.id.v_one. Its type is plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View vOne;

  /**
   * Bound to R.id.v_one_share, the last id bind looks up. If only this id is missing, every other
   * lookup has already run before the exception.
   */
  @NonNull
  public final View vOneShare;

  /**
   * Takes every view as a separate positional argument, in the same order as the field
   * declarations. Many parameters share a type: dozens are TextView. Swapping two of them in the
   * call at the end of bind would still compile but would bind the wrong views, so the argument
   * order there must match this list exactly.
   */
  private ActivityContestSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBluePoint, @NonNull ImageView ivBluePointShare,
      @NonNull ImageView ivGreenPoint, @NonNull ImageView ivGreenPointShare,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivHeadBgShare,
      @NonNull ImageView ivOrangePoint, @NonNull ImageView ivOrangePointShare,
      @NonNull ImageView ivPurplePoint, @NonNull ImageView ivPurplePointShare,
      @NonNull ImageView ivRedPoint, @NonNull ImageView ivRedPointShare,
      @NonNull SubsamplingScaleImageView ivSharePhoto, @NonNull ImageView ivShowContentAward,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserAvatarShare,
      @NonNull LineChart lineChartCadence, @NonNull LineChart lineChartCadenceShare,
      @NonNull LineChart lineChartHeartRate, @NonNull LineChart lineChartHeartRateShare,
      @NonNull LineChart lineChartPace, @NonNull LineChart lineChartPaceShare,
      @NonNull LineChart lineChartSpeed, @NonNull LineChart lineChartSpeedShare,
      @NonNull LineChart lineChartStride, @NonNull LineChart lineChartStrideShare,
      @NonNull LinearLayout llAllRanking, @NonNull LinearLayout llAverageSpeed,
      @NonNull LinearLayout llAverageSpeedShare, @NonNull LinearLayout llCadenceAverageSpeed,
      @NonNull LinearLayout llCadenceAverageSpeedShare,
      @NonNull LinearLayout llContestSettlementBack, @NonNull LinearLayout llDataOne,
      @NonNull LinearLayout llDataOneShare, @NonNull LinearLayout llHeartRateAverage,
      @NonNull LinearLayout llHeartRateAverageShare, @NonNull LinearLayout llRanking,
      @NonNull LinearLayout llSeriesLabel, @NonNull LinearLayout llShareList,
      @NonNull LinearLayout llShareRanking, @NonNull LinearLayout llShareSavePhoto,
      @NonNull LinearLayout llShareWeibo, @NonNull LinearLayout llShareWeixin,
      @NonNull LinearLayout llShareWeixinFriend, @NonNull LinearLayout llShowContentAwardContent,
      @NonNull LinearLayout llShowContentBadgeWall, @NonNull LinearLayout llSpeedAverageSpeed,
      @NonNull LinearLayout llSpeedAverageSpeedShare,
      @NonNull LinearLayout llSportsSettlementShare, @NonNull LinearLayout llStrideAverageSpeed,
      @NonNull LinearLayout llStrideAverageSpeedShare, @NonNull LinearLayout llSuitability,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlAward, @NonNull RelativeLayout rlCadence,
      @NonNull RelativeLayout rlCadenceShare, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlDataShare, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHeartRate, @NonNull RelativeLayout rlHeartRateShare,
      @NonNull RelativeLayout rlPace, @NonNull RelativeLayout rlPaceShare,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShareCode,
      @NonNull RelativeLayout rlShowContentAward, @NonNull RelativeLayout rlSpeed,
      @NonNull RelativeLayout rlSpeedShare, @NonNull RelativeLayout rlStride,
      @NonNull RelativeLayout rlStrideShare, @NonNull RewriteRecyclerView rvAward,
      @NonNull RewriteRecyclerView rvSeriesLabel, @NonNull RewriteRecyclerView rvSportsData,
      @NonNull RewriteRecyclerView rvSportsDataShare, @NonNull RecyclerView rvSuitability,
      @NonNull CustomScrollView scrollView, @NonNull CustomScrollView scrollViewShare,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvAverageSpeedShare,
      @NonNull TextView tvAverageStride, @NonNull TextView tvAverageStrideShare,
      @NonNull TextView tvAwardName, @NonNull TextView tvBigStride,
      @NonNull TextView tvBigStrideShare, @NonNull TextView tvCadenceAverageSpeed,
      @NonNull TextView tvCadenceAverageSpeedShare, @NonNull TextView tvCadenceName,
      @NonNull TextView tvCadenceNameShare, @NonNull TextView tvCadenceUnit,
      @NonNull TextView tvCadenceUnitShare, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvCompleteTimeShare, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceShare, @NonNull TextView tvFatBurningPoints,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvHeartRateAverage,
      @NonNull TextView tvHeartRateAverageShare, @NonNull TextView tvHeartRateName,
      @NonNull TextView tvHeartRateNameShare, @NonNull TextView tvHeartRateUnit,
      @NonNull TextView tvHeartRateUnitShare, @NonNull TextView tvHeat,
      @NonNull TextView tvHeatShare, @NonNull TextView tvMyRankingShare,
      @NonNull TextView tvMyRankingShareName, @NonNull TextView tvName, @NonNull TextView tvNameShare,
      @NonNull TextView tvPaceName, @NonNull TextView tvPaceNameShare,
      @NonNull TextView tvPaceUnit, @NonNull TextView tvPaceUnitShare,
      @NonNull TextView tvQuickSpeed, @NonNull TextView tvQuickSpeedShare,
      @NonNull TextView tvRanking, @NonNull TextView tvRankingShare, @NonNull TextView tvSeriesLabel,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareCodeFour,
      @NonNull TextView tvShareCodeOne, @NonNull TextView tvShareCodeThree,
      @NonNull TextView tvShareCodeTwo, @NonNull TextView tvShowContentAwardName,
      @NonNull TextView tvShowContentBadgeAccept, @NonNull TextView tvShowContentIntegralNum,
      @NonNull TextView tvSpeedAverageSpeed, @NonNull TextView tvSpeedAverageSpeedShare,
      @NonNull TextView tvSpeedName, @NonNull TextView tvSpeedNameShare,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpeedUnitShare,
      @NonNull TextView tvSportsName, @NonNull TextView tvStrideName,
      @NonNull TextView tvStrideNameShare, @NonNull TextView tvStrideUnit,
      @NonNull TextView tvStrideUnitShare, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSuitability, @NonNull TextView tvTime,
      @NonNull TextView tvTopCadence, @NonNull TextView tvTopCadenceShare,
      @NonNull TextView tvTopHeartRate, @NonNull TextView tvTopHeartRateShare,
      @NonNull TextView tvTopSpeed, @NonNull TextView tvTopSpeedShare, @NonNull View vOne,
      @NonNull View vOneShare) {
    // Only stores references. The constructor runs no checks of its own because bind has already
    // confirmed that each argument is non-null.
    this.rootView = rootView;
    this.ivBluePoint = ivBluePoint;
    this.ivBluePointShare = ivBluePointShare;
    this.ivGreenPoint = ivGreenPoint;
    this.ivGreenPointShare = ivGreenPointShare;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadBgShare = ivHeadBgShare;
    this.ivOrangePoint = ivOrangePoint;
    this.ivOrangePointShare = ivOrangePointShare;
    this.ivPurplePoint = ivPurplePoint;
    this.ivPurplePointShare = ivPurplePointShare;
    this.ivRedPoint = ivRedPoint;
    this.ivRedPointShare = ivRedPointShare;
    this.ivSharePhoto = ivSharePhoto;
    this.ivShowContentAward = ivShowContentAward;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarShare = ivUserAvatarShare;
    this.lineChartCadence = lineChartCadence;
    this.lineChartCadenceShare = lineChartCadenceShare;
    this.lineChartHeartRate = lineChartHeartRate;
    this.lineChartHeartRateShare = lineChartHeartRateShare;
    this.lineChartPace = lineChartPace;
    this.lineChartPaceShare = lineChartPaceShare;
    this.lineChartSpeed = lineChartSpeed;
    this.lineChartSpeedShare = lineChartSpeedShare;
    this.lineChartStride = lineChartStride;
    this.lineChartStrideShare = lineChartStrideShare;
    this.llAllRanking = llAllRanking;
    this.llAverageSpeed = llAverageSpeed;
    this.llAverageSpeedShare = llAverageSpeedShare;
    this.llCadenceAverageSpeed = llCadenceAverageSpeed;
    this.llCadenceAverageSpeedShare = llCadenceAverageSpeedShare;
    this.llContestSettlementBack = llContestSettlementBack;
    this.llDataOne = llDataOne;
    this.llDataOneShare = llDataOneShare;
    this.llHeartRateAverage = llHeartRateAverage;
    this.llHeartRateAverageShare = llHeartRateAverageShare;
    this.llRanking = llRanking;
    this.llSeriesLabel = llSeriesLabel;
    this.llShareList = llShareList;
    this.llShareRanking = llShareRanking;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeibo = llShareWeibo;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.llShowContentAwardContent = llShowContentAwardContent;
    this.llShowContentBadgeWall = llShowContentBadgeWall;
    this.llSpeedAverageSpeed = llSpeedAverageSpeed;
    this.llSpeedAverageSpeedShare = llSpeedAverageSpeedShare;
    this.llSportsSettlementShare = llSportsSettlementShare;
    this.llStrideAverageSpeed = llStrideAverageSpeed;
    this.llStrideAverageSpeedShare = llStrideAverageSpeedShare;
    this.llSuitability = llSuitability;
    this.loadingView = loadingView;
    this.rlAvatar = rlAvatar;
    this.rlAward = rlAward;
    this.rlCadence = rlCadence;
    this.rlCadenceShare = rlCadenceShare;
    this.rlData = rlData;
    this.rlDataShare = rlDataShare;
    this.rlHead = rlHead;
    this.rlHeartRate = rlHeartRate;
    this.rlHeartRateShare = rlHeartRateShare;
    this.rlPace = rlPace;
    this.rlPaceShare = rlPaceShare;
    this.rlShare = rlShare;
    this.rlShareCode = rlShareCode;
    this.rlShowContentAward = rlShowContentAward;
    this.rlSpeed = rlSpeed;
    this.rlSpeedShare = rlSpeedShare;
    this.rlStride = rlStride;
    this.rlStrideShare = rlStrideShare;
    this.rvAward = rvAward;
    this.rvSeriesLabel = rvSeriesLabel;
    this.rvSportsData = rvSportsData;
    this.rvSportsDataShare = rvSportsDataShare;
    this.rvSuitability = rvSuitability;
    this.scrollView = scrollView;
    this.scrollViewShare = scrollViewShare;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageSpeedShare = tvAverageSpeedShare;
    this.tvAverageStride = tvAverageStride;
    this.tvAverageStrideShare = tvAverageStrideShare;
    this.tvAwardName = tvAwardName;
    this.tvBigStride = tvBigStride;
    this.tvBigStrideShare = tvBigStrideShare;
    this.tvCadenceAverageSpeed = tvCadenceAverageSpeed;
    this.tvCadenceAverageSpeedShare = tvCadenceAverageSpeedShare;
    this.tvCadenceName = tvCadenceName;
    this.tvCadenceNameShare = tvCadenceNameShare;
    this.tvCadenceUnit = tvCadenceUnit;
    this.tvCadenceUnitShare = tvCadenceUnitShare;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCompleteTimeShare = tvCompleteTimeShare;
    this.tvDistance = tvDistance;
    this.tvDistanceShare = tvDistanceShare;
    this.tvFatBurningPoints = tvFatBurningPoints;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeartRateAverage = tvHeartRateAverage;
    this.tvHeartRateAverageShare = tvHeartRateAverageShare;
    this.tvHeartRateName = tvHeartRateName;
    this.tvHeartRateNameShare = tvHeartRateNameShare;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvHeartRateUnitShare = tvHeartRateUnitShare;
    this.tvHeat = tvHeat;
    this.tvHeatShare = tvHeatShare;
    this.tvMyRankingShare = tvMyRankingShare;
    this.tvMyRankingShareName = tvMyRankingShareName;
    this.tvName = tvName;
    this.tvNameShare = tvNameShare;
    this.tvPaceName = tvPaceName;
    this.tvPaceNameShare = tvPaceNameShare;
    this.tvPaceUnit = tvPaceUnit;
    this.tvPaceUnitShare = tvPaceUnitShare;
    this.tvQuickSpeed = tvQuickSpeed;
    this.tvQuickSpeedShare = tvQuickSpeedShare;
    this.tvRanking = tvRanking;
    this.tvRankingShare = tvRankingShare;
    this.tvSeriesLabel = tvSeriesLabel;
    this.tvShareCancel = tvShareCancel;
    this.tvShareCodeFour = tvShareCodeFour;
    this.tvShareCodeOne = tvShareCodeOne;
    this.tvShareCodeThree = tvShareCodeThree;
    this.tvShareCodeTwo = tvShareCodeTwo;
    this.tvShowContentAwardName = tvShowContentAwardName;
    this.tvShowContentBadgeAccept = tvShowContentBadgeAccept;
    this.tvShowContentIntegralNum = tvShowContentIntegralNum;
    this.tvSpeedAverageSpeed = tvSpeedAverageSpeed;
    this.tvSpeedAverageSpeedShare = tvSpeedAverageSpeedShare;
    this.tvSpeedName = tvSpeedName;
    this.tvSpeedNameShare = tvSpeedNameShare;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedUnitShare = tvSpeedUnitShare;
    this.tvSportsName = tvSportsName;
    this.tvStrideName = tvStrideName;
    this.tvStrideNameShare = tvStrideNameShare;
    this.tvStrideUnit = tvStrideUnit;
    this.tvStrideUnitShare = tvStrideUnitShare;
    this.tvSubTitle = tvSubTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSuitability = tvSuitability;
    this.tvTime = tvTime;
    this.tvTopCadence = tvTopCadence;
    this.tvTopCadenceShare = tvTopCadenceShare;
    this.tvTopHeartRate = tvTopHeartRate;
    this.tvTopHeartRateShare = tvTopHeartRateShare;
    this.tvTopSpeed = tvTopSpeed;
    this.tvTopSpeedShare = tvTopSpeedShare;
    this.vOne = vOne;
    // This is the last assignment. No view is changed, styled or given listeners here, so every
    // setup step belongs to the caller.
    this.vOneShare = vOneShare;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
   * without a cast. An activity can pass the result straight to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent, LayoutInflater does not
   * create LayoutParams for the root from its layout_* attributes. This fits a root that is handed
   * to setContentView.
   */
  @NonNull
  public static ActivityContestSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView. With false, parent can be null and serves only when inflating.
   */
  @NonNull
  public static ActivityContestSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build LayoutParams from the root's layout_* attributes. Adding the view
    // is left to the next step.
    View root = inflater.inflate(R.layout.activity_contest_settlement, parent, false);
    // This is where attaching happens instead of inside LayoutInflater. For example,
    // inflate(inflater, container, true) inflates with container for LayoutParams and then calls
    // container.addView(root).
    if (attachToParent) {
      // Runs before bind. If a required view is missing, the root has already been added to parent
      // when bind throws, and the caller would need to remove it.
      parent.addView(root);
    }
    // The binding is built from the root just inflated. Any missing id surfaces here as
    // NullPointerException, so a bad layout fails the inflate call itself.
    return bind(root);
  }

  /**
   * Can be used on an already inflated view, for example from a fragment or an include. rootView
   * must be a RelativeLayout and must contain every id listed below among its descendants.
   */
  @NonNull
  public static ActivityContestSettlementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block still has the last id
    // tried, which is the one whose lookup failed.
    int id;
    // A labeled block serves as a single exit for failure: each null result breaks out past the
    // return and falls through to the throw. Success leaves only through the return at the end of
    // the block.
    missingId: {
      // The lookups run in a fixed order, and only the first missing id is reported. For example,
      // if both iv_green_point and tv_time were absent, the message would name iv_green_point,
      // since it is checked earlier.
      id = R.id.iv_blue_point;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // generic return takes the type of the local variable. A view with this id but another class
      // throws ClassCastException at this assignment, not the missing-id exception.
      ImageView ivBluePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBluePoint == null) {
        // Leaves id set to R.id.iv_blue_point, so the code after the block reports this exact id.
        break missingId;
      }

      id = R.id.iv_blue_point_share;
      ImageView ivBluePointShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBluePointShare == null) {
        break missingId;
      }

      id = R.id.iv_green_point;
      ImageView ivGreenPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenPoint == null) {
        break missingId;
      }

      id = R.id.iv_green_point_share;
      ImageView ivGreenPointShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenPointShare == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_head_bg_share;
      ImageView ivHeadBgShare = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBgShare == null) {
        break missingId;
      }

      id = R.id.iv_orange_point;
      ImageView ivOrangePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivOrangePoint == null) {
        break missingId;
      }

      id = R.id.iv_orange_point_share;
      ImageView ivOrangePointShare = ViewBindings.findChildViewById(rootView, id);
      if (ivOrangePointShare == null) {
        break missingId;
      }

      id = R.id.iv_purple_point;
      ImageView ivPurplePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPurplePoint == null) {
        break missingId;
      }

      id = R.id.iv_purple_point_share;
      ImageView ivPurplePointShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPurplePointShare == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_red_point_share;
      ImageView ivRedPointShare = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPointShare == null) {
        break missingId;
      }

      id = R.id.iv_share_photo;
      // The local's type, SubsamplingScaleImageView, decides the cast. In the layout,
      // iv_share_photo must be that class or a subclass, not an ImageView.
      SubsamplingScaleImageView ivSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePhoto == null) {
        break missingId;
      }

      id = R.id.iv_show_content_award;
      ImageView ivShowContentAward = ViewBindings.findChildViewById(rootView, id);
      if (ivShowContentAward == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_share;
      ImageView ivUserAvatarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarShare == null) {
        break missingId;
      }

      id = R.id.lineChart_cadence;
      // The lookup is by id only. Any LineChart, or subclass, with id lineChart_cadence satisfies
      // it, wherever it sits among rootView's descendants.
      LineChart lineChartCadence = ViewBindings.findChildViewById(rootView, id);
      if (lineChartCadence == null) {
        break missingId;
      }

      id = R.id.lineChart_cadence_share;
      LineChart lineChartCadenceShare = ViewBindings.findChildViewById(rootView, id);
      if (lineChartCadenceShare == null) {
        break missingId;
      }

      id = R.id.lineChart_heart_rate;
      LineChart lineChartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHeartRate == null) {
        break missingId;
      }

      id = R.id.lineChart_heart_rate_share;
      LineChart lineChartHeartRateShare = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHeartRateShare == null) {
        break missingId;
      }

      id = R.id.lineChart_pace;
      LineChart lineChartPace = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPace == null) {
        break missingId;
      }

      id = R.id.lineChart_pace_share;
      LineChart lineChartPaceShare = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPaceShare == null) {
        break missingId;
      }

      id = R.id.lineChart_speed;
      LineChart lineChartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSpeed == null) {
        break missingId;
      }

      id = R.id.lineChart_speed_share;
      LineChart lineChartSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSpeedShare == null) {
        break missingId;
      }

      id = R.id.lineChart_stride;
      LineChart lineChartStride = ViewBindings.findChildViewById(rootView, id);
      if (lineChartStride == null) {
        break missingId;
      }

      id = R.id.lineChart_stride_share;
      LineChart lineChartStrideShare = ViewBindings.findChildViewById(rootView, id);
      if (lineChartStrideShare == null) {
        break missingId;
      }

      id = R.id.ll_all_ranking;
      LinearLayout llAllRanking = ViewBindings.findChildViewById(rootView, id);
      if (llAllRanking == null) {
        break missingId;
      }

      id = R.id.ll_average_speed;
      LinearLayout llAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_average_speed_share;
      LinearLayout llAverageSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (llAverageSpeedShare == null) {
        break missingId;
      }

      id = R.id.ll_cadence_average_speed;
      LinearLayout llCadenceAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llCadenceAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_cadence_average_speed_share;
      LinearLayout llCadenceAverageSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (llCadenceAverageSpeedShare == null) {
        break missingId;
      }

      id = R.id.ll_contest_settlement_back;
      LinearLayout llContestSettlementBack = ViewBindings.findChildViewById(rootView, id);
      if (llContestSettlementBack == null) {
        break missingId;
      }

      id = R.id.ll_data_one;
      LinearLayout llDataOne = ViewBindings.findChildViewById(rootView, id);
      if (llDataOne == null) {
        break missingId;
      }

      id = R.id.ll_data_one_share;
      LinearLayout llDataOneShare = ViewBindings.findChildViewById(rootView, id);
      if (llDataOneShare == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_average;
      LinearLayout llHeartRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateAverage == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_average_share;
      LinearLayout llHeartRateAverageShare = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateAverageShare == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.ll_series_label;
      LinearLayout llSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (llSeriesLabel == null) {
        break missingId;
      }

      id = R.id.ll_share_list;
      LinearLayout llShareList = ViewBindings.findChildViewById(rootView, id);
      if (llShareList == null) {
        break missingId;
      }

      id = R.id.ll_share_ranking;
      LinearLayout llShareRanking = ViewBindings.findChildViewById(rootView, id);
      if (llShareRanking == null) {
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

      id = R.id.ll_show_content_award_content;
      LinearLayout llShowContentAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowContentAwardContent == null) {
        break missingId;
      }

      id = R.id.ll_show_content_badge_wall;
      LinearLayout llShowContentBadgeWall = ViewBindings.findChildViewById(rootView, id);
      if (llShowContentBadgeWall == null) {
        break missingId;
      }

      id = R.id.ll_speed_average_speed;
      LinearLayout llSpeedAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_speed_average_speed_share;
      LinearLayout llSpeedAverageSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedAverageSpeedShare == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_share;
      LinearLayout llSportsSettlementShare = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementShare == null) {
        break missingId;
      }

      id = R.id.ll_stride_average_speed;
      LinearLayout llStrideAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llStrideAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_stride_average_speed_share;
      LinearLayout llStrideAverageSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (llStrideAverageSpeedShare == null) {
        break missingId;
      }

      id = R.id.ll_suitability;
      LinearLayout llSuitability = ViewBindings.findChildViewById(rootView, id);
      if (llSuitability == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The id here is R.id.loadingView in camelCase. Renaming it in the layout to loading_view
      // would make this lookup return null and bind would throw.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_award;
      RelativeLayout rlAward = ViewBindings.findChildViewById(rootView, id);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.rl_cadence;
      RelativeLayout rlCadence = ViewBindings.findChildViewById(rootView, id);
      if (rlCadence == null) {
        break missingId;
      }

      id = R.id.rl_cadence_share;
      RelativeLayout rlCadenceShare = ViewBindings.findChildViewById(rootView, id);
      if (rlCadenceShare == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_data_share;
      RelativeLayout rlDataShare = ViewBindings.findChildViewById(rootView, id);
      if (rlDataShare == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate;
      RelativeLayout rlHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRate == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate_share;
      RelativeLayout rlHeartRateShare = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRateShare == null) {
        break missingId;
      }

      id = R.id.rl_pace;
      RelativeLayout rlPace = ViewBindings.findChildViewById(rootView, id);
      if (rlPace == null) {
        break missingId;
      }

      id = R.id.rl_pace_share;
      RelativeLayout rlPaceShare = ViewBindings.findChildViewById(rootView, id);
      if (rlPaceShare == null) {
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

      id = R.id.rl_show_content_award;
      RelativeLayout rlShowContentAward = ViewBindings.findChildViewById(rootView, id);
      if (rlShowContentAward == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.rl_speed_share;
      RelativeLayout rlSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedShare == null) {
        break missingId;
      }

      id = R.id.rl_stride;
      RelativeLayout rlStride = ViewBindings.findChildViewById(rootView, id);
      if (rlStride == null) {
        break missingId;
      }

      id = R.id.rl_stride_share;
      RelativeLayout rlStrideShare = ViewBindings.findChildViewById(rootView, id);
      if (rlStrideShare == null) {
        break missingId;
      }

      id = R.id.rv_award;
      // Typed as RewriteRecyclerView. A plain RecyclerView with id rv_award in the layout would
      // fail the cast at this line.
      RewriteRecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.rv_series_label;
      RewriteRecyclerView rvSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesLabel == null) {
        break missingId;
      }

      id = R.id.rv_sports_data;
      RewriteRecyclerView rvSportsData = ViewBindings.findChildViewById(rootView, id);
      if (rvSportsData == null) {
        break missingId;
      }

      id = R.id.rv_sports_data_share;
      RewriteRecyclerView rvSportsDataShare = ViewBindings.findChildViewById(rootView, id);
      if (rvSportsDataShare == null) {
        break missingId;
      }

      id = R.id.rv_suitability;
      // The one list lookup typed as plain RecyclerView, so any RecyclerView subclass with id
      // rv_suitability passes.
      RecyclerView rvSuitability = ViewBindings.findChildViewById(rootView, id);
      if (rvSuitability == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Assigned to CustomScrollView. A standard ScrollView with id scroll_view would cause
      // ClassCastException here.
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_share;
      CustomScrollView scrollViewShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewShare == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_average_speed_share;
      TextView tvAverageSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeedShare == null) {
        break missingId;
      }

      id = R.id.tv_average_stride;
      TextView tvAverageStride = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStride == null) {
        break missingId;
      }

      id = R.id.tv_average_stride_share;
      TextView tvAverageStrideShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStrideShare == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_big_stride;
      TextView tvBigStride = ViewBindings.findChildViewById(rootView, id);
      if (tvBigStride == null) {
        break missingId;
      }

      id = R.id.tv_big_stride_share;
      TextView tvBigStrideShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBigStrideShare == null) {
        break missingId;
      }

      id = R.id.tv_cadence_average_speed;
      TextView tvCadenceAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cadence_average_speed_share;
      TextView tvCadenceAverageSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverageSpeedShare == null) {
        break missingId;
      }

      id = R.id.tv_cadence_name;
      TextView tvCadenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceName == null) {
        break missingId;
      }

      id = R.id.tv_cadence_name_share;
      TextView tvCadenceNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceNameShare == null) {
        break missingId;
      }

      id = R.id.tv_cadence_unit;
      TextView tvCadenceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceUnit == null) {
        break missingId;
      }

      id = R.id.tv_cadence_unit_share;
      TextView tvCadenceUnitShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceUnitShare == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_time_share;
      TextView tvCompleteTimeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTimeShare == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_share;
      TextView tvDistanceShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceShare == null) {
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

      id = R.id.tv_heart_rate_average;
      TextView tvHeartRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateAverage == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_average_share;
      TextView tvHeartRateAverageShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateAverageShare == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_name;
      TextView tvHeartRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateName == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_name_share;
      TextView tvHeartRateNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateNameShare == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      TextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit_share;
      TextView tvHeartRateUnitShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnitShare == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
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

      id = R.id.tv_my_ranking_share_name;
      TextView tvMyRankingShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingShareName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_share;
      TextView tvNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShare == null) {
        break missingId;
      }

      id = R.id.tv_pace_name;
      TextView tvPaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceName == null) {
        break missingId;
      }

      id = R.id.tv_pace_name_share;
      TextView tvPaceNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceNameShare == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit_share;
      TextView tvPaceUnitShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnitShare == null) {
        break missingId;
      }

      id = R.id.tv_quick_speed;
      TextView tvQuickSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSpeed == null) {
        break missingId;
      }

      id = R.id.tv_quick_speed_share;
      TextView tvQuickSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSpeedShare == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_share;
      TextView tvRankingShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingShare == null) {
        break missingId;
      }

      id = R.id.tv_series_label;
      TextView tvSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesLabel == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // Looked up in alphabetical order, four before one. If several share-code ids were missing,
      // tv_share_code_four would be the one reported.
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

      id = R.id.tv_show_content_award_name;
      TextView tvShowContentAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContentAwardName == null) {
        break missingId;
      }

      id = R.id.tv_show_content_badge_accept;
      TextView tvShowContentBadgeAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContentBadgeAccept == null) {
        break missingId;
      }

      id = R.id.tv_show_content_integral_num;
      TextView tvShowContentIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContentIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_speed_average_speed;
      TextView tvSpeedAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_average_speed_share;
      TextView tvSpeedAverageSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverageSpeedShare == null) {
        break missingId;
      }

      id = R.id.tv_speed_name;
      TextView tvSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_speed_name_share;
      TextView tvSpeedNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedNameShare == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit_share;
      TextView tvSpeedUnitShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnitShare == null) {
        break missingId;
      }

      id = R.id.tv_sports_name;
      TextView tvSportsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsName == null) {
        break missingId;
      }

      id = R.id.tv_stride_name;
      TextView tvStrideName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideName == null) {
        break missingId;
      }

      id = R.id.tv_stride_name_share;
      TextView tvStrideNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideNameShare == null) {
        break missingId;
      }

      id = R.id.tv_stride_unit;
      TextView tvStrideUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideUnit == null) {
        break missingId;
      }

      id = R.id.tv_stride_unit_share;
      TextView tvStrideUnitShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideUnitShare == null) {
        break missingId;
      }

      // R.id.tv_sub_title and R.id.tv_subtitle, next, are separate ids. Both must exist in the
      // layout or bind throws at whichever comes first.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This lookup needs the lowercase id tv_subtitle. Its result goes to tvSubtitle, not
      // tvSubTitle.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_suitability;
      TextView tvSuitability = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitability == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_cadence;
      TextView tvTopCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCadence == null) {
        break missingId;
      }

      id = R.id.tv_top_cadence_share;
      TextView tvTopCadenceShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCadenceShare == null) {
        break missingId;
      }

      id = R.id.tv_top_heart_rate;
      TextView tvTopHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_top_heart_rate_share;
      TextView tvTopHeartRateShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHeartRateShare == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      TextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      id = R.id.tv_top_speed_share;
      TextView tvTopSpeedShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeedShare == null) {
        break missingId;
      }

      id = R.id.v_one;
      // Typed as View, so any view class with id v_one passes this lookup.
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // The final lookup. Once it passes, every local below is known to be non-null.
      id = R.id.v_one_share;
      View vOneShare = ViewBindings.findChildViewById(rootView, id);
      if (vOneShare == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout. A root of another type passes all the child lookups but
      // then throws ClassCastException here, not the missing-id exception. The arguments must
      // follow the constructor's parameter order.
      return new ActivityContestSettlementBinding((RelativeLayout) rootView, ivBluePoint,
          ivBluePointShare, ivGreenPoint, ivGreenPointShare, ivHeadBg, ivHeadBgShare, ivOrangePoint,
          ivOrangePointShare, ivPurplePoint, ivPurplePointShare, ivRedPoint, ivRedPointShare,
          ivSharePhoto, ivShowContentAward, ivUserAvatar, ivUserAvatarShare, lineChartCadence,
          lineChartCadenceShare, lineChartHeartRate, lineChartHeartRateShare, lineChartPace,
          lineChartPaceShare, lineChartSpeed, lineChartSpeedShare, lineChartStride,
          lineChartStrideShare, llAllRanking, llAverageSpeed, llAverageSpeedShare,
          llCadenceAverageSpeed, llCadenceAverageSpeedShare, llContestSettlementBack, llDataOne,
          llDataOneShare, llHeartRateAverage, llHeartRateAverageShare, llRanking, llSeriesLabel,
          llShareList, llShareRanking, llShareSavePhoto, llShareWeibo, llShareWeixin,
          llShareWeixinFriend, llShowContentAwardContent, llShowContentBadgeWall,
          llSpeedAverageSpeed, llSpeedAverageSpeedShare, llSportsSettlementShare,
          llStrideAverageSpeed, llStrideAverageSpeedShare, llSuitability, loadingView, rlAvatar,
          rlAward, rlCadence, rlCadenceShare, rlData, rlDataShare, rlHead, rlHeartRate,
          rlHeartRateShare, rlPace, rlPaceShare, rlShare, rlShareCode, rlShowContentAward, rlSpeed,
          rlSpeedShare, rlStride, rlStrideShare, rvAward, rvSeriesLabel, rvSportsData,
          rvSportsDataShare, rvSuitability, scrollView, scrollViewShare, tvAverageSpeed,
          tvAverageSpeedShare, tvAverageStride, tvAverageStrideShare, tvAwardName, tvBigStride,
          tvBigStrideShare, tvCadenceAverageSpeed, tvCadenceAverageSpeedShare, tvCadenceName,
          tvCadenceNameShare, tvCadenceUnit, tvCadenceUnitShare, tvCompleteTime, tvCompleteTimeShare,
          tvDistance, tvDistanceShare, tvFatBurningPoints, tvHeadTitle, tvHeartRateAverage,
          tvHeartRateAverageShare, tvHeartRateName, tvHeartRateNameShare, tvHeartRateUnit,
          tvHeartRateUnitShare, tvHeat, tvHeatShare, tvMyRankingShare, tvMyRankingShareName, tvName,
          tvNameShare, tvPaceName, tvPaceNameShare, tvPaceUnit, tvPaceUnitShare, tvQuickSpeed,
          tvQuickSpeedShare, tvRanking, tvRankingShare, tvSeriesLabel, tvShareCancel,
          tvShareCodeFour, tvShareCodeOne, tvShareCodeThree, tvShareCodeTwo, tvShowContentAwardName,
          tvShowContentBadgeAccept, tvShowContentIntegralNum, tvSpeedAverageSpeed,
          tvSpeedAverageSpeedShare, tvSpeedName, tvSpeedNameShare, tvSpeedUnit, tvSpeedUnitShare,
          tvSportsName, tvStrideName, tvStrideNameShare, tvStrideUnit, tvStrideUnitShare,
          tvSubTitle, tvSubtitle, tvSuitability, tvTime, tvTopCadence, tvTopCadenceShare,
          tvTopHeartRate, tvTopHeartRateShare, tvTopSpeed, tvTopSpeedShare, vOne, vOneShare);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a name such as package:id/tv_time, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException that callers are not forced to catch. A layout
    // missing any required id therefore makes bind, and through it inflate, fail at once instead
    // of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
