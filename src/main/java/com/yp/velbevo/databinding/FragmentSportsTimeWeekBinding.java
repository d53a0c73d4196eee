/*
 * Binds the fragment_sports_time_week layout, a LinearLayout root with a LineChart, two
 * RewriteRecyclerViews, three RelativeLayouts and two TextViews, to typed final fields. inflate
 * creates the view tree and passes its root to bind. bind resolves the eight IDs one after another
 * and builds the binding only if every one is present. Otherwise it throws a NullPointerException
 * that names the first missing ID.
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

public final class FragmentSportsTimeWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlWeekDetail;

  @NonNull
  public final RelativeLayout rlWeekLeft;

  @NonNull
  public final RelativeLayout rlWeekRight;

  /**
   * The same rv_date ID name appears in the month layout's binding. Each binding looks it up only
   * under its own root.
   */
  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final RewriteRecyclerView rvWeekDetail;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvWeekName;

  private FragmentSportsTimeWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull RelativeLayout rlWeekDetail,
      @NonNull RelativeLayout rlWeekLeft, @NonNull RelativeLayout rlWeekRight,
      @NonNull RewriteRecyclerView rvDate, @NonNull RewriteRecyclerView rvWeekDetail,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rlWeekDetail = rlWeekDetail;
    this.rlWeekLeft = rlWeekLeft;
    this.rlWeekRight = rlWeekRight;
    this.rvDate = rvDate;
    this.rvWeekDetail = rvWeekDetail;
    this.tvCalorieValue = tvCalorieValue;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsTimeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsTimeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own LinearLayout root rather
    // than the parent. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_sports_time_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsTimeWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first failing lookup breaks out of this block. The IDs after it are left unchecked, and
    // id names the failure.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rl_week_detail;
      RelativeLayout rlWeekDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekDetail == null) {
        break missingId;
      }

      id = R.id.rl_week_left;
      RelativeLayout rlWeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekLeft == null) {
        break missingId;
      }

      id = R.id.rl_week_right;
      RelativeLayout rlWeekRight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekRight == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_week_detail;
      RewriteRecyclerView rvWeekDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDetail == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // All eight views were found. The root must be a LinearLayout for this cast to succeed.
      return new FragmentSportsTimeWeekBinding((LinearLayout) rootView, lineChart, rlWeekDetail,
          rlWeekLeft, rlWeekRight, rvDate, rvWeekDetail, tvCalorieValue, tvWeekName);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
