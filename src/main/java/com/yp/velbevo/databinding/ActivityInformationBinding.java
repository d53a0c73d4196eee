/*
 * Binds the activity_information layout, whose LinearLayout root holds six children looked up by
 * ID, including a MagicIndicator and a ViewPager2. Both inflate overloads finish in bind, which
 * throws on the first absent ID and otherwise returns a binding whose fields never change.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.SuperKotlin.pictureviewer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInformationBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Held as plain View, so any view class under R.id.v passes bind's lookup.
   */
  @NonNull
  public final View v;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInformationBack, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlClean, @NonNull RelativeLayout rlTitle, @NonNull View v,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llInformationBack = llInformationBack;
    this.magicIndicator = magicIndicator;
    this.rlClean = rlClean;
    this.rlTitle = rlTitle;
    this.v = v;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in the order ll_information_back, magic_indicator, rl_clean, rl_title, v,
   * view_pager. If both rl_clean and v are absent, only rl_clean is reported.
   */
  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ll_information_back;
      LinearLayout llInformationBack = ViewBindings.findChildViewById(rootView, id);
      if (llInformationBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, llInformationBack,
          magicIndicator, rlClean, rlTitle, v, viewPager);
    }
    // id still holds the ID of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
