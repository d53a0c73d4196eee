/*
 * Binds a badge label item: a RelativeLayout root with a RewriteRecyclerView for badges and two
 * text views for name and count. inflate produces the view tree, and bind resolves rv_badge,
 * tv_name and tv_num in that order. It throws a NullPointerException for the first one missing.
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

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

/**
 * 勋章子模块的标签
 */
public final class ItemMyBadgeLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 放置勋章的列表
   */
  @NonNull
  public final RewriteRecyclerView rvBadge;

  /**
   * 勋章名称
   */
  @NonNull
  public final TextView tvName;

  /**
   * 勋章数量
   */
  @NonNull
  public final TextView tvNum;

  private ItemMyBadgeLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull RewriteRecyclerView rvBadge, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rvBadge = rvBadge;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBadgeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBadgeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_badge_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyBadgeLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_badge;
      RewriteRecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. All three children were found before this point.
      return new ItemMyBadgeLabelBinding((RelativeLayout) rootView, rvBadge, tvName, tvNum);
    }
    // Reached only through a break. id names the failed lookup, for example R.id.tv_num when the
    // list and name exist but the count does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
