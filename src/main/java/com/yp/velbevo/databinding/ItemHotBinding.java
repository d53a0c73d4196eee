/*
 * Provides typed access to the eight child views of item_hot, rooted in a RelativeLayout. inflate
 * creates the tree and passes the root to bind. bind looks each view up by an int id in a fixed
 * order, from ivAvatar to tvTitle, and builds an instance only when every lookup succeeds. If any
 * lookup fails, it throws an exception naming the first missing id. Because lookups compare ints
 * alone, each view in the layout must carry exactly the int its lookup uses, whichever R class
 * that int is read from.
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

import com.yp.lib_common.R;

/**
 * Binds item_hot. Ids come from three R classes: com.yp.velbevo.R, the imported
 * com.yp.lib_common.R, and com.SuperKotlin.pictureviewer.R. All are matched as plain ints under
 * the same root.
 */
public final class ItemHotBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessageNum;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMessageNum, @NonNull ImageView ivTop, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMessageNum = ivMessageNum;
    this.ivTop = ivTop;
    this.rlAvatar = rlAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Spelled out as com.yp.velbevo.R because the bare R import here refers to lib_common.
    View root = inflater.inflate(com.yp.velbevo.R.layout.item_hot, parent, false);
    // The inflater was asked not to attach, so this is the only place the root joins parent; a
    // null parent with the flag set cannot be added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so leaving the block by break keeps the id of the view
    // that was not found for the message below.
    missingId: {
      id = com.yp.velbevo.R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.iv_message_num;
      ImageView ivMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNum == null) {
        break missingId;
      }

      // Here the bare R is the imported lib_common class, so ivTop is matched against that
      // library's int rather than the app's.
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      // The id is taken from the pictureviewer R.id. The matching view in item_hot must carry
      // this same int.
      id = com.SuperKotlin.pictureviewer.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Like tv_content, tv_title is read from the pictureviewer R, so the title view in item_hot
      // must carry that int.
      id = com.SuperKotlin.pictureviewer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight views are found; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ItemHotBinding((RelativeLayout) rootView, ivAvatar, ivMessageNum, ivTop, rlAvatar,
          tvContent, tvName, tvNum, tvTitle);
    }
    // getResourceName resolves the stored int to its full package:type/entry name to make the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
