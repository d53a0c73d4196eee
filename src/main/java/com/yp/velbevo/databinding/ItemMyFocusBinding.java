/*
 * Binds a follow list item, an avatar, two linear containers and four text views under a
 * RelativeLayout root, to typed fields. inflate builds the layout and passes the root to bind.
 * bind looks up seven children in a fixed order and constructs the binding only when every one is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

import com.yp.velbevo.R;

/**
 * 关注
 */
public final class ItemMyFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 头像
   */
  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * 已关注
   */
  @NonNull
  public final LinearLayout llFocus;

  /**
   * Looked up third, between ll_focus and tv_focus. Like every field, it must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llOne;

  /**
   * 关注
   */
  @NonNull
  public final TextView tvFocus;

  /**
   * 简介
   */
  @NonNull
  public final TextView tvIntroduction;

  /**
   * 名字
   */
  @NonNull
  public final TextView tvName;

  /**
   * 加关注
   */
  @NonNull
  public final TextView tvUnfocus;

  /**
   * Private so that instances come only from bind, after all seven views are known to exist.
   */
  private ItemMyFocusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llFocus, @NonNull LinearLayout llOne, @NonNull TextView tvFocus,
      @NonNull TextView tvIntroduction, @NonNull TextView tvName, @NonNull TextView tvUnfocus) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llFocus = llFocus;
    this.llOne = llOne;
    this.tvFocus = tvFocus;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvUnfocus = tvUnfocus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout_ attributes without attaching.
    // Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFocusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is iv_user_avatar, ll_focus, ll_one, tv_focus, tv_introduction, tv_name, tv_unfocus.
    // Each step sets id first, so the break leaves id naming the lookup that returned null.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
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

      id = R.id.tv_unfocus;
      TextView tvUnfocus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfocus == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a RelativeLayout or the
      // cast throws.
      return new ItemMyFocusBinding((RelativeLayout) rootView, ivUserAvatar, llFocus, llOne,
          tvFocus, tvIntroduction, tvName, tvUnfocus);
    }
    // Example: if every view through tv_introduction exists but tv_name does not, id is
    // R.id.tv_name and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
