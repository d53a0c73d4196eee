/*
 * Binds the target-start-sport item layout, whose root is a LinearLayout, to a line view and a
 * value text view. Both inflate overloads end in bind, so a layout missing either child always
 * ends in the same NullPointerException naming that child's resource.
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

public final class ItemTargetStartSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View; bind looks it up with that type.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvValue;

  private ItemTargetStartSportBinding(@NonNull LinearLayout rootView, @NonNull View ivLine,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned. The single-argument overload
    // passes a null parent, so no parent layout params apply.
    View root = inflater.inflate(R.layout.item_target_start_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetStartSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemTargetStartSportBinding((LinearLayout) rootView, ivLine, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
