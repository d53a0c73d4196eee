/*
 * Binds the views of the fragment_share_calorie layout to final typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * and wraps include_one in a LayoutShareLogoBinding. It calls the private constructor only when
 * every view was found; otherwise it throws, naming the first missing id.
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

/**
 * Holds fourteen child references plus the root, and none can be null once constructed, because
 * bind checks each one before calling the constructor.
 */
public final class FragmentShareCalorieBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutShareLogoBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivShareScreenshotBg;

  /**
   * Here ll_one is a LinearLayout, unlike the RelativeLayout bound under the same id in the
   * all-data share layout, so code shared between the two screens cannot treat llOne as a single
   * type.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceName;

  @NonNull
  public final TextView tvSportsCalorie;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTime;

  private FragmentShareCalorieBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutShareLogoBinding includeOne, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFood, @NonNull ImageView ivShareScreenshotBg,
      @NonNull LinearLayout llOne, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPace,
      @NonNull TextView tvPaceName, @NonNull TextView tvSportsCalorie,
      @NonNull TextView tvSportsTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivFood = ivFood;
    this.ivShareScreenshotBg = ivShareScreenshotBg;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvPaceName = tvPaceName;
    this.tvSportsCalorie = tvSportsCalorie;
    this.tvSportsTime = tvSportsTime;
    this.tvTime = tvTime;
  }

  /**
   * Typed as RelativeLayout, matching the cast that bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the layout root, not parent;
    // attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_calorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCalorieBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block with id set to the failing view's id, and only the
    // full sequence reaches the return.
    missingId: {
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // The include's children are resolved by the nested binding, not by this method.
      LayoutShareLogoBinding binding_includeOne = LayoutShareLogoBinding.bind(includeOne);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If iv_food is absent while include_one and iv_avatar are present, the break happens here
      // with id equal to R.id.iv_food, and the later lookups never run.
      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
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

      id = R.id.tv_sports_calorie;
      TextView tvSportsCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsCalorie == null) {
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

      // The root cast assumes fragment_share_calorie has a RelativeLayout at its top; any other
      // root type fails here with a ClassCastException.
      return new FragmentShareCalorieBinding((RelativeLayout) rootView, binding_includeOne, ivAvatar,
          ivFood, ivShareScreenshotBg, llOne, rlOne, rlTwo, tvDesc, tvName, tvPace, tvPaceName,
          tvSportsCalorie, tvSportsTime, tvTime);
    }
    // Converts the numeric id into its package:id/name form, so the exception message names the
    // view, for example ending in id/tv_pace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
