/*
 * Binds the pop_plan_list_more layout: two LinearLayout rows, a title TextView and the
 * RelativeLayout root, which is exposed both as getRoot() and as rlOne. The inflate overloads
 * build the view tree, and bind checks every required child by id and throws with the first
 * missing name instead of returning a partly filled binding.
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

import com.yp.velbevo.R;

public final class PopPlanListMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMoreDeletePlan;

  @NonNull
  public final LinearLayout llMoreEditPlan;

  /**
   * Holds the root view itself, not a separate child; bind assigns it without any lookup.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvPlanName;

  private PopPlanListMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMoreDeletePlan, @NonNull LinearLayout llMoreEditPlan,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.llMoreDeletePlan = llMoreDeletePlan;
    this.llMoreEditPlan = llMoreEditPlan;
    this.rlOne = rlOne;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root is added to parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_plan_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanListMoreBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go ll_more_delete_plan, ll_more_edit_plan, tv_plan_name; a layout missing the edit
    // row and the name reports only the edit row.
    missingId: {
      id = R.id.ll_more_delete_plan;
      LinearLayout llMoreDeletePlan = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDeletePlan == null) {
        break missingId;
      }

      id = R.id.ll_more_edit_plan;
      LinearLayout llMoreEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (llMoreEditPlan == null) {
        break missingId;
      }

      // Cast with no id assignment: this step cannot break out of the block, but it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlOne, so both fields share one
      // object.
      return new PopPlanListMoreBinding((RelativeLayout) rootView, llMoreDeletePlan, llMoreEditPlan,
          rlOne, tvPlanName);
    }
    // The id reaching this point is always one of the three looked-up children, because the rlOne
    // step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
