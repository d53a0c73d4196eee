/*
 * Binds the item_home_thematic_course layout: a RelativeLayout root holding three image views, an
 * inner RelativeLayout, a RewriteRecyclerView and two text views. inflate builds the hierarchy and
 * passes its root to bind. bind resolves the seven ids in field order and either returns a holder
 * whose fields are all non-null or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemHomeThematicCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as RewriteRecyclerView from lib_common, so the view declared with this id must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RewriteRecyclerView rv;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeThematicCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivNull, @NonNull RelativeLayout rlContent,
      @NonNull RewriteRecyclerView rv, @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHeadBg = ivHeadBg;
    this.ivNull = ivNull;
    this.rlContent = rlContent;
    this.rv = rv;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThematicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThematicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the item's width and height attributes as
    // layout params. Attaching is done separately, so parent may be null when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_home_thematic_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThematicCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rv is looked up only after iv, iv_head_bg, iv_null and rl_content were found; if rv is
      // absent, the message names rv even when tv_describe and tv_title are also absent.
      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views passed the null checks, so the constructor receives no nulls; the root
      // cast requires the layout's top element to be a RelativeLayout.
      return new ItemHomeThematicCourseBinding((RelativeLayout) rootView, iv, ivHeadBg, ivNull,
          rlContent, rv, tvDescribe, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
