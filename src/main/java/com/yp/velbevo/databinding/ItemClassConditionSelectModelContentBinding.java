/*
 * Binds the item_class_condition_select_model_content layout, a RelativeLayout root with one
 * TextView, tv_filter_name. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind. bind returns an instance only when the
 * TextView is found. Otherwise it throws a NullPointerException with that view's resource name.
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

public final class ItemClassConditionSelectModelContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFilterName;

  private ItemClassConditionSelectModelContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassConditionSelectModelContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassConditionSelectModelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attach request is carried out by addView below and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.item_class_condition_select_model_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassConditionSelectModelContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemClassConditionSelectModelContentBinding((RelativeLayout) rootView,
          tvFilterName);
    }
    // getResourceName resolves R.id.tv_filter_name, the only ID that can be held at this point,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
