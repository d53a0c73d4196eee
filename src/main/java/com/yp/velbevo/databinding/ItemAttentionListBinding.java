/*
 * Binds the item_attention_list layout: a RelativeLayout root and twenty-four child views,
 * including a RewriteRecyclerView and a ShowAllTextView. Either inflate overload builds the tree,
 * adds it to the parent only when asked, and passes it to bind. bind resolves each child with
 * findChildViewById in a fixed order and stops at the first null, reporting that id in a
 * NullPointerException. Only after all twenty-four lookups succeed does the private constructor
 * run, so every public field of an instance is non-null and can be read directly, with no repeated
 * lookups.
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
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.view.ShowAllTextView;

public final class ItemAttentionListBinding implements ViewBinding {
  /**
   * The RelativeLayout returned by getRoot; it is not looked up, only cast from the view passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public view fields, this is final and set once by the constructor, so it keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llCommentNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlTopic;

  /**
   * Declared as RewriteRecyclerView, so the child with the rv_photo id must be that class or a
   * subclass; otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final RewriteRecyclerView rvPhoto;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Declared as ShowAllTextView rather than TextView, so callers get that subclass's methods
   * without casting, and the layout must use that class for tv_content.
   */
  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUnfocus;

  /**
   * Private and unchecking, so instances exist only through bind, which has already made sure none
   * of the twenty-four views is null.
   */
  private ItemAttentionListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCommentLike, @NonNull ImageView ivOne, @NonNull ImageView ivReport,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llCommentLike,
      @NonNull LinearLayout llCommentNum, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFocus, @NonNull LinearLayout llOne, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlTopic, @NonNull RewriteRecyclerView rvPhoto,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentNum,
      @NonNull ShowAllTextView tvContent, @NonNull TextView tvFocus, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopic,
      @NonNull TextView tvUnfocus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCommentLike = ivCommentLike;
    this.ivOne = ivOne;
    this.ivReport = ivReport;
    this.ivTwo = ivTwo;
    this.llCommentLike = llCommentLike;
    this.llCommentNum = llCommentNum;
    this.llContent = llContent;
    this.llFocus = llFocus;
    this.llOne = llOne;
    this.rlAvatar = rlAvatar;
    this.rlPhoto = rlPhoto;
    this.rlReport = rlReport;
    this.rlTopic = rlTopic;
    this.rvPhoto = rvPhoto;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUnfocus = tvUnfocus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout params; adding the
    // root is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_attention_list, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the search. For example, if rl_topic
      // and tv_unfocus are both absent, only rl_topic is reported, because it is checked fifteen
      // steps earlier.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // findChildViewById returns a generic view type, so the cast to RewriteRecyclerView happens
      // on assignment and a mismatched class fails here, not later.
      RewriteRecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_unfocus;
      TextView tvUnfocus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfocus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException even when all children were found.
      return new ItemAttentionListBinding((RelativeLayout) rootView, ivAvatar, ivCommentLike, ivOne,
          ivReport, ivTwo, llCommentLike, llCommentNum, llContent, llFocus, llOne, rlAvatar, rlPhoto,
          rlReport, rlTopic, rvPhoto, tvCommentLike, tvCommentNum, tvContent, tvFocus, tvName,
          tvTime, tvTitle, tvTopic, tvUnfocus);
    }
    // Only the break path reaches this, with id set to the lookup that returned null, so the
    // message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
