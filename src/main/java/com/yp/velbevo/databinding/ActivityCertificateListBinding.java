/*
 * Inflates the activity_certificate_list layout, looks up nineteen required descendant views by id
 * and keeps them in public final fields next to the RelativeLayout root. Either inflate overload
 * ends in bind, and bind is the only caller of the private constructor, so an instance exists only
 * when every lookup has succeeded. If a lookup fails, bind throws a NullPointerException naming
 * the id, and no object is built. Callers reach views through the fields and use getRoot for the
 * top-level view. No state is kept beyond these references.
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

public final class ActivityCertificateListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottomIntroductionContent;

  @NonNull
  public final LinearLayout llCertificateBack;

  @NonNull
  public final RelativeLayout rlBottomHide;

  /**
   * Typed as LinearLayout, so bind looks it up as a LinearLayout; the layout must declare that id
   * on a LinearLayout or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout rlBottomIntroduction;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeadContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RewriteRecyclerView rv;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View v;

  /**
   * Reached only from bind after all nineteen lookups returned non-null, which is what keeps the
   * NonNull annotations on the fields true.
   */
  private ActivityCertificateListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivHeadBg, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llBottomIntroductionContent, @NonNull LinearLayout llCertificateBack,
      @NonNull RelativeLayout rlBottomHide, @NonNull LinearLayout rlBottomIntroduction,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlHeadContent,
      @NonNull RelativeLayout rlTitle, @NonNull RewriteRecyclerView rv,
      @NonNull CustomScrollView scrollView, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvIntroduction, @NonNull TextView tvNumber,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull View v) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivHeadBg = ivHeadBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottomIntroductionContent = llBottomIntroductionContent;
    this.llCertificateBack = llCertificateBack;
    this.rlBottomHide = rlBottomHide;
    this.rlBottomIntroduction = rlBottomIntroduction;
    this.rlHead = rlHead;
    this.rlHeadContent = rlHeadContent;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvHeadTitle = tvHeadTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, never a copy or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater would otherwise return the
    // parent instead of the inflated view and bind would search the wrong tree; the parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_certificate_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true attachToParent with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; only the path that
    // finds every view reaches the return.
    missingId: {
      id = R.id.iv_bottom;
      // The search runs over rootView's descendants; a view with this id but of another type makes
      // the checked assignment throw ClassCastException instead of producing null.
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_introduction_content;
      LinearLayout llBottomIntroductionContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomIntroductionContent == null) {
        break missingId;
      }

      id = R.id.ll_certificate_back;
      LinearLayout llCertificateBack = ViewBindings.findChildViewById(rootView, id);
      if (llCertificateBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom_hide;
      RelativeLayout rlBottomHide = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomHide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_introduction;
      LinearLayout rlBottomIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_head_content;
      RelativeLayout rlHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several views are missing only
      // the first in this order is reported; with tv_one and v both absent, the message names
      // tv_one.
      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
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

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; binding a view of any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityCertificateListBinding((RelativeLayout) rootView, ivBottom, ivHeadBg,
          ivUserAvatar, llBottomIntroductionContent, llCertificateBack, rlBottomHide,
          rlBottomIntroduction, rlHead, rlHeadContent, rlTitle, rv, scrollView, sr, tvHeadTitle,
          tvIntroduction, tvNumber, tvOne, tvTwo, v);
    }
    // Converts the numeric id into its resource name of the form package:id/entry, so a missing
    // tv_number yields a message ending in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
