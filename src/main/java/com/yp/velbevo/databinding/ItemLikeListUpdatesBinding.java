/*
 * Binds the views of a liked-updates list item layout to typed fields. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up eight child views by id in a fixed
 * order and hands them to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that id, so an instance only exists when every field is filled.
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
import com.yp.velbevo.view.ShowAllTextView;

/**
 * 点赞消息列表中的动态条目
 */
public final class ItemLikeListUpdatesBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the inflated item, reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 评论图片
   */
  @NonNull
  public final ImageView ivComment;

  /**
   * 动态展示图片
   */
  @NonNull
  public final ImageView ivUpdates;

  /**
   * 动态区域布局
   */
  @NonNull
  public final RelativeLayout rlUpdates;

  /**
   * 评论内容
   */
  @NonNull
  public final ShowAllTextView tvCommentContent;

  /**
   * 评论人名称
   */
  @NonNull
  public final TextView tvCommentName;

  /**
   * 评论时间
   */
  @NonNull
  public final TextView tvCommentTime;

  /**
   * 动态内容展示
   */
  @NonNull
  public final TextView tvUpdatesContent;

  /**
   * 动态发布者名称
   */
  @NonNull
  public final TextView tvUpdatesName;

  /**
   * Private so that bind is the only way to build an instance, after each argument has been found.
   */
  private ItemLikeListUpdatesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivUpdates, @NonNull RelativeLayout rlUpdates,
      @NonNull ShowAllTextView tvCommentContent, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvUpdatesContent,
      @NonNull TextView tvUpdatesName) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivUpdates = ivUpdates;
    this.rlUpdates = rlUpdates;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvUpdatesContent = tvUpdatesContent;
    this.tvUpdatesName = tvUpdatesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-derived layout params
   * at this point.
   */
  @NonNull
  public static ItemLikeListUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is kept false here and done by hand below.
    View root = inflater.inflate(R.layout.item_like_list_updates, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListUpdatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null, the break leaves the
    // block with id still holding the failed id, which the code after the block reports.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_updates;
      ImageView ivUpdates = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdates == null) {
        break missingId;
      }

      id = R.id.rl_updates;
      RelativeLayout rlUpdates = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdates == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ShowAllTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_updates_content;
      TextView tvUpdatesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesContent == null) {
        break missingId;
      }

      id = R.id.tv_updates_name;
      TextView tvUpdatesName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesName == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout's root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ItemLikeListUpdatesBinding((RelativeLayout) rootView, ivComment, ivUpdates,
          rlUpdates, tvCommentContent, tvCommentName, tvCommentTime, tvUpdatesContent,
          tvUpdatesName);
    }
    // Example: if iv_comment is found but iv_updates is not, id equals R.id.iv_updates and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
