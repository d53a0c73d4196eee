/*
 * Binds the item_class_condition_select_model layout: a LinearLayout root holding a
 * RewriteRecyclerView and a TextView. The inflate overloads inflate the layout and delegate to
 * bind, which resolves both children before the private constructor runs. The two public fields
 * are final, so they stay tied to the views found at bind time for the life of the instance. A
 * missing child stops construction with an exception naming that child.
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

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class ItemClassConditionSelectModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RewriteRecyclerView, so the layout must declare that exact class (or a subclass)
   * under rv_model_content.
   */
  @NonNull
  public final RewriteRecyclerView rvModelContent;

  @NonNull
  public final TextView tvModelName;

  private ItemClassConditionSelectModelBinding(@NonNull LinearLayout rootView,
      @NonNull RewriteRecyclerView rvModelContent, @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.rvModelContent = rvModelContent;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassConditionSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassConditionSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching waits until after inflation so
    // that bind always sees the detached root first.
    View root = inflater.inflate(R.layout.item_class_condition_select_model, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassConditionSelectModelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_model_content;
      RewriteRecyclerView rvModelContent = ViewBindings.findChildViewById(rootView, id);
      if (rvModelContent == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemClassConditionSelectModelBinding((LinearLayout) rootView, rvModelContent,
          tvModelName);
    }
    // For example, if only tv_model_name is absent, id was last set to R.id.tv_model_name, and
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
