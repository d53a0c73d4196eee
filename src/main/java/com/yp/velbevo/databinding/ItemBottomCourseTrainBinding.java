/*
 * Gives typed access to the item_bottom_course_train layout: a RelativeLayout root with four
 * TextViews, tv_train_calorie, tv_train_name, tv_train_speed and tv_train_time. inflate creates
 * the views, and can add them to a parent, before passing the root to bind. bind looks up the
 * children one by one and either returns a holder with all four set or throws.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemBottomCourseTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTrainCalorie;

  @NonNull
  public final TextView tvTrainName;

  @NonNull
  public final TextView tvTrainSpeed;

  @NonNull
  public final TextView tvTrainTime;

  private ItemBottomCourseTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTrainCalorie, @NonNull TextView tvTrainName,
      @NonNull TextView tvTrainSpeed, @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.tvTrainCalorie = tvTrainCalorie;
    this.tvTrainName = tvTrainName;
    this.tvTrainSpeed = tvTrainSpeed;
    this.tvTrainTime = tvTrainTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomCourseTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without a parent's layout params; callers
    // add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomCourseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_course_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomCourseTrainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both
    // tv_train_speed and tv_train_time are absent, the break after tv_train_speed fires first, so
    // only that name appears.
    missingId: {
      id = R.id.tv_train_calorie;
      TextView tvTrainCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainCalorie == null) {
        break missingId;
      }

      id = R.id.tv_train_name;
      TextView tvTrainName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainName == null) {
        break missingId;
      }

      id = R.id.tv_train_speed;
      TextView tvTrainSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainSpeed == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ItemBottomCourseTrainBinding((RelativeLayout) rootView, tvTrainCalorie,
          tvTrainName, tvTrainSpeed, tvTrainTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
