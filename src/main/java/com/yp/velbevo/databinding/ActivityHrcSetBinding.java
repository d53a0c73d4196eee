/*
 * Binds the views of the activity_hrc_set layout to typed fields. Both inflate overloads build the
 * view tree from that layout and pass it to bind. bind looks up 26 child views by ID under a
 * RelativeLayout root and passes them, with the root, to the private constructor. Whether a caller
 * inflates a fresh tree or binds one it already has, the same lookups and the same failure apply.
 * A binding holds view references only, and each call builds a new object.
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

import com.SuperKotlin.pictureviewer.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once there, so a binding never switches to a different view later.
 */
public final class ActivityHrcSetBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class before constructing.
   * getRoot returns it as the view to display or attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the matching snake-case ID, for example
   * ivBigSelect from R.id.iv_big_select. All of them are non-null once construction finishes.
   */
  @NonNull
  public final ImageView ivBigSelect;

  @NonNull
  public final ImageView ivBoundsSelect;

  @NonNull
  public final ImageView ivCustomizeSelect;

  @NonNull
  public final ImageView ivLowSelect;

  @NonNull
  public final ImageView ivMediumSelect;

  @NonNull
  public final ImageView ivNoticSelect;

  @NonNull
  public final ImageView ivVeryLowSelect;

  @NonNull
  public final LinearLayout llHrcSetBack;

  @NonNull
  public final LinearLayout llMaxHeartDescription;

  @NonNull
  public final LinearLayout llMaxHeartSet;

  @NonNull
  public final LinearLayout llNoticSelect;

  @NonNull
  public final RelativeLayout rlBig;

  @NonNull
  public final RelativeLayout rlBounds;

  @NonNull
  public final RelativeLayout rlCustomize;

  @NonNull
  public final RelativeLayout rlHrcDescription;

  @NonNull
  public final RelativeLayout rlLow;

  @NonNull
  public final RelativeLayout rlMedium;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlVeryLow;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvMaxHeart;

  @NonNull
  public final TextView tvNotic;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View vOne;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view. The arguments
   * arrive in the order the fields are declared.
   */
  private ActivityHrcSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBigSelect,
      @NonNull ImageView ivBoundsSelect, @NonNull ImageView ivCustomizeSelect,
      @NonNull ImageView ivLowSelect, @NonNull ImageView ivMediumSelect,
      @NonNull ImageView ivNoticSelect, @NonNull ImageView ivVeryLowSelect,
      @NonNull LinearLayout llHrcSetBack, @NonNull LinearLayout llMaxHeartDescription,
      @NonNull LinearLayout llMaxHeartSet, @NonNull LinearLayout llNoticSelect,
      @NonNull RelativeLayout rlBig, @NonNull RelativeLayout rlBounds,
      @NonNull RelativeLayout rlCustomize, @NonNull RelativeLayout rlHrcDescription,
      @NonNull RelativeLayout rlLow, @NonNull RelativeLayout rlMedium, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlVeryLow, @NonNull TextView tvCustomize,
      @NonNull TextView tvMaxHeart, @NonNull TextView tvNotic, @NonNull TextView tvOne,
      @NonNull TextView tvStart, @NonNull TextView tvTwo, @NonNull View vOne) {
    this.rootView = rootView;
    this.ivBigSelect = ivBigSelect;
    this.ivBoundsSelect = ivBoundsSelect;
    this.ivCustomizeSelect = ivCustomizeSelect;
    this.ivLowSelect = ivLowSelect;
    this.ivMediumSelect = ivMediumSelect;
    this.ivNoticSelect = ivNoticSelect;
    this.ivVeryLowSelect = ivVeryLowSelect;
    this.llHrcSetBack = llHrcSetBack;
    this.llMaxHeartDescription = llMaxHeartDescription;
    this.llMaxHeartSet = llMaxHeartSet;
    this.llNoticSelect = llNoticSelect;
    this.rlBig = rlBig;
    this.rlBounds = rlBounds;
    this.rlCustomize = rlCustomize;
    this.rlHrcDescription = rlHrcDescription;
    this.rlLow = rlLow;
    this.rlMedium = rlMedium;
    this.rlOne = rlOne;
    this.rlVeryLow = rlVeryLow;
    this.tvCustomize = tvCustomize;
    this.tvMaxHeart = tvMaxHeart;
    this.tvNotic = tvNotic;
    this.tvOne = tvOne;
    this.tvStart = tvStart;
    this.tvTwo = tvTwo;
    this.vOne = vOne;
  }

  /**
   * Returns the same object on every call: the view bind received as rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so there is nothing to build LayoutParams from the root's own layout
   * attributes. The returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHrcSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityHrcSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs. parent is still passed so LayoutParams are built for
    // the root.
    View root = inflater.inflate(R.layout.activity_hrc_set, parent, false);
    if (attachToParent) {
      // addView with no index appends root as the last child of parent, using the LayoutParams
      // created during inflation.
      parent.addView(root);
    }
    // A layout lacking any expected ID fails here, on the freshly inflated tree, with the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Checks the IDs one by one in declaration order and stops at the first that is not found, so
   * only one ID is named even if several are absent. For example, a tree lacking tv_notic passes
   * the 21 lookups before it, sets id to R.id.tv_notic, breaks, and throws naming that ID.
   */
  @NonNull
  public static ActivityHrcSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_big_select;
      // ViewBindings.findChildViewById searches rootView's children and their descendants. A null
      // result means no view in that tree has the ID.
      ImageView ivBigSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBigSelect == null) {
        break missingId;
      }

      id = R.id.iv_bounds_select;
      ImageView ivBoundsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBoundsSelect == null) {
        break missingId;
      }

      id = R.id.iv_customize_select;
      ImageView ivCustomizeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomizeSelect == null) {
        break missingId;
      }

      id = R.id.iv_low_select;
      ImageView ivLowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLowSelect == null) {
        break missingId;
      }

      id = R.id.iv_medium_select;
      ImageView ivMediumSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMediumSelect == null) {
        break missingId;
      }

      id = R.id.iv_notic_select;
      ImageView ivNoticSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticSelect == null) {
        break missingId;
      }

      id = R.id.iv_very_low_select;
      ImageView ivVeryLowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVeryLowSelect == null) {
        break missingId;
      }

      id = R.id.ll_hrc_set_back;
      LinearLayout llHrcSetBack = ViewBindings.findChildViewById(rootView, id);
      if (llHrcSetBack == null) {
        break missingId;
      }

      id = R.id.ll_max_heart_description;
      LinearLayout llMaxHeartDescription = ViewBindings.findChildViewById(rootView, id);
      if (llMaxHeartDescription == null) {
        break missingId;
      }

      id = R.id.ll_max_heart_set;
      LinearLayout llMaxHeartSet = ViewBindings.findChildViewById(rootView, id);
      if (llMaxHeartSet == null) {
        break missingId;
      }

      id = R.id.ll_notic_select;
      LinearLayout llNoticSelect = ViewBindings.findChildViewById(rootView, id);
      if (llNoticSelect == null) {
        break missingId;
      }

      id = R.id.rl_big;
      RelativeLayout rlBig = ViewBindings.findChildViewById(rootView, id);
      if (rlBig == null) {
        break missingId;
      }

      id = R.id.rl_bounds;
      RelativeLayout rlBounds = ViewBindings.findChildViewById(rootView, id);
      if (rlBounds == null) {
        break missingId;
      }

      id = R.id.rl_customize;
      RelativeLayout rlCustomize = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomize == null) {
        break missingId;
      }

      id = R.id.rl_hrc_description;
      RelativeLayout rlHrcDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlHrcDescription == null) {
        break missingId;
      }

      id = R.id.rl_low;
      RelativeLayout rlLow = ViewBindings.findChildViewById(rootView, id);
      if (rlLow == null) {
        break missingId;
      }

      id = R.id.rl_medium;
      RelativeLayout rlMedium = ViewBindings.findChildViewById(rootView, id);
      if (rlMedium == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_very_low;
      RelativeLayout rlVeryLow = ViewBindings.findChildViewById(rootView, id);
      if (rlVeryLow == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_max_heart;
      TextView tvMaxHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeart == null) {
        break missingId;
      }

      id = R.id.tv_notic;
      TextView tvNotic = ViewBindings.findChildViewById(rootView, id);
      if (tvNotic == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // vOne is typed as plain View, so any view class under v_one passes. The other lookups throw
      // ClassCastException at assignment if the view under their ID has an unrelated class.
      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a RelativeLayout. Otherwise ClassCastException is
      // thrown, after all 26 lookups have passed.
      return new ActivityHrcSetBinding((RelativeLayout) rootView, ivBigSelect, ivBoundsSelect,
          ivCustomizeSelect, ivLowSelect, ivMediumSelect, ivNoticSelect, ivVeryLowSelect,
          llHrcSetBack, llMaxHeartDescription, llMaxHeartSet, llNoticSelect, rlBig, rlBounds,
          rlCustomize, rlHrcDescription, rlLow, rlMedium, rlOne, rlVeryLow, tvCustomize, tvMaxHeart,
          tvNotic, tvOne, tvStart, tvTwo, vOne);
    }
    // Reached only through a break, so id is one of the R.id constants above. getResourceName
    // turns it into a package:id/entry string, such as one ending in id/tv_notic.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never hold a binding with
    // an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
