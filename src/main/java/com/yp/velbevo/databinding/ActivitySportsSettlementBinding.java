/*
 * Binds the views of the activity_sports_settlement layout to typed fields, so callers can reach
 * each view without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every ID in a fixed order. Only when all of them are found does it call
 * the private constructor, which stores each view once. The instance holds no other state, and one
 * absent view makes bind throw instead of returning a partial object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

/**
 * Final with a private constructor, so instances come only from the static inflate and bind
 * methods. Each instance is tied to one inflated view tree, and its public final fields never
 * change after construction, so inflating the layout again needs a new binding.
 */
public final class ActivitySportsSettlementBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout because bind casts the root it receives to that type;
   * callers read it through getRoot. Every other field is a view that bind found beneath this
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBluePoint;

  @NonNull
  public final ImageView ivGreenPoint;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOrangePoint;

  @NonNull
  public final ImageView ivPurplePoint;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivShareAvatar;

  @NonNull
  public final ImageView ivSharePhoto;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * The LineChart fields come from the charting library. bind's generic lookup casts to LineChart,
   * so the layout element with each ID must be that class or a subclass; otherwise the assignment
   * in bind fails with ClassCastException before any binding exists.
   */
  @NonNull
  public final LineChart lineChartCadence;

  @NonNull
  public final LineChart lineChartHeartRate;

  @NonNull
  public final LineChart lineChartPace;

  @NonNull
  public final LineChart lineChartSpeed;

  @NonNull
  public final LineChart lineChartStride;

  /**
   * The LinearLayout fields through llUserName follow the same rule. The type declared here must
   * match the view that carries the matching ID in the layout, or bind fails at the cast rather
   * than returning.
   */
  @NonNull
  public final LinearLayout llAverageSpeed;

  @NonNull
  public final LinearLayout llCadenceAverageSpeed;

  @NonNull
  public final LinearLayout llHeartRateAverage;

  /**
   * llNull is a required view like its neighbours; bind rejects the layout if nothing beneath the
   * root has the ll_null ID.
   */
  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llPhotoSelect;

  @NonNull
  public final LinearLayout llPointDescription;

  @NonNull
  public final LinearLayout llShareSavePhoto;

  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinFriend;

  @NonNull
  public final LinearLayout llShowMatchingDegree;

  @NonNull
  public final LinearLayout llSpeedAverageSpeed;

  @NonNull
  public final LinearLayout llSportsSettlementBack;

  @NonNull
  public final LinearLayout llSportsSettlementBackHead;

  @NonNull
  public final LinearLayout llSportsSettlementShare;

  @NonNull
  public final LinearLayout llSportsSettlementShareHead;

  @NonNull
  public final LinearLayout llStrideAverageSpeed;

  @NonNull
  public final LinearLayout llSuitability;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * The loadingView type comes from lib_common, while bind takes its ID from a library module's R
   * class rather than this app's R. The layout must therefore give this view that library ID.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * The RelativeLayout children, such as rlHead, are separate from the private root even though
   * they share its type. getRoot never returns one of them.
   */
  @NonNull
  public final RelativeLayout rlCadence;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeartRate;

  @NonNull
  public final RelativeLayout rlPace;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSharePhoto;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RelativeLayout rlStride;

  /**
   * The RecyclerView is only located here. It gets no adapter from this class, so the code holding
   * the binding must supply one before the list can show items.
   */
  @NonNull
  public final RecyclerView rvSuitability;

  /**
   * Typed as CustomScrollView from lib_common and looked up with lib_common's scroll_view ID, not
   * an ID from this app's R.
   */
  @NonNull
  public final CustomScrollView scrollView;

  /**
   * The TextView fields through tvVipTime are plain lookups. No text is set here, so any text
   * beyond what the layout itself declares comes from the code that holds the binding.
   */
  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageSpeedName;

  @NonNull
  public final TextView tvAverageSpeedShow;

  @NonNull
  public final TextView tvAverageStride;

  @NonNull
  public final TextView tvBigStride;

  @NonNull
  public final TextView tvCadenceAverageSpeed;

  @NonNull
  public final TextView tvCadenceName;

  @NonNull
  public final TextView tvCadenceUnit;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvFatBurningPoints;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHeartRateAverage;

  @NonNull
  public final TextView tvHeartRateName;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvJourneyName;

  @NonNull
  public final TextView tvMatchingDegree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaceName;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvQuickSpeed;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareCompleteTime;

  @NonNull
  public final TextView tvShareConsumeEnergy;

  @NonNull
  public final TextView tvShareDuration;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareTotalDistance;

  @NonNull
  public final TextView tvShareTotalDistanceName;

  @NonNull
  public final TextView tvSpeedAverageSpeed;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSportsSettSubtitle;

  @NonNull
  public final TextView tvSportsSettTitle;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvStrideName;

  @NonNull
  public final TextView tvStrideUnit;

  @NonNull
  public final TextView tvSuitability;

  @NonNull
  public final TextView tvTopCadence;

  @NonNull
  public final TextView tvTopHeartRate;

  @NonNull
  public final TextView tvTopSpeed;

  @NonNull
  public final TextView tvVipTime;

  /**
   * vOne is typed as plain View, so any view class may carry its ID. bind takes that ID from the
   * same library R class as loadingView.
   */
  @NonNull
  public final View vOne;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. The
   * parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * swapping two TextView arguments would still compile but would wire each field to the other's
   * view.
   */
  private ActivitySportsSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBluePoint, @NonNull ImageView ivGreenPoint, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivOne, @NonNull ImageView ivOrangePoint, @NonNull ImageView ivPurplePoint,
      @NonNull ImageView ivRedPoint, @NonNull ImageView ivShareAvatar,
      @NonNull ImageView ivSharePhoto, @NonNull ImageView ivUserAvatar,
      @NonNull LineChart lineChartCadence, @NonNull LineChart lineChartHeartRate,
      @NonNull LineChart lineChartPace, @NonNull LineChart lineChartSpeed,
      @NonNull LineChart lineChartStride, @NonNull LinearLayout llAverageSpeed,
      @NonNull LinearLayout llCadenceAverageSpeed, @NonNull LinearLayout llHeartRateAverage,
      @NonNull LinearLayout llNull, @NonNull LinearLayout llPhotoSelect,
      @NonNull LinearLayout llPointDescription, @NonNull LinearLayout llShareSavePhoto,
      @NonNull LinearLayout llShareWeibo, @NonNull LinearLayout llShareWeixin,
      @NonNull LinearLayout llShareWeixinFriend, @NonNull LinearLayout llShowMatchingDegree,
      @NonNull LinearLayout llSpeedAverageSpeed, @NonNull LinearLayout llSportsSettlementBack,
      @NonNull LinearLayout llSportsSettlementBackHead,
      @NonNull LinearLayout llSportsSettlementShare,
      @NonNull LinearLayout llSportsSettlementShareHead,
      @NonNull LinearLayout llStrideAverageSpeed, @NonNull LinearLayout llSuitability,
      @NonNull LinearLayout llUserName, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlCadence, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHeartRate, @NonNull RelativeLayout rlPace,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlSharePhoto,
      @NonNull RelativeLayout rlSpeed, @NonNull RelativeLayout rlStride,
      @NonNull RecyclerView rvSuitability, @NonNull CustomScrollView scrollView,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvAverageSpeedName,
      @NonNull TextView tvAverageSpeedShow, @NonNull TextView tvAverageStride,
      @NonNull TextView tvBigStride, @NonNull TextView tvCadenceAverageSpeed,
      @NonNull TextView tvCadenceName, @NonNull TextView tvCadenceUnit,
      @NonNull TextView tvConsume, @NonNull TextView tvFatBurningPoints,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvHeartRateAverage,
      @NonNull TextView tvHeartRateName, @NonNull TextView tvHeartRateUnit,
      @NonNull TextView tvJourney, @NonNull TextView tvJourneyName,
      @NonNull TextView tvMatchingDegree, @NonNull TextView tvName, @NonNull TextView tvPaceName,
      @NonNull TextView tvPaceUnit, @NonNull TextView tvQuickSpeed,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareCompleteTime,
      @NonNull TextView tvShareConsumeEnergy, @NonNull TextView tvShareDuration,
      @NonNull TextView tvShareName, @NonNull TextView tvShareTotalDistance,
      @NonNull TextView tvShareTotalDistanceName, @NonNull TextView tvSpeedAverageSpeed,
      @NonNull TextView tvSpeedName, @NonNull TextView tvSpeedUnit,
      @NonNull TextView tvSportsSettSubtitle, @NonNull TextView tvSportsSettTitle,
      @NonNull TextView tvSportsTime, @NonNull TextView tvStrideName, @NonNull TextView tvStrideUnit,
      @NonNull TextView tvSuitability, @NonNull TextView tvTopCadence,
      @NonNull TextView tvTopHeartRate, @NonNull TextView tvTopSpeed, @NonNull TextView tvVipTime,
      @NonNull View vOne) {
    // Plain field stores with no checks; the non-null guarantee rests entirely on bind having
    // already tested each argument.
    this.rootView = rootView;
    this.ivBluePoint = ivBluePoint;
    this.ivGreenPoint = ivGreenPoint;
    this.ivHeadBg = ivHeadBg;
    this.ivOne = ivOne;
    this.ivOrangePoint = ivOrangePoint;
    this.ivPurplePoint = ivPurplePoint;
    this.ivRedPoint = ivRedPoint;
    this.ivShareAvatar = ivShareAvatar;
    this.ivSharePhoto = ivSharePhoto;
    this.ivUserAvatar = ivUserAvatar;
    this.lineChartCadence = lineChartCadence;
    this.lineChartHeartRate = lineChartHeartRate;
    this.lineChartPace = lineChartPace;
    this.lineChartSpeed = lineChartSpeed;
    this.lineChartStride = lineChartStride;
    this.llAverageSpeed = llAverageSpeed;
    this.llCadenceAverageSpeed = llCadenceAverageSpeed;
    this.llHeartRateAverage = llHeartRateAverage;
    this.llNull = llNull;
    this.llPhotoSelect = llPhotoSelect;
    this.llPointDescription = llPointDescription;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeibo = llShareWeibo;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.llShowMatchingDegree = llShowMatchingDegree;
    this.llSpeedAverageSpeed = llSpeedAverageSpeed;
    this.llSportsSettlementBack = llSportsSettlementBack;
    this.llSportsSettlementBackHead = llSportsSettlementBackHead;
    this.llSportsSettlementShare = llSportsSettlementShare;
    this.llSportsSettlementShareHead = llSportsSettlementShareHead;
    this.llStrideAverageSpeed = llStrideAverageSpeed;
    this.llSuitability = llSuitability;
    this.llUserName = llUserName;
    this.loadingView = loadingView;
    this.rlCadence = rlCadence;
    this.rlHead = rlHead;
    this.rlHeartRate = rlHeartRate;
    this.rlPace = rlPace;
    this.rlShare = rlShare;
    this.rlSharePhoto = rlSharePhoto;
    this.rlSpeed = rlSpeed;
    this.rlStride = rlStride;
    this.rvSuitability = rvSuitability;
    this.scrollView = scrollView;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageSpeedName = tvAverageSpeedName;
    this.tvAverageSpeedShow = tvAverageSpeedShow;
    this.tvAverageStride = tvAverageStride;
    this.tvBigStride = tvBigStride;
    this.tvCadenceAverageSpeed = tvCadenceAverageSpeed;
    this.tvCadenceName = tvCadenceName;
    this.tvCadenceUnit = tvCadenceUnit;
    this.tvConsume = tvConsume;
    this.tvFatBurningPoints = tvFatBurningPoints;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeartRateAverage = tvHeartRateAverage;
    this.tvHeartRateName = tvHeartRateName;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvJourney = tvJourney;
    this.tvJourneyName = tvJourneyName;
    this.tvMatchingDegree = tvMatchingDegree;
    this.tvName = tvName;
    this.tvPaceName = tvPaceName;
    this.tvPaceUnit = tvPaceUnit;
    this.tvQuickSpeed = tvQuickSpeed;
    this.tvShareCancel = tvShareCancel;
    this.tvShareCompleteTime = tvShareCompleteTime;
    this.tvShareConsumeEnergy = tvShareConsumeEnergy;
    this.tvShareDuration = tvShareDuration;
    this.tvShareName = tvShareName;
    this.tvShareTotalDistance = tvShareTotalDistance;
    this.tvShareTotalDistanceName = tvShareTotalDistanceName;
    this.tvSpeedAverageSpeed = tvSpeedAverageSpeed;
    this.tvSpeedName = tvSpeedName;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSportsSettSubtitle = tvSportsSettSubtitle;
    this.tvSportsSettTitle = tvSportsSettTitle;
    this.tvSportsTime = tvSportsTime;
    this.tvStrideName = tvStrideName;
    this.tvStrideUnit = tvStrideUnit;
    this.tvSuitability = tvSuitability;
    this.tvTopCadence = tvTopCadence;
    this.tvTopHeartRate = tvTopHeartRate;
    this.tvTopSpeed = tvTopSpeed;
    this.tvVipTime = tvVipTime;
    this.vOne = vOne;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers get
   * the root without a cast. It returns the same object bind received, which can be passed to
   * setContentView or added to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: it forwards null and false, so the root gets no
   * LayoutParams from a parent and nothing is attached. For example, inflate(inflater) runs
   * inflater.inflate(R.layout.activity_sports_settlement, null, false) and then bind on the
   * result.
   */
  @NonNull
  public static ActivitySportsSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the method calls addView on it directly. With a null parent and false, it
   * behaves like the one-argument overload.
   */
  @NonNull
  public static ActivitySportsSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested. Passing parent
    // still lets the inflater build LayoutParams suited to that parent, while false makes inflate
    // return the layout's own root instead of the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_sports_settlement, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout. For a parent p and
    // true, p gains the new child, and getRoot on the result returns that child, not p.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already attached above stays inside parent, because addView ran
    // before any lookup.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every required ID, whether it
   * was inflated by this class or elsewhere. It fetches each view in declaration order and stops
   * at the first absent one; otherwise it passes all of them to the constructor. It never returns
   * null and never returns a binding with a gap.
   */
  @NonNull
  public static ActivitySportsSettlementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its ID is reported below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID that
    // failed, while the view locals inside go out of scope. Example: if both iv_blue_point and
    // iv_head_bg are absent, the first check breaks with id set to R.id.iv_blue_point. The message
    // names that entry, and iv_head_bg is never looked up.
    missingId: {
      // Assigning id before each lookup is what makes the report accurate. Moving an assignment
      // below its lookup would report the previous view's ID instead of the missing one.
      id = R.id.iv_blue_point;
      // findChildViewById looks among the descendants of rootView, so the root carrying this ID
      // itself would not count. Its generic result is cast to the local's declared type, which is
      // where a view of the wrong class fails.
      ImageView ivBluePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBluePoint == null) {
        break missingId;
      }

      id = R.id.iv_green_point;
      ImageView ivGreenPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenPoint == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_orange_point;
      ImageView ivOrangePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivOrangePoint == null) {
        break missingId;
      }

      id = R.id.iv_purple_point;
      ImageView ivPurplePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPurplePoint == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_share_avatar;
      ImageView ivShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_photo;
      ImageView ivSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.line_chart_cadence;
      LineChart lineChartCadence = ViewBindings.findChildViewById(rootView, id);
      if (lineChartCadence == null) {
        break missingId;
      }

      id = R.id.line_chart_heart_rate;
      LineChart lineChartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHeartRate == null) {
        break missingId;
      }

      id = R.id.line_chart_pace;
      LineChart lineChartPace = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPace == null) {
        break missingId;
      }

      id = R.id.line_chart_speed;
      LineChart lineChartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSpeed == null) {
        break missingId;
      }

      id = R.id.line_chart_stride;
      LineChart lineChartStride = ViewBindings.findChildViewById(rootView, id);
      if (lineChartStride == null) {
        break missingId;
      }

      id = R.id.ll_average_speed;
      LinearLayout llAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_cadence_average_speed;
      LinearLayout llCadenceAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llCadenceAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_average;
      LinearLayout llHeartRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateAverage == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_photo_select;
      LinearLayout llPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoSelect == null) {
        break missingId;
      }

      id = R.id.ll_point_description;
      LinearLayout llPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (llPointDescription == null) {
        break missingId;
      }

      id = R.id.ll_share_save_photo;
      LinearLayout llShareSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareSavePhoto == null) {
        break missingId;
      }

      id = R.id.ll_share_weibo;
      LinearLayout llShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_share_weixin;
      LinearLayout llShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixin == null) {
        break missingId;
      }

      id = R.id.ll_share_weixin_friend;
      LinearLayout llShareWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixinFriend == null) {
        break missingId;
      }

      id = R.id.ll_show_matching_degree;
      LinearLayout llShowMatchingDegree = ViewBindings.findChildViewById(rootView, id);
      if (llShowMatchingDegree == null) {
        break missingId;
      }

      id = R.id.ll_speed_average_speed;
      LinearLayout llSpeedAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_back;
      LinearLayout llSportsSettlementBack = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementBack == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_back_head;
      LinearLayout llSportsSettlementBackHead = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementBackHead == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_share;
      LinearLayout llSportsSettlementShare = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementShare == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_share_head;
      LinearLayout llSportsSettlementShareHead = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementShareHead == null) {
        break missingId;
      }

      id = R.id.ll_stride_average_speed;
      LinearLayout llStrideAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llStrideAverageSpeed == null) {
        break missingId;
      }

      id = R.id.ll_suitability;
      LinearLayout llSuitability = ViewBindings.findChildViewById(rootView, id);
      if (llSuitability == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // This ID comes from a library module's R class, not this app's. If the layout gives this
      // view a different ID, the lookup breaks out here.
      id = com.SuperKotlin.pictureviewer.R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_cadence;
      RelativeLayout rlCadence = ViewBindings.findChildViewById(rootView, id);
      if (rlCadence == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate;
      RelativeLayout rlHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRate == null) {
        break missingId;
      }

      id = R.id.rl_pace;
      RelativeLayout rlPace = ViewBindings.findChildViewById(rootView, id);
      if (rlPace == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share_photo;
      RelativeLayout rlSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePhoto == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.rl_stride;
      RelativeLayout rlStride = ViewBindings.findChildViewById(rootView, id);
      if (rlStride == null) {
        break missingId;
      }

      id = R.id.rv_suitability;
      RecyclerView rvSuitability = ViewBindings.findChildViewById(rootView, id);
      if (rvSuitability == null) {
        break missingId;
      }

      // scroll_view is taken from lib_common's R, the same module that provides the
      // CustomScrollView type.
      id = com.yp.lib_common.R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_average_speed_name;
      TextView tvAverageSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_average_speed_show;
      TextView tvAverageSpeedShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeedShow == null) {
        break missingId;
      }

      id = R.id.tv_average_stride;
      TextView tvAverageStride = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStride == null) {
        break missingId;
      }

      id = R.id.tv_big_stride;
      TextView tvBigStride = ViewBindings.findChildViewById(rootView, id);
      if (tvBigStride == null) {
        break missingId;
      }

      id = R.id.tv_cadence_average_speed;
      TextView tvCadenceAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cadence_name;
      TextView tvCadenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceName == null) {
        break missingId;
      }

      id = R.id.tv_cadence_unit;
      TextView tvCadenceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceUnit == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning_points;
      TextView tvFatBurningPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurningPoints == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_average;
      TextView tvHeartRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateAverage == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_name;
      TextView tvHeartRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateName == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      TextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_journey;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tv_journey_name;
      TextView tvJourneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyName == null) {
        break missingId;
      }

      id = R.id.tv_matching_degree;
      TextView tvMatchingDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingDegree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pace_name;
      TextView tvPaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceName == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_quick_speed;
      TextView tvQuickSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSpeed == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_complete_time;
      TextView tvShareCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_share_consume_energy;
      TextView tvShareConsumeEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareConsumeEnergy == null) {
        break missingId;
      }

      id = R.id.tv_share_duration;
      TextView tvShareDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDuration == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_total_distance;
      TextView tvShareTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_share_total_distance_name;
      TextView tvShareTotalDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTotalDistanceName == null) {
        break missingId;
      }

      id = R.id.tv_speed_average_speed;
      TextView tvSpeedAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_name;
      TextView tvSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedName == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_sports_sett_subtitle;
      TextView tvSportsSettSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsSettSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sports_sett_title;
      TextView tvSportsSettTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsSettTitle == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_stride_name;
      TextView tvStrideName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideName == null) {
        break missingId;
      }

      id = R.id.tv_stride_unit;
      TextView tvStrideUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStrideUnit == null) {
        break missingId;
      }

      id = R.id.tv_suitability;
      TextView tvSuitability = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitability == null) {
        break missingId;
      }

      id = R.id.tv_top_cadence;
      TextView tvTopCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCadence == null) {
        break missingId;
      }

      id = R.id.tv_top_heart_rate;
      TextView tvTopHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      TextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // This is the last lookup; like loadingView, its ID comes from the library module's R class.
      // Reaching the return below means every lookup found a view.
      id = com.SuperKotlin.pictureviewer.R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed. A root of another
      // type that holds all the IDs therefore fails here with ClassCastException, not with the
      // missing-view exception.
      return new ActivitySportsSettlementBinding((RelativeLayout) rootView, ivBluePoint,
          ivGreenPoint, ivHeadBg, ivOne, ivOrangePoint, ivPurplePoint, ivRedPoint, ivShareAvatar,
          ivSharePhoto, ivUserAvatar, lineChartCadence, lineChartHeartRate, lineChartPace,
          lineChartSpeed, lineChartStride, llAverageSpeed, llCadenceAverageSpeed, llHeartRateAverage,
          llNull, llPhotoSelect, llPointDescription, llShareSavePhoto, llShareWeibo, llShareWeixin,
          llShareWeixinFriend, llShowMatchingDegree, llSpeedAverageSpeed, llSportsSettlementBack,
          llSportsSettlementBackHead, llSportsSettlementShare, llSportsSettlementShareHead,
          llStrideAverageSpeed, llSuitability, llUserName, loadingView, rlCadence, rlHead,
          rlHeartRate, rlPace, rlShare, rlSharePhoto, rlSpeed, rlStride, rvSuitability, scrollView,
          tvAverageSpeed, tvAverageSpeedName, tvAverageSpeedShow, tvAverageStride, tvBigStride,
          tvCadenceAverageSpeed, tvCadenceName, tvCadenceUnit, tvConsume, tvFatBurningPoints,
          tvHeadTitle, tvHeartRateAverage, tvHeartRateName, tvHeartRateUnit, tvJourney,
          tvJourneyName, tvMatchingDegree, tvName, tvPaceName, tvPaceUnit, tvQuickSpeed,
          tvShareCancel, tvShareCompleteTime, tvShareConsumeEnergy, tvShareDuration, tvShareName,
          tvShareTotalDistance, tvShareTotalDistanceName, tvSpeedAverageSpeed, tvSpeedName,
          tvSpeedUnit, tvSportsSettSubtitle, tvSportsSettTitle, tvSportsTime, tvStrideName,
          tvStrideUnit, tvSuitability, tvTopCadence, tvTopHeartRate, tvTopSpeed, tvVipTime, vOne);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, of the form package:id/entry, so the message names the layout entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so any handler around inflate or bind
    // must catch that type to recover; the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
