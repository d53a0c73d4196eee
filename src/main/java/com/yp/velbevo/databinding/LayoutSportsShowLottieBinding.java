/*
 * Binds layout_sports_show_lottie: a RelativeLayout root holding three LottieAnimationViews. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the three animation
 * views in a fixed order, stores the root itself as rlOne, and returns the binding. If any view
 * cannot be found, it throws a NullPointerException naming the first missing id.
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

public final class LayoutSportsShowLottieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieBackground;

  @NonNull
  public final LottieAnimationView lottieReference;

  @NonNull
  public final LottieAnimationView lottieVehicle;

  @NonNull
  public final RelativeLayout rlOne;

  private LayoutSportsShowLottieBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieBackground, @NonNull LottieAnimationView lottieReference,
      @NonNull LottieAnimationView lottieVehicle, @NonNull RelativeLayout rlOne) {
    this.rootView = rootView;
    this.lottieBackground = lottieBackground;
    this.lottieReference = lottieReference;
    this.lottieVehicle = lottieVehicle;
    this.rlOne = rlOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsShowLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsShowLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_sports_show_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsShowLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the report: if lottie_background is missing, the block breaks at once and
      // neither lottie_reference nor lottie_vehicle is checked.
      id = R.id.lottie_background;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.lottie_reference;
      LottieAnimationView lottieReference = ViewBindings.findChildViewById(rootView, id);
      if (lottieReference == null) {
        break missingId;
      }

      id = R.id.lottie_vehicle;
      LottieAnimationView lottieVehicle = ViewBindings.findChildViewById(rootView, id);
      if (lottieVehicle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a RelativeLayout fails only
      // once every animation view was found. rlOne equals getRoot().
      RelativeLayout rlOne = (RelativeLayout) rootView;

      return new LayoutSportsShowLottieBinding((RelativeLayout) rootView, lottieBackground,
          lottieReference, lottieVehicle, rlOne);
    }
    // id still holds the lookup that returned null, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
