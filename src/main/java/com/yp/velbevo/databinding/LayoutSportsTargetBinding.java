/*
 * Wraps an inflated sports-target layout whose root is a RelativeLayout and holds direct
 * references to its four Lottie animations, its nested RelativeLayout containers and its five text
 * views. Both inflate overloads lead into bind, which looks up each required child by id in a
 * fixed order and either builds the holder or throws NullPointerException naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a holder exists
 * only with every view present, and callers reach the root through getRoot.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yp.velbevo.R;

/**
 * Because the constructor is private, instances come only from bind, directly or through inflate.
 */
public final class LayoutSportsTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieDistance;

  @NonNull
  public final LottieAnimationView lottieKcal;

  @NonNull
  public final LottieAnimationView lottieNumber;

  @NonNull
  public final LottieAnimationView lottieTime;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlKcal;

  @NonNull
  public final RelativeLayout rlNumber;

  /**
   * The same object as the root view: bind casts the root into this field instead of searching for
   * it, so rlOne and getRoot return the identical RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private LayoutSportsTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieDistance, @NonNull LottieAnimationView lottieKcal,
      @NonNull LottieAnimationView lottieNumber, @NonNull LottieAnimationView lottieTime,
      @NonNull RelativeLayout rlDistance, @NonNull RelativeLayout rlKcal,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceName, @NonNull TextView tvKcal, @NonNull TextView tvNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lottieDistance = lottieDistance;
    this.lottieKcal = lottieKcal;
    this.lottieNumber = lottieNumber;
    this.lottieTime = lottieTime;
    this.rlDistance = rlDistance;
    this.rlKcal = rlKcal;
    this.rlNumber = rlNumber;
    this.rlOne = rlOne;
    this.rlTime = rlTime;
    this.tvDistance = tvDistance;
    this.tvDistanceName = tvDistanceName;
    this.tvKcal = tvKcal;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static LayoutSportsTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static LayoutSportsTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so that the root's layout attributes
    // become LayoutParams for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_sports_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of layout_sports_target. A root that is not a RelativeLayout fails the cast
   * with ClassCastException, and an absent child ends in NullPointerException rather than a partly
   * filled holder.
   */
  @NonNull
  public static LayoutSportsTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.lottie_distance;
      // Lookups run in this order and stop at the first null, so if both lottie_kcal and tv_time
      // are missing, the exception names lottie_kcal only.
      LottieAnimationView lottieDistance = ViewBindings.findChildViewById(rootView, id);
      if (lottieDistance == null) {
        break missingId;
      }

      id = R.id.lottie_kcal;
      LottieAnimationView lottieKcal = ViewBindings.findChildViewById(rootView, id);
      if (lottieKcal == null) {
        break missingId;
      }

      id = R.id.lottie_number;
      LottieAnimationView lottieNumber = ViewBindings.findChildViewById(rootView, id);
      if (lottieNumber == null) {
        break missingId;
      }

      id = R.id.lottie_time;
      LottieAnimationView lottieTime = ViewBindings.findChildViewById(rootView, id);
      if (lottieTime == null) {
        break missingId;
      }

      id = R.id.rl_distance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.rl_kcal;
      RelativeLayout rlKcal = ViewBindings.findChildViewById(rootView, id);
      if (rlKcal == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, so it has no null check and leaves id unchanged.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new LayoutSportsTargetBinding((RelativeLayout) rootView, lottieDistance, lottieKcal,
          lottieNumber, lottieTime, rlDistance, rlKcal, rlNumber, rlOne, rlTime, tvDistance,
          tvDistanceName, tvKcal, tvNumber, tvTime);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
