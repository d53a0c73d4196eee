/*
 * Wraps the activity_plan_sports layout, whose root is a LinearLayout, in a holder of typed view
 * references that includes a MagicIndicator and a ViewPager. Both inflate overloads funnel into
 * bind. bind resolves all ten children in a fixed order and either returns a full instance or
 * throws on the first absent id. Only bind creates instances, because the constructor is private,
 * so every public field is non-null for the life of the object.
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
import androidx.viewpager.widget.ViewPager;

import com.yp.velbevo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPlanSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llPlanSportsBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlDeletePlan;

  @NonNull
  public final RelativeLayout rlThemeList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPlanSportsTitle;

  /**
   * This view is looked up as a plain View, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View v;

  /**
   * The binding sets no adapter and does not connect the pager to magicIndicator; both are left to
   * the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityPlanSportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llPlanSportsBack, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlDeletePlan, @NonNull RelativeLayout rlThemeList,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvComplete,
      @NonNull TextView tvPlanSportsTitle, @NonNull View v, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llPlanSportsBack = llPlanSportsBack;
    this.magicIndicator = magicIndicator;
    this.rlDeletePlan = rlDeletePlan;
    this.rlThemeList = rlThemeList;
    this.rlTitle = rlTitle;
    this.tvComplete = tvComplete;
    this.tvPlanSportsTitle = tvPlanSportsTitle;
    this.v = v;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's own layout attributes from the XML get no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and parent only lets the inflater create matching layout
    // params. Attaching is done separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSportsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. The first null lookup breaks out with id still naming that
    // view, so the exception reports exactly one missing id even if several are absent.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_plan_sports_back;
      LinearLayout llPlanSportsBack = ViewBindings.findChildViewById(rootView, id);
      if (llPlanSportsBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_delete_plan;
      RelativeLayout rlDeletePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlDeletePlan == null) {
        break missingId;
      }

      id = R.id.rl_theme_list;
      RelativeLayout rlThemeList = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_plan_sports_title;
      TextView tvPlanSportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSportsTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPlanSportsBinding((LinearLayout) rootView, ivDelete, llPlanSportsBack,
          magicIndicator, rlDeletePlan, rlThemeList, rlTitle, tvComplete, tvPlanSportsTitle, v,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // missing child ends in a NullPointerException and never in a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
