/*
 * Binds the item_clock_in_day layout, whose LinearLayout root holds an ImageView and a TextView
 * found by ID. Both inflate overloads inflate the layout detached, attach it by hand if asked, and
 * then pass the root to bind. bind looks up the ImageView first and the TextView second, and
 * builds the object only when both exist. If either is missing, bind throws an exception naming
 * it.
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

public final class ItemClockInDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvDate;

  private ItemClockInDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller is responsible for the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned root as the layout root itself; addView below attaches
    // it when asked, and a null parent makes that call fail.
    View root = inflater.inflate(R.layout.item_clock_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInDayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemClockInDayBinding((LinearLayout) rootView, ivSelectStatus, tvDate);
    }
    // For example, with iv_select_status present and tv_date missing, id is R.id.tv_date when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
