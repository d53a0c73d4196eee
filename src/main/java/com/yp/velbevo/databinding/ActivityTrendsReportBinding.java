/*
 * Binds the activity_trends_report layout, a LinearLayout root with four required children, to
 * typed fields. Each inflate overload inflates the layout and passes the root to bind. bind
 * resolves the children by id in field order and throws a NullPointerException naming the first
 * one it cannot find. Two of the ids are read from the com.SuperKotlin.pictureviewer R class
 * instead of the app's.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityTrendsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTrendsReportBack;

  @NonNull
  public final RelativeLayout rlTelReport;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View v;

  private ActivityTrendsReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTrendsReportBack, @NonNull RelativeLayout rlTelReport,
      @NonNull RelativeLayout rlTitle, @NonNull View v) {
    this.rootView = rootView;
    this.llTrendsReportBack = llTrendsReportBack;
    this.rlTelReport = rlTelReport;
    this.rlTitle = rlTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The
    // optional addView follows, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trends_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendsReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_trends_report_back;
      LinearLayout llTrendsReportBack = ViewBindings.findChildViewById(rootView, id);
      if (llTrendsReportBack == null) {
        break missingId;
      }

      id = R.id.rl_tel_report;
      RelativeLayout rlTelReport = ViewBindings.findChildViewById(rootView, id);
      if (rlTelReport == null) {
        break missingId;
      }

      // rl_title and v are resolved through the com.SuperKotlin.pictureviewer R class, yet the
      // lookup still searches this layout's own view tree.
      id = com.SuperKotlin.pictureviewer.R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityTrendsReportBinding((LinearLayout) rootView, llTrendsReportBack,
          rlTelReport, rlTitle, v);
    }
    // If, for example, only v is absent, the three earlier lookups pass and id still holds the v
    // id when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
