/*
 * Wraps the root of the item_ai_list_foot layout; there are no child views to look up, so binding
 * only rejects a null view and casts it to RelativeLayout.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yp.velbevo.R;

public final class ItemAiListFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemAiListFootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ai_list_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListFootBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAiListFootBinding((RelativeLayout) rootView);
  }
}
