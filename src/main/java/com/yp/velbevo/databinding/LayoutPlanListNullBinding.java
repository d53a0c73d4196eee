/*
 * Binds the empty-plan-list layout, whose LinearLayout root is also exposed as llOne and which
 * holds an rl_null_add_plan RelativeLayout. Both inflate paths end in bind, which needs only that
 * one child and throws if it is absent.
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

public final class LayoutPlanListNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlNullAddPlan;

  private LayoutPlanListNullBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout rlNullAddPlan) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.rlNullAddPlan = rlNullAddPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanListNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanListNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_list_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanListNullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llOne and rootView are the same object; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.rl_null_add_plan;
      // The lookup takes its type from this assignment, so a view with this id that is not a
      // RelativeLayout fails with ClassCastException rather than being treated as missing.
      RelativeLayout rlNullAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlNullAddPlan == null) {
        break missingId;
      }

      return new LayoutPlanListNullBinding((LinearLayout) rootView, llOne, rlNullAddPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
