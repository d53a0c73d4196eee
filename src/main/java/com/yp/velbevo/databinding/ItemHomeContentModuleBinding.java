/*
 * Wraps the item_home_content_module layout, exposing its RelativeLayout root, an ImageView, two
 * nested RelativeLayouts (rlAllCourse and rlOne), a RewriteRecyclerView for the module's content
 * list, and three TextViews. The inflate overloads create the views and hand the root to bind.
 * bind resolves all seven children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The holder then gives typed access to every child, including the
 * nested containers.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class ItemHomeContentModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlAllCourse;

  @NonNull
  public final RelativeLayout rlOne;

  /**
   * The content list is a RewriteRecyclerView from the common library rather than a plain
   * RecyclerView, so the view with ID rv_content in the layout must be of that type.
   */
  @NonNull
  public final RewriteRecyclerView rvContent;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvFreeDay;

  @NonNull
  public final TextView tvModuleTitle;

  private ItemHomeContentModuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlAllCourse, @NonNull RelativeLayout rlOne,
      @NonNull RewriteRecyclerView rvContent, @NonNull TextView tvAllCourse,
      @NonNull TextView tvFreeDay, @NonNull TextView tvModuleTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlAllCourse = rlAllCourse;
    this.rlOne = rlOne;
    this.rvContent = rvContent;
    this.tvAllCourse = tvAllCourse;
    this.tvFreeDay = tvFreeDay;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attachment
    // happens through the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_content_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentModuleBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its ID for the error message.
    int id;
    // There are seven lookups, run in this order: iv, rl_all_course, rl_one, rv_content,
    // tv_all_course, tv_free_day, tv_module_title. Each breaks out on null, leaving id set to the
    // failing view. If rl_one is missing, for example, the message names rl_one and the last four
    // are skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_all_course;
      // The found view is assigned to a RelativeLayout variable, so a view with this ID of a
      // different class fails with a ClassCastException rather than reaching the null check.
      RelativeLayout rlAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlAllCourse == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RewriteRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_all_course;
      TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_free_day;
      TextView tvFreeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDay == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      // Reached only when all seven views resolve; the root must itself be a RelativeLayout for
      // the cast to succeed.
      return new ItemHomeContentModuleBinding((RelativeLayout) rootView, iv, rlAllCourse, rlOne,
          rvContent, tvAllCourse, tvFreeDay, tvModuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
