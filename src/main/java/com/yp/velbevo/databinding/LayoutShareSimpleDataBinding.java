/*
 * Wraps one inflated share-data layout in an object whose final fields point straight at
 * forty-five of its descendant views, so callers can reach them without repeated id lookups. Both
 * inflate methods build the view tree from R.layout.layout_share_simple_data and pass it to bind.
 * bind looks up every required id in a fixed order. It then either creates the instance through
 * the private constructor or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, and each view found must match the class of the field it fills.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class LayoutShareSimpleDataBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llClimb;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llStride;

  @NonNull
  public final LinearLayout llStrideFrequency;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Typed as RewriteRecyclerView, so if the view under rv_label is some other class, bind fails
   * with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final RewriteRecyclerView rvLabel;

  /**
   * Inflating a ViewStub removes the stub from its parent, so after that this field and the five
   * stubs below point at a detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub stubCadence;

  @NonNull
  public final ViewStub stubHeartRate;

  @NonNull
  public final ViewStub stubMachineDegree;

  @NonNull
  public final ViewStub stubPace;

  @NonNull
  public final ViewStub stubSpeed;

  @NonNull
  public final ViewStub stubStride;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvClimb;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvLevel;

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
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStride;

  @NonNull
  public final TextView tvStrideFrequency;

  @NonNull
  public final TextView tvStrideFrequencyName;

  @NonNull
  public final TextView tvStrideName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed only as View, so any view class under v_one, v_three or v_two is accepted, and callers
   * must cast to use subclass methods.
   */
  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * Private, so an instance exists only after bind found every view. The parameter order must
   * match the argument list in bind, because many parameters share a type and a swap would still
   * compile but wire the wrong view to a field.
   */
  private LayoutShareSimpleDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDevice, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llClimb, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llPace, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llStep, @NonNull LinearLayout llStride,
      @NonNull LinearLayout llStrideFrequency, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull RewriteRecyclerView rvLabel,
      @NonNull ViewStub stubCadence, @NonNull ViewStub stubHeartRate,
      @NonNull ViewStub stubMachineDegree, @NonNull ViewStub stubPace, @NonNull ViewStub stubSpeed,
      @NonNull ViewStub stubStride, @NonNull TextView tvCalorie, @NonNull TextView tvClimb,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDistance, @NonNull TextView tvHeartRate,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPace,
      @NonNull TextView tvPaceName, @NonNull TextView tvPoint, @NonNull TextView tvSpeed,
      @NonNull TextView tvSportsTime, @NonNull TextView tvStep, @NonNull TextView tvStepName,
      @NonNull TextView tvStride, @NonNull TextView tvStrideFrequency,
      @NonNull TextView tvStrideFrequencyName, @NonNull TextView tvStrideName,
      @NonNull TextView tvTime, @NonNull TextView tvTitleName, @NonNull View vOne,
      @NonNull View vThree, @NonNull View vTwo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDevice = ivDevice;
    this.ivTopBg = ivTopBg;
    this.llClimb = llClimb;
    this.llFour = llFour;
    this.llHeartRate = llHeartRate;
    this.llLevel = llLevel;
    this.llOne = llOne;
    this.llPace = llPace;
    this.llSpeed = llSpeed;
    this.llStep = llStep;
    this.llStride = llStride;
    this.llStrideFrequency = llStrideFrequency;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rvLabel = rvLabel;
    this.stubCadence = stubCadence;
    this.stubHeartRate = stubHeartRate;
    this.stubMachineDegree = stubMachineDegree;
    this.stubPace = stubPace;
    this.stubSpeed = stubSpeed;
    this.stubStride = stubStride;
    this.tvCalorie = tvCalorie;
    this.tvClimb = tvClimb;
    this.tvDeviceName = tvDeviceName;
    this.tvDistance = tvDistance;
    this.tvHeartRate = tvHeartRate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvPaceName = tvPaceName;
    this.tvPoint = tvPoint;
    this.tvSpeed = tvSpeed;
    this.tvSportsTime = tvSportsTime;
    this.tvStep = tvStep;
    this.tvStepName = tvStepName;
    this.tvStride = tvStride;
    this.tvStrideFrequency = tvStrideFrequency;
    this.tvStrideFrequencyName = tvStrideFrequencyName;
    this.tvStrideName = tvStrideName;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  /**
   * Never null, because bind casts its own non-null argument to produce this value.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and attachToParent false, so the root's layout_
   * attributes produce no LayoutParams and the root stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutShareSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. The
    // parent is still passed so the root's layout_ attributes become LayoutParams from that
    // parent. Attaching by hand below keeps the returned root as the inflated view itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_share_simple_data, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup throws, the inflated root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the ids below, not only one made by inflate. Each lookup
   * uses ViewBindings.findChildViewById, which searches only inside a ViewGroup, so a rootView
   * that is not a ViewGroup finds nothing and fails on iv_avatar. Binding must happen before any
   * of the six stubs is inflated, since an inflated stub leaves the tree and its id then fails
   * here.
   */
  @NonNull
  public static LayoutShareSimpleDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The return at the end of this block runs only when all forty-five lookups succeed. Leaving
    // the block any other way goes through a break, so the code after it can take id as the name
    // of a missing view.
    missingId: {
      // Each lookup first stores its id in id, then searches, so the break carries exactly the id
      // that failed.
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

      // Worked case: if iv_avatar and iv_device are found but this returns null, id still holds
      // R.id.iv_top_bg at the break. The exception then names iv_top_bg, and no later id is
      // checked, even if some of those are also missing.
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_climb;
      LinearLayout llClimb = ViewBindings.findChildViewById(rootView, id);
      if (llClimb == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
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

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_stride;
      LinearLayout llStride = ViewBindings.findChildViewById(rootView, id);
      if (llStride == null) {
        break missingId;
      }

      id = R.id.ll_stride_frequency;
      LinearLayout llStrideFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llStrideFrequency == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RewriteRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      // A ViewStub is still found under its id only while it has not been inflated. Once inflated
      // it leaves the tree, and this lookup or a later stub lookup breaks with that stub's id.
      id = R.id.stub_cadence;
      ViewStub stubCadence = ViewBindings.findChildViewById(rootView, id);
      if (stubCadence == null) {
        break missingId;
      }

      id = R.id.stub_heart_rate;
      ViewStub stubHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (stubHeartRate == null) {
        break missingId;
      }

      id = R.id.stub_machine_degree;
      ViewStub stubMachineDegree = ViewBindings.findChildViewById(rootView, id);
      if (stubMachineDegree == null) {
        break missingId;
      }

      id = R.id.stub_pace;
      ViewStub stubPace = ViewBindings.findChildViewById(rootView, id);
      if (stubPace == null) {
        break missingId;
      }

      id = R.id.stub_speed;
      ViewStub stubSpeed = ViewBindings.findChildViewById(rootView, id);
      if (stubSpeed == null) {
        break missingId;
      }

      id = R.id.stub_stride;
      ViewStub stubStride = ViewBindings.findChildViewById(rootView, id);
      if (stubStride == null) {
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

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tv_stride;
      TextView tvStride = ViewBindings.findChildViewById(rootView, id);
      if (tvStride == null) {
        break missingId;
      }

      id = R.id.tv_stride_frequency;
      TextView tvStrideFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideFrequency == null) {
        break missingId;
      }

      id = R.id.tv_stride_frequency_name;
      TextView tvStrideFrequencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideFrequencyName == null) {
        break missingId;
      }

      id = R.id.tv_stride_name;
      TextView tvStrideName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_three;
      View vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root class throws
      // ClassCastException here, after every lookup has already passed.
      return new LayoutShareSimpleDataBinding((RelativeLayout) rootView, ivAvatar, ivDevice,
          ivTopBg, llClimb, llFour, llHeartRate, llLevel, llOne, llPace, llSpeed, llStep, llStride,
          llStrideFrequency, llThree, llTwo, rvLabel, stubCadence, stubHeartRate, stubMachineDegree,
          stubPace, stubSpeed, stubStride, tvCalorie, tvClimb, tvDeviceName, tvDistance, tvHeartRate,
          tvLevel, tvName, tvPace, tvPaceName, tvPoint, tvSpeed, tvSportsTime, tvStep, tvStepName,
          tvStride, tvStrideFrequency, tvStrideFrequencyName, tvStrideName, tvTime, tvTitleName,
          vOne, vThree, vTwo);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // the name ends in id/tv_time when tv_time was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
