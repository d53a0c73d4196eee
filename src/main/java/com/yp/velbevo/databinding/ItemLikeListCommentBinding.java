/*
 * Holds typed references to the nine child views of item_like_list_comment, a layout rooted in a
 * RelativeLayout. The inflate overloads create the view tree and pass its root to bind, the one
 * place that finds and checks views. Lookups run in a fixed order, from iv_comment to
 * tv_updates_name. bind returns an instance only when all nine are present and otherwise throws,
 * naming the first absent id. Instances keep only their own views and share no state.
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

public final class ItemLikeListCommentBinding implements ViewBinding {
  /**
   * Exposed by getRoot; this is the view given to bind, after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final RelativeLayout rlCommentContent;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvUpdatesName;

  private ItemLikeListCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivReply, @NonNull RelativeLayout rlCommentContent,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentName,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvReplyTime, @NonNull TextView tvUpdatesName) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivReply = ivReply;
    this.rlCommentContent = rlCommentContent;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
    this.tvUpdatesName = tvUpdatesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the inflater is told not to attach; the parent only shapes the root's
    // layout parameters. Attaching is left to addView, so attachToParent true with a null parent
    // cannot succeed.
    View root = inflater.inflate(R.layout.item_like_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListCommentBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves it naming the first missing view. For
    // example, if rl_comment_content is absent, both image lookups pass, control jumps out at the
    // third lookup, and the message names rl_comment_content.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.rl_comment_content;
      RelativeLayout rlCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_updates_name;
      TextView tvUpdatesName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ItemLikeListCommentBinding((RelativeLayout) rootView, ivComment, ivReply,
          rlCommentContent, tvCommentContent, tvCommentName, tvReplyContent, tvReplyName,
          tvReplyTime, tvUpdatesName);
    }
    // Reached only through a break. getResourceName resolves the stored int into its full
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
