/*
 * Binds the bottom course data panel: a LinearLayout root, also exposed as
 * llSportsDataCourseBottom, containing stage labels (name, number, slope, speed, speed name,
 * time), resistance, recommended cadence, max value, match and follow views, and a
 * SportsRateChartTwelve with a SportsRateBgView. Both inflate overloads end in bind, which
 * searches for sixteen children one after another and stops at the first absent one. A complete
 * set produces a binding whose fields never need another lookup, and a gap produces a
 * NullPointerException naming the missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.velbevo.sports.testview.SportsRateBgView;
import com.yp.velbevo.sports.testview.SportsRateChartTwelve;

/**
 * Holds the views of R.layout.layout_sports_data_show_bottom_course, each looked up once in bind.
 */
public final class LayoutSportsDataShowBottomCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResistance;

  @NonNull
  public final LinearLayout llSportsDataCourseBottom;

  @NonNull
  public final LinearLayout llStageSlope;

  @NonNull
  public final RelativeLayout rlFollow;

  /**
   * This is a custom view type. bind casts whatever view carries sports_rate_chart to this class,
   * so a different class under that id raises ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final SportsRateChartTwelve sportsRateChart;

  @NonNull
  public final SportsRateBgView sportsRateChartBg;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvRecommendCadence;

  @NonNull
  public final TextView tvResistance;

  @NonNull
  public final TextView tvShowMatch;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final TextView tvStageNum;

  @NonNull
  public final TextView tvStageSlope;

  @NonNull
  public final TextView tvStageSpeed;

  @NonNull
  public final TextView tvStageSpeedName;

  @NonNull
  public final TextView tvStageTime;

  /**
   * Only bind calls this constructor, and its arguments must follow this parameter order, not the
   * lookup order: tvFollow is searched last but passed eighth. With twelve TextView parameters in
   * a row, a swapped pair would still compile and quietly point fields at the wrong views.
   */
  private LayoutSportsDataShowBottomCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResistance, @NonNull LinearLayout llSportsDataCourseBottom,
      @NonNull LinearLayout llStageSlope, @NonNull RelativeLayout rlFollow,
      @NonNull SportsRateChartTwelve sportsRateChart, @NonNull SportsRateBgView sportsRateChartBg,
      @NonNull TextView tvFollow, @NonNull TextView tvMaxValue, @NonNull TextView tvRecommendCadence,
      @NonNull TextView tvResistance, @NonNull TextView tvShowMatch, @NonNull TextView tvStageName,
      @NonNull TextView tvStageNum, @NonNull TextView tvStageSlope, @NonNull TextView tvStageSpeed,
      @NonNull TextView tvStageSpeedName, @NonNull TextView tvStageTime) {
    this.rootView = rootView;
    this.llResistance = llResistance;
    this.llSportsDataCourseBottom = llSportsDataCourseBottom;
    this.llStageSlope = llStageSlope;
    this.rlFollow = rlFollow;
    this.sportsRateChart = sportsRateChart;
    this.sportsRateChartBg = sportsRateChartBg;
    this.tvFollow = tvFollow;
    this.tvMaxValue = tvMaxValue;
    this.tvRecommendCadence = tvRecommendCadence;
    this.tvResistance = tvResistance;
    this.tvShowMatch = tvShowMatch;
    this.tvStageName = tvStageName;
    this.tvStageNum = tvStageNum;
    this.tvStageSlope = tvStageSlope;
    this.tvStageSpeed = tvStageSpeed;
    this.tvStageSpeedName = tvStageSpeedName;
    this.tvStageTime = tvStageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsDataShowBottomCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsDataShowBottomCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. The explicit addView below attaches the root, so
    // a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.layout_sports_data_show_bottom_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsDataShowBottomCourseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out on null, leaving id set to the failing lookup's
    // id so the error message can be built after the block.
    missingId: {
      id = R.id.ll_resistance;
      LinearLayout llResistance = ViewBindings.findChildViewById(rootView, id);
      if (llResistance == null) {
        break missingId;
      }

      // The root doubles as llSportsDataCourseBottom. It is cast, not searched, so this step can
      // never break out of the block.
      LinearLayout llSportsDataCourseBottom = (LinearLayout) rootView;

      id = R.id.ll_stage_slope;
      LinearLayout llStageSlope = ViewBindings.findChildViewById(rootView, id);
      if (llStageSlope == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has this id, and the assignment casts it to the
      // chart type. A mismatched class therefore raises ClassCastException rather than the
      // missing-view exception.
      id = R.id.sports_rate_chart;
      SportsRateChartTwelve sportsRateChart = ViewBindings.findChildViewById(rootView, id);
      if (sportsRateChart == null) {
        break missingId;
      }

      id = R.id.sports_rate_chart_bg;
      SportsRateBgView sportsRateChartBg = ViewBindings.findChildViewById(rootView, id);
      if (sportsRateChartBg == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_recommend_cadence;
      TextView tvRecommendCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCadence == null) {
        break missingId;
      }

      id = R.id.tv_resistance;
      TextView tvResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvResistance == null) {
        break missingId;
      }

      id = R.id.tv_show_match;
      TextView tvShowMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMatch == null) {
        break missingId;
      }

      id = R.id.tv_stage_name;
      TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.tv_stage_num;
      TextView tvStageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStageNum == null) {
        break missingId;
      }

      id = R.id.tv_stage_slope;
      TextView tvStageSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvStageSlope == null) {
        break missingId;
      }

      id = R.id.tv_stage_speed;
      TextView tvStageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvStageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_stage_speed_name;
      TextView tvStageSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_stage_time;
      TextView tvStageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTime == null) {
        break missingId;
      }

      // tv_follow is searched last, so when it and an earlier view are both missing, the earlier
      // one is reported. For example, with tv_stage_time and tv_follow both absent, the message
      // ends in :id/tv_stage_time.
      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The constructor receives eighteen arguments, and rootView and llSportsDataCourseBottom are
      // the same object.
      return new LayoutSportsDataShowBottomCourseBinding((LinearLayout) rootView, llResistance,
          llSportsDataCourseBottom, llStageSlope, rlFollow, sportsRateChart, sportsRateChartBg,
          tvFollow, tvMaxValue, tvRecommendCadence, tvResistance, tvShowMatch, tvStageName, tvStageNum,
          tvStageSlope, tvStageSpeed, tvStageSpeedName, tvStageTime);
    }
    // This line is reached only through a break. getResourceName turns the stored numeric id into
    // a package:type/entry string for the message, and the local variable may share the label's
    // name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
