/*
 * Binds the item_coach_course layout: a LinearLayout root with two ImageViews and five TextViews,
 * each stored in a final field. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and end in bind. bind resolves all seven children in a fixed sequence before the
 * private constructor runs, so a returned instance has every field set. The first child that is
 * not found stops the process, and bind throws an exception naming it.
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

public final class ItemCoachCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * Arguments follow the same order as the lookups in bind; a new view must be added to the
   * fields, this signature and bind together.
   */
  private ItemCoachCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVip, @NonNull TextView tvClassTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDescribe, @NonNull TextView tvLookNum,
      @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.tvClassTitle = tvClassTitle;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvLookNum = tvLookNum;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are ignored and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true, addView below runs and a
    // null parent makes it fail.
    View root = inflater.inflate(R.layout.item_coach_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachCourseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      // tv_date sits between tv_class_title and tv_describe in the search; when several views are
      // missing, position decides which one is reported.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCoachCourseBinding((LinearLayout) rootView, ivBg, ivVip, tvClassTitle, tvDate,
          tvDescribe, tvLookNum, tvSmallTitle);
    }
    // Example: with iv_bg, iv_vip and tv_class_title found but tv_date absent, id is R.id.tv_date,
    // so tv_date's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
