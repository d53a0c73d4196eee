/*
 * Holds typed references to the views of the fragment_sports_time_year layout. A caller gets one
 * from inflate, which builds the view tree and hands its root to bind, or from bind directly on a
 * tree already built from that layout. bind finds all eight required children in a fixed order,
 * and the private constructor runs only once every one is present, so each public field is
 * non-null. The fields are final, so a binding keeps pointing at the views that existed when bind
 * ran.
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

public final class FragmentSportsTimeYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlYearDetail;

  @NonNull
  public final RelativeLayout rlYearLeft;

  @NonNull
  public final RelativeLayout rlYearRight;

  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final RewriteRecyclerView rvYearDetail;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvYearName;

  private FragmentSportsTimeYearBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull RelativeLayout rlYearDetail,
      @NonNull RelativeLayout rlYearLeft, @NonNull RelativeLayout rlYearRight,
      @NonNull RewriteRecyclerView rvDate, @NonNull RewriteRecyclerView rvYearDetail,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvYearName) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rlYearDetail = rlYearDetail;
    this.rlYearLeft = rlYearLeft;
    this.rlYearRight = rlYearRight;
    this.rvDate = rvDate;
    this.rvYearDetail = rvYearDetail;
    this.tvCalorieValue = tvCalorieValue;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsTimeYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build LayoutParams for the root and the layout
    // attributes set on it in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsTimeYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's
    // LayoutParams from parent and still return the inflated root; with true it would return
    // parent, which bind could not cast.
    View root = inflater.inflate(R.layout.fragment_sports_time_year, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsTimeYearBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rlYearDetail;
      RelativeLayout rlYearDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlYearDetail == null) {
        break missingId;
      }

      id = R.id.rlYearLeft;
      RelativeLayout rlYearLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlYearLeft == null) {
        break missingId;
      }

      id = R.id.rlYearRight;
      RelativeLayout rlYearRight = ViewBindings.findChildViewById(rootView, id);
      if (rlYearRight == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvYearDetail;
      RewriteRecyclerView rvYearDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvYearDetail == null) {
        break missingId;
      }

      id = R.id.tvCalorieValue;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tvYearName;
      TextView tvYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSportsTimeYearBinding((LinearLayout) rootView, lineChart, rlYearDetail,
          rlYearLeft, rlYearRight, rvDate, rvYearDetail, tvCalorieValue, tvYearName);
    }
    // Only reached through a break. For example, if tvYearName is absent, the first seven lookups
    // succeed, id is left at R.id.tvYearName, and its resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
