/*
 * Binds the item_course_comment_reply_bottom layout, whose RelativeLayout root must contain one
 * required TextView. inflate builds the tree and passes its root to bind. bind either returns a
 * binding with that TextView set or throws an exception naming the missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemCourseCommentReplyBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHideReplyNum;

  private ItemCourseCommentReplyBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHideReplyNum) {
    this.rootView = rootView;
    this.tvHideReplyNum = tvHideReplyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentReplyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentReplyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_comment_reply_bottom, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentReplyBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Uses the id tvHideReplyNum, which is not the tv_hide_reply_num id read by
      // ItemCourseCommentBinding.
      id = R.id.tvHideReplyNum;
      TextView tvHideReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHideReplyNum == null) {
        break missingId;
      }

      // This cast is what ties bind to a RelativeLayout root. A view that has the TextView but a
      // different root type throws ClassCastException.
      return new ItemCourseCommentReplyBottomBinding((RelativeLayout) rootView, tvHideReplyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
