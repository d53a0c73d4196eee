/*
 * Binds the item_participate_team layout: a RelativeLayout root holding three avatar ImageViews,
 * five nested RelativeLayouts and four TextViews. inflate builds the view tree and hands it to
 * bind, which looks up all twelve children one at a time, stopping at the first that is missing.
 * Only a fully resolved set is wrapped, so every public field is set to a found view and can be
 * used without null checks.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yp.velbevo.R;

public final class ItemParticipateTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The avatar fields and parameters are ordered by name, One, Three, Two, not by number; keep
   * that order in mind when changing the constructor call.
   */
  @NonNull
  public final ImageView ivAvatarOne;

  @NonNull
  public final ImageView ivAvatarThree;

  @NonNull
  public final ImageView ivAvatarTwo;

  /**
   * rlAvatarList and the three rlAvatar containers are separate lookups, so each must carry its
   * own ID in the layout even when nested in one another.
   */
  @NonNull
  public final RelativeLayout rlAvatarList;

  @NonNull
  public final RelativeLayout rlAvatarOne;

  @NonNull
  public final RelativeLayout rlAvatarThree;

  @NonNull
  public final RelativeLayout rlAvatarTwo;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNumber;

  private ItemParticipateTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatarOne, @NonNull ImageView ivAvatarThree,
      @NonNull ImageView ivAvatarTwo, @NonNull RelativeLayout rlAvatarList,
      @NonNull RelativeLayout rlAvatarOne, @NonNull RelativeLayout rlAvatarThree,
      @NonNull RelativeLayout rlAvatarTwo, @NonNull RelativeLayout rlCheck,
      @NonNull TextView tvCheck, @NonNull TextView tvNumber, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamNumber) {
    this.rootView = rootView;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.rlAvatarList = rlAvatarList;
    this.rlAvatarOne = rlAvatarOne;
    this.rlAvatarThree = rlAvatarThree;
    this.rlAvatarTwo = rlAvatarTwo;
    this.rlCheck = rlCheck;
    this.tvCheck = tvCheck;
    this.tvNumber = tvNumber;
    this.tvTeamName = tvTeamName;
    this.tvTeamNumber = tvTeamNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's own layout_ attributes are not applied; prefer the
    // three-argument form inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so bind always
    // receives this item's root instead of the parent.
    View root = inflater.inflate(R.layout.item_participate_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipateTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the twelve lookups, so a break exits carrying the ID of the
    // view that failed. Checks follow the fixed alphabetical sequence below, so if both
    // iv_avatar_two and tv_check are missing, the message names iv_avatar_two and tv_check is
    // never looked up.
    missingId: {
      id = R.id.iv_avatar_one;
      ImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, R.id.iv_avatar_one);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three;
      ImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, R.id.iv_avatar_three);
      if (ivAvatarThree == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      ImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, R.id.iv_avatar_two);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      // From here the containers are resolved; a layout lacking rl_avatar_list fails at this step
      // even when all three avatar images were found above.
      id = R.id.rl_avatar_list;
      RelativeLayout rlAvatarList = ViewBindings.findChildViewById(rootView, R.id.rl_avatar_list);
      if (rlAvatarList == null) {
        break missingId;
      }

      id = R.id.rl_avatar_one;
      RelativeLayout rlAvatarOne = ViewBindings.findChildViewById(rootView, R.id.rl_avatar_one);
      if (rlAvatarOne == null) {
        break missingId;
      }

      id = R.id.rl_avatar_three;
      RelativeLayout rlAvatarThree = ViewBindings.findChildViewById(rootView, R.id.rl_avatar_three);
      if (rlAvatarThree == null) {
        break missingId;
      }

      id = R.id.rl_avatar_two;
      RelativeLayout rlAvatarTwo = ViewBindings.findChildViewById(rootView, R.id.rl_avatar_two);
      if (rlAvatarTwo == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, R.id.rl_check);
      if (rlCheck == null) {
        break missingId;
      }

      // The four TextViews come last, so a missing tv_team_number is only detected after all eight
      // image and container lookups have passed.
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, R.id.tv_team_name);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_number;
      TextView tvTeamNumber = ViewBindings.findChildViewById(rootView, R.id.tv_team_number);
      if (tvTeamNumber == null) {
        break missingId;
      }

      // Arguments are positional and several share a type: swapping ivAvatarThree and ivAvatarTwo,
      // or two of the RelativeLayouts, would still compile but bind each field to the wrong view.
      return new ItemParticipateTeamBinding((RelativeLayout) rootView, ivAvatarOne, ivAvatarThree,
          ivAvatarTwo, rlAvatarList, rlAvatarOne, rlAvatarThree, rlAvatarTwo, rlCheck, tvCheck,
          tvNumber, tvTeamName, tvTeamNumber);
    }
    // The ID left by the failing check is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
