/*
 * Binds the welcome screen layout to six typed view references in public final fields, plus a
 * private root. The inflate overloads inflate R.layout.activity_welcome and delegate to bind. Bind
 * looks up each id in order under the root and throws a NullPointerException naming the first one
 * it cannot find, so a returned binding has no null fields.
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

import com.yp.velbevo.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlJumpOver;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final TextView tvCountdown;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llJump, @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlJumpOver,
      @NonNull RelativeLayout rlWelcome, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.iv = iv;
    this.llJump = llJump;
    this.rlAd = rlAd;
    this.rlJumpOver = rlJumpOver;
    this.rlWelcome = rlWelcome;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup leaves id set to that view's id and jumps past the return. For example, a
    // layout lacking ll_jump stops at the second check with id equal to R.id.ll_jump, and the
    // lookups for rl_ad and later ids never run.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_jump_over;
      RelativeLayout rlJumpOver = ViewBindings.findChildViewById(rootView, id);
      if (rlJumpOver == null) {
        break missingId;
      }

      id = R.id.rl_welcome;
      RelativeLayout rlWelcome = ViewBindings.findChildViewById(rootView, id);
      if (rlWelcome == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // after all six lookups have passed.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, iv, llJump, rlAd, rlJumpOver,
          rlWelcome, tvCountdown);
    }
    // Resolves the id kept by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
