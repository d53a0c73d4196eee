/*
 * Inflates or wraps the item_sports_detail_suitability layout, keeping its LinearLayout root and
 * five child views: two images and three text views. inflate creates the tree and delegates to
 * bind, which resolves each child by ID in declaration order. bind calls the private constructor
 * only once all five are found. On the first missing child it throws a NullPointerException naming
 * that ID, so callers never see a partly bound object.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemSportsDetailSuitabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGray;

  @NonNull
  public final ImageView ivGreen;

  @NonNull
  public final TextView tvPlanDuration;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStageName;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ItemSportsDetailSuitabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGray, @NonNull ImageView ivGreen, @NonNull TextView tvPlanDuration,
      @NonNull TextView tvPosition, @NonNull TextView tvStageName) {
    this.rootView = rootView;
    this.ivGray = ivGray;
    this.ivGreen = ivGreen;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPosition = tvPosition;
    this.tvStageName = tvStageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsDetailSuitabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so nothing is attached and no
    // parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsDetailSuitabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The optional add to the parent
    // follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sports_detail_suitability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsDetailSuitabilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_gray and iv_green resolve but tv_plan_duration does not, the break leaves id equal to
    // R.id.tv_plan_duration, and tv_position and tv_stage_name are never searched.
    missingId: {
      id = R.id.iv_gray;
      ImageView ivGray = ViewBindings.findChildViewById(rootView, id);
      if (ivGray == null) {
        break missingId;
      }

      id = R.id.iv_green;
      ImageView ivGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivGreen == null) {
        break missingId;
      }

      id = R.id.tv_plan_duration;
      TextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_stage_name;
      TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new ItemSportsDetailSuitabilityBinding((LinearLayout) rootView, ivGray, ivGreen,
          tvPlanDuration, tvPosition, tvStageName);
    }
    // Gives the package-qualified name, e.g. "com.yp.velbevo:id/tv_stage_name", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
