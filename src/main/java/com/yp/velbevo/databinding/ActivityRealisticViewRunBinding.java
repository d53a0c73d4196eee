/*
 * Gives typed access to the views of the activity_realistic_view_run layout: a back container, a
 * title bar, two RecyclerViews, a SmartRefreshLayout and v. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and calls bind. bind looks up the six children
 * in declaration order and constructs the binding only when every lookup succeeds. On the first
 * missing child it throws a NullPointerException carrying that child's resource name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRealisticViewRunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRealisticViewRunBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDeviceType;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final View v;

  private ActivityRealisticViewRunBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRealisticViewRunBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvDeviceType,
      @NonNull SmartRefreshLayout sr, @NonNull View v) {
    this.rootView = rootView;
    this.llRealisticViewRunBack = llRealisticViewRunBack;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.rvDeviceType = rvDeviceType;
    this.sr = sr;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealisticViewRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for when there is no container: the root stays detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealisticViewRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_realistic_view_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealisticViewRunBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs, so any null result jumps past the return to the
    // throw below. For example, if rv_content is found but rv_device_type is not, id equals
    // R.id.rv_device_type when the block exits.
    missingId: {
      id = R.id.ll_realistic_view_run_back;
      LinearLayout llRealisticViewRunBack = ViewBindings.findChildViewById(rootView, id);
      if (llRealisticViewRunBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_device_type;
      RecyclerView rvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceType == null) {
        break missingId;
      }

      id = R.id.sr;
      // The generic lookup infers SmartRefreshLayout from the assignment target, so a view of
      // another type under this ID would fail with ClassCastException here.
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ActivityRealisticViewRunBinding((RelativeLayout) rootView, llRealisticViewRunBack,
          rlTitle, rvContent, rvDeviceType, sr, v);
    }
    // getResourceName yields the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
