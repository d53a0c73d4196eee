/*
 * Inflates activity_chart_text and binds its single required LineChart, lineChartPace, under a
 * RelativeLayout root. Both inflate overloads go through bind, which either returns a binding
 * holding the chart or throws a NullPointerException naming the missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.yp.velbevo.R;

public final class ActivityChartTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lineChartPace;

  private ActivityChartTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChartPace) {
    this.rootView = rootView;
    this.lineChartPace = lineChartPace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_chart_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineChartPace;
      LineChart lineChartPace = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPace == null) {
        break missingId;
      }

      // Reached only once the chart is found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityChartTextBinding((RelativeLayout) rootView, lineChartPace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
