/*
 * Wraps the inflated layout_sports_data_show_bottom_free view tree in an object whose final fields
 * hold its text views, two plain views and the LinearLayouts around them. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing root to bind. Both routes
 * end in bind, which resolves every child once and passes the references to the private
 * constructor, so a returned binding never holds a null field. getRoot returns the same
 * LinearLayout that bind received.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class LayoutSportsDataShowBottomFreeBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot exposes exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowResistance;

  @NonNull
  public final LinearLayout llShowSpeedEll;

  /**
   * Not a child lookup: bind assigns the cast root here, so this field and getRoot() are the same
   * object and changes through either show in both.
   */
  @NonNull
  public final LinearLayout llSportsDataFreeBottom;

  @NonNull
  public final TextView tvShowResistance;

  @NonNull
  public final TextView tvShowSpeed;

  @NonNull
  public final TextView tvShowSpeedEll;

  @NonNull
  public final TextView tvShowSpeedEllUnit;

  @NonNull
  public final TextView tvShowSpeedUnit;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vTwo;

  private LayoutSportsDataShowBottomFreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowResistance, @NonNull LinearLayout llShowSpeedEll,
      @NonNull LinearLayout llSportsDataFreeBottom, @NonNull TextView tvShowResistance,
      @NonNull TextView tvShowSpeed, @NonNull TextView tvShowSpeedEll,
      @NonNull TextView tvShowSpeedEllUnit, @NonNull TextView tvShowSpeedUnit, @NonNull View vOne,
      @NonNull View vTwo) {
    this.rootView = rootView;
    this.llShowResistance = llShowResistance;
    this.llShowSpeedEll = llShowSpeedEll;
    this.llSportsDataFreeBottom = llSportsDataFreeBottom;
    this.tvShowResistance = tvShowResistance;
    this.tvShowSpeed = tvShowSpeed;
    this.tvShowSpeedEll = tvShowSpeedEll;
    this.tvShowSpeedEllUnit = tvShowSpeedEllUnit;
    this.tvShowSpeedUnit = tvShowSpeedUnit;
    this.vOne = vOne;
    this.vTwo = vTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsDataShowBottomFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsDataShowBottomFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params.
    // Attaching is left to the next step, and a true flag with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_sports_data_show_bottom_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsDataShowBottomFreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a null result breaks out with id
    // naming the view that is missing. Checks run in field order: if tv_show_speed and v_one are
    // both absent, only tv_show_speed is reported.
    missingId: {
      id = R.id.ll_show_resistance;
      LinearLayout llShowResistance = ViewBindings.findChildViewById(rootView, id);
      if (llShowResistance == null) {
        break missingId;
      }

      id = R.id.ll_show_speed_ell;
      LinearLayout llShowSpeedEll = ViewBindings.findChildViewById(rootView, id);
      if (llShowSpeedEll == null) {
        break missingId;
      }

      // The root itself is taken as this field with no lookup; a root that is not a LinearLayout
      // throws ClassCastException here, after the first two lookups have already passed.
      LinearLayout llSportsDataFreeBottom = (LinearLayout) rootView;

      id = R.id.tv_show_resistance;
      TextView tvShowResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResistance == null) {
        break missingId;
      }

      id = R.id.tv_show_speed;
      TextView tvShowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_show_speed_ell;
      TextView tvShowSpeedEll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeedEll == null) {
        break missingId;
      }

      id = R.id.tv_show_speed_ell_unit;
      TextView tvShowSpeedEllUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeedEllUnit == null) {
        break missingId;
      }

      id = R.id.tv_show_speed_unit;
      TextView tvShowSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeedUnit == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      return new LayoutSportsDataShowBottomFreeBinding((LinearLayout) rootView, llShowResistance,
          llShowSpeedEll, llSportsDataFreeBottom, tvShowResistance, tvShowSpeed, tvShowSpeedEll,
          tvShowSpeedEllUnit, tvShowSpeedUnit, vOne, vTwo);
    }
    // Reached only through a break. The missing id is turned into its resource name for the
    // message, and a NullPointerException is thrown instead of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
