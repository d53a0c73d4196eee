/*
 * Binds a marker layout whose LinearLayout root holds an arrow image and a value text view.
 * inflate creates the tree, and bind resolves iv_calories_arrow and then tv_fat_value, returning a
 * binding only when both exist; unlike the advertisement layouts, no field aliases the root.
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

public final class LayoutMarkviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCaloriesArrow;

  @NonNull
  public final TextView tvFatValue;

  private LayoutMarkviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCaloriesArrow,
      @NonNull TextView tvFatValue) {
    this.rootView = rootView;
    this.ivCaloriesArrow = ivCaloriesArrow;
    this.tvFatValue = tvFatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the same tree can be handed to bind
    // whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.layout_markview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_calories_arrow;
      ImageView ivCaloriesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCaloriesArrow == null) {
        break missingId;
      }

      id = R.id.tv_fat_value;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children were found; a root of
      // another type throws ClassCastException at this point.
      return new LayoutMarkviewBinding((LinearLayout) rootView, ivCaloriesArrow, tvFatValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
