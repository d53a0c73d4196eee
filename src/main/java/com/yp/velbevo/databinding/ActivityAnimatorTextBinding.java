/*
 * Binds the activity_animator_text layout, a RelativeLayout root, to five ImageView references.
 * inflate creates the tree and passes its root to bind, which looks each image up by ID and
 * constructs the binding only if all five are found. The fields are final and assigned once in the
 * private constructor, so a binding never holds a partial set of views.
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

public final class ActivityAnimatorTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationTopLeft;

  @NonNull
  public final ImageView animationTopRight;

  @NonNull
  public final ImageView ivBezierCureLeft;

  @NonNull
  public final ImageView ivBezierCureRight;

  @NonNull
  public final ImageView ivBg;

  private ActivityAnimatorTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationTopLeft, @NonNull ImageView animationTopRight,
      @NonNull ImageView ivBezierCureLeft, @NonNull ImageView ivBezierCureRight,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.animationTopLeft = animationTopLeft;
    this.animationTopRight = animationTopRight;
    this.ivBezierCureLeft = ivBezierCureLeft;
    this.ivBezierCureRight = ivBezierCureRight;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView below instead of this call, so the inflated root is what
    // inflate returns and what bind receives.
    View root = inflater.inflate(R.layout.activity_animator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimatorTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each ID constant carries the layout's snake_case name while the field uses its camelCase
      // form; the exception message reports the snake_case resource name.
      id = R.id.animation_top_left;
      // The ImageView type makes this an unchecked cast, so a view of another class under this ID
      // throws ClassCastException instead of counting as missing.
      ImageView animationTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (animationTopLeft == null) {
        break missingId;
      }

      id = R.id.animation_top_right;
      ImageView animationTopRight = ViewBindings.findChildViewById(rootView, id);
      if (animationTopRight == null) {
        break missingId;
      }

      id = R.id.iv_bezier_cure_left;
      ImageView ivBezierCureLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBezierCureLeft == null) {
        break missingId;
      }

      id = R.id.iv_bezier_cure_right;
      ImageView ivBezierCureRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBezierCureRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new ActivityAnimatorTextBinding((RelativeLayout) rootView, animationTopLeft,
          animationTopRight, ivBezierCureLeft, ivBezierCureRight, ivBg);
    }
    // Runs only after a break, with id set to the first ID whose lookup returned null. For
    // example, it is R.id.iv_bezier_cure_left when both top animations were found but that image
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
