/*
 * Binds the views of the fragment_share_course layout, whose root is a LinearLayout, to final
 * typed fields. inflate inflates the layout and passes the root to bind. bind resolves each
 * required child by id and wraps include_one in a LayoutShareQrBinding rather than the logo
 * binding used by the other share layouts. It builds the binding through the private constructor,
 * and a missing view ends bind with a NullPointerException that names the first absent id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

/**
 * Holds sixteen child references plus the root, all non-null after construction, since the
 * constructor is reachable only from bind.
 */
public final class FragmentShareCourseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include, typed LayoutShareQrBinding; the include's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutShareQrBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoachAvatar;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RewriteRecyclerView rvLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvIncentive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSceneDesc;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTitleName;

  private FragmentShareCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutShareQrBinding includeOne, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoachAvatar, @NonNull LinearLayout llOne,
      @NonNull RewriteRecyclerView rvLabel, @NonNull ScrollView scrollView,
      @NonNull TextView tvCalorie, @NonNull TextView tvCoachName, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceName, @NonNull TextView tvIncentive, @NonNull TextView tvName,
      @NonNull TextView tvSceneDesc, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCoachAvatar = ivCoachAvatar;
    this.llOne = llOne;
    this.rvLabel = rvLabel;
    this.scrollView = scrollView;
    this.tvCalorie = tvCalorie;
    this.tvCoachName = tvCoachName;
    this.tvDistance = tvDistance;
    this.tvDistanceName = tvDistanceName;
    this.tvIncentive = tvIncentive;
    this.tvName = tvName;
    this.tvSceneDesc = tvSceneDesc;
    this.tvSportsTime = tvSportsTime;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Returns the root as a LinearLayout, the type that the cast in bind enforces.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params on the root tag are not resolved, and the
    // caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects;
    // attaching is done by the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all sixteen children and the include resolved, or throws, so no
   * partly filled binding is ever produced.
   */
  @NonNull
  public static FragmentShareCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a single failure exit: a break leaves id at the failing lookup's value
    // for the message built after the block.
    missingId: {
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // Only include_one's root is checked here; LayoutShareQrBinding.bind handles the views
      // inside it.
      LayoutShareQrBinding binding_includeOne = LayoutShareQrBinding.bind(includeOne);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coach_avatar;
      ImageView ivCoachAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCoachAvatar == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RewriteRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: with both scroll_view
      // and tv_name absent, the break happens here and tv_name is never checked.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_name;
      TextView tvDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceName == null) {
        break missingId;
      }

      id = R.id.tv_incentive;
      TextView tvIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scene_desc;
      TextView tvSceneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDesc == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, while the all-data and calorie share layouts cast
      // to RelativeLayout, so these bindings cannot be used on one another's layouts.
      return new FragmentShareCourseBinding((LinearLayout) rootView, binding_includeOne, ivAvatar,
          ivBg, ivCoachAvatar, llOne, rvLabel, scrollView, tvCalorie, tvCoachName, tvDistance,
          tvDistanceName, tvIncentive, tvName, tvSceneDesc, tvSportsTime, tvTitleName);
    }
    // Resource name in package:id/entry form, so the message ends with, for example,
    // id/tv_incentive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
