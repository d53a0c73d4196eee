/*
 * Holds typed references to the eight child views of the item_plan_list layout, whose root must be
 * a LinearLayout, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds every child by ID, stops at the first one that is absent, and otherwise fills
 * the private constructor. All fields are final, so one instance stays tied to the single view
 * tree it was bound to.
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

public final class ItemPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDeleteSelect;

  @NonNull
  public final RelativeLayout rlGoTrain;

  @NonNull
  public final RelativeLayout rlPlanMore;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvGoTrain;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPredictBurnCalories;

  @NonNull
  public final TextView tvTrainStage;

  private ItemPlanListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDeleteSelect,
      @NonNull RelativeLayout rlGoTrain, @NonNull RelativeLayout rlPlanMore,
      @NonNull TextView tvAllTime, @NonNull TextView tvGoTrain, @NonNull TextView tvPlanName,
      @NonNull TextView tvPredictBurnCalories, @NonNull TextView tvTrainStage) {
    this.rootView = rootView;
    this.ivDeleteSelect = ivDeleteSelect;
    this.rlGoTrain = rlGoTrain;
    this.rlPlanMore = rlPlanMore;
    this.tvAllTime = tvAllTime;
    this.tvGoTrain = tvGoTrain;
    this.tvPlanName = tvPlanName;
    this.tvPredictBurnCalories = tvPredictBurnCalories;
    this.tvTrainStage = tvTrainStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand rather than through inflate, because inflate with attachToRoot
    // true returns the parent while bind needs the inflated root. Passing attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so breaking out leaves id naming the view that
    // was missing. Lookups stop at the first gap, and any views found before it are dropped.
    missingId: {
      id = R.id.iv_delete_select;
      TextView ivDeleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSelect == null) {
        break missingId;
      }

      id = R.id.rl_go_train;
      RelativeLayout rlGoTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlGoTrain == null) {
        break missingId;
      }

      id = R.id.rl_plan_more;
      RelativeLayout rlPlanMore = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanMore == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_go_train;
      TextView tvGoTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTrain == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_predict_burn_calories;
      TextView tvPredictBurnCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictBurnCalories == null) {
        break missingId;
      }

      id = R.id.tv_train_stage;
      TextView tvTrainStage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainStage == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ItemPlanListBinding((LinearLayout) rootView, ivDeleteSelect, rlGoTrain, rlPlanMore,
          tvAllTime, tvGoTrain, tvPlanName, tvPredictBurnCalories, tvTrainStage);
    }
    // If tv_all_time were absent, id would still hold R.id.tv_all_time, and the message would end
    // with its full name in package:id/tv_all_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
