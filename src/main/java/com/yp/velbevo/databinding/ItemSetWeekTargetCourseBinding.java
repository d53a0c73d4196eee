/*
 * Inflates or wraps the item_set_week_target_course layout and holds typed references to nine of
 * its views under a RelativeLayout root. Both inflate overloads end in bind, which looks up every
 * required view under the root and passes them to the private constructor. A caller therefore gets
 * either a binding with every field set or an exception, never a binding with a null field. The
 * object keeps only these final references, so it can live as long as the view tree it wraps.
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

public final class ItemSetWeekTargetCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlCoachData;

  @NonNull
  public final RelativeLayout rlCourseGoTrain;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after it has confirmed that each argument is non-null, so the
   * fields need no further checks.
   */
  private ItemSetWeekTargetCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlCoachData,
      @NonNull RelativeLayout rlCourseGoTrain, @NonNull TextView tvGrade,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.rlCoachData = rlCoachData;
    this.rlCourseGoTrain = rlCourseGoTrain;
    this.tvGrade = tvGrade;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetWeekTargetCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetWeekTargetCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without adding the view to it.
    // The returned view is then the layout's own root rather than the parent, which is what bind
    // expects; the add happens below only when requested.
    View root = inflater.inflate(R.layout.item_set_week_target_course, parent, false);
    // A true flag with a null parent ends in a NullPointerException on addView, so callers passing
    // null must pass false, as the one-argument overload does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetWeekTargetCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null jumps out of this block with id still holding
    // that view's ID. If iv and iv_avatar are found but rl_coach_data is not, the exception names
    // rl_coach_data and the remaining six views are never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_coach_data;
      RelativeLayout rlCoachData = ViewBindings.findChildViewById(rootView, id);
      if (rlCoachData == null) {
        break missingId;
      }

      id = R.id.rl_course_go_train;
      RelativeLayout rlCourseGoTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseGoTrain == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another type fails
      // here with a ClassCastException rather than the missing-ID message.
      return new ItemSetWeekTargetCourseBinding((RelativeLayout) rootView, iv, ivAvatar,
          rlCoachData, rlCourseGoTrain, tvGrade, tvModel, tvName, tvTime, tvTitle);
    }
    // Turns the numeric ID into its package-qualified name, e.g. "com.yp.velbevo:id/tv_title", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
