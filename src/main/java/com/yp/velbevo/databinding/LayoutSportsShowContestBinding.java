/*
 * Binds layout_sports_show_contest: a RelativeLayout root holding one LottieAnimationView. bind
 * looks up lottie_contest and reuses the root as rlOne. It throws a NullPointerException with the
 * id's resource name when the animation view is absent.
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

public final class LayoutSportsShowContestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieContest;

  @NonNull
  public final RelativeLayout rlOne;

  private LayoutSportsShowContestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieContest, @NonNull RelativeLayout rlOne) {
    this.rootView = rootView;
    this.lottieContest = lottieContest;
    this.rlOne = rlOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsShowContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsShowContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.layout_sports_show_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsShowContestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing lottie_contest is reported even when
      // the root is not a RelativeLayout.
      id = R.id.lottie_contest;
      LottieAnimationView lottieContest = ViewBindings.findChildViewById(rootView, id);
      if (lottieContest == null) {
        break missingId;
      }

      // rlOne is the root itself, so it and getRoot() are one object.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      return new LayoutSportsShowContestBinding((RelativeLayout) rootView, lottieContest, rlOne);
    }
    // Reached only when lottie_contest was not found; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
