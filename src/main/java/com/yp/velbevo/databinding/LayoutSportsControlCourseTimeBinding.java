/*
 * Wraps the course-time layout, whose LinearLayout root holds the TextViews tvCurrentTime and
 * tvTargetTime, so callers reach them through fields instead of searching the tree again. Both
 * inflate overloads end in bind, which finds each child by id and either returns a filled binding
 * or throws an exception that names the first view it could not find. getRoot returns the root so
 * the caller can add it to a hierarchy.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.layout_sports_control_course_time (a stub of framlayout_sports_control), each looked up once in bind.
 */
public final class LayoutSportsControlCourseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTargetTime;

  private LayoutSportsControlCourseTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentTime, @NonNull TextView tvTargetTime) {
    this.rootView = rootView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTargetTime = tvTargetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsControlCourseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsControlCourseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built. Attaching is done by
    // hand below, so attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_sports_control_course_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsControlCourseTimeBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A failed lookup breaks out with id still holding the id just tried,
    // so the message names the first missing view. For example, if tvCurrentTime is found but
    // tvTargetTime is absent, the message ends in :id/tvTargetTime.
    missingId: {
      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTargetTime;
      TextView tvTargetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTime == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A missing child is therefore reported
      // before a root that is not a LinearLayout can raise ClassCastException.
      return new LayoutSportsControlCourseTimeBinding((LinearLayout) rootView, tvCurrentTime, tvTargetTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
