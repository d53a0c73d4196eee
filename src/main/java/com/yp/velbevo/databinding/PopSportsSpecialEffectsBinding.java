/*
 * Binds a popup holding one Lottie animation view under a RelativeLayout root. Both inflate
 * overloads create the view tree, optionally attach it, and pass it to bind, which returns the two
 * references or throws naming lottie_special_effects.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.pop_sports_special_effects, each looked up once in bind.
 */
public final class PopSportsSpecialEffectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; starting, stopping and choosing the animation
   * are up to whoever holds this binding.
   */
  @NonNull
  public final LottieAnimationView lottieSpecialEffects;

  private PopSportsSpecialEffectsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieSpecialEffects) {
    this.rootView = rootView;
    this.lottieSpecialEffects = lottieSpecialEffects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportsSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportsSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.pop_sports_special_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportsSpecialEffectsBinding bind(@NonNull View rootView) {
    // One lookup, so a break always leaves id at lottie_special_effects.
    int id;
    missingId: {
      id = R.id.lottie_special_effects;
      LottieAnimationView lottieSpecialEffects = ViewBindings.findChildViewById(rootView, id);
      if (lottieSpecialEffects == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PopSportsSpecialEffectsBinding((RelativeLayout) rootView, lottieSpecialEffects);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
