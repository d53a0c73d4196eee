/*
 * Binds the theme-unlock popup: two clickable RelativeLayouts for cancel and unlock and two
 * TextViews for the already-held and target integral values, under a RelativeLayout root. Each
 * inflate path ends in bind, which resolves four ids in order and throws a NullPointerException
 * naming the first one missing. Unlike several sibling bindings, the root here is not also exposed
 * as a named field.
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

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.pop_sports_theme_unlock, each looked up once in bind.
 */
public final class PopSportsThemeUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a child; the root itself is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlClickCancel;

  @NonNull
  public final RelativeLayout rlClickUnlock;

  /**
   * Paired with tvTargetIntegral; both are filled in by the popup's owner.
   */
  @NonNull
  public final TextView tvAlreadyIntegral;

  @NonNull
  public final TextView tvTargetIntegral;

  private PopSportsThemeUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClickCancel, @NonNull RelativeLayout rlClickUnlock,
      @NonNull TextView tvAlreadyIntegral, @NonNull TextView tvTargetIntegral) {
    this.rootView = rootView;
    this.rlClickCancel = rlClickCancel;
    this.rlClickUnlock = rlClickUnlock;
    this.tvAlreadyIntegral = tvAlreadyIntegral;
    this.tvTargetIntegral = tvTargetIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportsThemeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportsThemeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the popup root; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.pop_sports_theme_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportsThemeUnlockBinding bind(@NonNull View rootView) {
    // Checks run in the order rl_click_cancel, rl_click_unlock, tv_already_integral,
    // tv_target_integral. With both TextViews absent, the message names tv_already_integral.
    int id;
    missingId: {
      id = R.id.rl_click_cancel;
      RelativeLayout rlClickCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlClickCancel == null) {
        break missingId;
      }

      id = R.id.rl_click_unlock;
      RelativeLayout rlClickUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlClickUnlock == null) {
        break missingId;
      }

      id = R.id.tv_already_integral;
      TextView tvAlreadyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_target_integral;
      TextView tvTargetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetIntegral == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException on a root
      // of another type.
      return new PopSportsThemeUnlockBinding((RelativeLayout) rootView, rlClickCancel,
          rlClickUnlock, tvAlreadyIntegral, tvTargetIntegral);
    }
    // id still holds the failed lookup, and it is converted to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
