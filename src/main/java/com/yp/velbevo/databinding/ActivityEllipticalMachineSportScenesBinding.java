/*
 * Holds typed references to the views of one inflated sport-scenes screen layout, so callers read
 * fields instead of searching the tree by ID. An instance can be built only one way: either
 * inflate method creates the view tree from R.layout.activity_elliptical_machine_sport_scenes and
 * passes its root to bind. bind looks up each required child by ID and calls the private
 * constructor only after every lookup has succeeded. This is what lets every field be marked
 * non-null. All fields are final and set once, so a binding always describes the single tree it
 * was built from; inflating again produces a separate binding with its own views.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.airbnb.lottie.LottieAnimationView;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.bluetooth.activity.EmptyControlVideo;

/**
 * Implements the androidx ViewBinding contract, whose only method is getRoot. Instances come only
 * from bind, directly or through inflate, because the constructor is private. Code that holds a
 * binding can therefore rely on every public field pointing at a live view in the same tree as
 * getRoot(), with no null checks needed.
 */
public final class ActivityEllipticalMachineSportScenesBinding implements ViewBinding {
	/**
	 * The root view that was handed to bind, cast to RelativeLayout. getRoot returns it. The
	 * rootFree field receives the very same reference, so both names reach one view object, and
	 * changing one is seen through the other.
	 */
	@NonNull
	private final RelativeLayout rootView;
	
	/**
	 * The ImageView fields, from here through ivWhitePlay, were each found by bind under the root
	 * using the R.id of the same name. A field is only ever set if its lookup returned non-null,
	 * which is why the annotation holds for the binding's whole life.
	 */
	@NonNull
	public final ImageView ivBg;
	
	@NonNull
	public final ImageView ivBlueToothStatus;
	
	@NonNull
	public final ImageView ivBlueToothStatusShow;
	
	@NonNull
	public final ImageView ivChangeResistance;
	
	@NonNull
	public final ImageView ivPlay;
	
	@NonNull
	public final ImageView ivShowHeartRate;
	
	@NonNull
	public final ImageView ivWhitePlay;
	
	/**
	 * The LinearLayout fields are filled the same way as the ImageViews. Each declared type must
	 * match what the layout holds at that ID. If a different view class sits there, the assignment
	 * inside bind fails with ClassCastException, not the missing-view exception.
	 */
	@NonNull
	public final LinearLayout llAllShowDistance;
	
	@NonNull
	public final LinearLayout llBlueToothList;
	
	@NonNull
	public final LinearLayout llBlueToothShow;
	
	@NonNull
	public final LinearLayout llBlueToothStatus;
	
	@NonNull
	public final LinearLayout llBottomProgress;
	
	@NonNull
	public final LinearLayout llContinueRun;
	
	@NonNull
	public final LinearLayout llEllBack;
	
	@NonNull
	public final LinearLayout llFinishRun;
	
	/**
	 * Declared as RelativeLayout, unlike the LinearLayout fields around it. bind stores its lookup
	 * in a RelativeLayout variable, so the view at this ID must be a RelativeLayout or a subclass,
	 * or binding fails with ClassCastException.
	 */
	@NonNull
	public final RelativeLayout llFreeRunProgressShow;
	
	@NonNull
	public final LinearLayout llHeadDataShow;
	
	/**
	 * Also a RelativeLayout despite the neighbouring LinearLayout fields. Code that sets layout
	 * params on its children must use RelativeLayout.LayoutParams.
	 */
	@NonNull
	public final RelativeLayout llResistance;
	
	/**
	 * Another RelativeLayout among the ll-prefixed fields. The same type rule as
	 * llFreeRunProgressShow applies.
	 */
	@NonNull
	public final RelativeLayout llSettingShow;
	
	@NonNull
	public final LinearLayout llShowHeartAndFat;
	
	/**
	 * A RelativeLayout as well. Changing its tag in the layout without changing this field and the
	 * matching variable in bind breaks binding at run time.
	 */
	@NonNull
	public final RelativeLayout llSlope;
	
	@NonNull
	public final LinearLayout llTrain;
	
	/**
	 * Holds a LoadingView from the common library module. bind only finds and stores it, and sets
	 * no state on it.
	 */
	@NonNull
	public final LoadingView loadingView;
	
	/**
	 * Six LottieAnimationView fields follow, ending with lottieVehicle. The binding only holds
	 * references to them; which animation each plays, and when it starts, is decided by whatever
	 * code uses the binding, not here.
	 */
	@NonNull
	public final LottieAnimationView lottieBackground;
	
	@NonNull
	public final LottieAnimationView lottieReference;
	
	@NonNull
	public final LottieAnimationView lottieSpecialEffects;
	
	@NonNull
	public final LottieAnimationView lottieSpecialEffectsHeartRate;
	
	@NonNull
	public final LottieAnimationView lottieStage;
	
	@NonNull
	public final LottieAnimationView lottieVehicle;
	
	/**
	 * A plain ProgressBar. Its range and value are whatever the layout declares until other code
	 * changes them, because bind reads nothing from it.
	 */
	@NonNull
	public final ProgressBar progress;
	
	/**
	 * The RelativeLayout fields, from rlBlueTooth through rlTimeShow, are all looked up by bind in
	 * this declaration order. If several are missing, the exception names the first one in this
	 * sequence.
	 */
	@NonNull
	public final RelativeLayout rlBlueTooth;
	
	@NonNull
	public final RelativeLayout rlConsumeHint;
	
	@NonNull
	public final RelativeLayout rlCourseChangeResistance;
	
	@NonNull
	public final RelativeLayout rlFollow;
	
	@NonNull
	public final RelativeLayout rlHeadControl;
	
	@NonNull
	public final RelativeLayout rlHeartRateControlHint;
	
	@NonNull
	public final RelativeLayout rlHeartRateHint;
	
	@NonNull
	public final RelativeLayout rlMileageHint;
	
	@NonNull
	public final RelativeLayout rlPause;
	
	@NonNull
	public final RelativeLayout rlPlay;
	
	@NonNull
	public final RelativeLayout rlRecommendCadence;
	
	@NonNull
	public final RelativeLayout rlRecommendCadenceShow;
	
	@NonNull
	public final RelativeLayout rlRecommendResistance;
	
	@NonNull
	public final RelativeLayout rlRecommendResistanceShow;
	
	@NonNull
	public final RelativeLayout rlRecommendSlope;
	
	@NonNull
	public final RelativeLayout rlRecommendSlopeShow;
	
	@NonNull
	public final RelativeLayout rlResistanceAdd;
	
	@NonNull
	public final RelativeLayout rlResistanceReduce;
	
	@NonNull
	public final RelativeLayout rlRightDataShow;
	
	@NonNull
	public final RelativeLayout rlScenes;
	
	@NonNull
	public final RelativeLayout rlSetting;
	
	@NonNull
	public final RelativeLayout rlSettingConsume;
	
	@NonNull
	public final RelativeLayout rlSettingHeartRate;
	
	@NonNull
	public final RelativeLayout rlSettingHeartRateControl;
	
	@NonNull
	public final RelativeLayout rlSettingMileage;
	
	@NonNull
	public final RelativeLayout rlSettingStage;
	
	@NonNull
	public final RelativeLayout rlSettingStep;
	
	@NonNull
	public final RelativeLayout rlSettingTime;
	
	@NonNull
	public final RelativeLayout rlSlopeAdd;
	
	@NonNull
	public final RelativeLayout rlSlopeReduce;
	
	@NonNull
	public final RelativeLayout rlStageHint;
	
	@NonNull
	public final RelativeLayout rlStepHint;
	
	@NonNull
	public final RelativeLayout rlTimeHint;
	
	@NonNull
	public final RelativeLayout rlTimeShow;
	
	/**
	 * Not looked up like the other fields. bind takes it by casting the root view itself, so it is
	 * always the same object as the one getRoot returns.
	 */
	@NonNull
	public final RelativeLayout rootFree;
	
	/**
	 * A RecyclerView found by ID. Nothing in this class sets an adapter or a layout manager, so it
	 * shows no items until other code supplies both.
	 */
	@NonNull
	public final RecyclerView rvBlueTooth;
	
	/**
	 * Seven Switch fields, ending with switchTimeHint. bind neither reads nor sets their checked
	 * state, so each one starts in whatever state the layout declares.
	 */
	@NonNull
	public final Switch switchConsumeHint;
	
	@NonNull
	public final Switch switchHeartRateControlHint;
	
	@NonNull
	public final Switch switchHeartRateHint;
	
	@NonNull
	public final Switch switchMileageHint;
	
	@NonNull
	public final Switch switchStageHint;
	
	@NonNull
	public final Switch switchStepHint;
	
	@NonNull
	public final Switch switchTimeHint;
	
	/**
	 * The TextView fields, from tvAgainConnect through tvTitleName, are bound in alphabetical
	 * order, as the rest are. Their text is the layout's initial text until callers set it.
	 */
	@NonNull
	public final TextView tvAgainConnect;
	
	@NonNull
	public final TextView tvAgainScan;
	
	@NonNull
	public final TextView tvCadenceName;
	
	@NonNull
	public final TextView tvConnectStatus;
	
	@NonNull
	public final TextView tvCourseChangeResistance;
	
	@NonNull
	public final TextView tvFollowStatus;
	
	@NonNull
	public final TextView tvHint;
	
	@NonNull
	public final TextView tvRecommendCadence;
	
	@NonNull
	public final TextView tvRecommendCadenceName;
	
	@NonNull
	public final TextView tvRecommendResistance;
	
	@NonNull
	public final TextView tvRecommendResistanceName;
	
	@NonNull
	public final TextView tvRecommendSlope;
	
	@NonNull
	public final TextView tvRecommendSlopeName;
	
	@NonNull
	public final TextView tvResistance;
	
	@NonNull
	public final TextView tvRightDataCadence;
	
	@NonNull
	public final TextView tvRightDataResistance;
	
	@NonNull
	public final TextView tvRightDataSlope;
	
	@NonNull
	public final TextView tvShowDistance;
	
	@NonNull
	public final TextView tvShowFatBurning;
	
	@NonNull
	public final TextView tvShowHeartRate;
	
	@NonNull
	public final TextView tvShowSlope;
	
	@NonNull
	public final TextView tvShowSportsTime;
	
	@NonNull
	public final TextView tvShowStep;
	
	@NonNull
	public final TextView tvSlope;
	
	@NonNull
	public final TextView tvStepHint;
	
	@NonNull
	public final TextView tvStepName;
	
	@NonNull
	public final TextView tvTitleName;
	
	/**
	 * The last view bind looks up. It is reached only if every earlier lookup succeeded, so a
	 * missing-view exception naming this ID means all other required views were present.
	 */
	@NonNull
	public final EmptyControlVideo videoPlayer;
	
	/**
	 * Private, so the only caller is bind, which passes views it has already found non-null. Many
	 * parameters share a type, such as the long runs of RelativeLayout and TextView. Swapping two
	 * arguments of the same type in the call inside bind would still compile, but would quietly
	 * bind fields to the wrong views. Argument order must stay in step with this parameter list.
	 */
	private ActivityEllipticalMachineSportScenesBinding(@NonNull RelativeLayout rootView,
			@NonNull ImageView ivBg,
			@NonNull ImageView ivBlueToothStatus,
			@NonNull ImageView ivBlueToothStatusShow,
			@NonNull ImageView ivChangeResistance,
			@NonNull ImageView ivPlay,
			@NonNull ImageView ivShowHeartRate,
			@NonNull ImageView ivWhitePlay,
			@NonNull LinearLayout llAllShowDistance,
			@NonNull LinearLayout llBlueToothList,
			@NonNull LinearLayout llBlueToothShow,
			@NonNull LinearLayout llBlueToothStatus,
			@NonNull LinearLayout llBottomProgress,
			@NonNull LinearLayout llContinueRun,
			@NonNull LinearLayout llEllBack,
			@NonNull LinearLayout llFinishRun,
			@NonNull RelativeLayout llFreeRunProgressShow,
			@NonNull LinearLayout llHeadDataShow,
			@NonNull RelativeLayout llResistance,
			@NonNull RelativeLayout llSettingShow,
			@NonNull LinearLayout llShowHeartAndFat,
			@NonNull RelativeLayout llSlope,
			@NonNull LinearLayout llTrain,
			@NonNull LoadingView loadingView,
			@NonNull LottieAnimationView lottieBackground,
			@NonNull LottieAnimationView lottieReference,
			@NonNull LottieAnimationView lottieSpecialEffects,
			@NonNull LottieAnimationView lottieSpecialEffectsHeartRate,
			@NonNull LottieAnimationView lottieStage,
			@NonNull LottieAnimationView lottieVehicle,
			@NonNull ProgressBar progress,
			@NonNull RelativeLayout rlBlueTooth,
			@NonNull RelativeLayout rlConsumeHint,
			@NonNull RelativeLayout rlCourseChangeResistance,
			@NonNull RelativeLayout rlFollow,
			@NonNull RelativeLayout rlHeadControl,
			@NonNull RelativeLayout rlHeartRateControlHint,
			@NonNull RelativeLayout rlHeartRateHint,
			@NonNull RelativeLayout rlMileageHint,
			@NonNull RelativeLayout rlPause,
			@NonNull RelativeLayout rlPlay,
			@NonNull RelativeLayout rlRecommendCadence,
			@NonNull RelativeLayout rlRecommendCadenceShow,
			@NonNull RelativeLayout rlRecommendResistance,
			@NonNull RelativeLayout rlRecommendResistanceShow,
			@NonNull RelativeLayout rlRecommendSlope,
			@NonNull RelativeLayout rlRecommendSlopeShow,
			@NonNull RelativeLayout rlResistanceAdd,
			@NonNull RelativeLayout rlResistanceReduce,
			@NonNull RelativeLayout rlRightDataShow,
			@NonNull RelativeLayout rlScenes,
			@NonNull RelativeLayout rlSetting,
			@NonNull RelativeLayout rlSettingConsume,
			@NonNull RelativeLayout rlSettingHeartRate,
			@NonNull RelativeLayout rlSettingHeartRateControl,
			@NonNull RelativeLayout rlSettingMileage,
			@NonNull RelativeLayout rlSettingStage,
			@NonNull RelativeLayout rlSettingStep,
			@NonNull RelativeLayout rlSettingTime,
			@NonNull RelativeLayout rlSlopeAdd,
			@NonNull RelativeLayout rlSlopeReduce,
			@NonNull RelativeLayout rlStageHint,
			@NonNull RelativeLayout rlStepHint,
			@NonNull RelativeLayout rlTimeHint,
			@NonNull RelativeLayout rlTimeShow,
			@NonNull RelativeLayout rootFree,
			@NonNull RecyclerView rvBlueTooth,
			@NonNull Switch switchConsumeHint,
			@NonNull Switch switchHeartRateControlHint,
			@NonNull Switch switchHeartRateHint,
			@NonNull Switch switchMileageHint,
			@NonNull Switch switchStageHint,
			@NonNull Switch switchStepHint,
			@NonNull Switch switchTimeHint,
			@NonNull TextView tvAgainConnect,
			@NonNull TextView tvAgainScan,
			@NonNull TextView tvCadenceName,
			@NonNull TextView tvConnectStatus,
			@NonNull TextView tvCourseChangeResistance,
			@NonNull TextView tvFollowStatus,
			@NonNull TextView tvHint,
			@NonNull TextView tvRecommendCadence,
			@NonNull TextView tvRecommendCadenceName,
			@NonNull TextView tvRecommendResistance,
			@NonNull TextView tvRecommendResistanceName,
			@NonNull TextView tvRecommendSlope,
			@NonNull TextView tvRecommendSlopeName,
			@NonNull TextView tvResistance,
			@NonNull TextView tvRightDataCadence,
			@NonNull TextView tvRightDataResistance,
			@NonNull TextView tvRightDataSlope,
			@NonNull TextView tvShowDistance,
			@NonNull TextView tvShowFatBurning,
			@NonNull TextView tvShowHeartRate,
			@NonNull TextView tvShowSlope,
			@NonNull TextView tvShowSportsTime,
			@NonNull TextView tvShowStep,
			@NonNull TextView tvSlope,
			@NonNull TextView tvStepHint,
			@NonNull TextView tvStepName,
			@NonNull TextView tvTitleName,
			@NonNull EmptyControlVideo videoPlayer) {
		// The assignments below do no checking of their own. The non-null guarantee comes entirely
		// from bind having broken out on any null before reaching the constructor.
		this.rootView = rootView;
		this.ivBg = ivBg;
		this.ivBlueToothStatus = ivBlueToothStatus;
		this.ivBlueToothStatusShow = ivBlueToothStatusShow;
		this.ivChangeResistance = ivChangeResistance;
		this.ivPlay = ivPlay;
		this.ivShowHeartRate = ivShowHeartRate;
		this.ivWhitePlay = ivWhitePlay;
		this.llAllShowDistance = llAllShowDistance;
		this.llBlueToothList = llBlueToothList;
		this.llBlueToothShow = llBlueToothShow;
		this.llBlueToothStatus = llBlueToothStatus;
		this.llBottomProgress = llBottomProgress;
		this.llContinueRun = llContinueRun;
		this.llEllBack = llEllBack;
		this.llFinishRun = llFinishRun;
		this.llFreeRunProgressShow = llFreeRunProgressShow;
		this.llHeadDataShow = llHeadDataShow;
		this.llResistance = llResistance;
		this.llSettingShow = llSettingShow;
		this.llShowHeartAndFat = llShowHeartAndFat;
		this.llSlope = llSlope;
		this.llTrain = llTrain;
		this.loadingView = loadingView;
		this.lottieBackground = lottieBackground;
		this.lottieReference = lottieReference;
		this.lottieSpecialEffects = lottieSpecialEffects;
		this.lottieSpecialEffectsHeartRate = lottieSpecialEffectsHeartRate;
		this.lottieStage = lottieStage;
		this.lottieVehicle = lottieVehicle;
		this.progress = progress;
		this.rlBlueTooth = rlBlueTooth;
		this.rlConsumeHint = rlConsumeHint;
		this.rlCourseChangeResistance = rlCourseChangeResistance;
		this.rlFollow = rlFollow;
		this.rlHeadControl = rlHeadControl;
		this.rlHeartRateControlHint = rlHeartRateControlHint;
		this.rlHeartRateHint = rlHeartRateHint;
		this.rlMileageHint = rlMileageHint;
		this.rlPause = rlPause;
		this.rlPlay = rlPlay;
		this.rlRecommendCadence = rlRecommendCadence;
		this.rlRecommendCadenceShow = rlRecommendCadenceShow;
		this.rlRecommendResistance = rlRecommendResistance;
		this.rlRecommendResistanceShow = rlRecommendResistanceShow;
		this.rlRecommendSlope = rlRecommendSlope;
		this.rlRecommendSlopeShow = rlRecommendSlopeShow;
		this.rlResistanceAdd = rlResistanceAdd;
		this.rlResistanceReduce = rlResistanceReduce;
		this.rlRightDataShow = rlRightDataShow;
		this.rlScenes = rlScenes;
		this.rlSetting = rlSetting;
		this.rlSettingConsume = rlSettingConsume;
		this.rlSettingHeartRate = rlSettingHeartRate;
		this.rlSettingHeartRateControl = rlSettingHeartRateControl;
		this.rlSettingMileage = rlSettingMileage;
		this.rlSettingStage = rlSettingStage;
		this.rlSettingStep = rlSettingStep;
		this.rlSettingTime = rlSettingTime;
		this.rlSlopeAdd = rlSlopeAdd;
		this.rlSlopeReduce = rlSlopeReduce;
		this.rlStageHint = rlStageHint;
		this.rlStepHint = rlStepHint;
		this.rlTimeHint = rlTimeHint;
		this.rlTimeShow = rlTimeShow;
		// Receives the same reference that rootView received above, so rootFree and getRoot() are
		// always identical.
		this.rootFree = rootFree;
		this.rvBlueTooth = rvBlueTooth;
		this.switchConsumeHint = switchConsumeHint;
		this.switchHeartRateControlHint = switchHeartRateControlHint;
		this.switchHeartRateHint = switchHeartRateHint;
		this.switchMileageHint = switchMileageHint;
		this.switchStageHint = switchStageHint;
		this.switchStepHint = switchStepHint;
		this.switchTimeHint = switchTimeHint;
		this.tvAgainConnect = tvAgainConnect;
		this.tvAgainScan = tvAgainScan;
		this.tvCadenceName = tvCadenceName;
		this.tvConnectStatus = tvConnectStatus;
		this.tvCourseChangeResistance = tvCourseChangeResistance;
		this.tvFollowStatus = tvFollowStatus;
		this.tvHint = tvHint;
		this.tvRecommendCadence = tvRecommendCadence;
		this.tvRecommendCadenceName = tvRecommendCadenceName;
		this.tvRecommendResistance = tvRecommendResistance;
		this.tvRecommendResistanceName = tvRecommendResistanceName;
		this.tvRecommendSlope = tvRecommendSlope;
		this.tvRecommendSlopeName = tvRecommendSlopeName;
		this.tvResistance = tvResistance;
		this.tvRightDataCadence = tvRightDataCadence;
		this.tvRightDataResistance = tvRightDataResistance;
		this.tvRightDataSlope = tvRightDataSlope;
		this.tvShowDistance = tvShowDistance;
		this.tvShowFatBurning = tvShowFatBurning;
		this.tvShowHeartRate = tvShowHeartRate;
		this.tvShowSlope = tvShowSlope;
		this.tvShowSportsTime = tvShowSportsTime;
		this.tvShowStep = tvShowStep;
		this.tvSlope = tvSlope;
		this.tvStepHint = tvStepHint;
		this.tvStepName = tvStepName;
		this.tvTitleName = tvTitleName;
		this.videoPlayer = videoPlayer;
	}
	
	/**
	 * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers get the
	 * concrete root type without a cast. It returns the stored field, so every call yields the
	 * same object.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Convenience form for when no parent is known yet, such as an activity that will pass the
	 * root to setContentView.
	 */
	@NonNull
	public static ActivityEllipticalMachineSportScenesBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and no attach. With a null parent, LayoutInflater cannot build
		// LayoutParams from the root's layout_* attributes, so whatever container later receives
		// the root decides its size and position.
		return inflate(inflater, null, false);
	}
	
	/**
	 * When a parent is given, it is used while inflating even if attachToParent is false, so the
	 * root gets LayoutParams generated from that parent's type. A null parent is allowed only when
	 * attachToParent is false.
	 */
	@NonNull
	public static ActivityEllipticalMachineSportScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always passes false to the inflater and attaches separately below. Doing it this way
		// means inflater.inflate returns the root of the inflated layout rather than the parent,
		// which is the view bind must receive.
		View root = inflater.inflate(R.layout.activity_elliptical_machine_sport_scenes, parent, false);
		// Attaches only on request. If attachToParent is true while parent is null, parent.addView
		// throws NullPointerException before any binding is made.
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding happens after attaching. So if a required view is missing, the root has already
		// been added to the parent by the time bind throws.
		return bind(root);
	}
	
	/**
	 * Can also be called directly on a root that was inflated elsewhere. The view passed in must
	 * be a RelativeLayout whose descendants carry every required ID. Otherwise this method throws
	 * instead of returning a partial binding.
	 */
	@NonNull
	public static ActivityEllipticalMachineSportScenesBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
		int id;
		// The labeled block lets any failed lookup jump straight past the constructor call to the
		// code after the block. At that point, id still holds the resource ID that was being
		// searched for when the jump happened.
		missingId: {
			// The id is assigned before each lookup, never after, so the value left in id on a
			// break always names the view that failed. For example, if ivBg is found but
			// ivBlueToothStatus is not, the break leaves id equal to R.id.ivBlueToothStatus, and
			// the message names that view.
			id = R.id.ivBg;
			// ViewBindings.findChildViewById searches the descendants of rootView for the ID and
			// returns null if none has it. The generic result is cast to the variable's type on
			// assignment, so a view of another class at this ID throws ClassCastException here.
			ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
			// A null result means this required view is absent from the tree. Breaking out here
			// skips every later lookup, so only the first missing view is ever reported.
			if (ivBg == null) {
				break missingId;
			}
			
			id = R.id.ivBlueToothStatus;
			ImageView ivBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
			if (ivBlueToothStatus == null) {
				break missingId;
			}
			
			id = R.id.ivBlueToothStatusShow;
			ImageView ivBlueToothStatusShow = ViewBindings.findChildViewById(rootView, id);
			if (ivBlueToothStatusShow == null) {
				break missingId;
			}
			
			id = R.id.ivChangeResistance;
			ImageView ivChangeResistance = ViewBindings.findChildViewById(rootView, id);
			if (ivChangeResistance == null) {
				break missingId;
			}
			
			id = R.id.ivPlay;
			ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
			if (ivPlay == null) {
				break missingId;
			}
			
			id = R.id.ivShowHeartRate;
			ImageView ivShowHeartRate = ViewBindings.findChildViewById(rootView, id);
			if (ivShowHeartRate == null) {
				break missingId;
			}
			
			id = R.id.ivWhitePlay;
			ImageView ivWhitePlay = ViewBindings.findChildViewById(rootView, id);
			if (ivWhitePlay == null) {
				break missingId;
			}
			
			id = R.id.llAllShowDistance;
			LinearLayout llAllShowDistance = ViewBindings.findChildViewById(rootView, id);
			if (llAllShowDistance == null) {
				break missingId;
			}
			
			id = R.id.llBlueToothList;
			LinearLayout llBlueToothList = ViewBindings.findChildViewById(rootView, id);
			if (llBlueToothList == null) {
				break missingId;
			}
			
			id = R.id.llBlueToothShow;
			LinearLayout llBlueToothShow = ViewBindings.findChildViewById(rootView, id);
			if (llBlueToothShow == null) {
				break missingId;
			}
			
			id = R.id.llBlueToothStatus;
			LinearLayout llBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
			if (llBlueToothStatus == null) {
				break missingId;
			}
			
			id = R.id.llBottomProgress;
			LinearLayout llBottomProgress = ViewBindings.findChildViewById(rootView, id);
			if (llBottomProgress == null) {
				break missingId;
			}
			
			id = R.id.llContinueRun;
			LinearLayout llContinueRun = ViewBindings.findChildViewById(rootView, id);
			if (llContinueRun == null) {
				break missingId;
			}
			
			id = R.id.llEllBack;
			LinearLayout llEllBack = ViewBindings.findChildViewById(rootView, id);
			if (llEllBack == null) {
				break missingId;
			}
			
			id = R.id.llFinishRun;
			LinearLayout llFinishRun = ViewBindings.findChildViewById(rootView, id);
			if (llFinishRun == null) {
				break missingId;
			}
			
			// The variable's type, RelativeLayout, must match both the field and the layout. All
			// three have to change together if the layout's tag changes.
			id = R.id.llFreeRunProgressShow;
			RelativeLayout llFreeRunProgressShow = ViewBindings.findChildViewById(rootView, id);
			if (llFreeRunProgressShow == null) {
				break missingId;
			}
			
			id = R.id.llHeadDataShow;
			LinearLayout llHeadDataShow = ViewBindings.findChildViewById(rootView, id);
			if (llHeadDataShow == null) {
				break missingId;
			}
			
			id = R.id.llResistance;
			RelativeLayout llResistance = ViewBindings.findChildViewById(rootView, id);
			if (llResistance == null) {
				break missingId;
			}
			
			id = R.id.llSettingShow;
			RelativeLayout llSettingShow = ViewBindings.findChildViewById(rootView, id);
			if (llSettingShow == null) {
				break missingId;
			}
			
			id = R.id.llShowHeartAndFat;
			LinearLayout llShowHeartAndFat = ViewBindings.findChildViewById(rootView, id);
			if (llShowHeartAndFat == null) {
				break missingId;
			}
			
			id = R.id.llSlope;
			RelativeLayout llSlope = ViewBindings.findChildViewById(rootView, id);
			if (llSlope == null) {
				break missingId;
			}
			
			id = R.id.llTrain;
			LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
			if (llTrain == null) {
				break missingId;
			}
			
			// The assignment requires the view at this ID to be a LoadingView or a subclass of it.
			// A plain View with the same ID would fail the cast rather than the null check.
			id = R.id.loadingView;
			LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}
			
			id = R.id.lottieBackground;
			LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
			if (lottieBackground == null) {
				break missingId;
			}
			
			id = R.id.lottieReference;
			LottieAnimationView lottieReference = ViewBindings.findChildViewById(rootView, id);
			if (lottieReference == null) {
				break missingId;
			}
			
			id = R.id.lottieSpecialEffects;
			LottieAnimationView lottieSpecialEffects = ViewBindings.findChildViewById(rootView, id);
			if (lottieSpecialEffects == null) {
				break missingId;
			}
			
			id = R.id.lottieSpecialEffectsHeartRate;
			LottieAnimationView lottieSpecialEffectsHeartRate = ViewBindings.findChildViewById(rootView, id);
			if (lottieSpecialEffectsHeartRate == null) {
				break missingId;
			}
			
			id = R.id.lottieStage;
			LottieAnimationView lottieStage = ViewBindings.findChildViewById(rootView, id);
			if (lottieStage == null) {
				break missingId;
			}
			
			id = R.id.lottieVehicle;
			LottieAnimationView lottieVehicle = ViewBindings.findChildViewById(rootView, id);
			if (lottieVehicle == null) {
				break missingId;
			}
			
			// A ProgressBar subclass at this ID also satisfies the assignment. Only a view outside
			// that hierarchy, or no view at all, stops binding here.
			id = R.id.progress;
			ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}
			
			id = R.id.rlBlueTooth;
			RelativeLayout rlBlueTooth = ViewBindings.findChildViewById(rootView, id);
			if (rlBlueTooth == null) {
				break missingId;
			}
			
			id = R.id.rlConsumeHint;
			RelativeLayout rlConsumeHint = ViewBindings.findChildViewById(rootView, id);
			if (rlConsumeHint == null) {
				break missingId;
			}
			
			id = R.id.rlCourseChangeResistance;
			RelativeLayout rlCourseChangeResistance = ViewBindings.findChildViewById(rootView, id);
			if (rlCourseChangeResistance == null) {
				break missingId;
			}
			
			id = R.id.rlFollow;
			RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
			if (rlFollow == null) {
				break missingId;
			}
			
			id = R.id.rlHeadControl;
			RelativeLayout rlHeadControl = ViewBindings.findChildViewById(rootView, id);
			if (rlHeadControl == null) {
				break missingId;
			}
			
			id = R.id.rlHeartRateControlHint;
			RelativeLayout rlHeartRateControlHint = ViewBindings.findChildViewById(rootView, id);
			if (rlHeartRateControlHint == null) {
				break missingId;
			}
			
			id = R.id.rlHeartRateHint;
			RelativeLayout rlHeartRateHint = ViewBindings.findChildViewById(rootView, id);
			if (rlHeartRateHint == null) {
				break missingId;
			}
			
			id = R.id.rlMileageHint;
			RelativeLayout rlMileageHint = ViewBindings.findChildViewById(rootView, id);
			if (rlMileageHint == null) {
				break missingId;
			}
			
			id = R.id.rlPause;
			RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
			if (rlPause == null) {
				break missingId;
			}
			
			id = R.id.rlPlay;
			RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
			if (rlPlay == null) {
				break missingId;
			}
			
			id = R.id.rlRecommendCadence;
			RelativeLayout rlRecommendCadence = ViewBindings.findChildViewById(rootView, id);
			if (rlRecommendCadence == null) {
				break missingId;
			}
			
			id = R.id.rlRecommendCadenceShow;
			RelativeLayout rlRecommendCadenceShow = ViewBindings.findChildViewById(rootView, id);
			if (rlRecommendCadenceShow == null) {
				break missingId;
			}
			
			id = R.id.rlRecommendResistance;
			RelativeLayout rlRecommendResistance = ViewBindings.findChildViewById(rootView, id);
			if (rlRecommendResistance == null) {
				break missingId;
			}
			
			id = R.id.rlRecommendResistanceShow;
			RelativeLayout rlRecommendResistanceShow = ViewBindings.findChildViewById(rootView, id);
			if (rlRecommendResistanceShow == null) {
				break missingId;
			}
			
			id = R.id.rlRecommendSlope;
			RelativeLayout rlRecommendSlope = ViewBindings.findChildViewById(rootView, id);
			if (rlRecommendSlope == null) {
				break missingId;
			}
			
			id = R.id.rlRecommendSlopeShow;
			RelativeLayout rlRecommendSlopeShow = ViewBindings.findChildViewById(rootView, id);
			if (rlRecommendSlopeShow == null) {
				break missingId;
			}
			
			id = R.id.rlResistanceAdd;
			RelativeLayout rlResistanceAdd = ViewBindings.findChildViewById(rootView, id);
			if (rlResistanceAdd == null) {
				break missingId;
			}
			
			id = R.id.rlResistanceReduce;
			RelativeLayout rlResistanceReduce = ViewBindings.findChildViewById(rootView, id);
			if (rlResistanceReduce == null) {
				break missingId;
			}
			
			id = R.id.rlRightDataShow;
			RelativeLayout rlRightDataShow = ViewBindings.findChildViewById(rootView, id);
			if (rlRightDataShow == null) {
				break missingId;
			}
			
			id = R.id.rlScenes;
			RelativeLayout rlScenes = ViewBindings.findChildViewById(rootView, id);
			if (rlScenes == null) {
				break missingId;
			}
			
			id = R.id.rlSetting;
			RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
			if (rlSetting == null) {
				break missingId;
			}
			
			id = R.id.rlSettingConsume;
			RelativeLayout rlSettingConsume = ViewBindings.findChildViewById(rootView, id);
			if (rlSettingConsume == null) {
				break missingId;
			}
			
			id = R.id.rlSettingHeartRate;
			RelativeLayout rlSettingHeartRate = ViewBindings.findChildViewById(rootView, id);
			if (rlSettingHeartRate == null) {
				break missingId;
			}
			
			id = R.id.rlSettingHeartRateControl;
			RelativeLayout rlSettingHeartRateControl = ViewBindings.findChildViewById(rootView, id);
			if (rlSettingHeartRateControl == null) {
				break missingId;
			}
			
			id = R.id.rlSettingMileage;
			RelativeLayout rlSettingMileage = ViewBindings.findChildViewById(rootView, id);
			if (rlSettingMileage == null) {
				break missingId;
			}
			
			id = R.id.rlSettingStage;
			RelativeLayout rlSettingStage = ViewBindings.findChildViewById(rootView, id);
			if (rlSettingStage == null) {
				break missingId;
			}
			
			id = R.id.rlSettingStep;
			RelativeLayout rlSettingStep = ViewBindings.findChildViewById(rootView, id);
			if (rlSettingStep == null) {
				break missingId;
			}
			
			id = R.id.rlSettingTime;
			RelativeLayout rlSettingTime = ViewBindings.findChildViewById(rootView, id);
			if (rlSettingTime == null) {
				break missingId;
			}
			
			id = R.id.rlSlopeAdd;
			RelativeLayout rlSlopeAdd = ViewBindings.findChildViewById(rootView, id);
			if (rlSlopeAdd == null) {
				break missingId;
			}
			
			id = R.id.rlSlopeReduce;
			RelativeLayout rlSlopeReduce = ViewBindings.findChildViewById(rootView, id);
			if (rlSlopeReduce == null) {
				break missingId;
			}
			
			id = R.id.rlStageHint;
			RelativeLayout rlStageHint = ViewBindings.findChildViewById(rootView, id);
			if (rlStageHint == null) {
				break missingId;
			}
			
			id = R.id.rlStepHint;
			RelativeLayout rlStepHint = ViewBindings.findChildViewById(rootView, id);
			if (rlStepHint == null) {
				break missingId;
			}
			
			id = R.id.rlTimeHint;
			RelativeLayout rlTimeHint = ViewBindings.findChildViewById(rootView, id);
			if (rlTimeHint == null) {
				break missingId;
			}
			
			// This is the last RelativeLayout found by lookup. The root-level cast comes straight
			// after it, because the fields are filled in alphabetical order, and rootFree falls
			// between rlTimeShow and rvBlueTooth.
			id = R.id.rlTimeShow;
			RelativeLayout rlTimeShow = ViewBindings.findChildViewById(rootView, id);
			if (rlTimeShow == null) {
				break missingId;
			}
			
			// The root is taken by cast, not searched for, because findChildViewById looks only
			// below rootView and would never return the root itself. If the root is not a
			// RelativeLayout, this throws ClassCastException after all the earlier lookups have
			// already run.
			RelativeLayout rootFree = (RelativeLayout) rootView;
			
			// The ID checks resume here with the RecyclerView. From this point on, a failure still
			// reports through the same labeled break.
			id = R.id.rvBlueTooth;
			RecyclerView rvBlueTooth = ViewBindings.findChildViewById(rootView, id);
			if (rvBlueTooth == null) {
				break missingId;
			}
			
			id = R.id.switchConsumeHint;
			Switch switchConsumeHint = ViewBindings.findChildViewById(rootView, id);
			if (switchConsumeHint == null) {
				break missingId;
			}
			
			id = R.id.switchHeartRateControlHint;
			Switch switchHeartRateControlHint = ViewBindings.findChildViewById(rootView, id);
			if (switchHeartRateControlHint == null) {
				break missingId;
			}
			
			id = R.id.switchHeartRateHint;
			Switch switchHeartRateHint = ViewBindings.findChildViewById(rootView, id);
			if (switchHeartRateHint == null) {
				break missingId;
			}
			
			id = R.id.switchMileageHint;
			Switch switchMileageHint = ViewBindings.findChildViewById(rootView, id);
			if (switchMileageHint == null) {
				break missingId;
			}
			
			id = R.id.switchStageHint;
			Switch switchStageHint = ViewBindings.findChildViewById(rootView, id);
			if (switchStageHint == null) {
				break missingId;
			}
			
			id = R.id.switchStepHint;
			Switch switchStepHint = ViewBindings.findChildViewById(rootView, id);
			if (switchStepHint == null) {
				break missingId;
			}
			
			id = R.id.switchTimeHint;
			Switch switchTimeHint = ViewBindings.findChildViewById(rootView, id);
			if (switchTimeHint == null) {
				break missingId;
			}
			
			id = R.id.tvAgainConnect;
			TextView tvAgainConnect = ViewBindings.findChildViewById(rootView, id);
			if (tvAgainConnect == null) {
				break missingId;
			}
			
			id = R.id.tvAgainScan;
			TextView tvAgainScan = ViewBindings.findChildViewById(rootView, id);
			if (tvAgainScan == null) {
				break missingId;
			}
			
			id = R.id.tvCadenceName;
			TextView tvCadenceName = ViewBindings.findChildViewById(rootView, id);
			if (tvCadenceName == null) {
				break missingId;
			}
			
			id = R.id.tvConnectStatus;
			TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvConnectStatus == null) {
				break missingId;
			}
			
			id = R.id.tvCourseChangeResistance;
			TextView tvCourseChangeResistance = ViewBindings.findChildViewById(rootView, id);
			if (tvCourseChangeResistance == null) {
				break missingId;
			}
			
			id = R.id.tvFollowStatus;
			TextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvFollowStatus == null) {
				break missingId;
			}
			
			id = R.id.tvHint;
			TextView tvHint = ViewBindings.findChildViewById(rootView, id);
			if (tvHint == null) {
				break missingId;
			}
			
			id = R.id.tvRecommendCadence;
			TextView tvRecommendCadence = ViewBindings.findChildViewById(rootView, id);
			if (tvRecommendCadence == null) {
				break missingId;
			}
			
			id = R.id.tvRecommendCadenceName;
			TextView tvRecommendCadenceName = ViewBindings.findChildViewById(rootView, id);
			if (tvRecommendCadenceName == null) {
				break missingId;
			}
			
			id = R.id.tvRecommendResistance;
			TextView tvRecommendResistance = ViewBindings.findChildViewById(rootView, id);
			if (tvRecommendResistance == null) {
				break missingId;
			}
			
			id = R.id.tvRecommendResistanceName;
			TextView tvRecommendResistanceName = ViewBindings.findChildViewById(rootView, id);
			if (tvRecommendResistanceName == null) {
				break missingId;
			}
			
			id = R.id.tvRecommendSlope;
			TextView tvRecommendSlope = ViewBindings.findChildViewById(rootView, id);
			if (tvRecommendSlope == null) {
				break missingId;
			}
			
			id = R.id.tvRecommendSlopeName;
			TextView tvRecommendSlopeName = ViewBindings.findChildViewById(rootView, id);
			if (tvRecommendSlopeName == null) {
				break missingId;
			}
			
			id = R.id.tvResistance;
			TextView tvResistance = ViewBindings.findChildViewById(rootView, id);
			if (tvResistance == null) {
				break missingId;
			}
			
			id = R.id.tvRightDataCadence;
			TextView tvRightDataCadence = ViewBindings.findChildViewById(rootView, id);
			if (tvRightDataCadence == null) {
				break missingId;
			}
			
			id = R.id.tvRightDataResistance;
			TextView tvRightDataResistance = ViewBindings.findChildViewById(rootView, id);
			if (tvRightDataResistance == null) {
				break missingId;
			}
			
			id = R.id.tvRightDataSlope;
			TextView tvRightDataSlope = ViewBindings.findChildViewById(rootView, id);
			if (tvRightDataSlope == null) {
				break missingId;
			}
			
			id = R.id.tvShowDistance;
			TextView tvShowDistance = ViewBindings.findChildViewById(rootView, id);
			if (tvShowDistance == null) {
				break missingId;
			}
			
			id = R.id.tvShowFatBurning;
			TextView tvShowFatBurning = ViewBindings.findChildViewById(rootView, id);
			if (tvShowFatBurning == null) {
				break missingId;
			}
			
			id = R.id.tvShowHeartRate;
			TextView tvShowHeartRate = ViewBindings.findChildViewById(rootView, id);
			if (tvShowHeartRate == null) {
				break missingId;
			}
			
			id = R.id.tvShowSlope;
			TextView tvShowSlope = ViewBindings.findChildViewById(rootView, id);
			if (tvShowSlope == null) {
				break missingId;
			}
			
			id = R.id.tvShowSportsTime;
			TextView tvShowSportsTime = ViewBindings.findChildViewById(rootView, id);
			if (tvShowSportsTime == null) {
				break missingId;
			}
			
			id = R.id.tvShowStep;
			TextView tvShowStep = ViewBindings.findChildViewById(rootView, id);
			if (tvShowStep == null) {
				break missingId;
			}
			
			id = R.id.tvSlope;
			TextView tvSlope = ViewBindings.findChildViewById(rootView, id);
			if (tvSlope == null) {
				break missingId;
			}
			
			id = R.id.tvStepHint;
			TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
			if (tvStepHint == null) {
				break missingId;
			}
			
			id = R.id.tvStepName;
			TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
			if (tvStepName == null) {
				break missingId;
			}
			
			id = R.id.tvTitleName;
			TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleName == null) {
				break missingId;
			}
			
			// The final lookup. Passing it means that every ID this class needs was present and of
			// the expected type.
			id = R.id.videoPlayer;
			EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
			if (videoPlayer == null) {
				break missingId;
			}
			
			// Reached only when no break has occurred, so every argument is non-null. The root is
			// cast to RelativeLayout a second time here; that cast already succeeded when rootFree
			// was assigned, so it cannot fail now.
			return new ActivityEllipticalMachineSportScenesBinding((RelativeLayout) rootView, ivBg,
					ivBlueToothStatus, ivBlueToothStatusShow, ivChangeResistance, ivPlay,
					ivShowHeartRate, ivWhitePlay, llAllShowDistance, llBlueToothList,
					llBlueToothShow, llBlueToothStatus, llBottomProgress, llContinueRun,
					llEllBack, llFinishRun, llFreeRunProgressShow, llHeadDataShow, llResistance,
					llSettingShow, llShowHeartAndFat, llSlope, llTrain, loadingView,
					lottieBackground, lottieReference, lottieSpecialEffects,
					lottieSpecialEffectsHeartRate, lottieStage, lottieVehicle, progress,
					rlBlueTooth, rlConsumeHint, rlCourseChangeResistance, rlFollow, rlHeadControl,
					rlHeartRateControlHint, rlHeartRateHint, rlMileageHint, rlPause, rlPlay,
					rlRecommendCadence, rlRecommendCadenceShow, rlRecommendResistance,
					rlRecommendResistanceShow, rlRecommendSlope, rlRecommendSlopeShow,
					rlResistanceAdd, rlResistanceReduce, rlRightDataShow, rlScenes, rlSetting,
					rlSettingConsume, rlSettingHeartRate, rlSettingHeartRateControl,
					rlSettingMileage, rlSettingStage, rlSettingStep, rlSettingTime, rlSlopeAdd,
					rlSlopeReduce, rlStageHint, rlStepHint, rlTimeHint, rlTimeShow, rootFree,
					rvBlueTooth, switchConsumeHint, switchHeartRateControlHint, switchHeartRateHint,
					switchMileageHint, switchStageHint, switchStepHint, switchTimeHint,
					tvAgainConnect, tvAgainScan, tvCadenceName, tvConnectStatus,
					tvCourseChangeResistance, tvFollowStatus, tvHint, tvRecommendCadence,
					tvRecommendCadenceName, tvRecommendResistance, tvRecommendResistanceName,
					tvRecommendSlope, tvRecommendSlopeName, tvResistance, tvRightDataCadence,
					tvRightDataResistance, tvRightDataSlope, tvShowDistance, tvShowFatBurning,
					tvShowHeartRate, tvShowSlope, tvShowSportsTime, tvShowStep, tvSlope, tvStepHint,
					tvStepName, tvTitleName, videoPlayer);
		}
		// Runs only after a break. getResourceName turns the ID into its full name, in the form
		// package:type/entry, so the message points at a specific layout ID rather than a bare
		// integer.
		String missingId = rootView.getResources().getResourceName(id);
		// Reports a missing view as NullPointerException, with the resource name appended to a
		// fixed prefix. Nothing is returned, so callers either get a complete binding or this
		// exception, never a partial one.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
