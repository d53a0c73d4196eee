/*
 * Binds the item_clock_in_month layout: a RelativeLayout root containing a nested RelativeLayout,
 * a RewriteRecyclerView and two TextViews. The inflate overloads produce a detached root,
 * optionally add it to a parent, and then call bind. bind resolves the four children in
 * declaration order and builds the object only if each one is found. Otherwise bind throws an
 * exception naming the first child that is absent.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class ItemClockInMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout distinct from the root; getRoot returns the outer one, not this field.
   */
  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RewriteRecyclerView rvData;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthName;

  private ItemClockInMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMonth, @NonNull RewriteRecyclerView rvData,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.rlMonth = rlMonth;
    this.rvData = rvData;
    this.tvMonth = tvMonth;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are discarded during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clock_in_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInMonthBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      // The found view must really be a RewriteRecyclerView; a different class under rv_data
      // throws ClassCastException at this assignment.
      id = R.id.rv_data;
      RewriteRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // The outer cast assumes the layout root is a RelativeLayout.
      return new ItemClockInMonthBinding((RelativeLayout) rootView, rlMonth, rvData, tvMonth,
          tvMonthName);
    }
    // Example: if rl_month and rv_data are found but tv_month is not, id is R.id.tv_month, and
    // tv_month_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
