/*
 * Wraps the view tree inflated from layout activity_get_blue_tooth and gives callers typed, final
 * references to twenty of its views. Either inflate overload builds the tree and passes it to
 * bind, or a caller holding an existing tree calls bind directly. bind is the only path to the
 * private constructor. It resolves each id in a fixed order and either returns a fully populated
 * binding or throws, so a returned instance never holds a null view.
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

import com.yp.lib_common.view.CustomProgressBar;
import com.yp.velbevo.R;

public final class ActivityGetBlueToothBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout because bind casts the view it receives to that class;
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressBar levelView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llResistance;

  @NonNull
  public final RelativeLayout rlResistanceAdd;

  @NonNull
  public final RelativeLayout rlResistanceReduce;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvCadence;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataOne;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvResistance;

  @NonNull
  public final TextView tvResistanceShow;

  @NonNull
  public final TextView tvSlope;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityGetBlueToothBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressBar levelView, @NonNull LinearLayout ll, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llResistance, @NonNull RelativeLayout rlResistanceAdd,
      @NonNull RelativeLayout rlResistanceReduce, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvCadence, @NonNull TextView tvCount, @NonNull TextView tvData,
      @NonNull TextView tvDataOne, @NonNull TextView tvDistance, @NonNull TextView tvHeartRate,
      @NonNull TextView tvKcal, @NonNull TextView tvPower, @NonNull TextView tvResistance,
      @NonNull TextView tvResistanceShow, @NonNull TextView tvSlope, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.ll = ll;
    this.llAll = llAll;
    this.llResistance = llResistance;
    this.rlResistanceAdd = rlResistanceAdd;
    this.rlResistanceReduce = rlResistanceReduce;
    this.rlTime = rlTime;
    this.tvCadence = tvCadence;
    this.tvCount = tvCount;
    this.tvData = tvData;
    this.tvDataOne = tvDataOne;
    this.tvDistance = tvDistance;
    this.tvHeartRate = tvHeartRate;
    this.tvKcal = tvKcal;
    this.tvPower = tvPower;
    this.tvResistance = tvResistance;
    this.tvResistanceShow = tvResistanceShow;
    this.tvSlope = tvSlope;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, so the whole bound tree can be placed on screen
    // or into a container as one unit.
    return rootView;
  }

  @NonNull
  public static ActivityGetBlueToothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root; false is
    // passed so that attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_get_blue_tooth, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // The fresh tree then goes through the same checks as any tree a caller binds itself.
    return bind(root);
  }

  @NonNull
  public static ActivityGetBlueToothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so a null result breaks out with id naming
    // exactly the view that failed; views found before it are discarded.
    missingId: {
      // Lookups run in the same order as the fields, starting with levelView, and the first absent
      // one stops the scan.
      id = R.id.level_view;
      // findChildViewById returns null when no view under rootView has the id; being generic, its
      // result is cast on assignment, so a view with this id of another class throws
      // ClassCastException.
      CustomProgressBar levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_resistance;
      LinearLayout llResistance = ViewBindings.findChildViewById(rootView, id);
      if (llResistance == null) {
        break missingId;
      }

      id = R.id.rl_resistance_add;
      RelativeLayout rlResistanceAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlResistanceAdd == null) {
        break missingId;
      }

      id = R.id.rl_resistance_reduce;
      RelativeLayout rlResistanceReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlResistanceReduce == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_cadence;
      TextView tvCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvCadence == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_one;
      TextView tvDataOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDataOne == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_resistance;
      TextView tvResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvResistance == null) {
        break missingId;
      }

      id = R.id.tv_resistance_show;
      TextView tvResistanceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvResistanceShow == null) {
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

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root handed to bind is not a LinearLayout.
      return new ActivityGetBlueToothBinding((LinearLayout) rootView, levelView, ll, llAll,
          llResistance, rlResistanceAdd, rlResistanceReduce, rlTime, tvCadence, tvCount, tvData,
          tvDataOne, tvDistance, tvHeartRate, tvKcal, tvPower, tvResistance, tvResistanceShow,
          tvSlope, tvSpeed, tvTime);
    }
    // Turns the numeric id into its full resource name for the message, e.g. a tree lacking
    // tv_kcal but holding every view checked before it fails here with tv_kcal's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
