/*
 * Holds the views of a theme-series layout: three image views, an unlock RelativeLayout and five
 * text views under a RelativeLayout root. Creation runs from inflate through bind to the private
 * constructor. bind checks nine children by id, stops at the first absent one and throws
 * NullPointerException with its resource name, so a returned holder has every field set. The root
 * is exposed both through getRoot and as rlOne.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class LayoutSportsThemeSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The same instance as the root, set by a cast in bind rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlSeriesUnlock;

  @NonNull
  public final TextView tvConditionOne;

  @NonNull
  public final TextView tvConditionTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvSeriesUnlock;

  /**
   * Takes views already checked by bind; nothing here validates them again.
   */
  private LayoutSportsThemeSeriesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlSeriesUnlock, @NonNull TextView tvConditionOne,
      @NonNull TextView tvConditionTwo, @NonNull TextView tvOne, @NonNull TextView tvSeriesName,
      @NonNull TextView tvSeriesUnlock) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rlOne = rlOne;
    this.rlSeriesUnlock = rlSeriesUnlock;
    this.tvConditionOne = tvConditionOne;
    this.tvConditionTwo = tvConditionTwo;
    this.tvOne = tvOne;
    this.tvSeriesName = tvSeriesName;
    this.tvSeriesUnlock = tvSeriesUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned detached, with no parent LayoutParams.
   */
  @NonNull
  public static LayoutSportsThemeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsThemeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root of this layout, not the parent, is returned to bind;
    // attachment follows by hand.
    View root = inflater.inflate(R.layout.layout_sports_theme_series, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails with ClassCastException at the cast below.
   */
  @NonNull
  public static LayoutSportsThemeSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // iv_three is checked before iv_two, so if both are missing the message names iv_three.
      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // No lookup and no check; the root is reused as rlOne.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_series_unlock;
      RelativeLayout rlSeriesUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlSeriesUnlock == null) {
        break missingId;
      }

      id = R.id.tv_condition_one;
      TextView tvConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionOne == null) {
        break missingId;
      }

      id = R.id.tv_condition_two;
      TextView tvConditionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_series_unlock;
      TextView tvSeriesUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesUnlock == null) {
        break missingId;
      }

      // Reached only once all nine lookups have returned views.
      return new LayoutSportsThemeSeriesBinding((RelativeLayout) rootView, ivOne, ivThree, ivTwo,
          rlOne, rlSeriesUnlock, tvConditionOne, tvConditionTwo, tvOne, tvSeriesName,
          tvSeriesUnlock);
    }
    // id holds the missing view's id, because each lookup assigns id before searching and the
    // break follows at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
