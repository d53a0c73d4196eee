/*
 * Binds fragment_calories_week, a LinearLayout root, to a LineChart, the RelativeLayout
 * rlWeekDetail, two RewriteRecyclerViews and a calorie TextView. Both inflate overloads pass the
 * inflated root to bind. bind resolves line_chart, rl_weekDetail, rv_date, rv_weekDetail and
 * tv_calorie_value in that order. It returns a binding only when all five exist, and otherwise
 * throws a NullPointerException with the first missing resource name.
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

import com.github.mikephil.charting.charts.LineChart;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class FragmentCaloriesWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlWeekDetail;

  /**
   * Typed as RewriteRecyclerView, so a view of another class at rv_date or rv_weekDetail makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final RewriteRecyclerView rvWeekDetail;

  @NonNull
  public final TextView tvCalorieValue;

  /**
   * Private so that every instance comes through bind, which has already checked each view for
   * null.
   */
  private FragmentCaloriesWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull RelativeLayout rlWeekDetail,
      @NonNull RewriteRecyclerView rvDate, @NonNull RewriteRecyclerView rvWeekDetail,
      @NonNull TextView tvCalorieValue) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rlWeekDetail = rlWeekDetail;
    this.rvDate = rvDate;
    this.rvWeekDetail = rvWeekDetail;
    this.tvCalorieValue = tvCalorieValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaloriesWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaloriesWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching below keeps bind working on the
    // layout root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calories_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaloriesWeekBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // A failed lookup leaves id at that view. If line_chart, rl_weekDetail and rv_date are found
    // but rv_weekDetail is not, the message names rv_weekDetail, and tv_calorie_value is never
    // searched.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rl_weekDetail;
      RelativeLayout rlWeekDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekDetail == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_weekDetail;
      RewriteRecyclerView rvWeekDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDetail == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException even though all five children were found.
      return new FragmentCaloriesWeekBinding((LinearLayout) rootView, lineChart, rlWeekDetail,
          rvDate, rvWeekDetail, tvCalorieValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
