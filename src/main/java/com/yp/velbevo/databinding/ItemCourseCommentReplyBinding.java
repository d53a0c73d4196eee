/*
 * Holds typed references to the five child views of the item_course_comment_reply layout, among
 * them a MySpannableTextView, under a LinearLayout root. Either inflate overload builds the view
 * tree and hands its root to bind. bind checks every child in a fixed order and only then calls
 * the private constructor, so a returned binding never holds a null field.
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

import com.yp.velbevo.R;
import com.yp.velbevo.view.MySpannableTextView;

public final class ItemCourseCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReplyUserAvatar;

  @NonNull
  public final LinearLayout llReplyUrserName;

  @NonNull
  public final MySpannableTextView tvCourseReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  private ItemCourseCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReplyUserAvatar, @NonNull LinearLayout llReplyUrserName,
      @NonNull MySpannableTextView tvCourseReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.ivReplyUserAvatar = ivReplyUserAvatar;
    this.llReplyUrserName = llReplyUrserName;
    this.tvCourseReplyContent = tvCourseReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, which leaves the row detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the value passed to bind is this layout's root, not
    // parent. The optional attach happens afterwards.
    View root = inflater.inflate(R.layout.item_course_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_reply_user_avatar;
      ImageView ivReplyUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyUserAvatar == null) {
        break missingId;
      }

      id = R.id.llReplyUrserName;
      LinearLayout llReplyUrserName = ViewBindings.findChildViewById(rootView, id);
      if (llReplyUrserName == null) {
        break missingId;
      }

      id = R.id.tv_course_reply_content;
      // If the view with this id is not a MySpannableTextView, the implicit cast on assignment
      // throws ClassCastException rather than reporting a missing view.
      MySpannableTextView tvCourseReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseReplyContent == null) {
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

      // Casting to LinearLayout ties bind to roots of that type. A view with a different root
      // throws here after all lookups have succeeded.
      return new ItemCourseCommentReplyBinding((LinearLayout) rootView, ivReplyUserAvatar,
          llReplyUrserName, tvCourseReplyContent, tvReplyName, tvReplyTime);
    }
    // Reached only through a break, so id is the first of the five ids not found. For example, it
    // is tv_reply_name when both tv_reply_name and tv_reply_time are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
