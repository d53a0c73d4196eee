/*
 * Gives typed access to the item_notice_detail_text layout: an ImageView and two TextViews under a
 * RelativeLayout root. inflate produces the view tree and bind checks that each child exists
 * before building the binding. R is imported from com.SuperKotlin.pictureviewer, so every layout
 * and ID constant is resolved through that class.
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

public final class ItemNoticeDetailTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemNoticeDetailTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload only when no container is at hand; the root's own layout_ attributes then
    // have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_detail_text, parent, false);
    // attachToParent is honoured by an explicit addView instead of the inflater's flag, so the
    // returned binding's root is the item itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailTextBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for any missing child: each check breaks out with
    // id set to the view just sought, e.g. R.id.tv_time if only the time view is absent.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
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

      // Reached only when all three lookups succeed; the cast expects a RelativeLayout at the top
      // of the layout.
      return new ItemNoticeDetailTextBinding((RelativeLayout) rootView, iv, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
