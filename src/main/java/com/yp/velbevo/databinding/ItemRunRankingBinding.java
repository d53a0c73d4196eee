/*
 * Binds the item_run_ranking layout to an avatar image and four text views under a RelativeLayout
 * root. inflate and bind form one path: inflate builds the tree, then bind finds the five children
 * by id, in field order, before building the binding. Any child that cannot be found stops binding
 * with an exception that names its id. The fields are final and set once in the private
 * constructor.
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

public final class ItemRunRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final TextView tvMyDistance;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyNumber;

  @NonNull
  public final TextView tvMyRanking;

  /**
   * Arguments arrive in the same order bind looks them up, so each reference is assigned to its
   * matching field.
   */
  private ItemRunRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMyAvatar,
      @NonNull TextView tvMyDistance, @NonNull TextView tvMyName, @NonNull TextView tvMyNumber,
      @NonNull TextView tvMyRanking) {
    this.rootView = rootView;
    this.ivMyAvatar = ivMyAvatar;
    this.tvMyDistance = tvMyDistance;
    this.tvMyName = tvMyName;
    this.tvMyNumber = tvMyNumber;
    this.tvMyRanking = tvMyRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.item_run_ranking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before it searches, so a break always leaves id pointing at the
      // view that was not found.
      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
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

      // Example: if the first three lookups succeed and tv_my_number is missing, the message names
      // tv_my_number, and tv_my_ranking is never checked.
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

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all five lookups have passed.
      return new ItemRunRankingBinding((RelativeLayout) rootView, ivMyAvatar, tvMyDistance, tvMyName,
          tvMyNumber, tvMyRanking);
    }
    // getResourceName converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
