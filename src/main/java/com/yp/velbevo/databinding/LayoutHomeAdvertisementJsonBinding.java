/*
 * Binds the home advertisement layout that shows a Lottie animation, exposing the animation view
 * and the root. inflate builds the tree and passes it to bind, which requires the lottie child and
 * throws if it is absent; rlOne and the root are the same RelativeLayout.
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

public final class LayoutHomeAdvertisementJsonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout rlOne;

  private LayoutHomeAdvertisementJsonBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout rlOne) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.rlOne = rlOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdvertisementJsonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdvertisementJsonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_advertisement_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdvertisementJsonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required here, so when the exception below is thrown, id can only name
      // the lottie view.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      RelativeLayout rlOne = (RelativeLayout) rootView;

      return new LayoutHomeAdvertisementJsonBinding((RelativeLayout) rootView, lottie, rlOne);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/lottie for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
