/*
 * Gives typed, non-null access to the eighteen child views of the activity_coach_homepage layout,
 * including two RewriteRecyclerView lists, a SmartRefreshLayout and a CustomScrollView. Both
 * inflate overloads lead into bind, which finds every child by id before it calls the private
 * constructor, so a partly bound instance never exists. A missing child ends binding with a
 * NullPointerException that names that child's resource. As a result, a mismatch between the
 * layout and these fields shows up at the first inflate rather than at a later field access.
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

public final class ActivityCoachHomepageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; because bind casts to RelativeLayout, the
   * layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final LinearLayout llCoachHomepageBack;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * rvCoachPhoto and rvCourse share the RewriteRecyclerView type and differ only by id,
   * rv_coach_photo versus rv_course. Swapping those ids in the layout would swap the two lists
   * without any error.
   */
  @NonNull
  public final RewriteRecyclerView rvCoachPhoto;

  @NonNull
  public final RewriteRecyclerView rvCourse;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAttentionStatus;

  @NonNull
  public final TextView tvCoachIntroduction;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvOne;

  /**
   * Private: bind is the only caller, and it passes views that were already checked for null, in
   * the same order as the fields.
   */
  private ActivityCoachHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivGender, @NonNull ImageView ivHomeBg,
      @NonNull LinearLayout llCoachHomepageBack, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlHead, @NonNull RewriteRecyclerView rvCoachPhoto,
      @NonNull RewriteRecyclerView rvCourse, @NonNull CustomScrollView scrollView,
      @NonNull SmartRefreshLayout sr, @NonNull TextView tvAttentionStatus,
      @NonNull TextView tvCoachIntroduction, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvHottest, @NonNull TextView tvIntroduction, @NonNull TextView tvName,
      @NonNull TextView tvNewest, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivHomeBg = ivHomeBg;
    this.llCoachHomepageBack = llCoachHomepageBack;
    this.rlAttention = rlAttention;
    this.rlHead = rlHead;
    this.rvCoachPhoto = rvCoachPhoto;
    this.rvCourse = rvCourse;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvCoachIntroduction = tvCoachIntroduction;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHottest = tvHottest;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvNewest = tvNewest;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the returned root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, which bind needs;
    // with true it would return the parent, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_coach_homepage, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachHomepageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break from any failed lookup skips the return below, leaving id at the lookup that failed
    // for the error message.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.ll_coach_homepage_back;
      LinearLayout llCoachHomepageBack = ViewBindings.findChildViewById(rootView, id);
      if (llCoachHomepageBack == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_coach_photo;
      RewriteRecyclerView rvCoachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCoachPhoto == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RewriteRecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      // The only id here taken from lib_common's R class; every other lookup in this method uses
      // this app's R.
      id = com.yp.lib_common.R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr;
      // R.id.sr is the same app id that the competition center binding reads. Each binding
      // searches only under its own root, so reusing the id across layouts does not clash.
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_attention_status;
      TextView tvAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionStatus == null) {
        break missingId;
      }

      id = R.id.tv_coach_introduction;
      TextView tvCoachIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_hottest;
      TextView tvHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the cast throws a ClassCastException if the layout's root
      // is another type.
      return new ActivityCoachHomepageBinding((RelativeLayout) rootView, ivAvatar, ivGender,
          ivHomeBg, llCoachHomepageBack, rlAttention, rlHead, rvCoachPhoto, rvCourse, scrollView, sr,
          tvAttentionStatus, tvCoachIntroduction, tvHeadTitle, tvHottest, tvIntroduction, tvName,
          tvNewest, tvOne);
    }
    // Example: if tv_hottest is missing, thirteen views were found before it, id equals
    // R.id.tv_hottest, and the message ends with its full resource name. The four views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
