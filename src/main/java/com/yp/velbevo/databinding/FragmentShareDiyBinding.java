/*
 * Binds the views of the fragment_share_diy layout to typed final fields. This layout has a
 * button, a nested scroll container, an included QR layout and several grouped rows. The inflate
 * overloads create the tree and hand its root to bind. bind resolves twenty-six required views one
 * at a time in field order, starting with bt_edit. It builds the binding only when all of them
 * exist; otherwise it throws naming the first ID it could not find. After construction the fields
 * are fixed and refer to views inside the inflated hierarchy, which the binding does not own
 * separately.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class FragmentShareDiyBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind requires the view it is given to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up before anything else, so a layout without bt_edit fails before the include or any
   * other view is resolved.
   */
  @NonNull
  public final Button btEdit;

  /**
   * The include here is wrapped in a LayoutShareQrBinding, so code that expects a logo binding for
   * include_one cannot use this field.
   */
  @NonNull
  public final LayoutShareQrBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDiyBg;

  /**
   * The five LinearLayout groups below are required like the rest, even though each only contains
   * or pairs with the text views bound later.
   */
  @NonNull
  public final LinearLayout llClimb;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RewriteRecyclerView rvLabel;

  /**
   * A NestedScrollView, so the lookup in bind infers that type; any other view class at
   * scroll_view fails with ClassCastException on assignment.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvClimb;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIncentive;

  @NonNull
  public final TextView tvMachineDegree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private constructor with twenty-seven parameters, counting the root; argument order must match
   * the call at the end of bind, because many parameters share the same type and a swap would
   * still compile.
   */
  private FragmentShareDiyBinding(@NonNull RelativeLayout rootView, @NonNull Button btEdit,
      @NonNull LayoutShareQrBinding includeOne, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDiyBg, @NonNull LinearLayout llClimb, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llPace, @NonNull LinearLayout llPoint, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llTwo, @NonNull RewriteRecyclerView rvLabel,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCalorie, @NonNull TextView tvClimb,
      @NonNull TextView tvDistance, @NonNull TextView tvIncentive,
      @NonNull TextView tvMachineDegree, @NonNull TextView tvName, @NonNull TextView tvPace,
      @NonNull TextView tvPaceName, @NonNull TextView tvPoint, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedName, @NonNull TextView tvSportsTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivDiyBg = ivDiyBg;
    this.llClimb = llClimb;
    this.llOne = llOne;
    this.llPace = llPace;
    this.llPoint = llPoint;
    this.llSpeed = llSpeed;
    this.llTwo = llTwo;
    this.rvLabel = rvLabel;
    this.scrollView = scrollView;
    this.tvCalorie = tvCalorie;
    this.tvClimb = tvClimb;
    this.tvDistance = tvDistance;
    this.tvIncentive = tvIncentive;
    this.tvMachineDegree = tvMachineDegree;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvPaceName = tvPaceName;
    this.tvPoint = tvPoint;
    this.tvSpeed = tvSpeed;
    this.tvSpeedName = tvSpeedName;
    this.tvSportsTime = tvSportsTime;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false, so the root is left detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to produce layout params here. Attaching happens below,
    // so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_share_diy, parent, false);
    // Adding to the parent happens before bind. If a required view is missing, the exception is
    // thrown after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDiyBinding bind(@NonNull View rootView) {
    // Holds the most recently requested ID, which is the one reported when a lookup breaks out.
    int id;
    // Each null check breaks to the code after this block, which turns id into an error.
    missingId: {
      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      // Found as a plain View and then converted to a nested binding, because the include has its
      // own binding type.
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // Only reached when both bt_edit and include_one exist; the nested bind receives the
      // include's root view.
      LayoutShareQrBinding binding_includeOne = LayoutShareQrBinding.bind(includeOne);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_diy_bg;
      ImageView ivDiyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyBg == null) {
        break missingId;
      }

      id = R.id.ll_climb;
      LinearLayout llClimb = ViewBindings.findChildViewById(rootView, id);
      if (llClimb == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_pace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // RewriteRecyclerView is the project's own class; the generic lookup casts to it at this
      // assignment.
      id = R.id.rv_label;
      RewriteRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_climb;
      TextView tvClimb = ViewBindings.findChildViewById(rootView, id);
      if (tvClimb == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_incentive;
      TextView tvIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive == null) {
        break missingId;
      }

      id = R.id.tv_machine_degree;
      TextView tvMachineDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineDegree == null) {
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

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_name;
      TextView tvSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedName == null) {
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

      // The last lookup. Only when it also succeeds does control reach the constructor call
      // instead of the error path.
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The root cast needs the original view to
      // be a RelativeLayout.
      return new FragmentShareDiyBinding((RelativeLayout) rootView, btEdit, binding_includeOne,
          ivAvatar, ivDiyBg, llClimb, llOne, llPace, llPoint, llSpeed, llTwo, rvLabel, scrollView,
          tvCalorie, tvClimb, tvDistance, tvIncentive, tvMachineDegree, tvName, tvPace, tvPaceName,
          tvPoint, tvSpeed, tvSpeedName, tvSportsTime, tvTime, tvTitleName);
    }
    // Converts the saved int ID to its resource name; for example, a missing tv_speed gives a
    // message ending in id/tv_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries that name, so the
    // stack trace shows which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
