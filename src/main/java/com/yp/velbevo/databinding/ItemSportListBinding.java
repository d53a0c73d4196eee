/*
 * Inflates or wraps the item_sport_list layout and holds typed references to eight of its views
 * under a LinearLayout root: two images, two nested LinearLayouts and four text views. inflate
 * builds the tree and always finishes in bind, which checks every required child by ID in a fixed
 * order before handing them to the private constructor. A caller therefore receives a binding
 * whose fields are all set, or an exception naming the first view the layout lacks. The binding
 * keeps only these final references and adds no behaviour of its own.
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

public final class ItemSportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView tvBurnCalories;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvType;

  /**
   * bind is the only caller and passes views it has already checked, so the non-null annotations
   * hold for every field.
   */
  private ItemSportListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLabel, @NonNull LinearLayout llBg, @NonNull LinearLayout llIntegral,
      @NonNull TextView tvBurnCalories, @NonNull TextView tvIntegral,
      @NonNull TextView tvSportsTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.llBg = llBg;
    this.llIntegral = llIntegral;
    this.tvBurnCalories = tvBurnCalories;
    this.tvIntegral = tvIntegral;
    this.tvSportsTime = tvSportsTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout gets no parent for layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_list, parent, false);
    // Adding the view here, rather than in the inflate call, keeps root as the layout's own root.
    // A null parent with this flag true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      // ll_bg and ll_integral are also looked up as LinearLayouts. If ll_integral is the first
      // absent ID, the chain stops there with id set to it, and tv_burn_calories through tv_type
      // are never searched.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.tv_burn_calories;
      TextView tvBurnCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnCalories == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException instead
      // of the missing-ID exception.
      return new ItemSportListBinding((LinearLayout) rootView, ivIcon, ivLabel, llBg, llIntegral,
          tvBurnCalories, tvIntegral, tvSportsTime, tvType);
    }
    // Gives the package-qualified name, e.g. "com.yp.velbevo:id/tv_type", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
