/*
 * Binds the framlayout_sports_control layout, whose root must be a RelativeLayout, to seventeen
 * final fields: image views, a text view, container layouts and seven ViewStub placeholders.
 * inflate builds the view tree and passes its root to bind; bind looks up each required child in a
 * fixed order and calls the private constructor only when all are present, so every field is
 * non-null. If one is absent, bind stops at it and throws a NullPointerException naming its
 * resource, without checking the rest. The stub fields refer to the stubs themselves, so the views
 * they inflate have to be taken from what ViewStub.inflate returns.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class FramlayoutSportsControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueToothStatus;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llSportsBack;

  /**
   * Typed RelativeLayout despite the ll prefix, as are llSportsControlKey and llSportsSet; the
   * views with these ids must be RelativeLayouts or the assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSportsBluetooth;

  @NonNull
  public final RelativeLayout llSportsControlKey;

  @NonNull
  public final RelativeLayout llSportsSet;

  @NonNull
  public final RelativeLayout rlSportsControlBottom;

  @NonNull
  public final RelativeLayout rlSportsControlTop;

  @NonNull
  public final RelativeLayout rlVolume;

  /**
   * ViewStub.inflate replaces the stub in its parent with the inflated layout and may run only
   * once; a second call throws IllegalStateException, and this field then refers to a stub no
   * longer in the hierarchy.
   */
  @NonNull
  public final ViewStub stubSportsControlCourseTime;

  @NonNull
  public final ViewStub stubSportsControlDefinition;

  @NonNull
  public final ViewStub stubSportsControlFreeTheme;

  @NonNull
  public final ViewStub stubSportsControlHrcChangeTarget;

  @NonNull
  public final ViewStub stubSportsControlPause;

  @NonNull
  public final ViewStub stubSportsControlSlope;

  @NonNull
  public final ViewStub stubSportsControlSpeed;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Receives the views in field order after bind has found all of them; being private, it is only
   * reached from bind, which never passes a null view.
   */
  private FramlayoutSportsControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlueToothStatus, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llSportsBack, @NonNull RelativeLayout llSportsBluetooth,
      @NonNull RelativeLayout llSportsControlKey, @NonNull RelativeLayout llSportsSet,
      @NonNull RelativeLayout rlSportsControlBottom, @NonNull RelativeLayout rlSportsControlTop,
      @NonNull RelativeLayout rlVolume, @NonNull ViewStub stubSportsControlCourseTime,
      @NonNull ViewStub stubSportsControlDefinition, @NonNull ViewStub stubSportsControlFreeTheme,
      @NonNull ViewStub stubSportsControlHrcChangeTarget, @NonNull ViewStub stubSportsControlPause,
      @NonNull ViewStub stubSportsControlSlope, @NonNull ViewStub stubSportsControlSpeed,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBlueToothStatus = ivBlueToothStatus;
    this.ivVolume = ivVolume;
    this.llSportsBack = llSportsBack;
    this.llSportsBluetooth = llSportsBluetooth;
    this.llSportsControlKey = llSportsControlKey;
    this.llSportsSet = llSportsSet;
    this.rlSportsControlBottom = rlSportsControlBottom;
    this.rlSportsControlTop = rlSportsControlTop;
    this.rlVolume = rlVolume;
    this.stubSportsControlCourseTime = stubSportsControlCourseTime;
    this.stubSportsControlDefinition = stubSportsControlDefinition;
    this.stubSportsControlFreeTheme = stubSportsControlFreeTheme;
    this.stubSportsControlHrcChangeTarget = stubSportsControlHrcChangeTarget;
    this.stubSportsControlPause = stubSportsControlPause;
    this.stubSportsControlSlope = stubSportsControlSlope;
    this.stubSportsControlSpeed = stubSportsControlSpeed;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramlayoutSportsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramlayoutSportsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for LayoutParams; attachment is done with addView so
    // that bind receives the inflated RelativeLayout, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.framlayout_sports_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramlayoutSportsControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivBlueToothStatus;
      ImageView ivBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueToothStatus == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // The resource ids keep underscores, as in ll_SportsBack, while the field names drop them;
      // the layout uses the id spelling.
      id = R.id.ll_SportsBack;
      LinearLayout llSportsBack = ViewBindings.findChildViewById(rootView, id);
      if (llSportsBack == null) {
        break missingId;
      }

      id = R.id.ll_SportsBluetooth;
      RelativeLayout llSportsBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llSportsBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_SportsControlKey;
      RelativeLayout llSportsControlKey = ViewBindings.findChildViewById(rootView, id);
      if (llSportsControlKey == null) {
        break missingId;
      }

      id = R.id.ll_SportsSet;
      RelativeLayout llSportsSet = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSet == null) {
        break missingId;
      }

      id = R.id.rl_SportsControlBottom;
      RelativeLayout rlSportsControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlSportsControlBottom == null) {
        break missingId;
      }

      id = R.id.rl_SportsControlTop;
      RelativeLayout rlSportsControlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSportsControlTop == null) {
        break missingId;
      }

      id = R.id.rlVolume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      // A ViewStub is found only while still uninflated, since inflating removes it from the tree;
      // binding a view tree in which this stub was already inflated fails here with its id.
      id = R.id.stubSportsControlCourseTime;
      ViewStub stubSportsControlCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsControlCourseTime == null) {
        break missingId;
      }

      id = R.id.stubSportsControlDefinition;
      ViewStub stubSportsControlDefinition = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsControlDefinition == null) {
        break missingId;
      }

      id = R.id.stubSportsControlFreeTheme;
      ViewStub stubSportsControlFreeTheme = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsControlFreeTheme == null) {
        break missingId;
      }

      id = R.id.stubSportsControlHrcChangeTarget;
      ViewStub stubSportsControlHrcChangeTarget = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsControlHrcChangeTarget == null) {
        break missingId;
      }

      id = R.id.stubSportsControlPause;
      ViewStub stubSportsControlPause = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsControlPause == null) {
        break missingId;
      }

      id = R.id.stubSportsControlSlope;
      ViewStub stubSportsControlSlope = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsControlSlope == null) {
        break missingId;
      }

      id = R.id.stubSportsControlSpeed;
      ViewStub stubSportsControlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsControlSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new FramlayoutSportsControlBinding((RelativeLayout) rootView, ivBlueToothStatus,
          ivVolume, llSportsBack, llSportsBluetooth, llSportsControlKey, llSportsSet,
          rlSportsControlBottom, rlSportsControlTop, rlVolume, stubSportsControlCourseTime,
          stubSportsControlDefinition, stubSportsControlFreeTheme, stubSportsControlHrcChangeTarget,
          stubSportsControlPause, stubSportsControlSlope, stubSportsControlSpeed, tvTitleName);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing tvTitleName
    // lets the sixteen earlier lookups pass and then reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
