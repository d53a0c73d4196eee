/*
 * Binds the views of the activity_sport_settlement_new layout to typed, final fields, so callers
 * reach each view without repeating id lookups. A caller either inflates the layout through one of
 * the two inflate overloads, or hands an already inflated root to bind. Both routes end in bind.
 * It looks up each required id under the root and checks the result for null, and only then passes
 * every view to the private constructor. If any id is absent, bind throws a NullPointerException
 * that names that id, so it never returns a partly filled object. The root must be a
 * RelativeLayout, which getRoot returns; the class keeps no other state.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

/**
 * Every field is final and is set once by the constructor, so a binding always refers to the view
 * objects found at bind time. To work with a fresh inflation of the layout, create a new binding
 * instead of reusing this one.
 */
public final class ActivitySportSettlementNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to RelativeLayout. Bind casts the passed root to this type, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBluePoint;

  @NonNull
  public final ImageView ivGreenPoint;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivOrangePoint;

  @NonNull
  public final ImageView ivOutputPowerPoint;

  @NonNull
  public final ImageView ivPurplePoint;

  @NonNull
  public final ImageView ivRedPoint;

  /**
   * Declared as SubsamplingScaleImageView rather than ImageView, so callers use that library's own
   * image-source methods on it instead of the plain ImageView setters.
   */
  @NonNull
  public final SubsamplingScaleImageView ivSharePhoto;

  @NonNull
  public final ImageView ivTraction;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * The LineChart fields come from the com.github.mikephil.charting library. The binding only
   * hands them out; data, axes and styling are all left to the code that holds the binding.
   */
  @NonNull
  public final LineChart lineChartCadence;

  @NonNull
  public final LineChart lineChartHeartRate;

  /**
   * Despite the lineChart prefix, this field is a Jetpack Compose ComposeView, not a LineChart, so
   * its content is supplied as Compose code rather than chart entries. Keep the field type in step
   * with the layout, because bind casts the found view to ComposeView.
   */
  @NonNull
  public final ComposeView lineChartOutputPower;

  @NonNull
  public final LineChart lineChartPace;

  @NonNull
  public final LineChart lineChartSpeed;

  @NonNull
  public final LineChart lineChartStride;

  /**
   * LinearLayout containers for rows, share actions and sections. Because the references never
   * change, visibility or click listeners set on them act directly on the inflated tree.
   */
  @NonNull
  public final LinearLayout llAverageSpeed;

  @NonNull
  public final LinearLayout llCadenceAverageSpeed;

  @NonNull
  public final LinearLayout llContestSettlementBack;

  @NonNull
  public final LinearLayout llDataOne;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llHeartRateAverage;

  @NonNull
  public final LinearLayout llOutputPowerAverage;

  @NonNull
  public final LinearLayout llPointDescription;

  @NonNull
  public final LinearLayout llSeriesLabel;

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
  public final LinearLayout llSpeedAverageSpeed;

  @NonNull
  public final LinearLayout llSportsSettlementBackHead;

  @NonNull
  public final LinearLayout llSportsSettlementShare;

  @NonNull
  public final LinearLayout llSportsSettlementShareHead;

  @NonNull
  public final LinearLayout llStrideAverageSpeed;

  @NonNull
  public final LinearLayout llSuitability;

  /**
   * Typed as the LoadingView class from com.yp.lib_common.view. Its id is the camelCase
   * loadingView, unlike the snake_case ids of the other views, so the name in the layout and the
   * constant used in bind must change together.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * These RelativeLayout fields are sections inside the root. They are separate from rootView,
   * which is also a RelativeLayout but is never looked up by id; it is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlCadence;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeartRate;

  @NonNull
  public final RelativeLayout rlOutputPower;

  @NonNull
  public final RelativeLayout rlPace;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareCode;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RelativeLayout rlStride;

  /**
   * RewriteRecyclerView and CustomScrollView come from com.yp.lib_common.view. Bind assigns them
   * through the same generic lookup, so the layout must declare these classes, or subclasses of
   * them, under the matching ids.
   */
  @NonNull
  public final RewriteRecyclerView rvSeriesLabel;

  @NonNull
  public final RewriteRecyclerView rvSportsData;

  @NonNull
  public final RecyclerView rvSuitability;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * The TextView fields carry the labels, values and units shown on screen. Nothing in this class
   * sets their text; that is left to the callers that hold the binding.
   */
  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageStride;

  @NonNull
  public final TextView tvBigStride;

  @NonNull
  public final TextView tvCadenceAverageSpeed;

  @NonNull
  public final TextView tvCadenceName;

  @NonNull
  public final TextView tvCadenceUnit;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvFatBurningPoints;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHeartRateAverage;

  @NonNull
  public final TextView tvHeartRateName;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvHeatName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOutputPowerAverage;

  @NonNull
  public final TextView tvOutputPowerName;

  @NonNull
  public final TextView tvPaceName;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvQuickSpeed;

  @NonNull
  public final TextView tvSeriesLabel;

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
  public final TextView tvSpeedAverageSpeed;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSportsName;

  @NonNull
  public final TextView tvStrideName;

  @NonNull
  public final TextView tvStrideUnit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSuitability;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTopCadence;

  @NonNull
  public final TextView tvTopHeartRate;

  @NonNull
  public final TextView tvTopOutputPower;

  @NonNull
  public final TextView tvTopSpeed;

  /**
   * Typed as plain View, so any view class under v_one satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View vOne;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor does no checking of its own and just copies each reference. Adding a view
   * therefore means adding a field, a parameter here, an assignment, and a matching lookup and
   * argument in bind, all in the same order.
   */
  private ActivitySportSettlementNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBluePoint, @NonNull ImageView ivGreenPoint,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivOrangePoint,
      @NonNull ImageView ivOutputPowerPoint, @NonNull ImageView ivPurplePoint,
      @NonNull ImageView ivRedPoint, @NonNull SubsamplingScaleImageView ivSharePhoto,
      @NonNull ImageView ivTraction, @NonNull ImageView ivUserAvatar,
      @NonNull LineChart lineChartCadence, @NonNull LineChart lineChartHeartRate,
      @NonNull ComposeView lineChartOutputPower, @NonNull LineChart lineChartPace,
      @NonNull LineChart lineChartSpeed, @NonNull LineChart lineChartStride,
      @NonNull LinearLayout llAverageSpeed, @NonNull LinearLayout llCadenceAverageSpeed,
      @NonNull LinearLayout llContestSettlementBack, @NonNull LinearLayout llDataOne,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llHeartRateAverage,
      @NonNull LinearLayout llOutputPowerAverage, @NonNull LinearLayout llPointDescription,
      @NonNull LinearLayout llSeriesLabel, @NonNull LinearLayout llShareList,
      @NonNull LinearLayout llShareSavePhoto, @NonNull LinearLayout llShareWeibo,
      @NonNull LinearLayout llShareWeixin, @NonNull LinearLayout llShareWeixinFriend,
      @NonNull LinearLayout llSpeedAverageSpeed, @NonNull LinearLayout llSportsSettlementBackHead,
      @NonNull LinearLayout llSportsSettlementShare,
      @NonNull LinearLayout llSportsSettlementShareHead,
      @NonNull LinearLayout llStrideAverageSpeed, @NonNull LinearLayout llSuitability,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlCadence, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlHeartRate,
      @NonNull RelativeLayout rlOutputPower, @NonNull RelativeLayout rlPace,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShareCode,
      @NonNull RelativeLayout rlSpeed, @NonNull RelativeLayout rlStride,
      @NonNull RewriteRecyclerView rvSeriesLabel, @NonNull RewriteRecyclerView rvSportsData,
      @NonNull RecyclerView rvSuitability, @NonNull CustomScrollView scrollView,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvAverageStride,
      @NonNull TextView tvBigStride, @NonNull TextView tvCadenceAverageSpeed,
      @NonNull TextView tvCadenceName, @NonNull TextView tvCadenceUnit,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceName, @NonNull TextView tvFatBurningPoints,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvHeartRateAverage,
      @NonNull TextView tvHeartRateName, @NonNull TextView tvHeartRateUnit,
      @NonNull TextView tvHeat, @NonNull TextView tvHeatName, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvOutputPowerAverage,
      @NonNull TextView tvOutputPowerName, @NonNull TextView tvPaceName,
      @NonNull TextView tvPaceUnit, @NonNull TextView tvQuickSpeed,
      @NonNull TextView tvSeriesLabel, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareCodeFour, @NonNull TextView tvShareCodeOne,
      @NonNull TextView tvShareCodeThree, @NonNull TextView tvShareCodeTwo,
      @NonNull TextView tvSpeedAverageSpeed, @NonNull TextView tvSpeedName,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvSportsName,
      @NonNull TextView tvStrideName, @NonNull TextView tvStrideUnit,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSuitability, @NonNull TextView tvTime,
      @NonNull TextView tvTimeName, @NonNull TextView tvTopCadence,
      @NonNull TextView tvTopHeartRate, @NonNull TextView tvTopOutputPower,
      @NonNull TextView tvTopSpeed, @NonNull View vOne) {
    // Many parameters share a type. Swapping two of them in the call from bind would still
    // compile, but would silently store the wrong view in a field, so keep the parameter,
    // assignment and argument orders identical.
    this.rootView = rootView;
    this.ivBluePoint = ivBluePoint;
    this.ivGreenPoint = ivGreenPoint;
    this.ivHeadBg = ivHeadBg;
    this.ivOrangePoint = ivOrangePoint;
    this.ivOutputPowerPoint = ivOutputPowerPoint;
    this.ivPurplePoint = ivPurplePoint;
    this.ivRedPoint = ivRedPoint;
    this.ivSharePhoto = ivSharePhoto;
    this.ivTraction = ivTraction;
    this.ivUserAvatar = ivUserAvatar;
    this.lineChartCadence = lineChartCadence;
    this.lineChartHeartRate = lineChartHeartRate;
    this.lineChartOutputPower = lineChartOutputPower;
    this.lineChartPace = lineChartPace;
    this.lineChartSpeed = lineChartSpeed;
    this.lineChartStride = lineChartStride;
    this.llAverageSpeed = llAverageSpeed;
    this.llCadenceAverageSpeed = llCadenceAverageSpeed;
    this.llContestSettlementBack = llContestSettlementBack;
    this.llDataOne = llDataOne;
    this.llDistance = llDistance;
    this.llHeartRateAverage = llHeartRateAverage;
    this.llOutputPowerAverage = llOutputPowerAverage;
    this.llPointDescription = llPointDescription;
    this.llSeriesLabel = llSeriesLabel;
    this.llShareList = llShareList;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeibo = llShareWeibo;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.llSpeedAverageSpeed = llSpeedAverageSpeed;
    this.llSportsSettlementBackHead = llSportsSettlementBackHead;
    this.llSportsSettlementShare = llSportsSettlementShare;
    this.llSportsSettlementShareHead = llSportsSettlementShareHead;
    this.llStrideAverageSpeed = llStrideAverageSpeed;
    this.llSuitability = llSuitability;
    this.loadingView = loadingView;
    this.rlAvatar = rlAvatar;
    this.rlCadence = rlCadence;
    this.rlData = rlData;
    this.rlHead = rlHead;
    this.rlHeartRate = rlHeartRate;
    this.rlOutputPower = rlOutputPower;
    this.rlPace = rlPace;
    this.rlShare = rlShare;
    this.rlShareCode = rlShareCode;
    this.rlSpeed = rlSpeed;
    this.rlStride = rlStride;
    this.rvSeriesLabel = rvSeriesLabel;
    this.rvSportsData = rvSportsData;
    this.rvSuitability = rvSuitability;
    this.scrollView = scrollView;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageStride = tvAverageStride;
    this.tvBigStride = tvBigStride;
    this.tvCadenceAverageSpeed = tvCadenceAverageSpeed;
    this.tvCadenceName = tvCadenceName;
    this.tvCadenceUnit = tvCadenceUnit;
    this.tvCompleteTime = tvCompleteTime;
    this.tvDistance = tvDistance;
    this.tvDistanceName = tvDistanceName;
    this.tvFatBurningPoints = tvFatBurningPoints;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeartRateAverage = tvHeartRateAverage;
    this.tvHeartRateName = tvHeartRateName;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvHeat = tvHeat;
    this.tvHeatName = tvHeatName;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvOutputPowerAverage = tvOutputPowerAverage;
    this.tvOutputPowerName = tvOutputPowerName;
    this.tvPaceName = tvPaceName;
    this.tvPaceUnit = tvPaceUnit;
    this.tvQuickSpeed = tvQuickSpeed;
    this.tvSeriesLabel = tvSeriesLabel;
    this.tvShareCancel = tvShareCancel;
    this.tvShareCodeFour = tvShareCodeFour;
    this.tvShareCodeOne = tvShareCodeOne;
    this.tvShareCodeThree = tvShareCodeThree;
    this.tvShareCodeTwo = tvShareCodeTwo;
    this.tvSpeedAverageSpeed = tvSpeedAverageSpeed;
    this.tvSpeedName = tvSpeedName;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSportsName = tvSportsName;
    this.tvStrideName = tvStrideName;
    this.tvStrideUnit = tvStrideUnit;
    this.tvSubtitle = tvSubtitle;
    this.tvSuitability = tvSuitability;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
    this.tvTopCadence = tvTopCadence;
    this.tvTopHeartRate = tvTopHeartRate;
    this.tvTopOutputPower = tvTopOutputPower;
    this.tvTopSpeed = tvTopSpeed;
    this.vOne = vOne;
  }

  /**
   * Returns the same object that was passed to bind, already cast to RelativeLayout. When the
   * binding was inflated without a parent, this is the view the caller must place on screen
   * itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attachment. The layout's root
   * is created without parent-derived layout params and is not added to any view group, so the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySportSettlementNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. Parent may be null only when
   * attachToParent is false, because the attach branch calls addView on parent directly.
   */
  @NonNull
  public static ActivitySportSettlementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, so inflate returns the layout's own
    // root and not parent. Bind needs that root, and the addView below does the attaching. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_sport_settlement_new, parent, false);
    // Attaching after inflation gives the same tree as inflating with attachment. The difference
    // is that root keeps pointing at the layout's RelativeLayout, which the cast in bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, the exception is thrown here. When attachToParent is
    // true, the root has already been added to parent by that point and stays there.
    return bind(root);
  }

  /**
   * Works on any inflated view, for example one set with setContentView by layout id. RootView
   * must be a RelativeLayout, and each required id must resolve beneath it to a view of the
   * field's type, or an exception is thrown instead of a binding.
   */
  @NonNull
  public static ActivitySportSettlementNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    // The labelled block lets every failed check jump to the same exception code with one break.
    // The only normal way out is the return at its end, so reaching the code after the block
    // always means a lookup returned null.
    missingId: {
      // The checks run in alphabetical order of id name. Only the first missing id in that order
      // is reported, even if several are absent.
      id = R.id.iv_blue_point;
      // Returns null when no view with this id is found under rootView. The generic result is cast
      // to the declared local type, so a view of the wrong class under this id throws
      // ClassCastException here instead of producing the missing-view message.
      ImageView ivBluePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBluePoint == null) {
        break missingId;
      }

      // Id is assigned before each lookup, so at a break it still names the lookup that failed.
      // For example, if iv_blue_point is found but iv_green_point is not, this check breaks with
      // id holding the iv_green_point constant, and the message names that id.
      id = R.id.iv_green_point;
      ImageView ivGreenPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenPoint == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_orange_point;
      ImageView ivOrangePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivOrangePoint == null) {
        break missingId;
      }

      id = R.id.iv_output_power_point;
      ImageView ivOutputPowerPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputPowerPoint == null) {
        break missingId;
      }

      id = R.id.iv_purple_point;
      ImageView ivPurplePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPurplePoint == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_share_photo;
      // The local variable's type decides the cast, so this lookup demands a
      // SubsamplingScaleImageView, or a subclass, under iv_share_photo. An ordinary ImageView with
      // that id would throw ClassCastException here.
      SubsamplingScaleImageView ivSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePhoto == null) {
        break missingId;
      }

      id = R.id.iv_traction;
      ImageView ivTraction = ViewBindings.findChildViewById(rootView, id);
      if (ivTraction == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.line_chart_cadence;
      LineChart lineChartCadence = ViewBindings.findChildViewById(rootView, id);
      if (lineChartCadence == null) {
        break missingId;
      }

      id = R.id.line_chart_heart_rate;
      LineChart lineChartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHeartRate == null) {
        break missingId;
      }

      id = R.id.line_chart_output_power;
      // Cast to ComposeView. Nothing here sets its content, so it shows nothing until a caller
      // supplies Compose content.
      ComposeView lineChartOutputPower = ViewBindings.findChildViewById(rootView, id);
      if (lineChartOutputPower == null) {
        break missingId;
      }

      id = R.id.line_chart_pace;
      LineChart lineChartPace = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPace == null) {
        break missingId;
      }

      id = R.id.line_chart_speed;
      LineChart lineChartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSpeed == null) {
        break missingId;
      }

      id = R.id.line_chart_stride;
      LineChart lineChartStride = ViewBindings.findChildViewById(rootView, id);
      if (lineChartStride == null) {
        break missingId;
      }

      id = R.id.ll_average_speed;
      LinearLayout llAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_cadence_average_speed;
      LinearLayout llCadenceAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llCadenceAverageSpeed == null) {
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

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_average;
      LinearLayout llHeartRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateAverage == null) {
        break missingId;
      }

      id = R.id.ll_output_power_average;
      LinearLayout llOutputPowerAverage = ViewBindings.findChildViewById(rootView, id);
      if (llOutputPowerAverage == null) {
        break missingId;
      }

      id = R.id.ll_point_description;
      LinearLayout llPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (llPointDescription == null) {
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

      id = R.id.ll_speed_average_speed;
      LinearLayout llSpeedAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_back_head;
      LinearLayout llSportsSettlementBackHead = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementBackHead == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_share;
      LinearLayout llSportsSettlementShare = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementShare == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_share_head;
      LinearLayout llSportsSettlementShareHead = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementShareHead == null) {
        break missingId;
      }

      id = R.id.ll_stride_average_speed;
      LinearLayout llStrideAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llStrideAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_suitability;
      LinearLayout llSuitability = ViewBindings.findChildViewById(rootView, id);
      if (llSuitability == null) {
        break missingId;
      }

      // The camelCase id still falls into the alphabetical order, which is why this lookup comes
      // after ll_suitability and before rl_avatar.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_cadence;
      RelativeLayout rlCadence = ViewBindings.findChildViewById(rootView, id);
      if (rlCadence == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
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

      id = R.id.rl_output_power;
      RelativeLayout rlOutputPower = ViewBindings.findChildViewById(rootView, id);
      if (rlOutputPower == null) {
        break missingId;
      }

      id = R.id.rl_pace;
      RelativeLayout rlPace = ViewBindings.findChildViewById(rootView, id);
      if (rlPace == null) {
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

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.rl_stride;
      RelativeLayout rlStride = ViewBindings.findChildViewById(rootView, id);
      if (rlStride == null) {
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

      id = R.id.rv_suitability;
      // Unlike the two lists looked up just before it, this one is cast only to RecyclerView, so
      // any RecyclerView subclass declared under rv_suitability passes.
      RecyclerView rvSuitability = ViewBindings.findChildViewById(rootView, id);
      if (rvSuitability == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The layout must declare CustomScrollView, or a subclass, here; a standard ScrollView under
      // scroll_view would fail the cast.
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_average_stride;
      TextView tvAverageStride = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStride == null) {
        break missingId;
      }

      id = R.id.tv_big_stride;
      TextView tvBigStride = ViewBindings.findChildViewById(rootView, id);
      if (tvBigStride == null) {
        break missingId;
      }

      id = R.id.tv_cadence_average_speed;
      TextView tvCadenceAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cadence_name;
      TextView tvCadenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceName == null) {
        break missingId;
      }

      id = R.id.tv_cadence_unit;
      TextView tvCadenceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceUnit == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_name;
      TextView tvDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceName == null) {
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

      id = R.id.tv_heart_rate_name;
      TextView tvHeartRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateName == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      TextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_heat_name;
      TextView tvHeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_output_power_average;
      TextView tvOutputPowerAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputPowerAverage == null) {
        break missingId;
      }

      id = R.id.tv_output_power_name;
      TextView tvOutputPowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputPowerName == null) {
        break missingId;
      }

      id = R.id.tv_pace_name;
      TextView tvPaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceName == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_quick_speed;
      TextView tvQuickSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSpeed == null) {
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

      // The four share code views are checked in alphabetical order: four, one, three, two. A
      // layout missing several of them reports tv_share_code_four first.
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

      id = R.id.tv_speed_average_speed;
      TextView tvSpeedAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_name;
      TextView tvSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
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

      id = R.id.tv_stride_unit;
      TextView tvStrideUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideUnit == null) {
        break missingId;
      }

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

      id = R.id.tv_time_name;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_top_cadence;
      TextView tvTopCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCadence == null) {
        break missingId;
      }

      id = R.id.tv_top_heart_rate;
      TextView tvTopHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_top_output_power;
      TextView tvTopOutputPower = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOutputPower == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      TextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      id = R.id.v_one;
      // Typed as plain View, so this lookup can fail only when v_one is absent, never on the cast.
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null, matching the
      // @NonNull fields. The cast of rootView is the one assumption not yet checked: if the root
      // is not a RelativeLayout, this line throws ClassCastException after all lookups have
      // passed.
      return new ActivitySportSettlementNewBinding((RelativeLayout) rootView, ivBluePoint,
          ivGreenPoint, ivHeadBg, ivOrangePoint, ivOutputPowerPoint, ivPurplePoint, ivRedPoint,
          ivSharePhoto, ivTraction, ivUserAvatar, lineChartCadence, lineChartHeartRate,
          lineChartOutputPower, lineChartPace, lineChartSpeed, lineChartStride, llAverageSpeed,
          llCadenceAverageSpeed, llContestSettlementBack, llDataOne, llDistance, llHeartRateAverage,
          llOutputPowerAverage, llPointDescription, llSeriesLabel, llShareList, llShareSavePhoto,
          llShareWeibo, llShareWeixin, llShareWeixinFriend, llSpeedAverageSpeed,
          llSportsSettlementBackHead, llSportsSettlementShare, llSportsSettlementShareHead,
          llStrideAverageSpeed, llSuitability, loadingView, rlAvatar, rlCadence, rlData, rlHead,
          rlHeartRate, rlOutputPower, rlPace, rlShare, rlShareCode, rlSpeed, rlStride,
          rvSeriesLabel, rvSportsData, rvSuitability, scrollView, tvAverageSpeed, tvAverageStride,
          tvBigStride, tvCadenceAverageSpeed, tvCadenceName, tvCadenceUnit, tvCompleteTime,
          tvDistance, tvDistanceName, tvFatBurningPoints, tvHeadTitle, tvHeartRateAverage,
          tvHeartRateName, tvHeartRateUnit, tvHeat, tvHeatName, tvName, tvOne, tvOutputPowerAverage,
          tvOutputPowerName, tvPaceName, tvPaceUnit, tvQuickSpeed, tvSeriesLabel, tvShareCancel,
          tvShareCodeFour, tvShareCodeOne, tvShareCodeThree, tvShareCodeTwo, tvSpeedAverageSpeed,
          tvSpeedName, tvSpeedUnit, tvSportsName, tvStrideName, tvStrideUnit, tvSubtitle,
          tvSuitability, tvTime, tvTimeName, tvTopCadence, tvTopHeartRate, tvTopOutputPower,
          tvTopSpeed, vOne);
    }
    // GetResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, ending in id/iv_green_point in the example above. That is easier to read
    // in a crash log than the raw integer. It resolves through the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, before any binding exists, keeps the @NonNull promise on every field. The
    // exception is unchecked, so callers are not forced to catch it. A mismatch between layout and
    // binding shows up as a crash at bind time, not later at the first access of a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
