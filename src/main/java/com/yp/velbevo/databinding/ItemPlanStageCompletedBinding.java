/*
 * Binds the item_plan_stage_completed layout, which has the same shape as the stage binding: a
 * LinearLayout root, also published as llBg, and four required TextViews. Control passes from
 * either inflate overload to bind. bind casts the root, looks up tv_plan_num, tv_slope, tv_speed
 * and tv_time in that order, and throws a NullPointerException naming the first absent ID.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemPlanStageCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, assigned from the cast in bind.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvSlope;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  private ItemPlanStageCompletedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvPlanNum, @NonNull TextView tvSlope, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvPlanNum = tvPlanNum;
    this.tvSlope = tvSlope;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanStageCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanStageCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind sees its root; addView then attaches it if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_stage_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanStageCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a non-LinearLayout root fails with ClassCastException before any ID is
      // checked.
      LinearLayout llBg = (LinearLayout) rootView;

      // id is set ahead of each lookup so the failure path can name the missing view.
      id = R.id.tv_plan_num;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_slope;
      TextView tvSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvSlope == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPlanStageCompletedBinding((LinearLayout) rootView, llBg, tvPlanNum, tvSlope,
          tvSpeed, tvTime);
    }
    // Example: a layout lacking tv_time passes three lookups and reports package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
