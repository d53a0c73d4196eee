/*
 * Binds the activity_competition_center layout, whose root is a LinearLayout, to nineteen typed
 * fields. The fields form three parallel groups, championship, competition and team, each with one
 * RelativeLayout and four TextViews (base, Num, One and Two). Beside them sit
 * llCompetitionCenterBack, a SmartRefreshLayout, one RewriteRecyclerView and a plain View. inflate
 * produces the root, and bind resolves every child by id before it constructs the object. If any
 * child is absent, bind throws instead of returning, so callers may use each field without null
 * checks.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class ActivityCompetitionCenterBinding implements ViewBinding {
  /**
   * Unlike the public fields, this one is private and read through getRoot; it is typed
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCompetitionCenterBack;

  @NonNull
  public final RelativeLayout rlChampionship;

  @NonNull
  public final RelativeLayout rlCompetition;

  @NonNull
  public final RelativeLayout rlTeam;

  /**
   * The only list in this layout, looked up by the short app id R.id.rv.
   */
  @NonNull
  public final RewriteRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvChampionship;

  @NonNull
  public final TextView tvChampionshipNum;

  @NonNull
  public final TextView tvChampionshipOne;

  @NonNull
  public final TextView tvChampionshipTwo;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvCompetitionNum;

  @NonNull
  public final TextView tvCompetitionOne;

  @NonNull
  public final TextView tvCompetitionTwo;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamNum;

  @NonNull
  public final TextView tvTeamOne;

  @NonNull
  public final TextView tvTeamTwo;

  /**
   * Typed as a plain View, so callers get only View methods whatever element the layout uses for
   * this id.
   */
  @NonNull
  public final View v;

  /**
   * Only bind calls this, after every argument has passed its null check; the parameter order must
   * match bind's call exactly, since many arguments share the TextView type.
   */
  private ActivityCompetitionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompetitionCenterBack, @NonNull RelativeLayout rlChampionship,
      @NonNull RelativeLayout rlCompetition, @NonNull RelativeLayout rlTeam,
      @NonNull RewriteRecyclerView rv, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvChampionship, @NonNull TextView tvChampionshipNum,
      @NonNull TextView tvChampionshipOne, @NonNull TextView tvChampionshipTwo,
      @NonNull TextView tvCompetition, @NonNull TextView tvCompetitionNum,
      @NonNull TextView tvCompetitionOne, @NonNull TextView tvCompetitionTwo,
      @NonNull TextView tvTeam, @NonNull TextView tvTeamNum, @NonNull TextView tvTeamOne,
      @NonNull TextView tvTeamTwo, @NonNull View v) {
    this.rootView = rootView;
    this.llCompetitionCenterBack = llCompetitionCenterBack;
    this.rlChampionship = rlChampionship;
    this.rlCompetition = rlCompetition;
    this.rlTeam = rlTeam;
    this.rv = rv;
    this.sr = sr;
    this.tvChampionship = tvChampionship;
    this.tvChampionshipNum = tvChampionshipNum;
    this.tvChampionshipOne = tvChampionshipOne;
    this.tvChampionshipTwo = tvChampionshipTwo;
    this.tvCompetition = tvCompetition;
    this.tvCompetitionNum = tvCompetitionNum;
    this.tvCompetitionOne = tvCompetitionOne;
    this.tvCompetitionTwo = tvCompetitionTwo;
    this.tvTeam = tvTeam;
    this.tvTeamNum = tvTeamNum;
    this.tvTeamOne = tvTeamOne;
    this.tvTeamTwo = tvTeamTwo;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the LinearLayout root rather than the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_competition_center, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out here, skipping the constructor call, with id left at the view
    // that was not found.
    missingId: {
      id = R.id.ll_competition_center_back;
      LinearLayout llCompetitionCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (llCompetitionCenterBack == null) {
        break missingId;
      }

      id = R.id.rl_championship;
      RelativeLayout rlChampionship = ViewBindings.findChildViewById(rootView, id);
      if (rlChampionship == null) {
        break missingId;
      }

      id = R.id.rl_competition;
      RelativeLayout rlCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetition == null) {
        break missingId;
      }

      id = R.id.rl_team;
      RelativeLayout rlTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam == null) {
        break missingId;
      }

      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Shares the app id R.id.sr with the coach homepage binding. The lookups are confined to
      // each binding's own root, so the reuse does not conflict.
      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // The twelve TextView lookups run in group order (championship, then competition, then
      // team), so in a layout missing several of them the earliest group's absent view is the one
      // reported.
      id = R.id.tv_championship;
      TextView tvChampionship = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionship == null) {
        break missingId;
      }

      id = R.id.tv_championship_num;
      TextView tvChampionshipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionshipNum == null) {
        break missingId;
      }

      id = R.id.tv_championship_one;
      TextView tvChampionshipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionshipOne == null) {
        break missingId;
      }

      id = R.id.tv_championship_two;
      TextView tvChampionshipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionshipTwo == null) {
        break missingId;
      }

      id = R.id.tv_competition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tv_competition_num;
      TextView tvCompetitionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionNum == null) {
        break missingId;
      }

      id = R.id.tv_competition_one;
      TextView tvCompetitionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionOne == null) {
        break missingId;
      }

      id = R.id.tv_competition_two;
      TextView tvCompetitionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionTwo == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_num;
      TextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.tv_team_one;
      TextView tvTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOne == null) {
        break missingId;
      }

      id = R.id.tv_team_two;
      TextView tvTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTwo == null) {
        break missingId;
      }

      // This id is defined in the pictureviewer package's R class, not in com.yp.velbevo.R. The
      // layout must reference that id for the view to be found.
      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups return views; a root that is not a LinearLayout
      // fails this cast with a ClassCastException.
      return new ActivityCompetitionCenterBinding((LinearLayout) rootView,
          llCompetitionCenterBack, rlChampionship, rlCompetition, rlTeam, rv, sr, tvChampionship,
          tvChampionshipNum, tvChampionshipOne, tvChampionshipTwo, tvCompetition, tvCompetitionNum,
          tvCompetitionOne, tvCompetitionTwo, tvTeam, tvTeamNum, tvTeamOne, tvTeamTwo, v);
    }
    // Example: with tv_team_num absent, fifteen views were already found, id holds
    // R.id.tv_team_num, and the message names it; tv_team_one, tv_team_two and v are never looked
    // up. getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
