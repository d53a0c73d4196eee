/*
 * Holds typed references to the 32 child views of the item_updates_detail_content layout plus its
 * CoordinatorLayout root, so callers can reach them without their own findViewById calls. Both
 * inflate overloads create that layout and hand its root to bind. bind looks up each id in a fixed
 * order and either builds the holder or throws on the first id it cannot find. Every reference is
 * final and set once by the private constructor, so inside this class an instance can only come
 * from bind. Ids are read from three R classes: the app's, lib_common's (imported as R) and
 * pictureviewer's.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.R;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.view.ShowAllTextView;

public final class ItemUpdatesDetailContentBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to CoordinatorLayout, so a root of any
   * other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from a lookup in
   * bind that succeeded, so it is non-null whenever an instance exists.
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
  public final ImageView ivUpdatesDetailUserAvatar;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llCommentNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llUpdatesCommentEdit;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlTopic;

  /**
   * Both recycler fields use lib_common's RewriteRecyclerView type, so the views at rv_photo and
   * rv_updates_comment must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RewriteRecyclerView rvPhoto;

  @NonNull
  public final RewriteRecyclerView rvUpdatesComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Typed as ShowAllTextView rather than TextView; bind's assignment throws ClassCastException if
   * the view at tv_content is a plain TextView.
   */
  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final TextView tvCourseCommentAllNum;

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

  @NonNull
  public final TextView tvUpdatesDetailHottest;

  @NonNull
  public final TextView tvUpdatesDetailNewest;

  @NonNull
  public final TextView tvUpdatesDetailUserCommentShow;

  /**
   * Private, so bind is the single place that supplies these references. The arguments arrive in
   * the same order as the lookups in bind and the field declarations above, which matters because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ItemUpdatesDetailContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCommentLike, @NonNull ImageView ivOne,
      @NonNull ImageView ivReport, @NonNull ImageView ivTwo,
      @NonNull ImageView ivUpdatesDetailUserAvatar, @NonNull LinearLayout llCommentLike,
      @NonNull LinearLayout llCommentNum, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFocus, @NonNull LinearLayout llUpdatesCommentEdit,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlReport, @NonNull RelativeLayout rlTopic,
      @NonNull RewriteRecyclerView rvPhoto, @NonNull RewriteRecyclerView rvUpdatesComment,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentNum,
      @NonNull ShowAllTextView tvContent, @NonNull TextView tvCourseCommentAllNum,
      @NonNull TextView tvFocus, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic, @NonNull TextView tvUnfocus,
      @NonNull TextView tvUpdatesDetailHottest, @NonNull TextView tvUpdatesDetailNewest,
      @NonNull TextView tvUpdatesDetailUserCommentShow) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCommentLike = ivCommentLike;
    this.ivOne = ivOne;
    this.ivReport = ivReport;
    this.ivTwo = ivTwo;
    this.ivUpdatesDetailUserAvatar = ivUpdatesDetailUserAvatar;
    this.llCommentLike = llCommentLike;
    this.llCommentNum = llCommentNum;
    this.llContent = llContent;
    this.llFocus = llFocus;
    this.llUpdatesCommentEdit = llUpdatesCommentEdit;
    this.rlAvatar = rlAvatar;
    this.rlPhoto = rlPhoto;
    this.rlReport = rlReport;
    this.rlTopic = rlTopic;
    this.rvPhoto = rvPhoto;
    this.rvUpdatesComment = rvUpdatesComment;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvCourseCommentAllNum = tvCourseCommentAllNum;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUnfocus = tvUnfocus;
    this.tvUpdatesDetailHottest = tvUpdatesDetailHottest;
    this.tvUpdatesDetailNewest = tvUpdatesDetailNewest;
    this.tvUpdatesDetailUserCommentShow = tvUpdatesDetailUserCommentShow;
  }

  /**
   * Returns the same object bind received, not a copy; after the one-argument inflate this view
   * has no parent yet.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemUpdatesDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemUpdatesDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so LayoutInflater returns the layout's own root
    // rather than parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(com.yp.velbevo.R.layout.item_updates_detail_content, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the new view, which
    // is the tree bind has to search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each lookup goes through
   * ViewBindings.findChildViewById, which searches only rootView's descendants, so rootView itself
   * is never matched by id.
   */
  @NonNull
  public static ItemUpdatesDetailContentBinding bind(@NonNull View rootView) {
    // Returns once every required child view is found; otherwise reports the first missing id.
    int id;
    // The labeled block lets a failed lookup jump past the return while id still holds the failing
    // value. For example, if iv_avatar is found but iv_comment_like is not, the break leaves id at
    // R.id.iv_comment_like, and the throw below names that id.
    missingId: {
      id = com.yp.velbevo.R.id.iv_avatar;
      // findChildViewById also returns null when rootView is not a ViewGroup, so passing a leaf
      // view fails right here and reports iv_avatar.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.iv_updates_detail_user_avatar;
      ImageView ivUpdatesDetailUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatesDetailUserAvatar == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.ll_comment_like;
      LinearLayout llCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLike == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.ll_comment_num;
      LinearLayout llCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (llCommentNum == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.ll_updates_comment_edit;
      LinearLayout llUpdatesCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatesCommentEdit == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.rv_photo;
      RewriteRecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.rv_updates_comment;
      RewriteRecyclerView rvUpdatesComment = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdatesComment == null) {
        break missingId;
      }

      // Unlike the ids around it, this one comes from the imported com.yp.lib_common.R rather than
      // the app's R class.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so if scroll_view and sr are both absent, only the
      // scroll view's id is reported.
      id = com.yp.velbevo.R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // tv_content is resolved through the pictureviewer library's R class, and the view found
      // must be a ShowAllTextView.
      id = com.SuperKotlin.pictureviewer.R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_course_comment_all_num;
      TextView tvCourseCommentAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCommentAllNum == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Resolved through the pictureviewer R class as well, not com.yp.velbevo.R.
      id = com.SuperKotlin.pictureviewer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_unfocus;
      TextView tvUnfocus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfocus == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_updates_detail_hottest;
      TextView tvUpdatesDetailHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesDetailHottest == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_updates_detail_newest;
      TextView tvUpdatesDetailNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesDetailNewest == null) {
        break missingId;
      }

      id = com.yp.velbevo.R.id.tv_updates_detail_user_comment_show;
      TextView tvUpdatesDetailUserCommentShow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesDetailUserCommentShow == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens only here,
      // so a root that is not a CoordinatorLayout but does contain all the ids throws
      // ClassCastException rather than the NullPointerException below.
      return new ItemUpdatesDetailContentBinding((CoordinatorLayout) rootView, ivAvatar,
          ivCommentLike, ivOne, ivReport, ivTwo, ivUpdatesDetailUserAvatar, llCommentLike,
          llCommentNum, llContent, llFocus, llUpdatesCommentEdit, rlAvatar, rlPhoto, rlReport,
          rlTopic, rvPhoto, rvUpdatesComment, scrollView, sr, tvCommentLike, tvCommentNum, tvContent,
          tvCourseCommentAllNum, tvFocus, tvName, tvTime, tvTitle, tvTopic, tvUnfocus,
          tvUpdatesDetailHottest, tvUpdatesDetailNewest, tvUpdatesDetailUserCommentShow);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break, so the
    // message tells which lookup failed instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing null was dereferenced, so code that wants
    // to handle a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
