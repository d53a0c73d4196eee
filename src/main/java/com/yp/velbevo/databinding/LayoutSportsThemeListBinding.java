/*
 * Binds the theme-list layout: a RelativeLayout root holding image views, a progress bar, nested
 * RelativeLayouts, a RecyclerView and several text views. inflate creates the view tree and hands
 * its root to bind, which fetches each child by id in the order written there. It builds the
 * holder only when all fourteen are found, and otherwise throws NullPointerException naming the
 * first absent id. One id comes from the lib_common module's R class and the rest from this app's,
 * so the layout must use that module's id for its progress bar. The root itself is also stored as
 * rlOne.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class LayoutSportsThemeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivVip;

  /**
   * Its id is declared in com.yp.lib_common.R, not in this app's R class.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Not a separate child: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlUnlockCondition;

  @NonNull
  public final RecyclerView rvThemeList;

  @NonNull
  public final TextView tvConditionOne;

  @NonNull
  public final TextView tvConditionTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutSportsThemeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOne, @NonNull ImageView ivVip, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlStart, @NonNull RelativeLayout rlTwo,
      @NonNull RelativeLayout rlUnlockCondition, @NonNull RecyclerView rvThemeList,
      @NonNull TextView tvConditionOne, @NonNull TextView tvConditionTwo,
      @NonNull TextView tvDesc, @NonNull TextView tvOne, @NonNull TextView tvStatus,
      @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOne = ivOne;
    this.ivVip = ivVip;
    this.progress = progress;
    this.rlOne = rlOne;
    this.rlStart = rlStart;
    this.rlTwo = rlTwo;
    this.rlUnlockCondition = rlUnlockCondition;
    this.rvThemeList = rvThemeList;
    this.tvConditionOne = tvConditionOne;
    this.tvConditionTwo = tvConditionTwo;
    this.tvDesc = tvDesc;
    this.tvOne = tvOne;
    this.tvStatus = tvStatus;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutSportsThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent. The
    // parent, when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_sports_theme_list, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root; any other root type fails the cast below with
   * ClassCastException.
   */
  @NonNull
  public static LayoutSportsThemeListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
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

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // If the layout does not use the lib_common progress id, binding stops here and the message
      // shows that module's resource name.
      id = com.yp.lib_common.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast into this field with no lookup, so no failure path exists for it and id
      // still names the progress bar.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rl_unlock_condition;
      RelativeLayout rlUnlockCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockCondition == null) {
        break missingId;
      }

      id = R.id.rv_theme_list;
      RecyclerView rvThemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeList == null) {
        break missingId;
      }

      id = R.id.tv_condition_one;
      TextView tvConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionOne == null) {
        break missingId;
      }

      id = R.id.tv_condition_two;
      TextView tvConditionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTwo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // Every one of the fourteen children was found, so each field receives a non-null view.
      return new LayoutSportsThemeListBinding((RelativeLayout) rootView, ivBg, ivOne, ivVip,
          progress, rlOne, rlStart, rlTwo, rlUnlockCondition, rvThemeList, tvConditionOne,
          tvConditionTwo, tvDesc, tvOne, tvStatus, tvThemeName);
    }
    // id was last set to the view whose lookup returned null, so the message reports that
    // resource, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
