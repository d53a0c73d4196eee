/*
 * Wraps the course detail screen's layout in an object that holds a typed reference to each view
 * the screen's code needs, so callers reach views through fields instead of repeated lookups.
 * Control enters through either inflate overload, which inflates R.layout.activity_course_detail
 * and hands the root to bind; bind can also be called directly on a root that is already inflated.
 * bind searches below the root for each required id in a fixed order and stops at the first one
 * absent, throwing with that id's resource name. Otherwise it passes every found view to the
 * private constructor, which stores them in final fields.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.view.ShowAllTextView;

/**
 * Instances never change: every field is final and assigned once in the private constructor, so
 * bind or inflate is the only way to get one, and a returned instance means every listed view was
 * found.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it receives to RelativeLayout, so binding a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCommentEdit;

  /**
   * Not a View but the binding of the included section, built from the view found under
   * R.id.include_content; that section's own views are reached through this object's fields.
   */
  @NonNull
  public final ItemCourseDetailContentBinding includeContent;

  @NonNull
  public final ImageView ivBottomMoreCommentLike;

  @NonNull
  public final ImageView ivBottomMoreCommentUserAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottomCourseIntroductionContent;

  @NonNull
  public final LinearLayout llBottomMoreCommentLike;

  @NonNull
  public final LinearLayout llBottomMoreCommentNum;

  @NonNull
  public final LinearLayout llBottomMoreCourseUrserName;

  @NonNull
  public final LinearLayout llCommentSend;

  @NonNull
  public final LinearLayout llCourseDetailBack;

  /**
   * Typed LinearLayout despite the rl prefix, as is rlBottomMoreReply, so assigning either to a
   * RelativeLayout variable will not compile; go by the declared type, not the name.
   */
  @NonNull
  public final LinearLayout rlBottomCourseIntroduction;

  @NonNull
  public final RelativeLayout rlBottomHide;

  @NonNull
  public final LinearLayout rlBottomMoreReply;

  @NonNull
  public final RelativeLayout rlBottomMoreReplyContent;

  @NonNull
  public final RelativeLayout rlBottomStartTrain;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RewriteRecyclerView rvBottomCourseTrain;

  @NonNull
  public final RewriteRecyclerView rvBottomMoreCommentReply;

  @NonNull
  public final NestedScrollView scrollViewMoreReply;

  @NonNull
  public final SmartRefreshLayout srBottomMoreReply;

  @NonNull
  public final TextView tvBottomCourseIntroduction;

  @NonNull
  public final TextView tvBottomMoreCommentLike;

  @NonNull
  public final TextView tvBottomMoreCommentName;

  @NonNull
  public final TextView tvBottomMoreCommentNum;

  @NonNull
  public final TextView tvBottomMoreCommentTime;

  @NonNull
  public final ShowAllTextView tvCourseCommentContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final View v;

  /**
   * Only bind calls this, after checking that each argument is non-null; it does no checks of its
   * own and stores the arguments in parameter order.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCommentEdit, @NonNull ItemCourseDetailContentBinding includeContent,
      @NonNull ImageView ivBottomMoreCommentLike, @NonNull ImageView ivBottomMoreCommentUserAvatar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottomCourseIntroductionContent,
      @NonNull LinearLayout llBottomMoreCommentLike, @NonNull LinearLayout llBottomMoreCommentNum,
      @NonNull LinearLayout llBottomMoreCourseUrserName, @NonNull LinearLayout llCommentSend,
      @NonNull LinearLayout llCourseDetailBack, @NonNull LinearLayout rlBottomCourseIntroduction,
      @NonNull RelativeLayout rlBottomHide, @NonNull LinearLayout rlBottomMoreReply,
      @NonNull RelativeLayout rlBottomMoreReplyContent,
      @NonNull RelativeLayout rlBottomStartTrain, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTitle,
      @NonNull RewriteRecyclerView rvBottomCourseTrain,
      @NonNull RewriteRecyclerView rvBottomMoreCommentReply,
      @NonNull NestedScrollView scrollViewMoreReply, @NonNull SmartRefreshLayout srBottomMoreReply,
      @NonNull TextView tvBottomCourseIntroduction, @NonNull TextView tvBottomMoreCommentLike,
      @NonNull TextView tvBottomMoreCommentName, @NonNull TextView tvBottomMoreCommentNum,
      @NonNull TextView tvBottomMoreCommentTime, @NonNull ShowAllTextView tvCourseCommentContent,
      @NonNull TextView tvSend, @NonNull TextView tvSpeedTitle, @NonNull View v) {
    this.rootView = rootView;
    this.etCommentEdit = etCommentEdit;
    this.includeContent = includeContent;
    this.ivBottomMoreCommentLike = ivBottomMoreCommentLike;
    this.ivBottomMoreCommentUserAvatar = ivBottomMoreCommentUserAvatar;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llBottomCourseIntroductionContent = llBottomCourseIntroductionContent;
    this.llBottomMoreCommentLike = llBottomMoreCommentLike;
    this.llBottomMoreCommentNum = llBottomMoreCommentNum;
    this.llBottomMoreCourseUrserName = llBottomMoreCourseUrserName;
    this.llCommentSend = llCommentSend;
    this.llCourseDetailBack = llCourseDetailBack;
    this.rlBottomCourseIntroduction = rlBottomCourseIntroduction;
    this.rlBottomHide = rlBottomHide;
    this.rlBottomMoreReply = rlBottomMoreReply;
    this.rlBottomMoreReplyContent = rlBottomMoreReplyContent;
    this.rlBottomStartTrain = rlBottomStartTrain;
    this.rlCollect = rlCollect;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.rvBottomCourseTrain = rvBottomCourseTrain;
    this.rvBottomMoreCommentReply = rvBottomMoreCommentReply;
    this.scrollViewMoreReply = scrollViewMoreReply;
    this.srBottomMoreReply = srBottomMoreReply;
    this.tvBottomCourseIntroduction = tvBottomCourseIntroduction;
    this.tvBottomMoreCommentLike = tvBottomMoreCommentLike;
    this.tvBottomMoreCommentName = tvBottomMoreCommentName;
    this.tvBottomMoreCommentNum = tvBottomMoreCommentNum;
    this.tvBottomMoreCommentTime = tvBottomMoreCommentTime;
    this.tvCourseCommentContent = tvCourseCommentContent;
    this.tvSend = tvSend;
    this.tvSpeedTitle = tvSpeedTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root itself rather
    // than the parent, which is what bind needs; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so the tree ends up inside parent while bind
      // still gets the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; findChildViewById searches the root's
   * descendants for each id.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The labelled block lets a failed lookup skip the return and fall through to the throw with
    // id still holding the failing constant; because lookups run in this order, when several views
    // are missing only the first in this order is reported.
    missingId: {
      id = R.id.et_comment_edit;
      EditText etCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (etCommentEdit == null) {
        break missingId;
      }

      // The include is first found as a plain View and only then bound, so a missing include is
      // reported under include_content by this method.
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind propagates
      // from this call rather than through the missingId path.
      ItemCourseDetailContentBinding binding_includeContent = ItemCourseDetailContentBinding.bind(includeContent);

      id = R.id.iv_bottom_more_comment_like;
      ImageView ivBottomMoreCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMoreCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_bottom_more_comment_user_avatar;
      ImageView ivBottomMoreCommentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMoreCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_course_introduction_content;
      LinearLayout llBottomCourseIntroductionContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCourseIntroductionContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_more_comment_like;
      LinearLayout llBottomMoreCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMoreCommentLike == null) {
        break missingId;
      }

      id = R.id.ll_bottom_more_comment_num;
      LinearLayout llBottomMoreCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMoreCommentNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom_more_course_urser_name;
      LinearLayout llBottomMoreCourseUrserName = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMoreCourseUrserName == null) {
        break missingId;
      }

      id = R.id.ll_comment_send;
      LinearLayout llCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSend == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_back;
      LinearLayout llCourseDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetailBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom_course_introduction;
      LinearLayout rlBottomCourseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_bottom_hide;
      RelativeLayout rlBottomHide = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomHide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_more_reply;
      LinearLayout rlBottomMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMoreReply == null) {
        break missingId;
      }

      id = R.id.rl_bottom_more_reply_content;
      RelativeLayout rlBottomMoreReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMoreReplyContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom_start_train;
      RelativeLayout rlBottomStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomStartTrain == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bottom_course_train;
      RewriteRecyclerView rvBottomCourseTrain = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomCourseTrain == null) {
        break missingId;
      }

      id = R.id.rv_bottom_more_comment_reply;
      RewriteRecyclerView rvBottomMoreCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomMoreCommentReply == null) {
        break missingId;
      }

      id = R.id.scroll_view_more_reply;
      NestedScrollView scrollViewMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMoreReply == null) {
        break missingId;
      }

      id = R.id.sr_bottom_more_reply;
      SmartRefreshLayout srBottomMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (srBottomMoreReply == null) {
        break missingId;
      }

      id = R.id.tv_bottom_course_introduction;
      TextView tvBottomCourseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_bottom_more_comment_like;
      TextView tvBottomMoreCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMoreCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_bottom_more_comment_name;
      TextView tvBottomMoreCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMoreCommentName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_more_comment_num;
      TextView tvBottomMoreCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMoreCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_more_comment_time;
      TextView tvBottomMoreCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMoreCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_course_comment_content;
      // The generic lookup casts to the declared type at this assignment, so if the layout put a
      // plain TextView under this id, bind would throw ClassCastException here instead of the
      // missing-view error.
      ShowAllTextView tvCourseCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameters, because many neighbours share a type and a swap would still compile while
      // wiring fields to the wrong views.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, etCommentEdit,
          binding_includeContent, ivBottomMoreCommentLike, ivBottomMoreCommentUserAvatar, ivCollect,
          ivShare, llBottomCourseIntroductionContent, llBottomMoreCommentLike,
          llBottomMoreCommentNum, llBottomMoreCourseUrserName, llCommentSend, llCourseDetailBack,
          rlBottomCourseIntroduction, rlBottomHide, rlBottomMoreReply, rlBottomMoreReplyContent,
          rlBottomStartTrain, rlCollect, rlShare, rlTitle, rvBottomCourseTrain,
          rvBottomMoreCommentReply, scrollViewMoreReply, srBottomMoreReply,
          tvBottomCourseIntroduction, tvBottomMoreCommentLike, tvBottomMoreCommentName,
          tvBottomMoreCommentNum, tvBottomMoreCommentTime, tvCourseCommentContent, tvSend,
          tvSpeedTitle, v);
    }
    // Example: if only tv_send is missing, id holds R.id.tv_send at this point and the message
    // ends with that entry's full resource name, of the form package:id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
