/*
 * Maps the item_farm_leaderboard layout's two ImageViews, the rl_position container and four
 * TextViews onto final fields, with a RelativeLayout as root. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind searches for each of the seven ids in
 * a fixed order, building the binding only when all are present and otherwise throwing a
 * NullPointerException that names the first absent id.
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

public final class ItemFarmLeaderboardBinding implements ViewBinding {
  /**
   * The same view bind was given; getRoot returns it typed as RelativeLayout, narrowing the View
   * type that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final TextView tvFatBurningPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  private ItemFarmLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMedal, @NonNull RelativeLayout rlPosition,
      @NonNull TextView tvFatBurningPoints, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.rlPosition = rlPosition;
    this.tvFatBurningPoints = tvFatBurningPoints;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the item root; the parent still supplies
    // layout params, and a null parent leaves them unset.
    View root = inflater.inflate(R.layout.item_farm_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmLeaderboardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup so the failure path can report it; if iv_avatar through
    // tv_num all resolve but tv_order does not, the message names R.id.tv_order.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning_points;
      TextView tvFatBurningPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurningPoints == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ItemFarmLeaderboardBinding((RelativeLayout) rootView, ivAvatar, ivMedal,
          rlPosition, tvFatBurningPoints, tvName, tvNum, tvOrder);
    }
    // Turns the numeric id back into its resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
