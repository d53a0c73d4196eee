/*
 * Inflates or wraps the device-model screen's view tree and keeps final references to its root
 * RelativeLayout and four child views. Both inflate overloads end in bind, which finds each child
 * by id and only then calls the private constructor. A returned instance therefore never carries a
 * missing view.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;

public final class ActivityDeviceModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDeviceModelBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View v;

  private ActivityDeviceModelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDeviceModelBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull View v) {
    this.rootView = rootView;
    this.llDeviceModelBack = llDeviceModelBack;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and attaching happens separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceModelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the failing id in it; checks run in field
    // order and stop at the first absent view.
    missingId: {
      id = R.id.ll_device_model_back;
      LinearLayout llDeviceModelBack = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceModelBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDeviceModelBinding((RelativeLayout) rootView, llDeviceModelBack, rlTitle,
          rv, v);
    }
    // For example, a missing ll_device_model_back gives "Missing required view with ID:
    // <package>:id/ll_device_model_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
