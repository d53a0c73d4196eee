/*
 * Binds the contest team hall layout to typed fields. Its views include a SmartRefreshLayout from
 * an outside library and a RewriteRecyclerView list. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. Bind searches that tree for each required
 * id in declaration order and either builds the holder or throws for the first id it cannot find.
 * After construction the holder only hands out the same view references through its final fields
 * and getRoot, so it carries no mutable state.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;

/**
 * Constructed solely by bind through the private constructor, so each field is a descendant of the
 * root from the moment the holder exists.
 */
public final class ActivityContestTeamHallBinding implements ViewBinding {
  /**
   * Top of the hall layout, returned by getRoot; declared RelativeLayout to match the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivContestTeamHallSet;

  @NonNull
  public final ImageView ivContestTeamHallShare;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivNewAddTeamOpenCall;

  @NonNull
  public final LinearLayout llContestTeamHallBack;

  @NonNull
  public final LinearLayout llNewAddTeamContent;

  @NonNull
  public final RelativeLayout rlCreateTeam;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNewAddTeam;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RewriteRecyclerView rv;

  /**
   * Its id comes from the shared library's resource class, while every other lookup here uses the
   * app's.
   */
  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under id sr must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvContestTime;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvNewTeamCancel;

  @NonNull
  public final TextView tvNewTeamConfirm;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTeamAllNum;

  /**
   * The three plain View fields accept a view of any class, so their lookups can fail only by
   * absence.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vTwo;

  /**
   * Assigns without validation; the non-null guarantee comes from bind reaching this call only
   * after all lookups passed.
   */
  private ActivityContestTeamHallBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull EditText etTeamName, @NonNull ImageView iv,
      @NonNull ImageView ivContestTeamHallSet, @NonNull ImageView ivContestTeamHallShare,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivNewAddTeamOpenCall,
      @NonNull LinearLayout llContestTeamHallBack, @NonNull LinearLayout llNewAddTeamContent,
      @NonNull RelativeLayout rlCreateTeam, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlNewAddTeam, @NonNull RelativeLayout rlTitle,
      @NonNull RewriteRecyclerView rv, @NonNull CustomScrollView scrollView,
      @NonNull SmartRefreshLayout sr, @NonNull TextView tvContestName,
      @NonNull TextView tvContestTime, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvNewTeamCancel, @NonNull TextView tvNewTeamConfirm,
      @NonNull TextView tvSearch, @NonNull TextView tvTeamAllNum, @NonNull View v,
      @NonNull View vOne, @NonNull View vTwo) {
    this.rootView = rootView;
    this.et = et;
    this.etTeamName = etTeamName;
    this.iv = iv;
    this.ivContestTeamHallSet = ivContestTeamHallSet;
    this.ivContestTeamHallShare = ivContestTeamHallShare;
    this.ivHeadBg = ivHeadBg;
    this.ivNewAddTeamOpenCall = ivNewAddTeamOpenCall;
    this.llContestTeamHallBack = llContestTeamHallBack;
    this.llNewAddTeamContent = llNewAddTeamContent;
    this.rlCreateTeam = rlCreateTeam;
    this.rlHead = rlHead;
    this.rlNewAddTeam = rlNewAddTeam;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvContestName = tvContestName;
    this.tvContestTime = tvContestTime;
    this.tvHeadTitle = tvHeadTitle;
    this.tvNewTeamCancel = tvNewTeamCancel;
    this.tvNewTeamConfirm = tvNewTeamConfirm;
    this.tvSearch = tvSearch;
    this.tvTeamAllNum = tvTeamAllNum;
    this.v = v;
    this.vOne = vOne;
    this.vTwo = vTwo;
  }

  /**
   * Always the same root instance; callers place this view on screen and reach its children
   * through the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the result stands alone
   * and the root's layout attributes lack a container to resolve against.
   */
  @NonNull
  public static ActivityContestTeamHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater size the root's layout parameters for that container.
   * Requesting attachment with a null parent is not allowed, since parent is then dereferenced.
   */
  @NonNull
  public static ActivityContestTeamHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because it would then return parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_contest_team_hall, parent, false);
    // Manual attach keeps root as the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added above stays in parent.
    return bind(root);
  }

  /**
   * Needs this layout's RelativeLayout root; a different root class fails at the final cast. A
   * wrong view class under any expected id fails with a ClassCastException at its lookup.
   */
  @NonNull
  public static ActivityContestTeamHallBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Setting id before every search leaves it naming the failed view when the block is left. With
    // et and et_team_name found but iv absent, id stays at R.id.iv, the message reports iv, and no
    // later id is searched.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_team_name;
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_contest_team_hall_set;
      ImageView ivContestTeamHallSet = ViewBindings.findChildViewById(rootView, id);
      if (ivContestTeamHallSet == null) {
        break missingId;
      }

      id = R.id.iv_contest_team_hall_share;
      ImageView ivContestTeamHallShare = ViewBindings.findChildViewById(rootView, id);
      if (ivContestTeamHallShare == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_new_add_team_open_call;
      ImageView ivNewAddTeamOpenCall = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAddTeamOpenCall == null) {
        break missingId;
      }

      id = R.id.ll_contest_team_hall_back;
      LinearLayout llContestTeamHallBack = ViewBindings.findChildViewById(rootView, id);
      if (llContestTeamHallBack == null) {
        break missingId;
      }

      id = R.id.ll_new_add_team_content;
      LinearLayout llNewAddTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (llNewAddTeamContent == null) {
        break missingId;
      }

      id = R.id.rl_create_team;
      RelativeLayout rlCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateTeam == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_new_add_team;
      RelativeLayout rlNewAddTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlNewAddTeam == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = com.yp.lib_common.R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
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

      id = R.id.tv_new_team_cancel;
      TextView tvNewTeamCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTeamCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_team_confirm;
      TextView tvNewTeamConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTeamConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_team_all_num;
      TextView tvTeamAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAllNum == null) {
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

      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      // Only reached after all 26 child views were found.
      return new ActivityContestTeamHallBinding((RelativeLayout) rootView, et, etTeamName, iv,
          ivContestTeamHallSet, ivContestTeamHallShare, ivHeadBg, ivNewAddTeamOpenCall,
          llContestTeamHallBack, llNewAddTeamContent, rlCreateTeam, rlHead, rlNewAddTeam, rlTitle,
          rv, scrollView, sr, tvContestName, tvContestTime, tvHeadTitle, tvNewTeamCancel,
          tvNewTeamConfirm, tvSearch, tvTeamAllNum, v, vOne, vTwo);
    }
    // Only a break gets here; the id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a holder never exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
