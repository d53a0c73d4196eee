/*
 * Binds the layout of a recommended-course item to seven typed child views under a RelativeLayout
 * root. Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * child in a fixed order and builds the binding only if all are found. Otherwise it throws, naming
 * the first missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemCourseDetailCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseDetailRecommendCourse;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvCourseDetailRecommendCoach;

  @NonNull
  public final TextView tvCourseDetailRecommendDeviceType;

  @NonNull
  public final TextView tvCourseDetailRecommendTime;

  @NonNull
  public final TextView tvCourseDetailRecommendTitle;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so each field is non-null.
   */
  private ItemCourseDetailCourseRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseDetailRecommendCourse, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvCourseDetailRecommendCoach,
      @NonNull TextView tvCourseDetailRecommendDeviceType,
      @NonNull TextView tvCourseDetailRecommendTime,
      @NonNull TextView tvCourseDetailRecommendTitle) {
    this.rootView = rootView;
    this.ivCourseDetailRecommendCourse = ivCourseDetailRecommendCourse;
    this.ivVip = ivVip;
    this.rlOne = rlOne;
    this.tvCourseDetailRecommendCoach = tvCourseDetailRecommendCoach;
    this.tvCourseDetailRecommendDeviceType = tvCourseDetailRecommendDeviceType;
    this.tvCourseDetailRecommendTime = tvCourseDetailRecommendTime;
    this.tvCourseDetailRecommendTitle = tvCourseDetailRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params. Attaching happens below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_detail_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailCourseRecommendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // skips the constructor call.
    missingId: {
      id = R.id.iv_course_detail_recommend_course;
      ImageView ivCourseDetailRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailRecommendCourse == null) {
        break missingId;
      }

      // The same id name is also looked up in the course detail content layout. Each lookup only
      // searches beneath the root passed in, so the two layouts do not interfere.
      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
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

      // The cast fails with ClassCastException unless the layout's root is a RelativeLayout. The
      // three TextView arguments must stay in constructor order, because a swap would still
      // compile.
      return new ItemCourseDetailCourseRecommendBinding((RelativeLayout) rootView,
          ivCourseDetailRecommendCourse, ivVip, rlOne, tvCourseDetailRecommendCoach,
          tvCourseDetailRecommendDeviceType, tvCourseDetailRecommendTime,
          tvCourseDetailRecommendTitle);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
