/*
 * Binds the plan list content layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView for the entries, and bottom add and delete plan controls. The inflate overloads
 * create the tree, and bind resolves five children in a fixed order, stopping at the first missing
 * one and throwing with its name. The root is also exposed as rlOne, so rlOne and getRoot() return
 * the same object.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

public final class LayoutPlanListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomAddPlan;

  @NonNull
  public final LinearLayout llBottomDeletePlan;

  @NonNull
  public final RelativeLayout rlBottomAddPlan;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sr;

  private LayoutPlanListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomAddPlan, @NonNull LinearLayout llBottomDeletePlan,
      @NonNull RelativeLayout rlBottomAddPlan, @NonNull RelativeLayout rlOne,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.llBottomAddPlan = llBottomAddPlan;
    this.llBottomDeletePlan = llBottomDeletePlan;
    this.rlBottomAddPlan = rlBottomAddPlan;
    this.rlOne = rlOne;
    this.rvContent = rvContent;
    this.sr = sr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_list_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, addView appends the root after parent's existing children;
      // parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanListContentBinding bind(@NonNull View rootView) {
    // Lookup order is ll_bottom_add_plan, ll_bottom_delete_plan, rl_bottom_add_plan, rv_content,
    // sr; the error reports the first of these that is absent, for example sr only when the other
    // four exist.
    int id;
    missingId: {
      id = R.id.ll_bottom_add_plan;
      LinearLayout llBottomAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAddPlan == null) {
        break missingId;
      }

      id = R.id.ll_bottom_delete_plan;
      LinearLayout llBottomDeletePlan = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDeletePlan == null) {
        break missingId;
      }

      id = R.id.rl_bottom_add_plan;
      RelativeLayout rlBottomAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAddPlan == null) {
        break missingId;
      }

      // rlOne needs no lookup because it is the root cast to RelativeLayout; this cast runs only
      // after the first three lookups succeed.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      return new LayoutPlanListContentBinding((RelativeLayout) rootView, llBottomAddPlan,
          llBottomDeletePlan, rlBottomAddPlan, rlOne, rvContent, sr);
    }
    // A null from findChildViewById is never returned to the caller; it becomes a
    // NullPointerException carrying a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
