/*
 * Holds typed references to the fourteen child views of the item_course_comment layout under a
 * LinearLayout root, including a RewriteRecyclerView and a ShowAllTextView alongside plain images,
 * texts and linear layouts. Instances come only from bind, which is called directly or through
 * either inflate overload. bind checks that every child exists before the private constructor
 * stores it, so each public field is non-null for the life of the binding.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.view.ShowAllTextView;

public final class ItemCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivCommentUserAvatar;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llCommentNum;

  @NonNull
  public final LinearLayout llCourseUrserName;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RewriteRecyclerView rvCommentReply;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final ShowAllTextView tvCourseCommentContent;

  /**
   * Read from the id tv_hide_reply_num. ItemCourseCommentReplyBottomBinding reads its field of the
   * same name from the separate id tvHideReplyNum.
   */
  @NonNull
  public final TextView tvHideReplyNum;

  /**
   * Typed as plain View, so any widget that carries the vLine id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ItemCourseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentLike, @NonNull ImageView ivCommentUserAvatar,
      @NonNull LinearLayout llCommentLike, @NonNull LinearLayout llCommentNum,
      @NonNull LinearLayout llCourseUrserName, @NonNull LinearLayout llOne,
      @NonNull RewriteRecyclerView rvCommentReply, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentTime, @NonNull ShowAllTextView tvCourseCommentContent,
      @NonNull TextView tvHideReplyNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCommentLike = ivCommentLike;
    this.ivCommentUserAvatar = ivCommentUserAvatar;
    this.llCommentLike = llCommentLike;
    this.llCommentNum = llCommentNum;
    this.llCourseUrserName = llCourseUrserName;
    this.llOne = llOne;
    this.rvCommentReply = rvCommentReply;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentName = tvCommentName;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTime = tvCommentTime;
    this.tvCourseCommentContent = tvCourseCommentContent;
    this.tvHideReplyNum = tvHideReplyNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, because with attachToRoot set to true the
    // inflater returns parent rather than this layout's root.
    View root = inflater.inflate(R.layout.item_course_comment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so callers that attach must
      // supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is declared outside the labelled block so that, after any break, it still holds the id
    // whose lookup just failed.
    missingId: {
      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_avatar;
      ImageView ivCommentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment_like;
      LinearLayout llCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLike == null) {
        break missingId;
      }

      id = R.id.ll_comment_num;
      LinearLayout llCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (llCommentNum == null) {
        break missingId;
      }

      id = R.id.llCourseUrserName;
      LinearLayout llCourseUrserName = ViewBindings.findChildViewById(rootView, id);
      if (llCourseUrserName == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rv_comment_reply;
      RewriteRecyclerView rvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_course_comment_content;
      // The generic lookup is cast to the declared type at this assignment. A view with this id
      // but of another class therefore throws ClassCastException instead of taking the
      // missing-view path.
      ShowAllTextView tvCourseCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_hide_reply_num;
      TextView tvHideReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHideReplyNum == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout. bind on any other root type throws ClassCastException
      // here, even when all fourteen children were found.
      return new ItemCourseCommentBinding((LinearLayout) rootView, ivCommentLike,
          ivCommentUserAvatar, llCommentLike, llCommentNum, llCourseUrserName, llOne,
          rvCommentReply, tvCommentLike, tvCommentName, tvCommentNum, tvCommentTime,
          tvCourseCommentContent, tvHideReplyNum, vLine);
    }
    // Lookups run in declaration order, so when several views are missing only the earliest is
    // named. For example, with rv_comment_reply and vLine both absent, the block breaks at
    // rv_comment_reply and id still holds that value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
