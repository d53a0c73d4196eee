/*
 * Wraps the item_home_comprehensive_course_content layout, whose root is a LinearLayout rather
 * than a RelativeLayout. It exposes two ImageViews, the course image and ivVip, and four TextViews
 * for coach, device type, time and title. Both inflate overloads create the view tree and call
 * bind. bind resolves the six children in sequence and returns a holder only if every one is
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemHomeComprehensiveCourseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseDetailRecommendCourse;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCourseDetailRecommendCoach;

  @NonNull
  public final TextView tvCourseDetailRecommendDeviceType;

  @NonNull
  public final TextView tvCourseDetailRecommendTime;

  @NonNull
  public final TextView tvCourseDetailRecommendTitle;

  /**
   * Private constructor, reached only from bind, so callers cannot build a holder with unchecked
   * views; its parameter order matches the order of the lookups.
   */
  private ItemHomeComprehensiveCourseContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseDetailRecommendCourse, @NonNull ImageView ivVip,
      @NonNull TextView tvCourseDetailRecommendCoach,
      @NonNull TextView tvCourseDetailRecommendDeviceType,
      @NonNull TextView tvCourseDetailRecommendTime,
      @NonNull TextView tvCourseDetailRecommendTitle) {
    this.rootView = rootView;
    this.ivCourseDetailRecommendCourse = ivCourseDetailRecommendCourse;
    this.ivVip = ivVip;
    this.tvCourseDetailRecommendCoach = tvCourseDetailRecommendCoach;
    this.tvCourseDetailRecommendDeviceType = tvCourseDetailRecommendDeviceType;
    this.tvCourseDetailRecommendTime = tvCourseDetailRecommendTime;
    this.tvCourseDetailRecommendTitle = tvCourseDetailRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeComprehensiveCourseContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeComprehensiveCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached by the inflater, only consulted for layout params; when
    // attachToParent is true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_comprehensive_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeComprehensiveCourseContentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its ID for the error message.
    int id;
    // The lookups go in this order: course image, iv_vip, then the coach, device type, time and
    // title text views. id is reassigned before each one. If iv_vip is found but
    // tv_course_detail_recommend_coach is missing, id is R.id.tv_course_detail_recommend_coach at
    // the throw, and the remaining three text views are never searched.
    missingId: {
      id = R.id.iv_course_detail_recommend_course;
      ImageView ivCourseDetailRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailRecommendCourse == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_recommend_coach;
      TextView tvCourseDetailRecommendCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailRecommendCoach == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_recommend_device_type;
      TextView tvCourseDetailRecommendDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailRecommendDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_recommend_time;
      TextView tvCourseDetailRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailRecommendTime == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_recommend_title;
      TextView tvCourseDetailRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailRecommendTitle == null) {
        break missingId;
      }

      // The cast is to LinearLayout here, so binding a view whose root is a RelativeLayout, as in
      // the other item bindings, would throw a ClassCastException.
      return new ItemHomeComprehensiveCourseContentBinding((LinearLayout) rootView,
          ivCourseDetailRecommendCourse, ivVip, tvCourseDetailRecommendCoach,
          tvCourseDetailRecommendDeviceType, tvCourseDetailRecommendTime,
          tvCourseDetailRecommendTitle);
    }
    // getResourceName converts the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
