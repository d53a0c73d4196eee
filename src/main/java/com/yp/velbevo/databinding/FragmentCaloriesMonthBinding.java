/*
 * Maps the fragment_calories_month layout, which has a LinearLayout root, to eight final view
 * fields. These are a LineChart, two RewriteRecyclerViews, the views ll_expandAndHide,
 * iv_expandAndHide and tv_expandAndHide, the RelativeLayout rl_monthDetail and the TextView
 * tv_calorie_value. Both inflate paths end in bind. bind finds each id in a fixed order and passes
 * the views to the private constructor, or throws naming the first id not found. No listeners,
 * adapters or chart data are set in this class.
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
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class FragmentCaloriesMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandAndHide;

  /**
   * LineChart comes from the MPAndroidChart library; this class only holds the reference and
   * applies no data or styling.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llExpandAndHide;

  @NonNull
  public final RelativeLayout rlMonthDetail;

  /**
   * The lookup is typed as RewriteRecyclerView, so a plain RecyclerView at rv_date or
   * rv_monthDetail would make bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final RewriteRecyclerView rvMonthDetail;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvExpandAndHide;

  /**
   * Private: only bind calls it, after every one of the eight views has been found non-null.
   */
  private FragmentCaloriesMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandAndHide, @NonNull LineChart lineChart,
      @NonNull LinearLayout llExpandAndHide, @NonNull RelativeLayout rlMonthDetail,
      @NonNull RewriteRecyclerView rvDate, @NonNull RewriteRecyclerView rvMonthDetail,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvExpandAndHide) {
    this.rootView = rootView;
    this.ivExpandAndHide = ivExpandAndHide;
    this.lineChart = lineChart;
    this.llExpandAndHide = llExpandAndHide;
    this.rlMonthDetail = rlMonthDetail;
    this.rvDate = rvDate;
    this.rvMonthDetail = rvMonthDetail;
    this.tvCalorieValue = tvCalorieValue;
    this.tvExpandAndHide = tvExpandAndHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaloriesMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaloriesMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching LayoutParams. Attaching is a separate
    // step so bind receives the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calories_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaloriesMonthBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Each break leaves id at the lookup that failed. For example, if iv_expandAndHide, line_chart
    // and ll_expandAndHide are found but rl_monthDetail is not, id equals R.id.rl_monthDetail, and
    // the views after it are never searched.
    missingId: {
      id = R.id.iv_expandAndHide;
      ImageView ivExpandAndHide = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAndHide == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_expandAndHide;
      LinearLayout llExpandAndHide = ViewBindings.findChildViewById(rootView, id);
      if (llExpandAndHide == null) {
        break missingId;
      }

      id = R.id.rl_monthDetail;
      RelativeLayout rlMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthDetail == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_monthDetail;
      RewriteRecyclerView rvMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthDetail == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_expandAndHide;
      TextView tvExpandAndHide = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAndHide == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentCaloriesMonthBinding((LinearLayout) rootView, ivExpandAndHide, lineChart,
          llExpandAndHide, rlMonthDetail, rvDate, rvMonthDetail, tvCalorieValue, tvExpandAndHide);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
