/*
 * Binds the views of the activity_home_course_module_detail layout (header, list, scroll and
 * refresh views) to typed final fields. Both inflate overloads build the layout without letting
 * the inflater attach it, then call bind. bind finds each required child by id in a fixed order,
 * and either constructs the holder or throws naming the first absent view.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

/**
 * Only bind can construct this holder, so any instance has every field non-null and never changes.
 */
public final class ActivityHomeCourseModuleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTimeLimitFreeBg;

  @NonNull
  public final LinearLayout llTimeLimitFreeBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RewriteRecyclerView rv;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityHomeCourseModuleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTimeLimitFreeBg, @NonNull LinearLayout llTimeLimitFreeBack,
      @NonNull RelativeLayout rlHead, @NonNull RewriteRecyclerView rv,
      @NonNull CustomScrollView scrollView, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivTimeLimitFreeBg = ivTimeLimitFreeBg;
    this.llTimeLimitFreeBack = llTimeLimitFreeBack;
    this.rlHead = rlHead;
    this.rv = rv;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvHeadTitle = tvHeadTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCourseModuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCourseModuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent.
    // Attaching happens below and needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_home_course_module_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCourseModuleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching and breaks on null, so after the block id holds
    // the first missing view; for example rl_head, when the two lookups before it succeed and it
    // fails.
    missingId: {
      id = R.id.iv_time_limit_free_bg;
      ImageView ivTimeLimitFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLimitFreeBg == null) {
        break missingId;
      }

      id = R.id.ll_time_limit_free_back;
      LinearLayout llTimeLimitFreeBack = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLimitFreeBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This id comes from the common library's R class, so the layout must use that library's
      // scroll_view id.
      id = com.yp.lib_common.R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a top view that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityHomeCourseModuleDetailBinding((RelativeLayout) rootView, ivTimeLimitFreeBg,
          llTimeLimitFreeBack, rlHead, rv, scrollView, sr, tvHeadTitle, tvSubTitle);
    }
    // getResourceName yields the package:type/entry form, so the message ends in, for example,
    // id/rl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
