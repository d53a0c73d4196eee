/*
 * Binds the contest team detail layout to typed references so screen code can reach its views
 * without repeated lookups. Inflation builds the view tree from the layout resource and hands its
 * root to bind, which searches the tree for each required child id in a fixed order. If every
 * child is found, bind builds one holder whose public final fields and getRoot expose the views.
 * The first id not found instead ends binding with an exception naming it. The holder keeps no
 * state beyond these references, which never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;

/**
 * Instances come only from bind, since the constructor is private, so a holder always has every
 * field set.
 */
public final class ActivityContestTeamDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; typed RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivContestTeamDetailSet;

  @NonNull
  public final ImageView ivContestTeamDetailShare;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivOpenCall;

  @NonNull
  public final LinearLayout llContestTeamDetailBack;

  @NonNull
  public final LinearLayout llOpenCallContent;

  @NonNull
  public final LinearLayout llSignUpContent;

  @NonNull
  public final RelativeLayout rlAddTeam;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlOpenCall;

  @NonNull
  public final RelativeLayout rlSendDiscuss;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RewriteRecyclerView rvDiscussList;

  @NonNull
  public final RewriteRecyclerView rvTeamList;

  /**
   * Looked up with an id from the shared library's resource class rather than the app one, unlike
   * the other fields.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvAddTeam;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvContestTime;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMessageNull;

  @NonNull
  public final TextView tvOpenCallCancel;

  @NonNull
  public final TextView tvOpenCallConfirm;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTeamNumber;

  /**
   * Typed as plain View, so any view class under these ids satisfies the lookup.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vOne;

  /**
   * Stores the references without checks; bind calls it only after every lookup returned non-null,
   * which is what makes the NonNull annotations hold.
   */
  private ActivityContestTeamDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivContestTeamDetailSet, @NonNull ImageView ivContestTeamDetailShare,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivOpenCall,
      @NonNull LinearLayout llContestTeamDetailBack, @NonNull LinearLayout llOpenCallContent,
      @NonNull LinearLayout llSignUpContent, @NonNull RelativeLayout rlAddTeam,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlOpenCall,
      @NonNull RelativeLayout rlSendDiscuss, @NonNull RelativeLayout rlTitle,
      @NonNull RewriteRecyclerView rvDiscussList, @NonNull RewriteRecyclerView rvTeamList,
      @NonNull CustomScrollView scrollView, @NonNull TextView tvAddTeam,
      @NonNull TextView tvContestName, @NonNull TextView tvContestTime,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvMessageNull,
      @NonNull TextView tvOpenCallCancel, @NonNull TextView tvOpenCallConfirm,
      @NonNull TextView tvSend, @NonNull TextView tvTeamNumber, @NonNull View v,
      @NonNull View vOne) {
    this.rootView = rootView;
    this.et = et;
    this.ivContestTeamDetailSet = ivContestTeamDetailSet;
    this.ivContestTeamDetailShare = ivContestTeamDetailShare;
    this.ivHeadBg = ivHeadBg;
    this.ivOpenCall = ivOpenCall;
    this.llContestTeamDetailBack = llContestTeamDetailBack;
    this.llOpenCallContent = llOpenCallContent;
    this.llSignUpContent = llSignUpContent;
    this.rlAddTeam = rlAddTeam;
    this.rlHead = rlHead;
    this.rlOpenCall = rlOpenCall;
    this.rlSendDiscuss = rlSendDiscuss;
    this.rlTitle = rlTitle;
    this.rvDiscussList = rvDiscussList;
    this.rvTeamList = rvTeamList;
    this.scrollView = scrollView;
    this.tvAddTeam = tvAddTeam;
    this.tvContestName = tvContestName;
    this.tvContestTime = tvContestTime;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMessageNull = tvMessageNull;
    this.tvOpenCallCancel = tvOpenCallCancel;
    this.tvOpenCallConfirm = tvOpenCallConfirm;
    this.tvSend = tvSend;
    this.tvTeamNumber = tvTeamNumber;
    this.v = v;
    this.vOne = vOne;
  }

  /**
   * Returns the same root each time; this is the view a caller puts on screen, and every other
   * field is one of its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the layout file have no
   * container to build layout parameters from, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityContestTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout parameters suited to that container even though
   * it never attaches; when attachToParent is true, parent must be non-null because it is used
   * directly.
   */
  @NonNull
  public static ActivityContestTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself; with attaching
    // it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_contest_team_detail, parent, false);
    // Adding by hand after inflation keeps root pointing at the layout's top view while still
    // honoring the request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes when root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Expects the top view of this layout, which must be a RelativeLayout for the final cast.
   * Lookups search its descendants, and a view of another class under an expected id fails at that
   * lookup with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityContestTeamDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each id is assigned just before its search, so on break id still holds the one that failed.
    // Checking stops at the first missing view: with et present and iv_contest_team_detail_set
    // absent, the message names iv_contest_team_detail_set and the later ids are never searched.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_contest_team_detail_set;
      ImageView ivContestTeamDetailSet = ViewBindings.findChildViewById(rootView, id);
      if (ivContestTeamDetailSet == null) {
        break missingId;
      }

      id = R.id.iv_contest_team_detail_share;
      ImageView ivContestTeamDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivContestTeamDetailShare == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_open_call;
      ImageView ivOpenCall = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCall == null) {
        break missingId;
      }

      id = R.id.ll_contest_team_detail_back;
      LinearLayout llContestTeamDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llContestTeamDetailBack == null) {
        break missingId;
      }

      id = R.id.ll_open_call_content;
      LinearLayout llOpenCallContent = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCallContent == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_content;
      LinearLayout llSignUpContent = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpContent == null) {
        break missingId;
      }

      id = R.id.rl_add_team;
      RelativeLayout rlAddTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTeam == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_open_call;
      RelativeLayout rlOpenCall = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenCall == null) {
        break missingId;
      }

      id = R.id.rl_send_discuss;
      RelativeLayout rlSendDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rlSendDiscuss == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_discuss_list;
      RewriteRecyclerView rvDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscussList == null) {
        break missingId;
      }

      id = R.id.rv_team_list;
      RewriteRecyclerView rvTeamList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamList == null) {
        break missingId;
      }

      id = com.yp.lib_common.R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_team;
      TextView tvAddTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTeam == null) {
        break missingId;
      }

      id = R.id.tv_contest_name;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_contest_time;
      TextView tvContestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTime == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_null;
      TextView tvMessageNull = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNull == null) {
        break missingId;
      }

      id = R.id.tv_open_call_cancel;
      TextView tvOpenCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCallCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_call_confirm;
      TextView tvOpenCallConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCallConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_team_number;
      TextView tvTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumber == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups succeeded; the root cast is the one step here that
      // can still fail.
      return new ActivityContestTeamDetailBinding((RelativeLayout) rootView, et,
          ivContestTeamDetailSet, ivContestTeamDetailShare, ivHeadBg, ivOpenCall,
          llContestTeamDetailBack, llOpenCallContent, llSignUpContent, rlAddTeam, rlHead, rlOpenCall,
          rlSendDiscuss, rlTitle, rvDiscussList, rvTeamList, scrollView, tvAddTeam, tvContestName,
          tvContestTime, tvHeadTitle, tvMessageNull, tvOpenCallCancel, tvOpenCallConfirm, tvSend,
          tvTeamNumber, v, vOne);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during binding means no partly filled holder ever exists, so code using the fields
    // never meets a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
