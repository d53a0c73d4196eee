/*
 * Holds typed references to the eleven child views of the item_plan_sports layout, whose root must
 * be a LinearLayout. Either inflate overload flows into bind, which looks up each child in a fixed
 * order. It aborts on the first absent ID with a NullPointerException naming it, and otherwise
 * passes every view to the private constructor. The references are final, and getRoot hands back
 * the same root that was bound.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemPlanSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivDeleteSelect;

  @NonNull
  public final ImageView ivVip;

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

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries v_placeholder.
   */
  @NonNull
  public final View vPlaceholder;

  private ItemPlanSportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView ivDeleteSelect, @NonNull ImageView ivVip, @NonNull RelativeLayout rlGoTrain,
      @NonNull RelativeLayout rlPlanMore, @NonNull TextView tvAllTime, @NonNull TextView tvGoTrain,
      @NonNull TextView tvPlanName, @NonNull TextView tvPredictBurnCalories,
      @NonNull TextView tvTrainStage, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDeleteSelect = ivDeleteSelect;
    this.ivVip = ivVip;
    this.rlGoTrain = rlGoTrain;
    this.rlPlanMore = rlPlanMore;
    this.tvAllTime = tvAllTime;
    this.tvGoTrain = tvGoTrain;
    this.tvPlanName = tvPlanName;
    this.tvPredictBurnCalories = tvPredictBurnCalories;
    this.tvTrainStage = tvTrainStage;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent skips LayoutParams generation for the root and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here. The root is attached below so that bind gets
    // the inflated root rather than the parent that inflate would return with attachToRoot true.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSportsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // failed; views located before the gap are discarded.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches below rootView and yields null when no descendant has the ID. A
      // view of a different class under that ID fails the generic assignment with
      // ClassCastException.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete_select;
      TextView ivDeleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSelect == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all eleven views are found.
      return new ItemPlanSportsBinding((LinearLayout) rootView, ivBg, ivDeleteSelect, ivVip,
          rlGoTrain, rlPlanMore, tvAllTime, tvGoTrain, tvPlanName, tvPredictBurnCalories,
          tvTrainStage, vPlaceholder);
    }
    // For example, with iv_vip absent, the checks for iv_bg and iv_delete_select pass, id stops at
    // R.id.iv_vip, and the message ends with package:id/iv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
