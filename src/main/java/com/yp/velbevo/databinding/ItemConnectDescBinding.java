/*
 * Wraps the item_connect_desc layout, a LinearLayout root with five required children, including a
 * Lottie animation view and a SampleCoverVideo. inflate builds the tree and passes it to bind.
 * bind looks up each child by ID in turn, then casts the root and constructs the binding. The
 * first absent ID ends the lookups and is reported in a NullPointerException with its resource
 * name.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.activity.SampleCoverVideo;

public final class ItemConnectDescBinding implements ViewBinding {
  /**
   * Unlike most item bindings in this package, the root is a LinearLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LottieAnimationView lottieBackground;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tv;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ItemConnectDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LottieAnimationView lottieBackground, @NonNull RelativeLayout rlOne,
      @NonNull TextView tv, @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.iv = iv;
    this.lottieBackground = lottieBackground;
    this.rlOne = rlOne;
    this.tv = tv;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false; attaching
    // is the separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_connect_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block on any null lookup skips the return and reaches the exception
    // with id set to the failing view's ID.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // This ID is camelCase in the layout, unlike the snake_case IDs around it, and the R
      // constant follows that spelling.
      id = R.id.lottieBackground;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      // If the layout declares another view class under video_item_player, this assignment throws
      // ClassCastException rather than the missing-ID exception.
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemConnectDescBinding((LinearLayout) rootView, iv, lottieBackground, rlOne, tv,
          videoItemPlayer);
    }
    // For example, if only rl_one is missing, the lookups for iv and lottieBackground succeed, id
    // is R.id.rl_one, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
