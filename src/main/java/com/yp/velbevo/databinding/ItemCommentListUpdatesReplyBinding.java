/*
 * Holds typed references to the views of the item_comment_list_updates_reply layout, whose root is
 * a RelativeLayout. inflate creates the tree and passes it to bind. bind looks up nine children by
 * ID one after another and builds the binding only when all are present. A missing child aborts
 * the sequence at that point, and bind throws a NullPointerException whose message carries the
 * resource name of the first ID not found.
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

public final class ItemCommentListUpdatesReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final RelativeLayout rlCommentContent;

  /**
   * Bound as a plain TextView here, while the comment-list item binds the same ID name as
   * ShowAllTextView; each class follows its own layout.
   */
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

  /**
   * Private, so instances come only from bind after every view has been found, which is what makes
   * the public fields safe to use without null checks.
   */
  private ItemCommentListUpdatesReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivReply,
      @NonNull RelativeLayout rlCommentContent, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTime,
      @NonNull TextView tvUpdatesName) {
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
  public static ItemCommentListUpdatesReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListUpdatesReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only shapes layout params; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.item_comment_list_updates_reply, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListUpdatesReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block to the
    // exception below, leaving id on the view that failed.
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

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new ItemCommentListUpdatesReplyBinding((RelativeLayout) rootView, ivComment, ivReply,
          rlCommentContent, tvCommentContent, tvCommentName, tvReplyContent, tvReplyName,
          tvReplyTime, tvUpdatesName);
    }
    // For example, if tv_reply_name and tv_reply_time are both absent, the lookups stop at
    // tv_reply_name, the seventh, so only that ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
