/*
 * Gives typed, non-null references to the 35 child views of the activity_plan_sports_detail
 * layout, whose root is a RelativeLayout. Callers either inflate the layout through an inflate
 * overload or pass an existing view to bind. Both routes meet in bind, which checks each child in
 * declaration order and either builds the holder or throws on the first absent one. The binding
 * keeps no state beyond these final references, so all visibility, text and list handling for the
 * panels stays with the caller.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class ActivityPlanSportsDetailBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewPlanName;

  @NonNull
  public final LinearLayout llAddTrain;

  /**
   * The ll_bottom_* and rl_bottom_* views are bound one by one like every other child. Nothing
   * here groups them or tracks which panel is shown, so showing and hiding them is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout llBottomAddTrainContent;

  @NonNull
  public final LinearLayout llBottomSelectSlope;

  @NonNull
  public final LinearLayout llBottomSelectTrainSpeed;

  @NonNull
  public final LinearLayout llBottomSelectTrainTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEditNewPlanNameDelete;

  @NonNull
  public final LinearLayout llMoreDeleteTrain;

  @NonNull
  public final LinearLayout llMoreEditTrain;

  @NonNull
  public final LinearLayout llMoreInsertTrain;

  @NonNull
  public final LinearLayout llNewAddPlanContent;

  @NonNull
  public final LinearLayout llPlanSportsDetailBack;

  @NonNull
  public final LinearLayout llPlanSportsDetailMoreContent;

  @NonNull
  public final RelativeLayout rlBottomAddTrain;

  @NonNull
  public final RelativeLayout rlBottomCancelAddTrain;

  @NonNull
  public final RelativeLayout rlBottomCompleteAddTrain;

  @NonNull
  public final RelativeLayout rlBottomStartPlan;

  @NonNull
  public final RelativeLayout rlCompletePlan;

  @NonNull
  public final RelativeLayout rlNewAddPlan;

  @NonNull
  public final RelativeLayout rlPlanSportsDetailMore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The recycler comes back exactly as the layout inflated it. This binding sets no adapter or
   * layout manager, so the caller must supply both before any items can appear.
   */
  @NonNull
  public final RewriteRecyclerView rvContent;

  @NonNull
  public final TextView tvBottomAddTrainName;

  @NonNull
  public final TextView tvBottomSelectSlope;

  @NonNull
  public final TextView tvBottomSelectTrainSpeed;

  @NonNull
  public final TextView tvBottomSelectTrainTime;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLaveInputNum;

  @NonNull
  public final TextView tvMoreTrainName;

  @NonNull
  public final TextView tvNewPlanCancel;

  @NonNull
  public final TextView tvNewPlanConfirm;

  @NonNull
  public final TextView tvPlanSportsDetailTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * This field is held only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View v;

  /**
   * The constructor is private, so the only way to get an instance is bind. bind reaches this call
   * only after every lookup returned non-null, so no field of a live binding is null.
   */
  private ActivityPlanSportsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPlanName, @NonNull LinearLayout llAddTrain,
      @NonNull LinearLayout llBottomAddTrainContent, @NonNull LinearLayout llBottomSelectSlope,
      @NonNull LinearLayout llBottomSelectTrainSpeed, @NonNull LinearLayout llBottomSelectTrainTime,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEditNewPlanNameDelete,
      @NonNull LinearLayout llMoreDeleteTrain, @NonNull LinearLayout llMoreEditTrain,
      @NonNull LinearLayout llMoreInsertTrain, @NonNull LinearLayout llNewAddPlanContent,
      @NonNull LinearLayout llPlanSportsDetailBack,
      @NonNull LinearLayout llPlanSportsDetailMoreContent,
      @NonNull RelativeLayout rlBottomAddTrain,
      @NonNull RelativeLayout rlBottomCancelAddTrain,
      @NonNull RelativeLayout rlBottomCompleteAddTrain,
      @NonNull RelativeLayout rlBottomStartPlan, @NonNull RelativeLayout rlCompletePlan,
      @NonNull RelativeLayout rlNewAddPlan, @NonNull RelativeLayout rlPlanSportsDetailMore,
      @NonNull RelativeLayout rlTitle, @NonNull RewriteRecyclerView rvContent,
      @NonNull TextView tvBottomAddTrainName, @NonNull TextView tvBottomSelectSlope,
      @NonNull TextView tvBottomSelectTrainSpeed, @NonNull TextView tvBottomSelectTrainTime,
      @NonNull TextView tvComplete, @NonNull TextView tvLaveInputNum,
      @NonNull TextView tvMoreTrainName, @NonNull TextView tvNewPlanCancel,
      @NonNull TextView tvNewPlanConfirm, @NonNull TextView tvPlanSportsDetailTitle,
      @NonNull TextView tvUnit, @NonNull View v) {
    this.rootView = rootView;
    this.etNewPlanName = etNewPlanName;
    this.llAddTrain = llAddTrain;
    this.llBottomAddTrainContent = llBottomAddTrainContent;
    this.llBottomSelectSlope = llBottomSelectSlope;
    this.llBottomSelectTrainSpeed = llBottomSelectTrainSpeed;
    this.llBottomSelectTrainTime = llBottomSelectTrainTime;
    this.llContent = llContent;
    this.llEditNewPlanNameDelete = llEditNewPlanNameDelete;
    this.llMoreDeleteTrain = llMoreDeleteTrain;
    this.llMoreEditTrain = llMoreEditTrain;
    this.llMoreInsertTrain = llMoreInsertTrain;
    this.llNewAddPlanContent = llNewAddPlanContent;
    this.llPlanSportsDetailBack = llPlanSportsDetailBack;
    this.llPlanSportsDetailMoreContent = llPlanSportsDetailMoreContent;
    this.rlBottomAddTrain = rlBottomAddTrain;
    this.rlBottomCancelAddTrain = rlBottomCancelAddTrain;
    this.rlBottomCompleteAddTrain = rlBottomCompleteAddTrain;
    this.rlBottomStartPlan = rlBottomStartPlan;
    this.rlCompletePlan = rlCompletePlan;
    this.rlNewAddPlan = rlNewAddPlan;
    this.rlPlanSportsDetailMore = rlPlanSportsDetailMore;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvBottomAddTrainName = tvBottomAddTrainName;
    this.tvBottomSelectSlope = tvBottomSelectSlope;
    this.tvBottomSelectTrainSpeed = tvBottomSelectTrainSpeed;
    this.tvBottomSelectTrainTime = tvBottomSelectTrainTime;
    this.tvComplete = tvComplete;
    this.tvLaveInputNum = tvLaveInputNum;
    this.tvMoreTrainName = tvMoreTrainName;
    this.tvNewPlanCancel = tvNewPlanCancel;
    this.tvNewPlanConfirm = tvNewPlanConfirm;
    this.tvPlanSportsDetailTitle = tvPlanSportsDetailTitle;
    this.tvUnit = tvUnit;
    this.v = v;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return of
   * ViewBinding. Callers can then use RelativeLayout methods on it or pass it straight to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSportsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSportsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new view. So the view is
    // always inflated detached and added with addView only when requested, and either way bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_plan_sports_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSportsDetailBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id set to the first missing view's
    // id. Example: if ll_content is absent, the six lookups before it succeed and the seventh
    // breaks. The message then names ll_content, and later ids such as rl_title are never checked.
    int id;
    missingId: {
      // findChildViewById has a generic return, so each typed variable adds an implicit cast. If
      // the layout puts a different widget class under an id, this throws ClassCastException
      // instead of the missing-view NullPointerException below.
      id = R.id.etNewPlanName;
      EditText etNewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etNewPlanName == null) {
        break missingId;
      }

      id = R.id.ll_add_train;
      LinearLayout llAddTrain = ViewBindings.findChildViewById(rootView, id);
      if (llAddTrain == null) {
        break missingId;
      }

      id = R.id.ll_bottom_add_train_content;
      LinearLayout llBottomAddTrainContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAddTrainContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_select_slope;
      LinearLayout llBottomSelectSlope = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelectSlope == null) {
        break missingId;
      }

      id = R.id.ll_bottom_select_train_speed;
      LinearLayout llBottomSelectTrainSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelectTrainSpeed == null) {
        break missingId;
      }

      id = R.id.ll_bottom_select_train_time;
      LinearLayout llBottomSelectTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelectTrainTime == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit_new_plan_name_delete;
      LinearLayout llEditNewPlanNameDelete = ViewBindings.findChildViewById(rootView, id);
      if (llEditNewPlanNameDelete == null) {
        break missingId;
      }

      id = R.id.ll_more_delete_train;
      LinearLayout llMoreDeleteTrain = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDeleteTrain == null) {
        break missingId;
      }

      id = R.id.ll_more_edit_train;
      LinearLayout llMoreEditTrain = ViewBindings.findChildViewById(rootView, id);
      if (llMoreEditTrain == null) {
        break missingId;
      }

      id = R.id.ll_more_insert_train;
      LinearLayout llMoreInsertTrain = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInsertTrain == null) {
        break missingId;
      }

      id = R.id.ll_new_add_plan_content;
      LinearLayout llNewAddPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (llNewAddPlanContent == null) {
        break missingId;
      }

      id = R.id.ll_plan_sports_detail_back;
      LinearLayout llPlanSportsDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llPlanSportsDetailBack == null) {
        break missingId;
      }

      id = R.id.ll_plan_sports_detail_more_content;
      LinearLayout llPlanSportsDetailMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (llPlanSportsDetailMoreContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom_add_train;
      RelativeLayout rlBottomAddTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAddTrain == null) {
        break missingId;
      }

      id = R.id.rl_bottom_cancel_add_train;
      RelativeLayout rlBottomCancelAddTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomCancelAddTrain == null) {
        break missingId;
      }

      id = R.id.rl_bottom_complete_add_train;
      RelativeLayout rlBottomCompleteAddTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomCompleteAddTrain == null) {
        break missingId;
      }

      id = R.id.rl_bottom_start_plan;
      RelativeLayout rlBottomStartPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomStartPlan == null) {
        break missingId;
      }

      id = R.id.rl_complete_plan;
      RelativeLayout rlCompletePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlCompletePlan == null) {
        break missingId;
      }

      id = R.id.rl_new_add_plan;
      RelativeLayout rlNewAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlNewAddPlan == null) {
        break missingId;
      }

      id = R.id.rl_plan_sports_detail_more;
      RelativeLayout rlPlanSportsDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanSportsDetailMore == null) {
        break missingId;
      }

      // rl_title and tv_complete also appear in the other plan layouts. Each lookup is scoped to
      // this rootView, so a shared id only ever resolves to the view inside this layout.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RewriteRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_add_train_name;
      TextView tvBottomAddTrainName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAddTrainName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_select_slope;
      TextView tvBottomSelectSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSelectSlope == null) {
        break missingId;
      }

      id = R.id.tv_bottom_select_train_speed;
      TextView tvBottomSelectTrainSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSelectTrainSpeed == null) {
        break missingId;
      }

      id = R.id.tv_bottom_select_train_time;
      TextView tvBottomSelectTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSelectTrainTime == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_lave_input_num;
      TextView tvLaveInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLaveInputNum == null) {
        break missingId;
      }

      id = R.id.tv_more_train_name;
      TextView tvMoreTrainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTrainName == null) {
        break missingId;
      }

      id = R.id.tv_new_plan_cancel;
      TextView tvNewPlanCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlanCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_plan_confirm;
      TextView tvNewPlanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlanConfirm == null) {
        break missingId;
      }

      id = R.id.tv_plan_sports_detail_title;
      TextView tvPlanSportsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSportsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This id is also bound as a plain View in activity_plan_sports. As there, any widget class
      // under it passes this check.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root cast is not covered by the lookups above. A root of another class throws
      // ClassCastException here, after all 35 children have already been found.
      return new ActivityPlanSportsDetailBinding((RelativeLayout) rootView, etNewPlanName,
          llAddTrain, llBottomAddTrainContent, llBottomSelectSlope, llBottomSelectTrainSpeed,
          llBottomSelectTrainTime, llContent, llEditNewPlanNameDelete, llMoreDeleteTrain,
          llMoreEditTrain, llMoreInsertTrain, llNewAddPlanContent, llPlanSportsDetailBack,
          llPlanSportsDetailMoreContent, rlBottomAddTrain, rlBottomCancelAddTrain,
          rlBottomCompleteAddTrain, rlBottomStartPlan, rlCompletePlan, rlNewAddPlan,
          rlPlanSportsDetailMore, rlTitle, rvContent, tvBottomAddTrainName, tvBottomSelectSlope,
          tvBottomSelectTrainSpeed, tvBottomSelectTrainTime, tvComplete, tvLaveInputNum,
          tvMoreTrainName, tvNewPlanCancel, tvNewPlanConfirm, tvPlanSportsDetailTitle, tvUnit, v);
    }
    // Resources.getResourceName gives the full package:type/name of the first missing id, so the
    // message identifies the exact layout entry. Throwing here keeps the contract that every
    // public field of a returned binding is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
