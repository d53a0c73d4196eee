/*
 * Binds the views of the fragment_share_distance layout to typed final fields for a share screen
 * built around distance. inflate creates the hierarchy detached, attaches it only on request, and
 * then delegates to bind. bind resolves fourteen required views in field order, one of which is an
 * included layout wrapped in its own binding. It stops at the first absent ID and reports that ID
 * by name. A constructed instance therefore never holds a null field, and its references never
 * change afterwards.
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

public final class FragmentShareDistanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the caller's view, that view itself must be the
   * layout's RelativeLayout root, not a parent that contains it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the include_one view in a LayoutShareLogoBinding, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutShareLogoBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivShareScreenshotBg;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceName;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, passing references it has already checked for null.
   */
  private FragmentShareDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutShareLogoBinding includeOne, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDistance, @NonNull ImageView ivShareScreenshotBg,
      @NonNull LinearLayout llOne, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvPace, @NonNull TextView tvPaceName, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivDistance = ivDistance;
    this.ivShareScreenshotBg = ivShareScreenshotBg;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvPaceName = tvPaceName;
    this.tvSportsTime = tvSportsTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the second overload's addView branch
    // from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the root, and keeps
    // the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_share_distance, parent, false);
    // If this is true, the caller must supply a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps out of this block, so the constructor below is never
    // reached with a missing view.
    missingId: {
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // Only runs once include_one is known to be present, and hands that view to the nested
      // binding's own bind.
      LayoutShareLogoBinding binding_includeOne = LayoutShareLogoBinding.bind(includeOne);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This view occupies the slot that the device share layout fills with iv_device. A layout
      // lacking it fails here, after the include and iv_avatar have already been bound.
      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_share_screenshot_bg;
      ImageView ivShareScreenshotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareScreenshotBg == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_name;
      TextView tvPaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceName == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All fourteen views have been found at this point. The cast fails with ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new FragmentShareDistanceBinding((RelativeLayout) rootView, binding_includeOne,
          ivAvatar, ivDistance, ivShareScreenshotBg, llOne, rlOne, rlTwo, tvDesc, tvDistance,
          tvName, tvPace, tvPaceName, tvSportsTime, tvTime);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
