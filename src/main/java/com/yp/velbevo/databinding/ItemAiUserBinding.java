/*
 * Holds the RelativeLayout root of the item_ai_user layout together with its avatar image and
 * content text views. Both inflate overloads build a fresh view tree and pass it to bind. bind
 * finds the two children by id and fails with a NullPointerException naming the first id it could
 * not find. A caller that already has an inflated view can call bind directly.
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

import com.yp.velbevo.R;

public final class ItemAiUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAiUserAvatar;

  @NonNull
  public final TextView tvAiUserContent;

  private ItemAiUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAiUserAvatar,
      @NonNull TextView tvAiUserContent) {
    this.rootView = rootView;
    this.ivAiUserAvatar = ivAiUserAvatar;
    this.tvAiUserContent = tvAiUserContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_user, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The avatar is checked first, so if both children are absent the message names
      // iv_ai_user_avatar, not tv_ai_user_content.
      id = R.id.iv_ai_user_avatar;
      ImageView ivAiUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ai_user_content;
      TextView tvAiUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiUserContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemAiUserBinding((RelativeLayout) rootView, ivAiUserAvatar, tvAiUserContent);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
