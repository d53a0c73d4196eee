/*
 * Wraps the inflated fragment_share_simple_data layout so callers reach its logo include, two
 * images, a RelativeLayout and seven TextViews through typed final fields instead of repeated
 * findViewById calls. Both inflate overloads end in bind. bind looks up every required view under
 * the root, wraps the include_one view in its own LayoutShareLogoBinding and hands everything to
 * the private constructor. A binding that bind returns has no null field, because the first
 * missing ID aborts the whole bind with an exception.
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

public final class FragmentShareSimpleDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The include is held as its nested binding rather than a raw View, so its own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutShareLogoBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShareScreenshotBg;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvCalorie;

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

  private FragmentShareSimpleDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutShareLogoBinding includeOne, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivShareScreenshotBg, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvCalorie, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvPace, @NonNull TextView tvPaceName, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivShareScreenshotBg = ivShareScreenshotBg;
    this.rlTwo = rlTwo;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvPaceName = tvPaceName;
    this.tvSportsTime = tvSportsTime;
    this.tvTime = tvTime;
  }

  /**
   * The return type is narrowed from the interface's View to RelativeLayout, so callers get the
   * layout root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root receives layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_share_simple_data, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareSimpleDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id still holding that lookup's ID. If several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // The include is bound only after its view is found, so a missing include is reported by its
      // own ID before any of its children are examined.
      LayoutShareLogoBinding binding_includeOne = LayoutShareLogoBinding.bind(includeOne);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_screenshot_bg;
      ImageView ivShareScreenshotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareScreenshotBg == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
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

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new FragmentShareSimpleDataBinding((RelativeLayout) rootView, binding_includeOne,
          ivAvatar, ivShareScreenshotBg, rlTwo, tvCalorie, tvDistance, tvName, tvPace, tvPaceName,
          tvSportsTime, tvTime);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, a string of
    // the form package:id/tv_pace, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
