/*
 * Gives callers typed references to the parts of a sport chart layout: a LineChart, an ImageView,
 * a LinearLayout, a RelativeLayout and six TextViews. Inflation uses R.layout.layout_sport_chart
 * and then calls bind. bind looks up each child id in order and throws, naming the first one not
 * found. Unlike the other fields, rlOne is not looked up; it is taken from the root, so rlOne and
 * getRoot return the same object.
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

import com.github.mikephil.charting.charts.LineChart;
import com.yp.velbevo.R;

public final class LayoutSportChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llOne;

  /**
   * Same object as rootView, so any change made through rlOne also affects the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverageUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopUnit;

  @NonNull
  public final TextView tvUnit;

  private LayoutSportChartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoint,
      @NonNull LineChart lineChart, @NonNull LinearLayout llOne, @NonNull RelativeLayout rlOne,
      @NonNull TextView tvAverage, @NonNull TextView tvAverageUnit, @NonNull TextView tvName,
      @NonNull TextView tvTop, @NonNull TextView tvTopUnit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.lineChart = lineChart;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.tvAverage = tvAverage;
    this.tvAverageUnit = tvAverageUnit;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.tvTopUnit = tvTopUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching is done by hand, so the returned
    // root is the inflated view. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_sport_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById calls findViewById on each child of rootView, so the root's own id is never
   * matched. That is why rlOne is cast from the root instead of being looked up.
   */
  @NonNull
  public static LayoutSportChartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // rl_one is the root view itself
      RelativeLayout rlOne = (RelativeLayout) rootView;

      // Because the rlOne cast runs before this lookup, a root that is not a RelativeLayout throws
      // ClassCastException there, even when later text views are also missing.
      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_unit;
      TextView tvAverageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_unit;
      TextView tvTopUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as rlOne, so both fields refer to the one
      // root view.
      return new LayoutSportChartBinding((RelativeLayout) rootView, ivPoint, lineChart, llOne,
          rlOne, tvAverage, tvAverageUnit, tvName, tvTop, tvTopUnit, tvUnit);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into a name of the form package:id/entry, such as one ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
