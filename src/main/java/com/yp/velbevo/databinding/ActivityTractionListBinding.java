/*
 * Binds the views of the activity_traction_list layout to typed final fields so that callers can
 * reach them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up eight child views by id, in field order, and builds the
 * instance only when all of them are found. The first id that yields no view ends the lookup with
 * a NullPointerException naming that resource, so a constructed binding never holds a null field.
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

public final class ActivityTractionListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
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

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityTractionListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTractionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become layout params.
    // Attaching is always left false here and done by the next step, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_traction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTractionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // This id is read from the com.yp.lib_common R class instead of the app's own, but it is
      // still searched for under this layout's root.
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

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityTractionListBinding((RelativeLayout) rootView, ivTimeLimitFreeBg,
          llTimeLimitFreeBack, rlHead, rv, scrollView, sr, tvHeadTitle, tvSubTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view. For example, if only rl_head is absent, the message carries the resource name
    // of rl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
