/*
 * Binds the item_all_leaderboard layout: a LinearLayout root and eighteen child views found by id,
 * plus the root exposed a second time as llItemContent. inflate builds the tree without attaching
 * it, attaches it on request, then hands it to bind. bind looks up the children one by one in a
 * fixed order and stops at the first missing one, throwing a NullPointerException that names that
 * id. On success the private constructor stores every reference in public final fields, so holders
 * of the binding read the views directly, with no further lookups.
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

public final class ItemAllLeaderboardBinding implements ViewBinding {
  /**
   * The same object as llItemContent, because bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind throws before reaching
   * the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarOne;

  @NonNull
  public final ImageView ivAvatarThree;

  @NonNull
  public final ImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivFinishRace;

  @NonNull
  public final ImageView ivRanking;

  /**
   * The root itself, not a child, so it never goes through findChildViewById and can never cause
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlAvatarList;

  @NonNull
  public final RelativeLayout rlAvatarOne;

  @NonNull
  public final RelativeLayout rlAvatarThree;

  @NonNull
  public final RelativeLayout rlAvatarTwo;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final TextView tvBurn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSmallTeamFirstDistance;

  @NonNull
  public final TextView tvSportsNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * eighteen lookups; the constructor itself does no checks.
   */
  private ItemAllLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarOne, @NonNull ImageView ivAvatarThree,
      @NonNull ImageView ivAvatarTwo, @NonNull ImageView ivFinishRace,
      @NonNull ImageView ivRanking, @NonNull LinearLayout llItemContent,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlAvatarList,
      @NonNull RelativeLayout rlAvatarOne, @NonNull RelativeLayout rlAvatarThree,
      @NonNull RelativeLayout rlAvatarTwo, @NonNull RelativeLayout rlPosition,
      @NonNull TextView tvBurn, @NonNull TextView tvName, @NonNull TextView tvRanking,
      @NonNull TextView tvSmallTeamFirstDistance, @NonNull TextView tvSportsNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivFinishRace = ivFinishRace;
    this.ivRanking = ivRanking;
    this.llItemContent = llItemContent;
    this.rlAvatar = rlAvatar;
    this.rlAvatarList = rlAvatarList;
    this.rlAvatarOne = rlAvatarOne;
    this.rlAvatarThree = rlAvatarThree;
    this.rlAvatarTwo = rlAvatarTwo;
    this.rlPosition = rlPosition;
    this.tvBurn = tvBurn;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvSmallTeamFirstDistance = tvSmallTeamFirstDistance;
    this.tvSportsNumber = tvSportsNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root
    // without adding it; the attach step below adds it only when asked.
    View root = inflater.inflate(R.layout.item_all_leaderboard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this fixed order, not the field order. For example, if iv_avatar_two and
      // tv_time are both absent, the search stops at iv_avatar_two and that is the only name
      // reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_one;
      ImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three;
      ImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      ImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_finish_race;
      ImageView ivFinishRace = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishRace == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only below the
      // view it is given and would not match the root.
      LinearLayout llItemContent = (LinearLayout) rootView;

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar_list;
      RelativeLayout rlAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarList == null) {
        break missingId;
      }

      id = R.id.rl_avatar_one;
      RelativeLayout rlAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarOne == null) {
        break missingId;
      }

      id = R.id.rl_avatar_three;
      RelativeLayout rlAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarThree == null) {
        break missingId;
      }

      id = R.id.rl_avatar_two;
      RelativeLayout rlAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarTwo == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      TextView tvBurn = ViewBindings.findChildViewById(rootView, id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_small_team_first_distance;
      TextView tvSmallTeamFirstDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTeamFirstDistance == null) {
        break missingId;
      }

      id = R.id.tv_sports_number;
      TextView tvSportsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time here; a root that is not a LinearLayout would already have
      // failed at the earlier cast into llItemContent.
      return new ItemAllLeaderboardBinding((LinearLayout) rootView, ivAvatar, ivAvatarOne,
          ivAvatarThree, ivAvatarTwo, ivFinishRace, ivRanking, llItemContent, rlAvatar,
          rlAvatarList, rlAvatarOne, rlAvatarThree, rlAvatarTwo, rlPosition, tvBurn, tvName,
          tvRanking, tvSmallTeamFirstDistance, tvSportsNumber, tvTime);
    }
    // Only the break path reaches this, with id still set to the failed lookup, so the message
    // names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
