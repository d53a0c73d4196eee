/*
 * Holds typed references to the views of the item_comment_list_comment layout, rooted in a
 * RelativeLayout. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves eight child views by ID in a fixed order and only then calls the private constructor,
 * so every public field of a built instance is non-null. The first ID that cannot be found stops
 * the lookups and becomes a NullPointerException carrying that resource's name.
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

public final class ItemCommentListCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivUpdates;

  @NonNull
  public final RelativeLayout rlUpdates;

  /**
   * Typed as ShowAllTextView, so the view under tv_comment_content must be of that class;
   * findChildViewById's generic result is cast on assignment, and a different class would raise
   * ClassCastException there rather than the missing-ID exception.
   */
  @NonNull
  public final ShowAllTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUpdatesContent;

  @NonNull
  public final TextView tvUpdatesName;

  private ItemCommentListCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivUpdates,
      @NonNull RelativeLayout rlUpdates, @NonNull ShowAllTextView tvCommentContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentTime,
      @NonNull TextView tvUpdatesContent, @NonNull TextView tvUpdatesName) {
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

  @NonNull
  public static ItemCommentListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only supplies layout params, and
    // attaching is done by the next step when asked.
    View root = inflater.inflate(R.layout.item_comment_list_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and falls through to
    // the exception after it.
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

      // Reached only when all eight lookups found a view; the root cast throws ClassCastException
      // if the bound view is not a RelativeLayout.
      return new ItemCommentListCommentBinding((RelativeLayout) rootView, ivComment, ivUpdates,
          rlUpdates, tvCommentContent, tvCommentName, tvCommentTime, tvUpdatesContent,
          tvUpdatesName);
    }
    // For example, if tv_comment_time is absent, the five earlier lookups succeed, id is left as
    // R.id.tv_comment_time, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
