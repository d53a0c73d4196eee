/*
 * Binds the activity_my_badge layout, rooted at a RelativeLayout, to six required child views held
 * in public final fields, including a MagicIndicator and a ViewPager2. Either inflate overload
 * passes the inflated root to bind. bind looks up each id below the root in a fixed order and
 * throws on the first one that is absent, so an instance exists only when every child was found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.yp.velbevo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyBadgeBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the root to RelativeLayout, so other root types
   * cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llMyBadgeBack;

  /**
   * Indicator view from the magicindicator library; bind only locates it and does nothing to link
   * it with viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvBadgeAllNum;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llMyBadgeBack, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvBadgeAllNum,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llMyBadgeBack = llMyBadgeBack;
    this.magicIndicator = magicIndicator;
    this.rlOne = rlOne;
    this.tvBadgeAllNum = tvBadgeAllNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block by break skips the return, so control falls through to the throw with id
    // set to the view that was missing.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_badge_back;
      LinearLayout llMyBadgeBack = ViewBindings.findChildViewById(rootView, id);
      if (llMyBadgeBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.tv_badge_all_num;
      TextView tvBadgeAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeAllNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMyBadgeBinding((RelativeLayout) rootView, ivAvatar, llMyBadgeBack,
          magicIndicator, rlOne, tvBadgeAllNum, viewPager);
    }
    // Example: a layout without view_pager passes the first five checks, then the exception
    // carries view_pager's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
