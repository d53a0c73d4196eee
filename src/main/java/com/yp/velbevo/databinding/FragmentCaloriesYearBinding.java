/*
 * Binds fragment_calories_year, whose root is a LinearLayout, to five final fields: a LineChart,
 * the RelativeLayout rlYearDetail, two RewriteRecyclerViews and a calorie TextView. inflate
 * inflates the layout and delegates to bind. bind looks up line_chart, rl_yearDetail, rv_date,
 * rv_yearDetail and tv_calorie_value in that order, then builds the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentCaloriesYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlYearDetail;

  /**
   * The lookup is typed as RewriteRecyclerView, so a view of a different class at rv_date or
   * rv_yearDetail causes a ClassCastException inside bind.
   */
  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final RewriteRecyclerView rvYearDetail;

  @NonNull
  public final TextView tvCalorieValue;

  /**
   * Private; instances exist only after bind has found all five views non-null.
   */
  private FragmentCaloriesYearBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull RelativeLayout rlYearDetail,
      @NonNull RewriteRecyclerView rvDate, @NonNull RewriteRecyclerView rvYearDetail,
      @NonNull TextView tvCalorieValue) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rlYearDetail = rlYearDetail;
    this.rvDate = rvDate;
    this.rvYearDetail = rvYearDetail;
    this.tvCalorieValue = tvCalorieValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaloriesYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaloriesYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for LayoutParams but never attaches, so bind receives the layout
    // root. Attaching follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calories_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaloriesYearBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Each break keeps id at the lookup that failed. With rl_yearDetail missing, line_chart is
    // found, rl_yearDetail fails, and the three later ids are never searched, so the message names
    // rl_yearDetail.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rl_yearDetail;
      RelativeLayout rlYearDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlYearDetail == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_yearDetail;
      RewriteRecyclerView rvYearDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvYearDetail == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a LinearLayout root.
      return new FragmentCaloriesYearBinding((LinearLayout) rootView, lineChart, rlYearDetail,
          rvDate, rvYearDetail, tvCalorieValue);
    }
    // Converts the failed int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
