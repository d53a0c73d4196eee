/*
 * Binds the activity_ad layout to typed fields. Either inflate builds the view tree and hands its
 * root to bind, or an existing tree goes straight to bind. bind finds the four required children
 * by ID and passes them, with the root, to the private constructor. Every field is set once there
 * and is non-null afterwards, and the layout root must be a RelativeLayout because bind casts it.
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

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final RelativeLayout rlJumpOver;

  @NonNull
  public final TextView tvCountdown;

  private ActivityAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llJump, @NonNull RelativeLayout rlJumpOver,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.iv = iv;
    this.llJump = llJump;
    this.rlJumpOver = rlJumpOver;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater generates no layout params for the root and attaches it
    // nowhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the add happens
    // below instead. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llJump;
      LinearLayout llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.rlJumpOver;
      RelativeLayout rlJumpOver = ViewBindings.findChildViewById(rootView, id);
      if (rlJumpOver == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new ActivityAdBinding((RelativeLayout) rootView, iv, llJump, rlJumpOver, tvCountdown);
    }
    // id still holds the failed lookup's ID. For example, if iv is found but llJump is not, id
    // equals R.id.llJump and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
