/*
 * Binds the layout_sports_hrc view tree under a LinearLayout root: five chart views of four custom
 * classes, a RelativeLayout and thirteen text views. Both inflate overloads inflate the layout and
 * then hand the root to bind. bind looks up each child once, in a fixed order, and either builds
 * the binding or throws with the resource name of the first missing id. The constructor is
 * private, so bind is the only way to get an instance, and each public field is final and non-null
 * once it returns.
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

import com.yp.velbevo.R;
import com.yp.velbevo.sports.view.HRCAllHeartChartView;
import com.yp.velbevo.sports.view.HRCHeartBgView;
import com.yp.velbevo.sports.view.HRCHeartChartView;
import com.yp.velbevo.sports.view.HRCRunSpeedChartView;

public final class LayoutSportsHrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lineChartCadence and lineChartHrc share the HRCAllHeartChartView class and are told apart only
   * by their ids, line_chart_cadence and line_chart_hrc. Swapping those ids in the layout would
   * swap the two fields without any error.
   */
  @NonNull
  public final HRCAllHeartChartView lineChartCadence;

  @NonNull
  public final HRCHeartChartView lineChartHeart;

  @NonNull
  public final HRCHeartBgView lineChartHeartBg;

  @NonNull
  public final HRCAllHeartChartView lineChartHrc;

  @NonNull
  public final HRCRunSpeedChartView lineChartSpeed;

  /**
   * Not a child: bind stores the cast root here, so llOne and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlIntervalChange;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvHrcTimeMax;

  @NonNull
  public final TextView tvHrcTimeMin;

  @NonNull
  public final TextView tvIntervalName;

  @NonNull
  public final TextView tvIntervalValue;

  @NonNull
  public final TextView tvSpeedMax;

  @NonNull
  public final TextView tvSpeedMin;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvSpeedTimeMax;

  @NonNull
  public final TextView tvSpeedTimeMin;

  @NonNull
  public final TextView tvSpeedUnit;

  /**
   * Only stores references. bind has already checked every one for null, so no checks are repeated
   * here.
   */
  private LayoutSportsHrcBinding(@NonNull LinearLayout rootView,
      @NonNull HRCAllHeartChartView lineChartCadence, @NonNull HRCHeartChartView lineChartHeart,
      @NonNull HRCHeartBgView lineChartHeartBg, @NonNull HRCAllHeartChartView lineChartHrc,
      @NonNull HRCRunSpeedChartView lineChartSpeed, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout rlIntervalChange, @NonNull TextView tvHeartValue,
      @NonNull TextView tvHintContent, @NonNull TextView tvHintName, @NonNull TextView tvHrcTimeMax,
      @NonNull TextView tvHrcTimeMin, @NonNull TextView tvIntervalName,
      @NonNull TextView tvIntervalValue, @NonNull TextView tvSpeedMax, @NonNull TextView tvSpeedMin,
      @NonNull TextView tvSpeedName, @NonNull TextView tvSpeedTimeMax,
      @NonNull TextView tvSpeedTimeMin, @NonNull TextView tvSpeedUnit) {
    this.rootView = rootView;
    this.lineChartCadence = lineChartCadence;
    this.lineChartHeart = lineChartHeart;
    this.lineChartHeartBg = lineChartHeartBg;
    this.lineChartHrc = lineChartHrc;
    this.lineChartSpeed = lineChartSpeed;
    this.llOne = llOne;
    this.rlIntervalChange = rlIntervalChange;
    this.tvHeartValue = tvHeartValue;
    this.tvHintContent = tvHintContent;
    this.tvHintName = tvHintName;
    this.tvHrcTimeMax = tvHrcTimeMax;
    this.tvHrcTimeMin = tvHrcTimeMin;
    this.tvIntervalName = tvIntervalName;
    this.tvIntervalValue = tvIntervalValue;
    this.tvSpeedMax = tvSpeedMax;
    this.tvSpeedMin = tvSpeedMin;
    this.tvSpeedName = tvSpeedName;
    this.tvSpeedTimeMax = tvSpeedTimeMax;
    this.tvSpeedTimeMin = tvSpeedTimeMin;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsHrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsHrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_sports_hrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsHrcBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so breaking out of this block leaves id pointing at the
    // view that was not found. For example, if line_chart_hrc is missing, the four earlier lookups
    // succeed, the fourth check breaks, and the error names line_chart_hrc, with later ids never
    // checked.
    missingId: {
      id = R.id.line_chart_cadence;
      // findChildViewById returns the view cast to the variable's type. If the id exists on a view
      // of another class, the result is a ClassCastException rather than the missing-id error.
      HRCAllHeartChartView lineChartCadence = ViewBindings.findChildViewById(rootView, id);
      if (lineChartCadence == null) {
        break missingId;
      }

      id = R.id.line_chart_heart;
      HRCHeartChartView lineChartHeart = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHeart == null) {
        break missingId;
      }

      id = R.id.line_chart_heart_bg;
      HRCHeartBgView lineChartHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHeartBg == null) {
        break missingId;
      }

      id = R.id.line_chart_hrc;
      HRCAllHeartChartView lineChartHrc = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHrc == null) {
        break missingId;
      }

      id = R.id.line_chart_speed;
      HRCRunSpeedChartView lineChartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSpeed == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout only fails here
      // after all five chart lookups have passed.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.rl_interval_change;
      RelativeLayout rlIntervalChange = ViewBindings.findChildViewById(rootView, id);
      if (rlIntervalChange == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_name;
      TextView tvHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintName == null) {
        break missingId;
      }

      id = R.id.tv_hrc_time_max;
      TextView tvHrcTimeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHrcTimeMax == null) {
        break missingId;
      }

      id = R.id.tv_hrc_time_min;
      TextView tvHrcTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvHrcTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_interval_name;
      TextView tvIntervalName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalName == null) {
        break missingId;
      }

      id = R.id.tv_interval_value;
      TextView tvIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalValue == null) {
        break missingId;
      }

      id = R.id.tv_speed_max;
      TextView tvSpeedMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMax == null) {
        break missingId;
      }

      id = R.id.tv_speed_min;
      TextView tvSpeedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMin == null) {
        break missingId;
      }

      id = R.id.tv_speed_name;
      TextView tvSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_speed_time_max;
      TextView tvSpeedTimeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTimeMax == null) {
        break missingId;
      }

      id = R.id.tv_speed_time_min;
      TextView tvSpeedTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts give the same object
      // that llOne already holds.
      return new LayoutSportsHrcBinding((LinearLayout) rootView, lineChartCadence, lineChartHeart,
          lineChartHeartBg, lineChartHrc, lineChartSpeed, llOne, rlIntervalChange, tvHeartValue,
          tvHintContent, tvHintName, tvHrcTimeMax, tvHrcTimeMin, tvIntervalName, tvIntervalValue,
          tvSpeedMax, tvSpeedMin, tvSpeedName, tvSpeedTimeMax, tvSpeedTimeMin, tvSpeedUnit);
    }
    // Runs only after a break. The id left by the failed lookup becomes a resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
