/*
 * Holds typed references to fifty views of the activity_set_week_target layout plus its root, so
 * callers reach widgets through fields instead of repeated id lookups. An instance is obtained
 * through inflate, which builds the layout and delegates to bind, or through bind directly on a
 * view tree that already exists. bind looks up each id in a fixed order, and only if all are found
 * does it pass the results to the private constructor, which just stores them. The object keeps no
 * other state and all fields are final, so one instance always describes one view tree; a newly
 * inflated tree needs a new bind call.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.OrangeMyCircleProgressView;
import com.yp.lib_common.view.PurpleMyCircleProgressView;
import com.yp.lib_common.view.RewriteRecyclerView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout; the
 * constructor is private, so inside this class bind is the one path that creates instances, and
 * inflate reaches it through bind.
 */
public final class ActivitySetWeekTargetBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * the passed view to RelativeLayout, so a layout whose root has another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two circular progress views have distinct classes, purple and orange, so each field is
   * typed to its own class and bind needs a matching class under each id.
   */
  @NonNull
  public final PurpleMyCircleProgressView circleProgressPurple;

  @NonNull
  public final OrangeMyCircleProgressView circleProgressYellow;

  /**
   * etSetBurning and etSetTime are the only EditText fields, and so the only editable text inputs
   * this binding exposes; reading or validating their text is left to the caller.
   */
  @NonNull
  public final EditText etSetBurning;

  @NonNull
  public final EditText etSetTime;

  @NonNull
  public final ImageView ivMyFragmentDurationHint;

  @NonNull
  public final ImageView ivMyFragmentEnergyHint;

  /**
   * The five ivSelect image views share their suffixes with the five llSelect layouts further
   * down, but the binding stores them independently and links none of them to the others.
   */
  @NonNull
  public final ImageView ivSelectClimb;

  @NonNull
  public final ImageView ivSelectEll;

  @NonNull
  public final ImageView ivSelectRow;

  @NonNull
  public final ImageView ivSelectSpin;

  @NonNull
  public final ImageView ivSelectTreadmill;

  @NonNull
  public final ImageView ivSetBurning;

  @NonNull
  public final ImageView ivSetTime;

  /**
   * The ll fields are LinearLayout references except llSetBurning; the binding attaches no
   * listeners or layout changes to any of them.
   */
  @NonNull
  public final LinearLayout llDurationName;

  @NonNull
  public final LinearLayout llEnergyData;

  @NonNull
  public final LinearLayout llEnergyName;

  @NonNull
  public final LinearLayout llRecommendMore;

  @NonNull
  public final LinearLayout llSelectClimb;

  @NonNull
  public final LinearLayout llSelectDevice;

  @NonNull
  public final LinearLayout llSelectEll;

  @NonNull
  public final LinearLayout llSelectRow;

  @NonNull
  public final LinearLayout llSelectSpin;

  @NonNull
  public final LinearLayout llSelectTreadmill;

  /**
   * Despite its ll prefix this field is a RelativeLayout, matching the type bind looks it up as,
   * so code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llSetBurning;

  @NonNull
  public final LinearLayout llSetTarget;

  @NonNull
  public final LinearLayout llSetWeekBack;

  /**
   * Stored as found; the binding never changes its visibility or state, so showing and hiding it
   * is up to the caller.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * The rl fields are RelativeLayout containers; no click listeners are set here, so whatever
   * behaviour sits behind rlSetTargetComplete or rlSelectDeviceCancel is wired by the caller.
   */
  @NonNull
  public final RelativeLayout rlChangeDevice;

  @NonNull
  public final RelativeLayout rlSelectDeviceCancel;

  @NonNull
  public final RelativeLayout rlSelectDeviceComplete;

  @NonNull
  public final RelativeLayout rlSetTarget;

  @NonNull
  public final RelativeLayout rlSetTargetCancel;

  @NonNull
  public final RelativeLayout rlSetTargetComplete;

  @NonNull
  public final RelativeLayout rlSetTargetProgress;

  @NonNull
  public final RelativeLayout rlSetTime;

  @NonNull
  public final RelativeLayout rlSetWeekTarget;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Both lists are RewriteRecyclerView instances; bind attaches neither an adapter nor a layout
   * manager, so callers must set both before the lists show anything.
   */
  @NonNull
  public final RewriteRecyclerView rvCourseList;

  @NonNull
  public final RewriteRecyclerView rvWeek;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The tv fields are plain TextView references; the binding writes no text, so each shows
   * whatever the layout sets until a caller updates it.
   */
  @NonNull
  public final TextView tvActConsume;

  @NonNull
  public final TextView tvActDuration;

  @NonNull
  public final TextView tvDateBurning;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFragmentMyOne;

  @NonNull
  public final TextView tvSetBurningUnit;

  @NonNull
  public final TextView tvSetTimeUnit;

  @NonNull
  public final TextView tvTargetConsume;

  @NonNull
  public final TextView tvTargetDuration;

  /**
   * Typed only as View, so bind accepts any view class under the id v and callers needing more
   * than View methods must cast it.
   */
  @NonNull
  public final View v;

  /**
   * Stores each argument in the field of the same name without checks; the NonNull annotations are
   * hints only, and bind, the only caller in this class, passes views it has already tested
   * against null.
   */
  private ActivitySetWeekTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull PurpleMyCircleProgressView circleProgressPurple,
      @NonNull OrangeMyCircleProgressView circleProgressYellow, @NonNull EditText etSetBurning,
      @NonNull EditText etSetTime, @NonNull ImageView ivMyFragmentDurationHint,
      @NonNull ImageView ivMyFragmentEnergyHint, @NonNull ImageView ivSelectClimb,
      @NonNull ImageView ivSelectEll, @NonNull ImageView ivSelectRow, @NonNull ImageView ivSelectSpin,
      @NonNull ImageView ivSelectTreadmill, @NonNull ImageView ivSetBurning,
      @NonNull ImageView ivSetTime, @NonNull LinearLayout llDurationName,
      @NonNull LinearLayout llEnergyData, @NonNull LinearLayout llEnergyName,
      @NonNull LinearLayout llRecommendMore, @NonNull LinearLayout llSelectClimb,
      @NonNull LinearLayout llSelectDevice, @NonNull LinearLayout llSelectEll,
      @NonNull LinearLayout llSelectRow, @NonNull LinearLayout llSelectSpin,
      @NonNull LinearLayout llSelectTreadmill, @NonNull RelativeLayout llSetBurning,
      @NonNull LinearLayout llSetTarget, @NonNull LinearLayout llSetWeekBack,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlChangeDevice,
      @NonNull RelativeLayout rlSelectDeviceCancel,
      @NonNull RelativeLayout rlSelectDeviceComplete, @NonNull RelativeLayout rlSetTarget,
      @NonNull RelativeLayout rlSetTargetCancel, @NonNull RelativeLayout rlSetTargetComplete,
      @NonNull RelativeLayout rlSetTargetProgress, @NonNull RelativeLayout rlSetTime,
      @NonNull RelativeLayout rlSetWeekTarget, @NonNull RelativeLayout rlTitle,
      @NonNull RewriteRecyclerView rvCourseList, @NonNull RewriteRecyclerView rvWeek,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvActConsume,
      @NonNull TextView tvActDuration, @NonNull TextView tvDateBurning,
      @NonNull TextView tvDateTime, @NonNull TextView tvFragmentMyOne,
      @NonNull TextView tvSetBurningUnit, @NonNull TextView tvSetTimeUnit,
      @NonNull TextView tvTargetConsume, @NonNull TextView tvTargetDuration, @NonNull View v) {
    this.rootView = rootView;
    this.circleProgressPurple = circleProgressPurple;
    this.circleProgressYellow = circleProgressYellow;
    this.etSetBurning = etSetBurning;
    this.etSetTime = etSetTime;
    this.ivMyFragmentDurationHint = ivMyFragmentDurationHint;
    this.ivMyFragmentEnergyHint = ivMyFragmentEnergyHint;
    this.ivSelectClimb = ivSelectClimb;
    this.ivSelectEll = ivSelectEll;
    this.ivSelectRow = ivSelectRow;
    this.ivSelectSpin = ivSelectSpin;
    this.ivSelectTreadmill = ivSelectTreadmill;
    this.ivSetBurning = ivSetBurning;
    this.ivSetTime = ivSetTime;
    this.llDurationName = llDurationName;
    this.llEnergyData = llEnergyData;
    this.llEnergyName = llEnergyName;
    this.llRecommendMore = llRecommendMore;
    this.llSelectClimb = llSelectClimb;
    this.llSelectDevice = llSelectDevice;
    this.llSelectEll = llSelectEll;
    this.llSelectRow = llSelectRow;
    this.llSelectSpin = llSelectSpin;
    this.llSelectTreadmill = llSelectTreadmill;
    this.llSetBurning = llSetBurning;
    this.llSetTarget = llSetTarget;
    this.llSetWeekBack = llSetWeekBack;
    this.loadingView = loadingView;
    this.rlChangeDevice = rlChangeDevice;
    this.rlSelectDeviceCancel = rlSelectDeviceCancel;
    this.rlSelectDeviceComplete = rlSelectDeviceComplete;
    this.rlSetTarget = rlSetTarget;
    this.rlSetTargetCancel = rlSetTargetCancel;
    this.rlSetTargetComplete = rlSetTargetComplete;
    this.rlSetTargetProgress = rlSetTargetProgress;
    this.rlSetTime = rlSetTime;
    this.rlSetWeekTarget = rlSetWeekTarget;
    this.rlTitle = rlTitle;
    this.rvCourseList = rvCourseList;
    this.rvWeek = rvWeek;
    this.scrollView = scrollView;
    this.tvActConsume = tvActConsume;
    this.tvActDuration = tvActDuration;
    this.tvDateBurning = tvDateBurning;
    this.tvDateTime = tvDateTime;
    this.tvFragmentMyOne = tvFragmentMyOne;
    this.tvSetBurningUnit = tvSetBurningUnit;
    this.tvSetTimeUnit = tvSetTimeUnit;
    this.tvTargetConsume = tvTargetConsume;
    this.tvTargetDuration = tvTargetDuration;
    this.v = v;
  }

  /**
   * Returns the view bind received, declared as RelativeLayout through the covariant return so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built standalone; with no parent,
   * LayoutInflater has no ViewGroup to build LayoutParams from, and the root's layout_ attributes
   * are dropped.
   */
  @NonNull
  public static ActivitySetWeekTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when attachToParent is true, adds the root to
   * parent itself, so the value passed to bind is the layout root rather than parent. A non-null
   * parent still lets LayoutInflater build layout params for the root. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySetWeekTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_week_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and which holds all fifty ids, whether it
   * came from inflate or from elsewhere. findChildViewById searches through rootView's children,
   * so the root's own id is not what is matched. Each step writes its id into the shared local id
   * before searching, so after a failed lookup id still names the view that was not found.
   */
  @NonNull
  public static ActivitySetWeekTargetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block stands in for fifty nested ifs: break missingId jumps past the return to
    // the error code after the block, and only a full pass through every check reaches the
    // constructor.
    missingId: {
      // Lookups run in the same order as the fields, which is alphabetical by field name, so when
      // several ids are absent the error names the earliest one in that order.
      id = R.id.circle_progress_purple;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment;
      // a layout holding a different class under this id throws ClassCastException here rather
      // than reporting a missing view.
      PurpleMyCircleProgressView circleProgressPurple = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressPurple == null) {
        break missingId;
      }

      id = R.id.circle_progress_yellow;
      OrangeMyCircleProgressView circleProgressYellow = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressYellow == null) {
        break missingId;
      }

      id = R.id.et_set_burning;
      EditText etSetBurning = ViewBindings.findChildViewById(rootView, id);
      if (etSetBurning == null) {
        break missingId;
      }

      id = R.id.et_set_time;
      EditText etSetTime = ViewBindings.findChildViewById(rootView, id);
      if (etSetTime == null) {
        break missingId;
      }

      id = R.id.iv_my_fragment_duration_hint;
      ImageView ivMyFragmentDurationHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFragmentDurationHint == null) {
        break missingId;
      }

      id = R.id.iv_my_fragment_energy_hint;
      ImageView ivMyFragmentEnergyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFragmentEnergyHint == null) {
        break missingId;
      }

      id = R.id.iv_select_climb;
      ImageView ivSelectClimb = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectClimb == null) {
        break missingId;
      }

      id = R.id.iv_select_ell;
      ImageView ivSelectEll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEll == null) {
        break missingId;
      }

      id = R.id.iv_select_row;
      ImageView ivSelectRow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRow == null) {
        break missingId;
      }

      id = R.id.iv_select_spin;
      ImageView ivSelectSpin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSpin == null) {
        break missingId;
      }

      id = R.id.iv_select_treadmill;
      ImageView ivSelectTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTreadmill == null) {
        break missingId;
      }

      id = R.id.iv_set_burning;
      ImageView ivSetBurning = ViewBindings.findChildViewById(rootView, id);
      if (ivSetBurning == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.ll_duration_name;
      LinearLayout llDurationName = ViewBindings.findChildViewById(rootView, id);
      if (llDurationName == null) {
        break missingId;
      }

      id = R.id.ll_energy_data;
      LinearLayout llEnergyData = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyData == null) {
        break missingId;
      }

      id = R.id.ll_energy_name;
      LinearLayout llEnergyName = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyName == null) {
        break missingId;
      }

      id = R.id.ll_recommend_more;
      LinearLayout llRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendMore == null) {
        break missingId;
      }

      id = R.id.ll_select_climb;
      LinearLayout llSelectClimb = ViewBindings.findChildViewById(rootView, id);
      if (llSelectClimb == null) {
        break missingId;
      }

      id = R.id.ll_select_device;
      LinearLayout llSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDevice == null) {
        break missingId;
      }

      id = R.id.ll_select_ell;
      LinearLayout llSelectEll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectEll == null) {
        break missingId;
      }

      id = R.id.ll_select_row;
      LinearLayout llSelectRow = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRow == null) {
        break missingId;
      }

      id = R.id.ll_select_spin;
      LinearLayout llSelectSpin = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSpin == null) {
        break missingId;
      }

      id = R.id.ll_select_treadmill;
      LinearLayout llSelectTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTreadmill == null) {
        break missingId;
      }

      // Worked case: if the layout lacks ll_set_burning, the 23 lookups before this one succeed,
      // this 24th returns null, the break leaves id equal to R.id.ll_set_burning, and the
      // exception message ends with that resource name.
      id = R.id.ll_set_burning;
      RelativeLayout llSetBurning = ViewBindings.findChildViewById(rootView, id);
      if (llSetBurning == null) {
        break missingId;
      }

      id = R.id.ll_set_target;
      LinearLayout llSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (llSetTarget == null) {
        break missingId;
      }

      id = R.id.ll_set_week_back;
      LinearLayout llSetWeekBack = ViewBindings.findChildViewById(rootView, id);
      if (llSetWeekBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_change_device;
      RelativeLayout rlChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeDevice == null) {
        break missingId;
      }

      id = R.id.rl_select_device_cancel;
      RelativeLayout rlSelectDeviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDeviceCancel == null) {
        break missingId;
      }

      id = R.id.rl_select_device_complete;
      RelativeLayout rlSelectDeviceComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDeviceComplete == null) {
        break missingId;
      }

      id = R.id.rl_set_target;
      RelativeLayout rlSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTarget == null) {
        break missingId;
      }

      id = R.id.rl_set_target_cancel;
      RelativeLayout rlSetTargetCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTargetCancel == null) {
        break missingId;
      }

      id = R.id.rl_set_target_complete;
      RelativeLayout rlSetTargetComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTargetComplete == null) {
        break missingId;
      }

      id = R.id.rl_set_target_progress;
      RelativeLayout rlSetTargetProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTargetProgress == null) {
        break missingId;
      }

      id = R.id.rl_set_time;
      RelativeLayout rlSetTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTime == null) {
        break missingId;
      }

      id = R.id.rl_set_week_target;
      RelativeLayout rlSetWeekTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlSetWeekTarget == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RewriteRecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RewriteRecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_act_consume;
      TextView tvActConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvActConsume == null) {
        break missingId;
      }

      id = R.id.tv_act_duration;
      TextView tvActDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActDuration == null) {
        break missingId;
      }

      id = R.id.tv_date_burning;
      TextView tvDateBurning = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBurning == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_fragment_my_one;
      TextView tvFragmentMyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentMyOne == null) {
        break missingId;
      }

      id = R.id.tv_set_burning_unit;
      TextView tvSetBurningUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBurningUnit == null) {
        break missingId;
      }

      id = R.id.tv_set_time_unit;
      TextView tvSetTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_target_consume;
      TextView tvTargetConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetConsume == null) {
        break missingId;
      }

      id = R.id.tv_target_duration;
      TextView tvTargetDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDuration == null) {
        break missingId;
      }

      // Last of the fifty checks; getting past it means every local is non-null, which is what
      // lets the constructor store them without checks of its own.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast is unchecked at compile time: a root of another type passes every lookup and then
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivitySetWeekTargetBinding((RelativeLayout) rootView, circleProgressPurple,
          circleProgressYellow, etSetBurning, etSetTime, ivMyFragmentDurationHint,
          ivMyFragmentEnergyHint, ivSelectClimb, ivSelectEll, ivSelectRow, ivSelectSpin,
          ivSelectTreadmill, ivSetBurning, ivSetTime, llDurationName, llEnergyData, llEnergyName,
          llRecommendMore, llSelectClimb, llSelectDevice, llSelectEll, llSelectRow, llSelectSpin,
          llSelectTreadmill, llSetBurning, llSetTarget, llSetWeekBack, loadingView, rlChangeDevice,
          rlSelectDeviceCancel, rlSelectDeviceComplete, rlSetTarget, rlSetTargetCancel,
          rlSetTargetComplete, rlSetTargetProgress, rlSetTime, rlSetWeekTarget, rlTitle,
          rvCourseList, rvWeek, scrollView, tvActConsume, tvActDuration, tvDateBurning,
          tvDateTime, tvFragmentMyOne, tvSetBurningUnit, tvSetTimeUnit, tvTargetConsume,
          tvTargetDuration, v);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/entry form, such as a name ending in id/rl_title, and throws
    // Resources.NotFoundException instead if no such resource exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding;
    // nothing here catches it, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
