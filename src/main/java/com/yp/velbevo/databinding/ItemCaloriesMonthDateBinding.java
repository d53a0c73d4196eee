/*
 * Wraps the item_calories_month_date layout, a RelativeLayout root holding a nested
 * RelativeLayout, rl_blue_round, and a TextView, tv_date. Both inflate overloads pass the inflated
 * root to bind. bind finds the two children and returns the holder, or throws with the name of the
 * first one it could not find.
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

import com.yp.velbevo.R;

public final class ItemCaloriesMonthDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container typed as RelativeLayout; the lookup in bind is generic, so the view with
   * this id must really be a RelativeLayout or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBlueRound;

  @NonNull
  public final TextView tvDate;

  private ItemCaloriesMonthDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBlueRound, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rlBlueRound = rlBlueRound;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaloriesMonthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaloriesMonthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attaching, when asked for, happens through
    // parent.addView below.
    View root = inflater.inflate(R.layout.item_calories_month_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaloriesMonthDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rl_blue_round;
      RelativeLayout rlBlueRound = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueRound == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Wraps the same root view that was passed in, so getRoot returns it.
      return new ItemCaloriesMonthDateBinding((RelativeLayout) rootView, rlBlueRound, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
