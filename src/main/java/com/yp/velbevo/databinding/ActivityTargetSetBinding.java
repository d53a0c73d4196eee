/*
 * Wraps the activity_target_set view tree in typed, non-null references to sixteen of its child
 * views. Both inflate methods build the tree and pass it to bind, which is also the entry point
 * for a tree that already exists. bind looks up each child by id and calls the private constructor
 * only after all of them are found. If any view is absent, binding stops with an exception naming
 * that id, so a returned object holds every field. Apart from these references it keeps no state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.yp.velbevo.R;

/**
 * The type Activity target set binding.
 */
public final class ActivityTargetSetBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's top element must be one or
   * binding ends in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llKcal;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayout llTargetSetBack;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Found under the id rl_one; llOne and llTargetSetBack likewise come from snake_case ids, while
   * the other fields share their id's spelling.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final WheelView wheelView;

  private ActivityTargetSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llKcal,
      @NonNull LinearLayoutCompat llOne, @NonNull LinearLayout llTargetSetBack,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlOne, @NonNull TextView tvClear,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceName, @NonNull TextView tvKcal,
      @NonNull TextView tvKcalName, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTimeName, @NonNull TextView tvUnit, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.llKcal = llKcal;
    this.llOne = llOne;
    this.llTargetSetBack = llTargetSetBack;
    this.llTime = llTime;
    this.rlOne = rlOne;
    this.tvClear = tvClear;
    this.tvDistance = tvDistance;
    this.tvDistanceName = tvDistanceName;
    this.tvKcal = tvKcal;
    this.tvKcalName = tvKcalName;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
    this.tvUnit = tvUnit;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container until
    // other code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, when given, only supplies layout params for the root.
    // The next step calls addView on parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id is
    // assigned before each search, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.llDistance;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llKcal;
      LinearLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      // Example: with llDistance and llKcal found but nothing carrying ll_one, the break leaves id
      // equal to R.id.ll_one. The later thirteen ids are never searched, and the message names
      // ll_one.
      id = R.id.ll_one;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_target_set_back;
      LinearLayout llTargetSetBack = ViewBindings.findChildViewById(rootView, id);
      if (llTargetSetBack == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceName;
      TextView tvDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceName == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvKcalName;
      TextView tvKcalName = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeName;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ActivityTargetSetBinding((RelativeLayout) rootView, llDistance, llKcal, llOne,
          llTargetSetBack, llTime, rlOne, tvClear, tvDistance, tvDistanceName, tvKcal, tvKcalName,
          tvStart, tvTime, tvTimeName, tvUnit, wheelView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, used only to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
