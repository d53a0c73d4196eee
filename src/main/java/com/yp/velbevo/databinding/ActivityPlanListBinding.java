/*
 * Holds typed references to the children of the activity_plan_list layout, so callers need no
 * casts or repeated lookups. Both inflate methods end in bind, and so does a caller with an
 * already-inflated view. bind finds each required child once and builds the holder, whose fields
 * are final and non-null.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityPlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPlanListBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final ViewStub stubContent;

  /**
   * Both stubs are kept as ViewStub objects. Inflating a stub replaces it in the hierarchy, so
   * this field keeps pointing at the removed stub, and the inflated view must be taken from the
   * return value of inflate().
   */
  @NonNull
  public final ViewStub stubNull;

  @NonNull
  public final TextView tvComplete;

  private ActivityPlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPlanListBack, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlDelete, @NonNull ViewStub stubContent,
      @NonNull ViewStub stubNull, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.llPlanListBack = llPlanListBack;
    this.llTitle = llTitle;
    this.rlDelete = rlDelete;
    this.stubContent = stubContent;
    this.stubNull = stubNull;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout params, and it never attaches
    // the view itself. The view is added by hand, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a break leaves this block, id names the first
    // absent view, and the ids after it are never checked.
    missingId: {
      id = R.id.ll_plan_list_back;
      LinearLayout llPlanListBack = ViewBindings.findChildViewById(rootView, id);
      if (llPlanListBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.stub_content;
      ViewStub stubContent = ViewBindings.findChildViewById(rootView, id);
      if (stubContent == null) {
        break missingId;
      }

      id = R.id.stub_null;
      ViewStub stubNull = ViewBindings.findChildViewById(rootView, id);
      if (stubNull == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPlanListBinding((RelativeLayout) rootView, llPlanListBack, llTitle,
          rlDelete, stubContent, stubNull, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
