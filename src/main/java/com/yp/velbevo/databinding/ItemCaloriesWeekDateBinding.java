/*
 * Binds the item_calories_week_date layout: the root RelativeLayout, a nested RelativeLayout,
 * rl_blue_round, and a TextView, tv_date, all held in final fields. Its structure matches the
 * month-date binding, but it inflates its own layout resource. Instances come only from bind,
 * reached directly or through inflate.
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

public final class ItemCaloriesWeekDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBlueRound;

  @NonNull
  public final TextView tvDate;

  private ItemCaloriesWeekDateBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCaloriesWeekDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, the same as passing
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaloriesWeekDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calories_week_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaloriesWeekDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // rl_blue_round is looked up before tv_date, so when both are absent the exception names
    // rl_blue_round.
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

      return new ItemCaloriesWeekDateBinding((RelativeLayout) rootView, rlBlueRound, tvDate);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
