/*
 * Binds the fragment_sports_time_month layout, whose root is a LinearLayout holding a LineChart,
 * two RewriteRecyclerViews, three RelativeLayouts, an expand/hide row and three TextViews, into
 * typed final fields. Callers use inflate, which inflates the layout and delegates to bind, or
 * call bind on a view they already have. bind checks the eleven IDs in a fixed order and, on the
 * first miss, throws a NullPointerException that names that ID. On success all fields are non-null
 * and refer to views inside the root that getRoot returns.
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

public final class FragmentSportsTimeMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandAndHide;

  /**
   * The chart type comes from the MPAndroidChart library. The layout must declare a LineChart
   * under line_chart for the typed lookup to match.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llExpandAndHide;

  @NonNull
  public final RelativeLayout rlMonthDetail;

  @NonNull
  public final RelativeLayout rlMonthLeft;

  @NonNull
  public final RelativeLayout rlMonthRight;

  /**
   * rv_date is also used by the week layout's binding. The two classes resolve the same ID name
   * within different layouts.
   */
  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final RewriteRecyclerView rvMonthDetail;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvExpandAndHide;

  @NonNull
  public final TextView tvMonthName;

  private FragmentSportsTimeMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandAndHide, @NonNull LineChart lineChart,
      @NonNull LinearLayout llExpandAndHide, @NonNull RelativeLayout rlMonthDetail,
      @NonNull RelativeLayout rlMonthLeft, @NonNull RelativeLayout rlMonthRight,
      @NonNull RewriteRecyclerView rvDate, @NonNull RewriteRecyclerView rvMonthDetail,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvExpandAndHide,
      @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.ivExpandAndHide = ivExpandAndHide;
    this.lineChart = lineChart;
    this.llExpandAndHide = llExpandAndHide;
    this.rlMonthDetail = rlMonthDetail;
    this.rlMonthLeft = rlMonthLeft;
    this.rlMonthRight = rlMonthRight;
    this.rvDate = rvDate;
    this.rvMonthDetail = rvMonthDetail;
    this.tvCalorieValue = tvCalorieValue;
    this.tvExpandAndHide = tvExpandAndHide;
    this.tvMonthName = tvMonthName;
  }

  /**
   * Unlike the share bindings, this root is a LinearLayout, so the override returns that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsTimeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root is then placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsTimeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, is used only for layout params. attachToRoot stays false so the
    // returned view is the layout's LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_sports_time_month, parent, false);
    // A true flag with a null parent cannot work here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsTimeMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming exactly the view
    // that was not found. Later views are never checked.
    missingId: {
      id = R.id.iv_expand_and_hide;
      ImageView ivExpandAndHide = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAndHide == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // A lookup declared as LineChart only holds if the layout actually has a LineChart under
      // this ID.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_expand_and_hide;
      LinearLayout llExpandAndHide = ViewBindings.findChildViewById(rootView, id);
      if (llExpandAndHide == null) {
        break missingId;
      }

      id = R.id.rl_month_detail;
      RelativeLayout rlMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthDetail == null) {
        break missingId;
      }

      id = R.id.rl_month_left;
      RelativeLayout rlMonthLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthLeft == null) {
        break missingId;
      }

      id = R.id.rl_month_right;
      RelativeLayout rlMonthRight = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthRight == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_month_detail;
      RewriteRecyclerView rvMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthDetail == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_expand_and_hide;
      TextView tvExpandAndHide = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAndHide == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // The cast to LinearLayout fixes the layout's root type. A different root breaks here with a
      // ClassCastException, not with the missing-view message.
      return new FragmentSportsTimeMonthBinding((LinearLayout) rootView, ivExpandAndHide, lineChart,
          llExpandAndHide, rlMonthDetail, rlMonthLeft, rlMonthRight, rvDate, rvMonthDetail,
          tvCalorieValue, tvExpandAndHide, tvMonthName);
    }
    // Resolves the failing numeric ID through the root's Resources, so the message reads as an ID
    // name such as package:id/rv_month_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
