/*
 * Holds typed references to each view with an id that this binding needs from the
 * activity_remote_control layout, so callers can use final fields instead of looking views up
 * again and again. Either inflate overload builds the layout and passes its root to bind, or a
 * caller with a root it has already inflated calls bind directly. bind finds every id in a fixed
 * order and calls the private constructor only after all of them are found, so a binding never
 * holds a missing view. If any id is absent, no binding is built, and a NullPointerException names
 * the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.sports.view.RulerView;

/**
 * Every public field is marked non-null and is set once, in the constructor, from bind's lookups.
 * getRoot exposes the private root, which is typed RelativeLayout because bind casts the root to
 * that type.
 */
public final class ActivityRemoteControlBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the ViewBinding contract for getting at the
   * layout's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llLevelOne;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llSlope;

  @NonNull
  public final LinearLayout llTreamillRemoteControlBack;

  /**
   * LoadingView is a custom type, so the element with id loadingView must be a LoadingView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBlueToothConnect;

  @NonNull
  public final RelativeLayout rlChangeSpeedEight;

  @NonNull
  public final RelativeLayout rlChangeSpeedFour;

  @NonNull
  public final RelativeLayout rlChangeSpeedSix;

  @NonNull
  public final RelativeLayout rlChangeSpeedTwo;

  @NonNull
  public final RelativeLayout rlOne;

  /**
   * Declared as LinearLayout despite its prefix, because the element with id rl_play must be a
   * LinearLayout; the same holds for rlStop and rlUnlock.
   */
  @NonNull
  public final LinearLayout rlPlay;

  @NonNull
  public final LinearLayout rlStop;

  @NonNull
  public final RelativeLayout rlSubtract;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlUnlock;

  @NonNull
  public final RecyclerView rvIgniteModel;

  /**
   * The element with id slope_ruler_view must be a RulerView or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final RulerView slopeRulerView;

  @NonNull
  public final TextView tvChangeSpeedEight;

  @NonNull
  public final TextView tvChangeSpeedFour;

  @NonNull
  public final TextView tvChangeSpeedSix;

  @NonNull
  public final TextView tvChangeSpeedTwo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvLongClickSpeed;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSlopeUnit;

  @NonNull
  public final TextView tvSlopeValue;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  /**
   * Typed as plain View, so any kind of view with id v satisfies bind.
   */
  @NonNull
  public final View v;

  /**
   * Only bind calls this constructor. Many parameters share a type, so swapping two of them here
   * or in bind's call would still compile but would store the wrong views in the fields; the
   * parameter order and the call's argument order must stay in step.
   */
  private ActivityRemoteControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivConnectStatus, @NonNull ImageView ivPlay, @NonNull ImageView ivStop,
      @NonNull ImageView ivSubtract, @NonNull ImageView ivUnlock, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llLevelOne, @NonNull LinearLayout llOne, @NonNull LinearLayout llPace,
      @NonNull LinearLayout llSlope, @NonNull LinearLayout llTreamillRemoteControlBack,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlBlueToothConnect, @NonNull RelativeLayout rlChangeSpeedEight,
      @NonNull RelativeLayout rlChangeSpeedFour, @NonNull RelativeLayout rlChangeSpeedSix,
      @NonNull RelativeLayout rlChangeSpeedTwo, @NonNull RelativeLayout rlOne,
      @NonNull LinearLayout rlPlay, @NonNull LinearLayout rlStop, @NonNull RelativeLayout rlSubtract,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rlUnlock,
      @NonNull RecyclerView rvIgniteModel, @NonNull RulerView slopeRulerView,
      @NonNull TextView tvChangeSpeedEight, @NonNull TextView tvChangeSpeedFour,
      @NonNull TextView tvChangeSpeedSix, @NonNull TextView tvChangeSpeedTwo,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceName, @NonNull TextView tvKcal,
      @NonNull TextView tvLongClickSpeed, @NonNull TextView tvPace, @NonNull TextView tvPaceName,
      @NonNull TextView tvPlay, @NonNull TextView tvSlopeUnit, @NonNull TextView tvSlopeValue,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedName, @NonNull TextView tvSpeedUnit,
      @NonNull TextView tvTime, @NonNull TextView tvTimeUnit, @NonNull View v) {
    // No checks are made here, because bind only reaches the constructor once every lookup has
    // returned non-null.
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivConnectStatus = ivConnectStatus;
    this.ivPlay = ivPlay;
    this.ivStop = ivStop;
    this.ivSubtract = ivSubtract;
    this.ivUnlock = ivUnlock;
    this.llDistance = llDistance;
    this.llLevelOne = llLevelOne;
    this.llOne = llOne;
    this.llPace = llPace;
    this.llSlope = llSlope;
    this.llTreamillRemoteControlBack = llTreamillRemoteControlBack;
    this.loadingView = loadingView;
    this.rlAdd = rlAdd;
    this.rlBlueToothConnect = rlBlueToothConnect;
    this.rlChangeSpeedEight = rlChangeSpeedEight;
    this.rlChangeSpeedFour = rlChangeSpeedFour;
    this.rlChangeSpeedSix = rlChangeSpeedSix;
    this.rlChangeSpeedTwo = rlChangeSpeedTwo;
    this.rlOne = rlOne;
    this.rlPlay = rlPlay;
    this.rlStop = rlStop;
    this.rlSubtract = rlSubtract;
    this.rlTitle = rlTitle;
    this.rlUnlock = rlUnlock;
    this.rvIgniteModel = rvIgniteModel;
    this.slopeRulerView = slopeRulerView;
    this.tvChangeSpeedEight = tvChangeSpeedEight;
    this.tvChangeSpeedFour = tvChangeSpeedFour;
    this.tvChangeSpeedSix = tvChangeSpeedSix;
    this.tvChangeSpeedTwo = tvChangeSpeedTwo;
    this.tvDistance = tvDistance;
    this.tvDistanceName = tvDistanceName;
    this.tvKcal = tvKcal;
    this.tvLongClickSpeed = tvLongClickSpeed;
    this.tvPace = tvPace;
    this.tvPaceName = tvPaceName;
    this.tvPlay = tvPlay;
    this.tvSlopeUnit = tvSlopeUnit;
    this.tvSlopeValue = tvSlopeValue;
    this.tvSpeed = tvSpeed;
    this.tvSpeedName = tvSpeedName;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind, which is the layout view that inflate
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout attributes are not resolved against a parent,
    // and the root is not attached. The caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so that inflate returns the layout's own root rather than the parent. A
    // non-null parent still provides the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so root stays the layout view that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after the block. A successful pass
    // ends at the return and never reaches the throw.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if iv_add is found but iv_connect_status is not, the message names
      // iv_connect_status, and no later ids are checked.
      id = R.id.iv_add;
      // findChildViewById gives null when the id is absent under rootView. If the view it finds
      // has another type, the assignment throws a ClassCastException instead of taking the
      // missing-id path.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_level_one;
      LinearLayout llLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (llLevelOne == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_pace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.ll_slope;
      LinearLayout llSlope = ViewBindings.findChildViewById(rootView, id);
      if (llSlope == null) {
        break missingId;
      }

      id = R.id.ll_treamill_remote_control_back;
      LinearLayout llTreamillRemoteControlBack = ViewBindings.findChildViewById(rootView, id);
      if (llTreamillRemoteControlBack == null) {
        break missingId;
      }

      // The id name loadingView is camel case, unlike most ids here, and must match the layout
      // exactly.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_blue_tooth_connect;
      RelativeLayout rlBlueToothConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueToothConnect == null) {
        break missingId;
      }

      id = R.id.rl_change_speed_eight;
      RelativeLayout rlChangeSpeedEight = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSpeedEight == null) {
        break missingId;
      }

      id = R.id.rl_change_speed_four;
      RelativeLayout rlChangeSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSpeedFour == null) {
        break missingId;
      }

      id = R.id.rl_change_speed_six;
      RelativeLayout rlChangeSpeedSix = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSpeedSix == null) {
        break missingId;
      }

      id = R.id.rl_change_speed_two;
      RelativeLayout rlChangeSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSpeedTwo == null) {
        break missingId;
      }

      // rlOne is also a camel-case id and must match the layout exactly.
      id = R.id.rlOne;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_play;
      LinearLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_stop;
      LinearLayout rlStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStop == null) {
        break missingId;
      }

      id = R.id.rl_subtract;
      RelativeLayout rlSubtract = ViewBindings.findChildViewById(rootView, id);
      if (rlSubtract == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_unlock;
      LinearLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      id = R.id.rv_ignite_model;
      RecyclerView rvIgniteModel = ViewBindings.findChildViewById(rootView, id);
      if (rvIgniteModel == null) {
        break missingId;
      }

      id = R.id.slope_ruler_view;
      RulerView slopeRulerView = ViewBindings.findChildViewById(rootView, id);
      if (slopeRulerView == null) {
        break missingId;
      }

      id = R.id.tv_change_speed_eight;
      TextView tvChangeSpeedEight = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSpeedEight == null) {
        break missingId;
      }

      id = R.id.tv_change_speed_four;
      TextView tvChangeSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSpeedFour == null) {
        break missingId;
      }

      id = R.id.tv_change_speed_six;
      TextView tvChangeSpeedSix = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSpeedSix == null) {
        break missingId;
      }

      id = R.id.tv_change_speed_two;
      TextView tvChangeSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSpeedTwo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_name;
      TextView tvDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceName == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_long_click_speed;
      TextView tvLongClickSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClickSpeed == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_name;
      TextView tvPaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_slope_unit;
      TextView tvSlopeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSlopeUnit == null) {
        break missingId;
      }

      id = R.id.tv_slope_value;
      TextView tvSlopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSlopeValue == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_name;
      TextView tvSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      TextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      // This is the last lookup, so reaching its success branch means every required view was
      // found.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, such as the root made by inflate; any other view type
      // throws a ClassCastException here. The arguments follow the constructor's parameter order.
      return new ActivityRemoteControlBinding((RelativeLayout) rootView, ivAdd, ivConnectStatus,
          ivPlay, ivStop, ivSubtract, ivUnlock, llDistance, llLevelOne, llOne, llPace, llSlope,
          llTreamillRemoteControlBack, loadingView, rlAdd, rlBlueToothConnect, rlChangeSpeedEight,
          rlChangeSpeedFour, rlChangeSpeedSix, rlChangeSpeedTwo, rlOne, rlPlay, rlStop, rlSubtract,
          rlTitle, rlUnlock, rvIgniteModel, slopeRulerView, tvChangeSpeedEight, tvChangeSpeedFour,
          tvChangeSpeedSix, tvChangeSpeedTwo, tvDistance, tvDistanceName, tvKcal, tvLongClickSpeed,
          tvPace, tvPaceName, tvPlay, tvSlopeUnit, tvSlopeValue, tvSpeed, tvSpeedName, tvSpeedUnit,
          tvTime, tvTimeUnit, v);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked exception and no binding object; views found before the failure
    // are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
