/*
 * Binds the activity_updates_detail layout, a RelativeLayout root with twenty-two required views
 * and one included layout, to typed final fields. The inflate overloads inflate the layout and
 * call bind. bind looks up each view by id in field order and stops at the first one that is
 * absent, throwing a NullPointerException with its resource name. The view found for the included
 * layout is handed to ItemUpdatesDetailContentBinding.bind, and the nested binding, not the raw
 * view, is stored. Some ids come from the com.SuperKotlin.pictureviewer R class, yet all of them
 * are looked up under the same root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.view.ShowAllTextView;

public final class ActivityUpdatesDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCommentEdit;

  /**
   * Holds a binding for the included layout instead of a View; the included layout's own views are
   * reached through it. It is built from the view found under item_updates_detail_content.
   */
  @NonNull
  public final ItemUpdatesDetailContentBinding itemUpdatesDetailContent;

  @NonNull
  public final ImageView ivBottomMoreCommentLike;

  @NonNull
  public final ImageView ivBottomMoreCommentUserAvatar;

  @NonNull
  public final LinearLayout llBottomMoreCommentLike;

  @NonNull
  public final LinearLayout llBottomMoreCommentNum;

  @NonNull
  public final LinearLayout llBottomMoreUpdatesUrserName;

  @NonNull
  public final LinearLayout llCommentSend;

  @NonNull
  public final LinearLayout llUpdatesDetailBack;

  @NonNull
  public final LinearLayout rlBottomMoreReply;

  @NonNull
  public final RelativeLayout rlBottomMoreReplyContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RewriteRecyclerView rvBottomMoreCommentReply;

  @NonNull
  public final NestedScrollView scrollViewMoreReply;

  @NonNull
  public final SmartRefreshLayout srBottomMoreReply;

  @NonNull
  public final TextView tvBottomMoreCommentLike;

  @NonNull
  public final TextView tvBottomMoreCommentName;

  @NonNull
  public final TextView tvBottomMoreCommentNum;

  @NonNull
  public final TextView tvBottomMoreCommentTime;

  @NonNull
  public final TextView tvEditAddressDelete;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as the app's ShowAllTextView, so the view registered under tv_updates_comment_content
   * must be of that class.
   */
  @NonNull
  public final ShowAllTextView tvUpdatesCommentContent;

  @NonNull
  public final View v;

  /**
   * Private and reached only from bind, which passes views already checked for null, so every
   * field is non-null once the object exists.
   */
  private ActivityUpdatesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCommentEdit, @NonNull ItemUpdatesDetailContentBinding itemUpdatesDetailContent,
      @NonNull ImageView ivBottomMoreCommentLike, @NonNull ImageView ivBottomMoreCommentUserAvatar,
      @NonNull LinearLayout llBottomMoreCommentLike, @NonNull LinearLayout llBottomMoreCommentNum,
      @NonNull LinearLayout llBottomMoreUpdatesUrserName, @NonNull LinearLayout llCommentSend,
      @NonNull LinearLayout llUpdatesDetailBack, @NonNull LinearLayout rlBottomMoreReply,
      @NonNull RelativeLayout rlBottomMoreReplyContent, @NonNull RelativeLayout rlTitle,
      @NonNull RewriteRecyclerView rvBottomMoreCommentReply,
      @NonNull NestedScrollView scrollViewMoreReply, @NonNull SmartRefreshLayout srBottomMoreReply,
      @NonNull TextView tvBottomMoreCommentLike, @NonNull TextView tvBottomMoreCommentName,
      @NonNull TextView tvBottomMoreCommentNum, @NonNull TextView tvBottomMoreCommentTime,
      @NonNull TextView tvEditAddressDelete, @NonNull TextView tvSend,
      @NonNull ShowAllTextView tvUpdatesCommentContent, @NonNull View v) {
    this.rootView = rootView;
    this.etCommentEdit = etCommentEdit;
    this.itemUpdatesDetailContent = itemUpdatesDetailContent;
    this.ivBottomMoreCommentLike = ivBottomMoreCommentLike;
    this.ivBottomMoreCommentUserAvatar = ivBottomMoreCommentUserAvatar;
    this.llBottomMoreCommentLike = llBottomMoreCommentLike;
    this.llBottomMoreCommentNum = llBottomMoreCommentNum;
    this.llBottomMoreUpdatesUrserName = llBottomMoreUpdatesUrserName;
    this.llCommentSend = llCommentSend;
    this.llUpdatesDetailBack = llUpdatesDetailBack;
    this.rlBottomMoreReply = rlBottomMoreReply;
    this.rlBottomMoreReplyContent = rlBottomMoreReplyContent;
    this.rlTitle = rlTitle;
    this.rvBottomMoreCommentReply = rvBottomMoreCommentReply;
    this.scrollViewMoreReply = scrollViewMoreReply;
    this.srBottomMoreReply = srBottomMoreReply;
    this.tvBottomMoreCommentLike = tvBottomMoreCommentLike;
    this.tvBottomMoreCommentName = tvBottomMoreCommentName;
    this.tvBottomMoreCommentNum = tvBottomMoreCommentNum;
    this.tvBottomMoreCommentTime = tvBottomMoreCommentTime;
    this.tvEditAddressDelete = tvEditAddressDelete;
    this.tvSend = tvSend;
    this.tvUpdatesCommentContent = tvUpdatesCommentContent;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is always false at this call, so
    // the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_updates_detail, parent, false);
    // Reaching addView with attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatesDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field-name order, not layout order, so when several views are missing the
      // error names the earliest one in this sequence.
      id = R.id.et_comment_edit;
      // Each typed lookup is cast to its variable's class on assignment, so a view with the right
      // id but another class throws ClassCastException instead of breaking out of the block.
      EditText etCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (etCommentEdit == null) {
        break missingId;
      }

      id = R.id.item_updates_detail_content;
      // The root of the included layout is looked up as a plain View by the include id, and it
      // must be present before its nested binding is made.
      View itemUpdatesDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdatesDetailContent == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view. Anything
      // it throws propagates out of this bind before the later lookups run.
      ItemUpdatesDetailContentBinding binditemUpdatesDetailContent = ItemUpdatesDetailContentBinding.bind(itemUpdatesDetailContent);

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

      id = R.id.ll_bottom_more_updates_urser_name;
      LinearLayout llBottomMoreUpdatesUrserName = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMoreUpdatesUrserName == null) {
        break missingId;
      }

      id = R.id.ll_comment_send;
      LinearLayout llCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSend == null) {
        break missingId;
      }

      id = R.id.ll_updates_detail_back;
      LinearLayout llUpdatesDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatesDetailBack == null) {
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

      // rl_title and v come from the com.SuperKotlin.pictureviewer R class, the same ids that
      // ActivityTrendsReportBinding uses, but here they are searched under this layout's root.
      id = com.SuperKotlin.pictureviewer.R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_edit_address_delete;
      TextView tvEditAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_updates_comment_content;
      // The cast to ShowAllTextView happens at this assignment, so a plain TextView under this id
      // fails here.
      ShowAllTextView tvUpdatesCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesCommentContent == null) {
        break missingId;
      }

      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The nested binding goes to the
      // constructor in place of the included view, and the root cast needs a RelativeLayout.
      return new ActivityUpdatesDetailBinding((RelativeLayout) rootView, etCommentEdit,
          binditemUpdatesDetailContent, ivBottomMoreCommentLike, ivBottomMoreCommentUserAvatar,
          llBottomMoreCommentLike, llBottomMoreCommentNum, llBottomMoreUpdatesUrserName,
          llCommentSend, llUpdatesDetailBack, rlBottomMoreReply, rlBottomMoreReplyContent, rlTitle,
          rvBottomMoreCommentReply, scrollViewMoreReply, srBottomMoreReply, tvBottomMoreCommentLike,
          tvBottomMoreCommentName, tvBottomMoreCommentNum, tvBottomMoreCommentTime,
          tvEditAddressDelete, tvSend, tvUpdatesCommentContent, v);
    }
    // id is the value set just before the failing lookup. For example, if only tv_send is missing,
    // every earlier lookup passes and the message carries the resource name of tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
