/*
 * Turns the weight statistics layout into one object with a typed reference to each of its views,
 * so callers need no lookups of their own. Both inflate overloads inflate
 * R.layout.activity_weight_statistics and pass the root to bind. Bind looks up each listed id
 * under that root in a fixed order and hands the results to the private constructor. The first id
 * that matches nothing stops bind before any object exists, and its resource name goes into a
 * NullPointerException, so a returned binding holds no null views. The binding keeps no other
 * state, and each call to inflate or bind yields a new, independent instance.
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
import androidx.viewpager.widget.ViewPager;

import com.yp.lib_common.view.DecimalScaleRulerView;
import com.yp.velbevo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public view field is final and set once by the constructor, which only bind calls. To add a
 * view, add the field, a constructor parameter, its assignment, a lookup in bind and an argument
 * in the matching position, or parameters and arguments fall out of step.
 */
public final class ActivityWeightStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type comes from the cast in bind,
   * so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFatChange;

  @NonNull
  public final ImageView ivMuscleChange;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivWegihtChange;

  @NonNull
  public final LinearLayout llAddWeight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSupplementWeight;

  @NonNull
  public final LinearLayout llWeightStatisticsBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlConnectBodyFatScale;

  @NonNull
  public final RelativeLayout rlDateLeft;

  @NonNull
  public final RelativeLayout rlDateRight;

  @NonNull
  public final RelativeLayout rlSelectWeight;

  @NonNull
  public final RelativeLayout rlSelectWeightFinish;

  @NonNull
  public final RelativeLayout rlWeightStatisticsTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFatChange;

  @NonNull
  public final TextView tvMeasurementRecord;

  @NonNull
  public final TextView tvMuscleChange;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSelectSupplementTime;

  @NonNull
  public final TextView tvSelectWeight;

  @NonNull
  public final TextView tvSelectWeightSure;

  @NonNull
  public final TextView tvWeightChange;

  @NonNull
  public final View v;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DecimalScaleRulerView weightRulerView;

  /**
   * Only stores views bind has already checked; it does no null checks of its own.
   */
  private ActivityWeightStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFatChange, @NonNull ImageView ivMuscleChange, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull ImageView ivWegihtChange,
      @NonNull LinearLayout llAddWeight, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSupplementWeight, @NonNull LinearLayout llWeightStatisticsBack,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlConnectBodyFatScale,
      @NonNull RelativeLayout rlDateLeft, @NonNull RelativeLayout rlDateRight,
      @NonNull RelativeLayout rlSelectWeight, @NonNull RelativeLayout rlSelectWeightFinish,
      @NonNull RelativeLayout rlWeightStatisticsTitle, @NonNull TextView tvDate,
      @NonNull TextView tvFatChange, @NonNull TextView tvMeasurementRecord,
      @NonNull TextView tvMuscleChange, @NonNull TextView tvOne,
      @NonNull TextView tvSelectSupplementTime, @NonNull TextView tvSelectWeight,
      @NonNull TextView tvSelectWeightSure, @NonNull TextView tvWeightChange, @NonNull View v,
      @NonNull ViewPager viewPager, @NonNull DecimalScaleRulerView weightRulerView) {
    this.rootView = rootView;
    this.ivFatChange = ivFatChange;
    this.ivMuscleChange = ivMuscleChange;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivWegihtChange = ivWegihtChange;
    this.llAddWeight = llAddWeight;
    this.llBottom = llBottom;
    this.llSupplementWeight = llSupplementWeight;
    this.llWeightStatisticsBack = llWeightStatisticsBack;
    this.magicIndicator = magicIndicator;
    this.rlConnectBodyFatScale = rlConnectBodyFatScale;
    this.rlDateLeft = rlDateLeft;
    this.rlDateRight = rlDateRight;
    this.rlSelectWeight = rlSelectWeight;
    this.rlSelectWeightFinish = rlSelectWeightFinish;
    this.rlWeightStatisticsTitle = rlWeightStatisticsTitle;
    this.tvDate = tvDate;
    this.tvFatChange = tvFatChange;
    this.tvMeasurementRecord = tvMeasurementRecord;
    this.tvMuscleChange = tvMuscleChange;
    this.tvOne = tvOne;
    this.tvSelectSupplementTime = tvSelectSupplementTime;
    this.tvSelectWeight = tvSelectWeight;
    this.tvSelectWeightSure = tvSelectWeightSure;
    this.tvWeightChange = tvWeightChange;
    this.v = v;
    this.viewPager = viewPager;
    this.weightRulerView = weightRulerView;
  }

  /**
   * Returns the same view object that was given to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the result is attached nowhere.
   */
  @NonNull
  public static ActivityWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. The parent therefore
   * only supplies layout parameters for the root, and bind always gets the layout's own root,
   * never the parent.
   */
  @NonNull
  public static ActivityWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight_statistics, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // with false, the caller must add the root to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these ids, not only on one inflated by the
   * methods above, as long as its root is a RelativeLayout.
   */
  @NonNull
  public static ActivityWeightStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, so only a full pass reaches the return
    // inside it and code after the block runs only for a missing view. The label and the String
    // declared after the block share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      // Lookups run in field order, and id is overwritten before each one. For example, if
      // iv_fat_change is found but iv_muscle_change is not, the second break leaves id equal to
      // R.id.iv_muscle_change, and only that view is reported even if later ones are missing too.
      id = R.id.iv_fat_change;
      // findChildViewById returns its result through an unchecked generic cast. A view found under
      // this id but of a different class therefore fails at this assignment with
      // ClassCastException rather than taking the break path.
      ImageView ivFatChange = ViewBindings.findChildViewById(rootView, id);
      if (ivFatChange == null) {
        break missingId;
      }

      id = R.id.iv_muscle_change;
      ImageView ivMuscleChange = ViewBindings.findChildViewById(rootView, id);
      if (ivMuscleChange == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_wegiht_change;
      ImageView ivWegihtChange = ViewBindings.findChildViewById(rootView, id);
      if (ivWegihtChange == null) {
        break missingId;
      }

      id = R.id.ll_add_weight;
      LinearLayout llAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (llAddWeight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_supplement_weight;
      LinearLayout llSupplementWeight = ViewBindings.findChildViewById(rootView, id);
      if (llSupplementWeight == null) {
        break missingId;
      }

      id = R.id.ll_weight_statistics_back;
      LinearLayout llWeightStatisticsBack = ViewBindings.findChildViewById(rootView, id);
      if (llWeightStatisticsBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_connect_body_fat_scale;
      RelativeLayout rlConnectBodyFatScale = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectBodyFatScale == null) {
        break missingId;
      }

      id = R.id.rl_date_left;
      RelativeLayout rlDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLeft == null) {
        break missingId;
      }

      id = R.id.rl_date_right;
      RelativeLayout rlDateRight = ViewBindings.findChildViewById(rootView, id);
      if (rlDateRight == null) {
        break missingId;
      }

      id = R.id.rl_select_weight;
      RelativeLayout rlSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWeight == null) {
        break missingId;
      }

      id = R.id.rl_select_weight_finish;
      RelativeLayout rlSelectWeightFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWeightFinish == null) {
        break missingId;
      }

      id = R.id.rl_weight_statistics_title;
      RelativeLayout rlWeightStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fat_change;
      TextView tvFatChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFatChange == null) {
        break missingId;
      }

      id = R.id.tv_measurement_record;
      TextView tvMeasurementRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementRecord == null) {
        break missingId;
      }

      id = R.id.tv_muscle_change;
      TextView tvMuscleChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleChange == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_select_supplement_time;
      TextView tvSelectSupplementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSupplementTime == null) {
        break missingId;
      }

      id = R.id.tv_select_weight;
      TextView tvSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeight == null) {
        break missingId;
      }

      id = R.id.tv_select_weight_sure;
      TextView tvSelectWeightSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeightSure == null) {
        break missingId;
      }

      id = R.id.tv_weight_change;
      TextView tvWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChange == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The only id written in camel case, unlike the snake_case ids above, so the lookup must use
      // R.id.weightRulerView as it stands.
      id = R.id.weightRulerView;
      DecimalScaleRulerView weightRulerView = ViewBindings.findChildViewById(rootView, id);
      if (weightRulerView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's root element
      // is a RelativeLayout, and the argument order must match the constructor's parameter list.
      return new ActivityWeightStatisticsBinding((RelativeLayout) rootView, ivFatChange,
          ivMuscleChange, ivOne, ivTwo, ivWegihtChange, llAddWeight, llBottom, llSupplementWeight,
          llWeightStatisticsBack, magicIndicator, rlConnectBodyFatScale, rlDateLeft, rlDateRight,
          rlSelectWeight, rlSelectWeightFinish, rlWeightStatisticsTitle, tvDate, tvFatChange,
          tvMeasurementRecord, tvMuscleChange, tvOne, tvSelectSupplementTime, tvSelectWeight,
          tvSelectWeightSure, tvWeightChange, v, viewPager, weightRulerView);
    }
    // id still holds the id of the failed lookup here; getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout that lacks any of
    // these ids makes bind fail on every call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
