/*
 * Holds typed references to the item_notice_detail_image_text layout: a RelativeLayout root, an
 * ImageView, a nested RelativeLayout and three TextViews. inflate builds the view tree and hands
 * it to bind, which resolves the five children in turn and stops at the first one absent. R here
 * is imported from com.SuperKotlin.pictureviewer, so the layout and ID constants all come from
 * that class.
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

import com.SuperKotlin.pictureviewer.R;

public final class ItemNoticeDetailImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlCheckMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeDetailImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull RelativeLayout rlCheckMore, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlCheckMore = rlCheckMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated standalone and any layout_ attributes on its root get
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_detail_image_text, parent, false);
    // Adding the view here, after inflating with attach set to false, keeps the return value as
    // the item root. A true flag with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, so when several views are missing only the first is
    // reported: with both rl_check_more and tv_title gone, the message names rl_check_more.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_check_more;
      RelativeLayout rlCheckMore = ViewBindings.findChildViewById(rootView, R.id.rl_check_more);
      if (rlCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, since each null result left the block above.
      return new ItemNoticeDetailImageTextBinding((RelativeLayout) rootView, iv, rlCheckMore,
          tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
