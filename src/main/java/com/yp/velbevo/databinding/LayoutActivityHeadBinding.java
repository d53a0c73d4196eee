/*
 * Binds the layout_activity_head layout: a RelativeLayout root with a back container, a title
 * TextView and a View with id v. inflate creates the layout and passes it to bind. bind resolves
 * ll_back, tv_title and v in that order and throws for the first one that is absent. rlTitle and
 * the private rootView refer to the same object.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;

public final class LayoutActivityHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private LayoutActivityHeadBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The bare R in this file is the pictureviewer class, so the layout id has to be qualified
    // with com.yp.velbevo.R.
    View root = inflater.inflate(com.yp.velbevo.R.layout.layout_activity_head, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; false passed to inflate
    // keeps root as the new view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityHeadBinding bind(@NonNull View rootView) {
    // Returns once every required child view is found; otherwise reports the first missing id.
    int id;
    missingId: {
      // ll_back, tv_title and v resolve through the imported pictureviewer R class, not
      // com.yp.velbevo.R.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // rlTitle is the root itself rather than a lookup, because findChildViewById searches only
      // descendants and could never return rootView. No null check guards it, and this cast runs
      // after ll_back is found. So a non-RelativeLayout root that has ll_back throws
      // ClassCastException here, while one that lacks ll_back reports the missing id.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // rlTitle and the first argument are the same object, so getRoot() == rlTitle for every
      // instance.
      return new LayoutActivityHeadBinding((RelativeLayout) rootView, llBack, rlTitle, tvTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
