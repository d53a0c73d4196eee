/*
 * Binds the heart customization popup: a RelativeLayout root, also exposed as rlOne, holding a
 * RangeSeekBar from the jaygoo widget library, an inner RelativeLayout rlTwo, and tvCancel and
 * tvConfirm TextViews. Both inflate overloads end in bind, which searches for four children in
 * order and either returns the binding or throws, naming the first id not found. Listeners and
 * seek bar ranges are not set here and are left to the caller.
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

import com.jaygoo.widget.RangeSeekBar;
import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.pop_heart_customize, each looked up once in bind.
 */
public final class PopHeartCustomizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a third-party view class. bind's assignment casts to it, so any other class under
   * range_seek_bar raises ClassCastException.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private PopHeartCustomizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rangeSeekBar = rangeSeekBar;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHeartCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHeartCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's layout params. Attaching is done by the addView call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_heart_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHeartCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // range_seek_bar is tried first. If it and tv_confirm are both missing, only
    // :id/range_seek_bar appears in the message.
    missingId: {
      id = R.id.range_seek_bar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // rlOne is the root itself, cast rather than searched, so it can never trigger the
      // missing-view exception.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView and rlOne are the same object, passed in separate argument slots.
      return new PopHeartCustomizeBinding((RelativeLayout) rootView, rangeSeekBar, rlOne, rlTwo,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
