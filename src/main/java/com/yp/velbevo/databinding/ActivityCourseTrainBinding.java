/*
 * Wraps the course training layout, whose root is a LinearLayout holding a line chart, a list and
 * several text views, in an object with one final field per required view. Either inflate overload
 * inflates R.layout.activity_course_train and passes the root to bind. bind looks up each id below
 * the root in a fixed order, throws naming the first missing one, and otherwise builds the holder
 * through the private constructor.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.github.mikephil.charting.charts.LineChart;
import com.yp.lib_common.view.RewriteRecyclerView;

/**
 * A returned instance guarantees that every field refers to a view that was found, and no field is
 * reassigned afterwards.
 */
public final class ActivityCourseTrainBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so binding a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart type comes from MPAndroidChart; its id is written as lineChartTrain, unlike the
   * snake_case ids around it, and the lookup uses that id exactly as declared.
   */
  @NonNull
  public final LineChart lineChartTrain;

  @NonNull
  public final LinearLayout llCourseTrainBack;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RewriteRecyclerView rvTrain;

  @NonNull
  public final TextView tvAllRun;

  @NonNull
  public final TextView tvAllRunName;

  @NonNull
  public final TextView tvAllSportsTime;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBurnCalories;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final TextView tvTrainValueName;

  @NonNull
  public final View v;

  private ActivityCourseTrainBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChartTrain, @NonNull LinearLayout llCourseTrainBack,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull RewriteRecyclerView rvTrain, @NonNull TextView tvAllRun,
      @NonNull TextView tvAllRunName, @NonNull TextView tvAllSportsTime,
      @NonNull TextView tvAttention, @NonNull TextView tvBurnCalories,
      @NonNull TextView tvChartUnit, @NonNull TextView tvTrainValueName, @NonNull View v) {
    this.rootView = rootView;
    this.lineChartTrain = lineChartTrain;
    this.llCourseTrainBack = llCourseTrainBack;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rvTrain = rvTrain;
    this.tvAllRun = tvAllRun;
    this.tvAllRunName = tvAllRunName;
    this.tvAllSportsTime = tvAllSportsTime;
    this.tvAttention = tvAttention;
    this.tvBurnCalories = tvBurnCalories;
    this.tvChartUnit = tvChartUnit;
    this.tvTrainValueName = tvTrainValueName;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; parent only supplies layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_course_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTrainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run top to bottom: if both ll_One and tv_attention were absent, the break at ll_One
    // leaves id at R.id.ll_One, and only that name appears in the message.
    missingId: {
      id = R.id.lineChartTrain;
      LineChart lineChartTrain = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTrain == null) {
        break missingId;
      }

      id = R.id.ll_course_train_back;
      LinearLayout llCourseTrainBack = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTrainBack == null) {
        break missingId;
      }

      id = R.id.ll_One;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_Two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rv_train;
      RewriteRecyclerView rvTrain = ViewBindings.findChildViewById(rootView, id);
      if (rvTrain == null) {
        break missingId;
      }

      id = R.id.tv_allRun;
      TextView tvAllRun = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRun == null) {
        break missingId;
      }

      id = R.id.tv_allRunName;
      TextView tvAllRunName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRunName == null) {
        break missingId;
      }

      id = R.id.tv_all_sports_time;
      TextView tvAllSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_burn_calories;
      TextView tvBurnCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnCalories == null) {
        break missingId;
      }

      id = R.id.tv_chart_unit;
      TextView tvChartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_train_value_name;
      TextView tvTrainValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainValueName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Seven TextView arguments come in a row, so a reordering here would still compile but would
      // wire fields to the wrong views.
      return new ActivityCourseTrainBinding((LinearLayout) rootView, lineChartTrain,
          llCourseTrainBack, llOne, llTwo, rvTrain, tvAllRun, tvAllRunName, tvAllSportsTime,
          tvAttention, tvBurnCalories, tvChartUnit, tvTrainValueName, v);
    }
    // Resolves the last assigned id to its resource name only to build the message, using the
    // resources reached through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
