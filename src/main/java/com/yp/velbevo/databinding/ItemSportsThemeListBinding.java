/*
 * Holds direct references to the views of one list-item layout: a background image, a select
 * image, two more images and an inner RelativeLayout. Both inflate overloads inflate the layout
 * and hand its root to bind, which can also be called on a view that is already inflated. bind
 * resolves every child by id and then either returns a complete, immutable binding or throws.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemSportsThemeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlOne;

  private ItemSportsThemeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOne, @NonNull ImageView ivSelect, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout rlOne) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOne = ivOne;
    this.ivSelect = ivSelect;
    this.ivTwo = ivTwo;
    this.rlOne = rlOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params. Attaching happens
    // separately below, so bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_sports_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsThemeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that child. For
    // example, if iv_select is absent, iv_bg and iv_one resolve and the message names iv_select.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      // The cast assumes the root of the passed view is a RelativeLayout.
      return new ItemSportsThemeListBinding((RelativeLayout) rootView, ivBg, ivOne, ivSelect, ivTwo,
          rlOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
