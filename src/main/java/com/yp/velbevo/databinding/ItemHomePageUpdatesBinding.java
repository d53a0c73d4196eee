/*
 * Inflates or wraps the item_home_page_updates layout and exposes 24 descendants of its
 * RelativeLayout root as public final fields. These are a CardView, five ImageViews, four
 * LinearLayouts, four RelativeLayouts, a RewriteRecyclerView, a ShowAllTextView and eight plain
 * TextViews. Both inflate overloads finish in bind, which looks up the ids in the order the fields
 * are declared. It builds the binding only if all 24 are found. Dropping or renaming any one id in
 * the layout makes bind throw for every caller, so such a failure appears at bind time rather than
 * when a field is first used.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.view.ShowAllTextView;

public final class ItemHomePageUpdatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind assigns to a CardView variable, so the view with id cv_more must be a
   * CardView or a subclass. Any other type throws ClassCastException in bind.
   */
  @NonNull
  public final CardView cvMore;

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
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlTopic;

  /**
   * Declared as RewriteRecyclerView, so the rv_photo view in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RewriteRecyclerView rvPhoto;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Typed as ShowAllTextView rather than TextView, so the tv_content view must be that class. A
   * plain TextView with this id fails in bind with ClassCastException.
   */
  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final TextView tvMoreDelete;

  @NonNull
  public final TextView tvMoreHide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * The parameters follow the field order and the lookup order in bind. Many neighbours share a
   * type, such as the four RelativeLayouts and eight TextViews. Swapping two of them would still
   * compile but would wire the wrong views, so keep all three lists aligned when editing.
   */
  private ItemHomePageUpdatesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMore,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCommentLike, @NonNull ImageView ivOne,
      @NonNull ImageView ivReport, @NonNull ImageView ivTwo, @NonNull LinearLayout llCommentLike,
      @NonNull LinearLayout llCommentNum, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlTopic, @NonNull RewriteRecyclerView rvPhoto,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentNum,
      @NonNull ShowAllTextView tvContent, @NonNull TextView tvMoreDelete,
      @NonNull TextView tvMoreHide, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.cvMore = cvMore;
    this.ivAvatar = ivAvatar;
    this.ivCommentLike = ivCommentLike;
    this.ivOne = ivOne;
    this.ivReport = ivReport;
    this.ivTwo = ivTwo;
    this.llCommentLike = llCommentLike;
    this.llCommentNum = llCommentNum;
    this.llContent = llContent;
    this.llMore = llMore;
    this.rlAvatar = rlAvatar;
    this.rlPhoto = rlPhoto;
    this.rlReport = rlReport;
    this.rlTopic = rlTopic;
    this.rvPhoto = rvPhoto;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvMoreDelete = tvMoreDelete;
    this.tvMoreHide = tvMoreHide;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params to the inflated root. Attaching happens only
    // through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageUpdatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 24 steps stores its id before searching, so the label break leaves id naming the
    // failed view. For example, if every lookup through rv_photo succeeds but tv_comment_like is
    // absent, the message ends in "<package>:id/tv_comment_like". The eight ids after it are never
    // searched.
    missingId: {
      id = R.id.cv_more;
      CardView cvMore = ViewBindings.findChildViewById(rootView, id);
      if (cvMore == null) {
        break missingId;
      }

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

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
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
      // The found view is cast to RewriteRecyclerView at this assignment. A wrong type throws
      // ClassCastException here, before the null check, rather than the NullPointerException
      // below.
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
      // As with rv_photo, a view of the wrong class under tv_content fails on this line with
      // ClassCastException, not through the missingId path.
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more_delete;
      TextView tvMoreDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDelete == null) {
        break missingId;
      }

      id = R.id.tv_more_hide;
      TextView tvMoreHide = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHide == null) {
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

      // The cast to RelativeLayout throws ClassCastException when bind is given a different root
      // type, even after all 24 children are found. The argument order must match the
      // constructor's.
      return new ItemHomePageUpdatesBinding((RelativeLayout) rootView, cvMore, ivAvatar,
          ivCommentLike, ivOne, ivReport, ivTwo, llCommentLike, llCommentNum, llContent, llMore,
          rlAvatar, rlPhoto, rlReport, rlTopic, rvPhoto, tvCommentLike, tvCommentNum, tvContent,
          tvMoreDelete, tvMoreHide, tvName, tvTime, tvTitle, tvTopic);
    }
    // Only a break from the labelled block reaches here, with id set by the last lookup attempted.
    // getResourceName turns it into the "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
