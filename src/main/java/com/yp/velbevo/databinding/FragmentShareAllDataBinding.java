/*
 * Binds the views of the fragment_share_all_data layout to typed fields, so callers reach them
 * without doing their own id lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds every required child by id in a fixed order and builds the binding
 * through the private constructor; it can also be called on a view inflated elsewhere. All fields
 * are final and set once, so a binding always holds the views it was built with, and the
 * include_one block is wrapped in its own LayoutShareLogoBinding, exposed as includeOne.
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

/**
 * Instances exist only through bind, since the constructor is private, and every field is non-null
 * because bind throws before construction if any view is absent.
 */
public final class FragmentShareAllDataBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object for the included layout rather than a view, so the include's children are
   * reached through this nested binding.
   */
  @NonNull
  public final LayoutShareLogoBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShareScreenshotBg;

  @NonNull
  public final LinearLayout llDataOne;

  @NonNull
  public final LinearLayout llDataThree;

  @NonNull
  public final LinearLayout llDataTwo;

  /**
   * Declared as RelativeLayout, so the view with id ll_one must be a RelativeLayout for the
   * assignment in bind to hold.
   */
  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RewriteRecyclerView rvLabel;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoName;

  /**
   * Only stores references; all lookups and null checks happen in bind, which passes arguments in
   * the same order as the fields are declared.
   */
  private FragmentShareAllDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutShareLogoBinding includeOne, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivDevice, @NonNull ImageView ivLevel,
      @NonNull ImageView ivShareScreenshotBg, @NonNull LinearLayout llDataOne,
      @NonNull LinearLayout llDataThree, @NonNull LinearLayout llDataTwo,
      @NonNull RelativeLayout llOne, @NonNull LinearLayout llTwo, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTwo, @NonNull RewriteRecyclerView rvLabel, @NonNull TextView tvCalorie,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvOneName, @NonNull TextView tvSportsTime,
      @NonNull TextView tvThree, @NonNull TextView tvThreeName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull TextView tvTwoName) {
    this.rootView = rootView;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivDevice = ivDevice;
    this.ivLevel = ivLevel;
    this.ivShareScreenshotBg = ivShareScreenshotBg;
    this.llDataOne = llDataOne;
    this.llDataThree = llDataThree;
    this.llDataTwo = llDataTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.rvLabel = rvLabel;
    this.tvCalorie = tvCalorie;
    this.tvDeviceName = tvDeviceName;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvOneName = tvOneName;
    this.tvSportsTime = tvSportsTime;
    this.tvThree = tvThree;
    this.tvThreeName = tvThreeName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvTwoName = tvTwoName;
  }

  /**
   * Returns the top-level RelativeLayout that bind received, which is the view to place in the
   * hierarchy; every other view field was found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params on the layout's root tag are not
   * resolved against any parent, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentShareAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentShareAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when a parent is given: the parent still supplies
    // layout params, and inflate then returns the layout's own root rather than the parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_share_all_data, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the view handed to bind while still
      // honouring attachToParent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first missing id instead of returning a
   * partly filled binding; rootView must be the layout's root RelativeLayout, or the cast at
   * construction throws.
   */
  @NonNull
  public static FragmentShareAllDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out with id still holding the
    // failing view's id, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.include_one;
      // Only the include's own root is checked here; its children are resolved by
      // LayoutShareLogoBinding.bind below.
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      LayoutShareLogoBinding binding_includeOne = LayoutShareLogoBinding.bind(includeOne);

      // Lookups run in field order, so when several views are missing the error reports the
      // earliest one in this sequence; for example, if both iv_cover and tv_name are absent, id is
      // R.id.iv_cover at the break.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_share_screenshot_bg;
      ImageView ivShareScreenshotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareScreenshotBg == null) {
        break missingId;
      }

      id = R.id.ll_data_one;
      LinearLayout llDataOne = ViewBindings.findChildViewById(rootView, id);
      if (llDataOne == null) {
        break missingId;
      }

      id = R.id.ll_data_three;
      LinearLayout llDataThree = ViewBindings.findChildViewById(rootView, id);
      if (llDataThree == null) {
        break missingId;
      }

      id = R.id.ll_data_two;
      LinearLayout llDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDataTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      RelativeLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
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

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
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

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_name;
      TextView tvOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_name;
      TextView tvThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeName == null) {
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

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      TextView tvTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoName == null) {
        break missingId;
      }

      // Reached only after all 27 lookups have succeeded; the cast requires the root itself to be
      // a RelativeLayout.
      return new FragmentShareAllDataBinding((RelativeLayout) rootView, binding_includeOne, ivAvatar,
          ivCover, ivDevice, ivLevel, ivShareScreenshotBg, llDataOne, llDataThree, llDataTwo,
          llOne, llTwo, rlOne, rlTwo, rvLabel, tvCalorie, tvDeviceName, tvDistance, tvName, tvOne,
          tvOneName, tvSportsTime, tvThree, tvThreeName, tvTime, tvTitle, tvTwo, tvTwoName);
    }
    // getResourceName yields the full package:type/entry form, so a missing iv_cover is reported
    // as the app package followed by :id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
