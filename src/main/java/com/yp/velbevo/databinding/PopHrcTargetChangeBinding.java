/*
 * Binds the pop_hrc_target_change layout to typed fields so callers can reach its views without
 * doing their own id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds every required child in a fixed order, then returns a fully filled binding or
 * throws with the name of the first missing id. An instance holds only view references and no
 * other state, and getRoot gives the caller the top view to display.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopHrcTargetChangeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final RelativeLayout rlBig;

  @NonNull
  public final RelativeLayout rlBounds;

  @NonNull
  public final RelativeLayout rlCustomize;

  @NonNull
  public final RelativeLayout rlLow;

  @NonNull
  public final RelativeLayout rlMedium;

  /**
   * Not found by id: bind sets this to the root view itself, so rlOne and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlVeryLow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvTwo;

  private PopHrcTargetChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llOne, @NonNull RelativeLayout rlBig,
      @NonNull RelativeLayout rlBounds, @NonNull RelativeLayout rlCustomize,
      @NonNull RelativeLayout rlLow, @NonNull RelativeLayout rlMedium, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlVeryLow, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvCustomize, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.rlBig = rlBig;
    this.rlBounds = rlBounds;
    this.rlCustomize = rlCustomize;
    this.rlLow = rlLow;
    this.rlMedium = rlMedium;
    this.rlOne = rlOne;
    this.rlVeryLow = rlVeryLow;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCustomize = tvCustomize;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHrcTargetChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHrcTargetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand afterwards, so the parent only
    // supplies layout params; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.pop_hrc_target_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHrcTargetChangeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order, so a layout missing both tv_cancel and tv_two reports only
    // tv_cancel; reaching the return means every lookup found a view.
    missingId: {
      id = R.id.ll_one;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // handled separately further down.
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_big;
      RelativeLayout rlBig = ViewBindings.findChildViewById(rootView, id);
      if (rlBig == null) {
        break missingId;
      }

      id = R.id.rl_bounds;
      RelativeLayout rlBounds = ViewBindings.findChildViewById(rootView, id);
      if (rlBounds == null) {
        break missingId;
      }

      id = R.id.rl_customize;
      RelativeLayout rlCustomize = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomize == null) {
        break missingId;
      }

      id = R.id.rl_low;
      RelativeLayout rlLow = ViewBindings.findChildViewById(rootView, id);
      if (rlLow == null) {
        break missingId;
      }

      id = R.id.rl_medium;
      RelativeLayout rlMedium = ViewBindings.findChildViewById(rootView, id);
      if (rlMedium == null) {
        break missingId;
      }

      // This step sets no id and cannot fail, so the id seen after a failure is always that of a
      // looked-up view, never the root.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_very_low;
      RelativeLayout rlVeryLow = ViewBindings.findChildViewById(rootView, id);
      if (rlVeryLow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new PopHrcTargetChangeBinding((RelativeLayout) rootView, llOne, rlBig, rlBounds,
          rlCustomize, rlLow, rlMedium, rlOne, rlVeryLow, tvCancel, tvConfirm, tvCustomize, tvTwo);
    }
    // Turns the numeric id into its full resource name, so a missing tv_confirm produces a message
    // ending in "<package>:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
