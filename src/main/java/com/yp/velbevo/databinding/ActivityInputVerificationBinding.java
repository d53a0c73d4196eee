/*
 * Binds the activity_input_verification layout, whose FrameLayout root holds ten children looked
 * up by ID: blur, image, Lottie animation, text, code-entry and video views. inflate builds the
 * tree and hands it to bind. bind checks each ID in turn and fails on the first absent one;
 * otherwise it builds a binding whose fields are set once and never change.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.airbnb.lottie.LottieAnimationView;
import com.yp.lib_common.view.VerifyCodeView;
import com.yp.velbevo.bluetooth.activity.EmptyControlVideo;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class ActivityInputVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LottieAnimationView lottieBackground;

  /**
   * Typed as BlurTarget, so bind throws ClassCastException if the view under R.id.target has
   * another class.
   */
  @NonNull
  public final BlurTarget target;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Typed as the app's EmptyControlVideo, so the view under R.id.video_player must be that class
   * or a subclass of it.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  /**
   * Only bind calls this, after all ten lookups have succeeded.
   */
  private ActivityInputVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageView ivBg, @NonNull LinearLayout llOne,
      @NonNull LottieAnimationView lottieBackground, @NonNull BlurTarget target,
      @NonNull TextView tvCountdown, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo,
      @NonNull VerifyCodeView verifyCodeView, @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivBg = ivBg;
    this.llOne = llOne;
    this.lottieBackground = lottieBackground;
    this.target = target;
    this.tvCountdown = tvCountdown;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.verifyCodeView = verifyCodeView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. parent still
    // supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.activity_input_verification, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from blurView down to videoPlayer in field order. For example, if both
   * tv_countdown and video_player are absent, only tv_countdown is named in the exception.
   */
  @NonNull
  public static ActivityInputVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      // This ID is in camel case, unlike the snake-case IDs below, and must match the layout's id
      // exactly for the lookup to succeed.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.lottie_background;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.target;
      BlurTarget target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even though every
      // child lookup passed.
      return new ActivityInputVerificationBinding((FrameLayout) rootView, blurView, ivBg, llOne,
          lottieBackground, target, tvCountdown, tvTitleOne, tvTitleTwo, verifyCodeView,
          videoPlayer);
    }
    // getResourceName converts the failed ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
