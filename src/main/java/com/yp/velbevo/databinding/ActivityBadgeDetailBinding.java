/*
 * Inflates the activity_badge_detail layout and exposes each required view in it as a final field,
 * next to the RelativeLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add the root to a parent, and then pass the root to bind. bind is the only caller of
 * the private constructor. It looks up every required ID in a fixed order and wraps the
 * include_one view in a LayoutShareQrBinding. It returns an instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yp.velbevo.R;
import com.yp.lib_common.view.LoadingView;

/**
 * Instances come only from bind, through the private constructor, so each one holds views that
 * were already checked to be present in one inflated tree.
 */
public final class ActivityBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutShareQrBinding includeOne;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout llBadgeBack;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llShareSavePhoto;

  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinFriend;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBadgeDesc;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBadgeTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareBadgeDesc;

  @NonNull
  public final TextView tvShareBadgeName;

  @NonNull
  public final TextView tvShareBadgeTime;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityBadgeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LayoutShareQrBinding includeOne,
      @NonNull ImageView ivOne, @NonNull ImageView ivShare, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout llBadgeBack, @NonNull LinearLayout llShareList,
      @NonNull LinearLayout llShareSavePhoto, @NonNull LinearLayout llShareWeibo,
      @NonNull LinearLayout llShareWeixin, @NonNull LinearLayout llShareWeixinFriend,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlShare,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBadgeDesc,
      @NonNull TextView tvBadgeName, @NonNull TextView tvBadgeTime, @NonNull TextView tvShare,
      @NonNull TextView tvShareBadgeDesc, @NonNull TextView tvShareBadgeName,
      @NonNull TextView tvShareBadgeTime, @NonNull TextView tvShareCancel,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.includeOne = includeOne;
    this.ivOne = ivOne;
    this.ivShare = ivShare;
    this.ivTwo = ivTwo;
    this.llBadgeBack = llBadgeBack;
    this.llShareList = llShareList;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeibo = llShareWeibo;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.loadingView = loadingView;
    this.rlShare = rlShare;
    this.scrollView = scrollView;
    this.tvBadgeDesc = tvBadgeDesc;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgeTime = tvBadgeTime;
    this.tvShare = tvShare;
    this.tvShareBadgeDesc = tvShareBadgeDesc;
    this.tvShareBadgeName = tvShareBadgeName;
    this.tvShareBadgeTime = tvShareBadgeTime;
    this.tvShareCancel = tvShareCancel;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false so that the layout's own root is what gets
    // bound; parent, when given, only supplies layout params. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs right after inflation, so a layout that lacks any required ID fails here with
    // bind's exception, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message reads below.
    int id;
    // Each step sets id, looks the view up, and breaks out of this block on null. The block ends
    // in a return, so code after it runs only when a view was missing.
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Because the
      // lookups run in this fixed order, the first absent ID in the order is the one reported when
      // several are missing.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include_one;
      // Fetched as a plain View because the stored field is the binding that
      // LayoutShareQrBinding.bind builds from it on the next line.
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      LayoutShareQrBinding binding_includeOne = LayoutShareQrBinding.bind(includeOne);

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llBadgeBack;
      RelativeLayout llBadgeBack = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeBack == null) {
        break missingId;
      }

      id = R.id.llShareList;
      LinearLayout llShareList = ViewBindings.findChildViewById(rootView, id);
      if (llShareList == null) {
        break missingId;
      }

      id = R.id.llShareSavePhoto;
      LinearLayout llShareSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareSavePhoto == null) {
        break missingId;
      }

      id = R.id.llShareWeibo;
      LinearLayout llShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeibo == null) {
        break missingId;
      }

      id = R.id.llShareWeixin;
      LinearLayout llShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixin == null) {
        break missingId;
      }

      id = R.id.llShareWeixinFriend;
      LinearLayout llShareWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixinFriend == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBadgeDesc;
      TextView tvBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDesc == null) {
        break missingId;
      }

      id = R.id.tvBadgeName;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tvBadgeTime;
      TextView tvBadgeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTime == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareBadgeDesc;
      TextView tvShareBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBadgeDesc == null) {
        break missingId;
      }

      id = R.id.tvShareBadgeName;
      TextView tvShareBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBadgeName == null) {
        break missingId;
      }

      id = R.id.tvShareBadgeTime;
      TextView tvShareBadgeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBadgeTime == null) {
        break missingId;
      }

      id = R.id.tvShareCancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. It runs only after every lookup has
      // succeeded, so a wrong root type shows up as a ClassCastException rather than the
      // missing-ID error.
      return new ActivityBadgeDetailBinding((RelativeLayout) rootView, frameLayout,
          binding_includeOne, ivOne, ivShare, ivTwo, llBadgeBack, llShareList, llShareSavePhoto,
          llShareWeibo, llShareWeixin, llShareWeixinFriend, loadingView, rlShare, scrollView,
          tvBadgeDesc, tvBadgeName, tvBadgeTime, tvShare, tvShareBadgeDesc, tvShareBadgeName,
          tvShareBadgeTime, tvShareCancel, viewPager2);
    }
    // Example: if frameLayout and include_one are found but iv_one is not, id holds R.id.iv_one
    // here. getResourceName then gives the full package:type/entry name, ending in id/iv_one, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
