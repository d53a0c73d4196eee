/*
 * Binds the views of the fragment_share_device layout to typed final fields, so callers reach them
 * without repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and calls the private constructor
 * only once every lookup has succeeded. A missing view stops binding with an exception that names
 * the resource, so any instance that exists holds every view it declares. The fields are set once
 * in the constructor and point into the inflated hierarchy.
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

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class FragmentShareDeviceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the given root to RelativeLayout, so a root of
   * any other class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the included view rather than a plain View field, so the include's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutShareLogoBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivShareScreenshotBg;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * The declared type drives the generic lookup in bind, so a view of another class at rv_label
   * fails there with ClassCastException when it is assigned.
   */
  @NonNull
  public final RewriteRecyclerView rvLabel;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private FragmentShareDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutShareLogoBinding includeOne, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDevice, @NonNull ImageView ivShareScreenshotBg,
      @NonNull LinearLayout llOne, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo,
      @NonNull RewriteRecyclerView rvLabel, @NonNull TextView tvCalorie,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvPace,
      @NonNull TextView tvPaceName, @NonNull TextView tvSportsTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivDevice = ivDevice;
    this.ivShareScreenshotBg = ivShareScreenshotBg;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.rvLabel = rvLabel;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvPaceName = tvPaceName;
    this.tvSportsTime = tvSportsTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent supplies only layout params.
    // Attaching is done separately afterwards, so bind receives the layout's own root;
    // LayoutInflater would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.fragment_share_device, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDeviceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks to the error path after it. The block ends in a
    // return, so the error code runs only after a break.
    missingId: {
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // The include is resolved first, so a layout missing both include_one and iv_avatar reports
      // include_one.
      LayoutShareLogoBinding binding_includeOne = LayoutShareLogoBinding.bind(includeOne);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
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

      id = R.id.rv_label;
      RewriteRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new FragmentShareDeviceBinding((RelativeLayout) rootView, binding_includeOne, ivAvatar,
          ivDevice, ivShareScreenshotBg, llOne, rlOne, rlTwo, rvLabel, tvCalorie, tvDistance,
          tvName, tvPace, tvPaceName, tvSportsTime, tvTime, tvTitle);
    }
    // Turns the failed int ID back into its full resource name, so a missing tv_pace produces a
    // message ending in id/tv_pace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a checked exception, so
    // callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
