/*
 * Turns R.layout.fragment_run into a holder for 41 child views below a RelativeLayout root:
 * TextViews, ImageViews, LinearLayouts, RelativeLayouts, RecyclerViews and three plain Views.
 * Every inflate path inflates unattached, adds the root to the parent only when asked, and then
 * calls bind. bind resolves each id in the order of the fields and stops at the first view it
 * cannot find, throwing a NullPointerException that names that id's resource. Only the private
 * constructor, called from bind after every lookup succeeds, creates instances, so every public
 * field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.fragment_run, each looked up once in bind.
 */
public final class FragmentRunBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. None of the child ids is ever matched against this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five bt fields are declared as TextView, so bind only requires a TextView at each of these
   * ids. A Button, being a TextView subclass, would also pass the cast.
   */
  @NonNull
  public final TextView btAllRanking;

  @NonNull
  public final TextView btAllRunStory;

  @NonNull
  public final TextView btAllStory;

  @NonNull
  public final TextView btJoin;

  @NonNull
  public final TextView btSubmitManuscript;

  /**
   * Like every field here, these are public final, so callers read them directly and cannot
   * replace them.
   */
  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivMyAvatar;

  /**
   * Nine LinearLayout fields follow. All are required, so removing any of them from the layout
   * makes every bind call fail.
   */
  @NonNull
  public final LinearLayout llActivityRules;

  @NonNull
  public final LinearLayout llContribution;

  @NonNull
  public final LinearLayout llLeaderboardEmpty;

  @NonNull
  public final LinearLayout llLeaderboardList;

  @NonNull
  public final LinearLayout llPrizeRedemption;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llStoryEmpty;

  @NonNull
  public final LinearLayout llTeamEvent;

  @NonNull
  public final LinearLayout llUserStory;

  /**
   * Three RelativeLayout children. The root is also a RelativeLayout but is held separately in
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlJoinTeam;

  @NonNull
  public final RelativeLayout rlMonthNewsDetail;

  @NonNull
  public final RelativeLayout rlTeam;

  /**
   * Three RecyclerView fields. The binding attaches no adapter or layout manager, so the caller
   * must set both before these lists show any items.
   */
  @NonNull
  public final RecyclerView rvMonthUserStory;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final RecyclerView rvRunStoryList;

  /**
   * Sixteen TextView fields follow in name order, matching the bind steps from tv_distance to
   * tv_title.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHotName;

  @NonNull
  public final TextView tvMyDistance;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyNumber;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvNewsName;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvSameTeamName;

  @NonNull
  public final TextView tvSportsNumber;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNameTwo;

  @NonNull
  public final TextView tvTeamNumber;

  @NonNull
  public final TextView tvTeamRanking;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class at v_hot_label, v_news_label and v_same_team_label
   * passes, and no cast can fail for these three.
   */
  @NonNull
  public final View vHotLabel;

  @NonNull
  public final View vNewsLabel;

  @NonNull
  public final View vSameTeamLabel;

  /**
   * Private, and called only from bind once all 41 lookups have returned views. The parameter
   * order must match that call exactly. Many parameters share a type, so a swap between two
   * TextViews would compile and store each view in the wrong field.
   */
  private FragmentRunBinding(@NonNull RelativeLayout rootView, @NonNull TextView btAllRanking,
      @NonNull TextView btAllRunStory, @NonNull TextView btAllStory, @NonNull TextView btJoin,
      @NonNull TextView btSubmitManuscript, @NonNull ImageView ivCoverBg,
      @NonNull ImageView ivMyAvatar, @NonNull LinearLayout llActivityRules,
      @NonNull LinearLayout llContribution, @NonNull LinearLayout llLeaderboardEmpty,
      @NonNull LinearLayout llLeaderboardList, @NonNull LinearLayout llPrizeRedemption,
      @NonNull LinearLayout llRanking, @NonNull LinearLayout llStoryEmpty,
      @NonNull LinearLayout llTeamEvent, @NonNull LinearLayout llUserStory,
      @NonNull RelativeLayout rlJoinTeam, @NonNull RelativeLayout rlMonthNewsDetail,
      @NonNull RelativeLayout rlTeam, @NonNull RecyclerView rvMonthUserStory,
      @NonNull RecyclerView rvRanking, @NonNull RecyclerView rvRunStoryList,
      @NonNull TextView tvDistance, @NonNull TextView tvHotName, @NonNull TextView tvMyDistance,
      @NonNull TextView tvMyName, @NonNull TextView tvMyNumber, @NonNull TextView tvMyRanking,
      @NonNull TextView tvNewsName, @NonNull TextView tvPlayNumber,
      @NonNull TextView tvSameTeamName, @NonNull TextView tvSportsNumber, @NonNull TextView tvStory,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamNameTwo, @NonNull TextView tvTeamNumber,
      @NonNull TextView tvTeamRanking, @NonNull TextView tvTitle, @NonNull View vHotLabel,
      @NonNull View vNewsLabel, @NonNull View vSameTeamLabel) {
    this.rootView = rootView;
    this.btAllRanking = btAllRanking;
    this.btAllRunStory = btAllRunStory;
    this.btAllStory = btAllStory;
    this.btJoin = btJoin;
    this.btSubmitManuscript = btSubmitManuscript;
    this.ivCoverBg = ivCoverBg;
    this.ivMyAvatar = ivMyAvatar;
    this.llActivityRules = llActivityRules;
    this.llContribution = llContribution;
    this.llLeaderboardEmpty = llLeaderboardEmpty;
    this.llLeaderboardList = llLeaderboardList;
    this.llPrizeRedemption = llPrizeRedemption;
    this.llRanking = llRanking;
    this.llStoryEmpty = llStoryEmpty;
    this.llTeamEvent = llTeamEvent;
    this.llUserStory = llUserStory;
    this.rlJoinTeam = rlJoinTeam;
    this.rlMonthNewsDetail = rlMonthNewsDetail;
    this.rlTeam = rlTeam;
    this.rvMonthUserStory = rvMonthUserStory;
    this.rvRanking = rvRanking;
    this.rvRunStoryList = rvRunStoryList;
    this.tvDistance = tvDistance;
    this.tvHotName = tvHotName;
    this.tvMyDistance = tvMyDistance;
    this.tvMyName = tvMyName;
    this.tvMyNumber = tvMyNumber;
    this.tvMyRanking = tvMyRanking;
    this.tvNewsName = tvNewsName;
    this.tvPlayNumber = tvPlayNumber;
    this.tvSameTeamName = tvSameTeamName;
    this.tvSportsNumber = tvSportsNumber;
    this.tvStory = tvStory;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameTwo = tvTeamNameTwo;
    this.tvTeamNumber = tvTeamNumber;
    this.tvTeamRanking = tvTeamRanking;
    this.tvTitle = tvTitle;
    this.vHotLabel = vHotLabel;
    this.vNewsLabel = vNewsLabel;
    this.vSameTeamLabel = vSameTeamLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The inflater then builds no LayoutParams for the
    // root, so the container that later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root. A parent, if given, only determines
    // the LayoutParams type used for that root.
    View root = inflater.inflate(R.layout.fragment_run, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the attach is done by hand
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the id that was being
    // looked up.
    int id;
    // Each step stores the id, looks it up below rootView and breaks on null. Example: with all
    // five bt views, both ImageViews and ll_activity_rules found but ll_contribution missing, the
    // ninth step breaks with id equal to R.id.ll_contribution.
    missingId: {
      id = R.id.bt_all_ranking;
      // The generic result is cast by this assignment, so a view of another class at this id
      // throws ClassCastException instead of the missing-view message.
      TextView btAllRanking = ViewBindings.findChildViewById(rootView, id);
      if (btAllRanking == null) {
        break missingId;
      }

      id = R.id.bt_all_run_story;
      TextView btAllRunStory = ViewBindings.findChildViewById(rootView, id);
      if (btAllRunStory == null) {
        break missingId;
      }

      id = R.id.bt_all_story;
      TextView btAllStory = ViewBindings.findChildViewById(rootView, id);
      if (btAllStory == null) {
        break missingId;
      }

      id = R.id.bt_join;
      TextView btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.bt_submit_manuscript;
      TextView btSubmitManuscript = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitManuscript == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_activity_rules;
      LinearLayout llActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (llActivityRules == null) {
        break missingId;
      }

      id = R.id.ll_contribution;
      LinearLayout llContribution = ViewBindings.findChildViewById(rootView, id);
      if (llContribution == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_empty;
      LinearLayout llLeaderboardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardEmpty == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_list;
      LinearLayout llLeaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardList == null) {
        break missingId;
      }

      id = R.id.ll_prize_redemption;
      LinearLayout llPrizeRedemption = ViewBindings.findChildViewById(rootView, id);
      if (llPrizeRedemption == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.ll_story_empty;
      LinearLayout llStoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llStoryEmpty == null) {
        break missingId;
      }

      id = R.id.ll_team_event;
      LinearLayout llTeamEvent = ViewBindings.findChildViewById(rootView, id);
      if (llTeamEvent == null) {
        break missingId;
      }

      id = R.id.ll_user_story;
      LinearLayout llUserStory = ViewBindings.findChildViewById(rootView, id);
      if (llUserStory == null) {
        break missingId;
      }

      id = R.id.rl_join_team;
      RelativeLayout rlJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinTeam == null) {
        break missingId;
      }

      id = R.id.rl_month_news_detail;
      RelativeLayout rlMonthNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthNewsDetail == null) {
        break missingId;
      }

      id = R.id.rl_team;
      RelativeLayout rlTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam == null) {
        break missingId;
      }

      // Steps 20 to 22 fetch the three RecyclerViews. They are reached only after all 19 earlier
      // views were found.
      id = R.id.rv_month_user_story;
      RecyclerView rvMonthUserStory = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthUserStory == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.rv_run_story_list;
      RecyclerView rvRunStoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvRunStoryList == null) {
        break missingId;
      }

      // From tv_distance onward the checks are TextViews again. A miss here is reported only after
      // the 22 earlier views were found.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      id = R.id.tv_my_distance;
      TextView tvMyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDistance == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_number;
      TextView tvMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.tv_news_name;
      TextView tvNewsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.tv_play_number;
      TextView tvPlayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNumber == null) {
        break missingId;
      }

      id = R.id.tv_same_team_name;
      TextView tvSameTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvSameTeamName == null) {
        break missingId;
      }

      id = R.id.tv_sports_number;
      TextView tvSportsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsNumber == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_name_two;
      TextView tvTeamNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_team_number;
      TextView tvTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumber == null) {
        break missingId;
      }

      id = R.id.tv_team_ranking;
      TextView tvTeamRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRanking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // For these View-typed lookups findChildViewById still returns null when the id is absent,
      // so they can fail only by absence, never by type.
      id = R.id.v_hot_label;
      View vHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (vHotLabel == null) {
        break missingId;
      }

      id = R.id.v_news_label;
      View vNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (vNewsLabel == null) {
        break missingId;
      }

      id = R.id.v_same_team_label;
      View vSameTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (vSameTeamLabel == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentRunBinding((RelativeLayout) rootView, btAllRanking, btAllRunStory,
          btAllStory, btJoin, btSubmitManuscript, ivCoverBg, ivMyAvatar, llActivityRules,
          llContribution, llLeaderboardEmpty, llLeaderboardList, llPrizeRedemption, llRanking,
          llStoryEmpty, llTeamEvent, llUserStory, rlJoinTeam, rlMonthNewsDetail, rlTeam,
          rvMonthUserStory, rvRanking, rvRunStoryList, tvDistance, tvHotName, tvMyDistance,
          tvMyName, tvMyNumber, tvMyRanking, tvNewsName, tvPlayNumber, tvSameTeamName,
          tvSportsNumber, tvStory, tvTeamName, tvTeamNameTwo, tvTeamNumber, tvTeamRanking, tvTitle,
          vHotLabel, vNewsLabel, vSameTeamLabel);
    }
    // Converts the failed numeric id into its package:type/name string.
    // Resources.NotFoundException is thrown instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. A missing v_same_team_label, the last
    // step, gives a name ending in id/v_same_team_label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
