/*
 * Wraps the activity_material_card layout and exposes its twelve required child views as public
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind searches below the given root for each child by id, in a fixed order. It builds the
 * instance only when every child is present; otherwise it throws, naming the first id it could not
 * find. The root must be a RelativeLayout because bind casts it to that type before handing it,
 * with the children, to the private constructor, which only stores references.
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

import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class ActivityMaterialCardBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and returned by getRoot; typed as RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Its id comes from the lib_common module's R class rather than this app's R; see the lookup in
   * bind.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RelativeLayout rlOne;

  /**
   * Its id comes from the pictureviewer library's R class, not this app's R.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDietaryStandards;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightContent;

  /**
   * Reachable only through bind, which passes a non-null reference for every argument, so no field
   * here ever holds null.
   */
  private ActivityMaterialCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull LoadingView loading,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvConfirm,
      @NonNull TextView tvDietaryStandards, @NonNull TextView tvHeight, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvWeight, @NonNull TextView tvWeightContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.loading = loading;
    this.rlOne = rlOne;
    this.tvConfirm = tvConfirm;
    this.tvDietaryStandards = tvDietaryStandards;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
    this.tvWeightContent = tvWeightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params, so the
    // root's layout_* attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root, and
    // attachment is deferred so that addView below is the one place it happens. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_material_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the identifier that failed,
    // and reaching the return inside means all twelve views were found.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // This constant is read from lib_common's R class, so the lookup finds whichever descendant
      // in this layout carries that id value.
      id = com.yp.lib_common.R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      // Same pattern as loading: the id constant belongs to the pictureviewer library's R class.
      id = com.SuperKotlin.pictureviewer.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dietary_standards;
      TextView tvDietaryStandards = ViewBindings.findChildViewById(rootView, id);
      if (tvDietaryStandards == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_content;
      TextView tvWeightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // such as a view inflated from a different layout.
      return new ActivityMaterialCardBinding((RelativeLayout) rootView, ivAvatar, llOne, llTwo,
          loading, rlOne, tvConfirm, tvDietaryStandards, tvHeight, tvName, tvSex, tvWeight,
          tvWeightContent);
    }
    // Turns the failing integer id into its full resource name, in package:type/entry form, so the
    // message is readable. For example, if tv_height and tv_name are both absent, only tv_height
    // is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
