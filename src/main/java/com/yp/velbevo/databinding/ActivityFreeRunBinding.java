/*
 * Gives typed access to the views of the activity_free_run layout through one object whose final
 * fields each hold a view found by id. The inflate methods inflate that layout and pass its root
 * to bind. bind looks up each child in a fixed order, stops at the first id with no matching
 * descendant, and throws with that id's resource name; when every id resolves, it builds the
 * instance through the private constructor. The root RelativeLayout is held twice, as rootFree and
 * as the rootView returned by getRoot, and no field changes after construction.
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
 * Final, and instances come only from bind, because the constructor is private and bind is the
 * only caller; so every instance that exists has all of its view fields resolved. A caller keeps
 * the instance and reads views from its fields instead of calling findViewById again.
 */
public final class ActivityFreeRunBinding implements ViewBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBlueToothStatus;

    @NonNull
    public final ImageView ivBlueToothStatusShow;

    @NonNull
    public final ImageView ivChangeSpeed;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivShowHeartRate;

    @NonNull
    public final ImageView ivSportsPauseHint;

    @NonNull
    public final ImageView ivWhitePlay;

    /**
     * The declared type must fit the element in the layout. findChildViewById returns an unchecked
     * generic result, so a view of an unrelated class under this id fails with ClassCastException
     * when bind assigns it, not with the missing-view error.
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
    public final LinearLayout llFinishRun;

    @NonNull
    public final LinearLayout llFreeRunBack;

    /**
     * Named with the ll prefix but typed RelativeLayout, as are llSettingShow, llSlope and
     * llSpeed. Changing the type here also means changing the layout element, the constructor
     * parameter and the local in bind, which all have to agree.
     */
    @NonNull
    public final RelativeLayout llFreeRunProgressShow;

    @NonNull
    public final LinearLayout llHeadDataShow;

    @NonNull
    public final RelativeLayout llSettingShow;

    @NonNull
    public final LinearLayout llShowHeartAndFat;

    @NonNull
    public final RelativeLayout llSlope;

    @NonNull
    public final RelativeLayout llSpeed;

    @NonNull
    public final LinearLayout llTrain;

    /**
     * Its type comes from the com.yp.lib_common.view package. The element under the loadingView id
     * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LoadingView loadingView;

    /**
     * Six LottieAnimationView fields follow. This class only holds the views; nothing here loads,
     * starts or stops an animation, so all of that is left to the code using the binding.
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
     * Its id comes from com.yp.lib_common.R rather than the R class used for every other lookup.
     * Renaming that id in the common module changes this lookup while the others follow the other
     * R class.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout rlBlueTooth;

    @NonNull
    public final RelativeLayout rlConsumeHint;

    @NonNull
    public final RelativeLayout rlCourseChangeSpeed;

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
    public final RelativeLayout rlRecommendSlope;

    @NonNull
    public final RelativeLayout rlRecommendSlopeShow;

    @NonNull
    public final RelativeLayout rlRecommendSpeed;

    @NonNull
    public final RelativeLayout rlRecommendSpeedShow;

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
    public final RelativeLayout rlSettingSlopeControl;

    @NonNull
    public final RelativeLayout rlSettingStage;

    @NonNull
    public final RelativeLayout rlSettingStep;

    @NonNull
    public final RelativeLayout rlSettingTime;

    @NonNull
    public final RelativeLayout rlSlopeAdd;

    @NonNull
    public final RelativeLayout rlSlopeControlHint;

    @NonNull
    public final RelativeLayout rlSlopeReduce;

    @NonNull
    public final RelativeLayout rlSpeedAdd;

    @NonNull
    public final RelativeLayout rlSpeedReduce;

    @NonNull
    public final RelativeLayout rlStageHint;

    @NonNull
    public final RelativeLayout rlStepHint;

    @NonNull
    public final RelativeLayout rlTimeHint;

    @NonNull
    public final RelativeLayout rlTimeShow;

    /**
     * Same object as rootView. bind casts the root view into both, because findChildViewById
     * searches only descendants and could never return the root itself.
     */
    @NonNull
    public final RelativeLayout rootFree;

    /**
     * Nothing in this class sets an adapter or layout manager on it; any such setup has to happen
     * in the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvBlueTooth;

    /**
     * Typed android.widget.Switch. The elements under these ids must be that class or a subclass,
     * since bind assigns each lookup result straight to a Switch local.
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
    public final Switch switchSlopeControlHint;

    @NonNull
    public final Switch switchStageHint;

    @NonNull
    public final Switch switchStepHint;

    @NonNull
    public final Switch switchTimeHint;

    /**
     * Button, EditText and other TextView subclasses would also satisfy these fields. Placing one
     * under any of these ids still passes the assignment in bind.
     */
    @NonNull
    public final TextView tvAgainConnect;

    @NonNull
    public final TextView tvAgainScan;

    @NonNull
    public final TextView tvConnectStatus;

    @NonNull
    public final TextView tvCourseChangeSpeed;

    @NonNull
    public final TextView tvFollowStatus;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvRecommendSlope;

    @NonNull
    public final TextView tvRecommendSlopeName;

    @NonNull
    public final TextView tvRecommendSpeed;

    @NonNull
    public final TextView tvRecommendSpeedName;

    @NonNull
    public final TextView tvRightDataSlope;

    @NonNull
    public final TextView tvRightDataSpeed;

    @NonNull
    public final TextView tvShowDistance;

    @NonNull
    public final TextView tvShowDistanceUnit;

    @NonNull
    public final TextView tvShowFatBurning;

    @NonNull
    public final TextView tvShowHeartRate;

    @NonNull
    public final TextView tvShowSlope;

    @NonNull
    public final TextView tvShowSpeed;

    @NonNull
    public final TextView tvShowSportsTime;

    @NonNull
    public final TextView tvShowStep;

    @NonNull
    public final TextView tvSlope;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Last in both the field list and the lookup order. If several views are absent, bind reports
     * the first one in that order, so this id shows up in the message only when every view before
     * it was found.
     */
    @NonNull
    public final EmptyControlVideo videoPlayer;

    /**
     * Stores the arguments without checks, because bind calls it only after every lookup
     * succeeded. The parameter order must match the argument list in bind exactly. Many
     * neighbouring parameters share a type, so a swapped pair would still compile but would put
     * the wrong view in a field.
     */
    private ActivityFreeRunBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivBlueToothStatus, @NonNull ImageView ivBlueToothStatusShow,
            @NonNull ImageView ivChangeSpeed, @NonNull ImageView ivPlay,
            @NonNull ImageView ivShowHeartRate, @NonNull ImageView ivSportsPauseHint,
            @NonNull ImageView ivWhitePlay, @NonNull LinearLayout llAllShowDistance,
            @NonNull LinearLayout llBlueToothList, @NonNull LinearLayout llBlueToothShow,
            @NonNull LinearLayout llBlueToothStatus, @NonNull LinearLayout llBottomProgress,
            @NonNull LinearLayout llContinueRun, @NonNull LinearLayout llFinishRun,
            @NonNull LinearLayout llFreeRunBack, @NonNull RelativeLayout llFreeRunProgressShow,
            @NonNull LinearLayout llHeadDataShow, @NonNull RelativeLayout llSettingShow,
            @NonNull LinearLayout llShowHeartAndFat, @NonNull RelativeLayout llSlope,
            @NonNull RelativeLayout llSpeed, @NonNull LinearLayout llTrain,
            @NonNull LoadingView loadingView, @NonNull LottieAnimationView lottieBackground,
            @NonNull LottieAnimationView lottieReference,
            @NonNull LottieAnimationView lottieSpecialEffects,
            @NonNull LottieAnimationView lottieSpecialEffectsHeartRate,
            @NonNull LottieAnimationView lottieStage, @NonNull LottieAnimationView lottieVehicle,
            @NonNull ProgressBar progress, @NonNull RelativeLayout rlBlueTooth,
            @NonNull RelativeLayout rlConsumeHint, @NonNull RelativeLayout rlCourseChangeSpeed,
            @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlHeadControl,
            @NonNull RelativeLayout rlHeartRateControlHint,
            @NonNull RelativeLayout rlHeartRateHint, @NonNull RelativeLayout rlMileageHint,
            @NonNull RelativeLayout rlPause, @NonNull RelativeLayout rlPlay,
            @NonNull RelativeLayout rlRecommendSlope,
            @NonNull RelativeLayout rlRecommendSlopeShow,
            @NonNull RelativeLayout rlRecommendSpeed,
            @NonNull RelativeLayout rlRecommendSpeedShow,
            @NonNull RelativeLayout rlRightDataShow, @NonNull RelativeLayout rlScenes,
            @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlSettingConsume,
            @NonNull RelativeLayout rlSettingHeartRate,
            @NonNull RelativeLayout rlSettingHeartRateControl,
            @NonNull RelativeLayout rlSettingMileage,
            @NonNull RelativeLayout rlSettingSlopeControl,
            @NonNull RelativeLayout rlSettingStage, @NonNull RelativeLayout rlSettingStep,
            @NonNull RelativeLayout rlSettingTime, @NonNull RelativeLayout rlSlopeAdd,
            @NonNull RelativeLayout rlSlopeControlHint, @NonNull RelativeLayout rlSlopeReduce,
            @NonNull RelativeLayout rlSpeedAdd, @NonNull RelativeLayout rlSpeedReduce,
            @NonNull RelativeLayout rlStageHint, @NonNull RelativeLayout rlStepHint,
            @NonNull RelativeLayout rlTimeHint, @NonNull RelativeLayout rlTimeShow,
            @NonNull RelativeLayout rootFree, @NonNull RecyclerView rvBlueTooth,
            @NonNull Switch switchConsumeHint, @NonNull Switch switchHeartRateControlHint,
            @NonNull Switch switchHeartRateHint, @NonNull Switch switchMileageHint,
            @NonNull Switch switchSlopeControlHint, @NonNull Switch switchStageHint,
            @NonNull Switch switchStepHint, @NonNull Switch switchTimeHint,
            @NonNull TextView tvAgainConnect, @NonNull TextView tvAgainScan,
            @NonNull TextView tvConnectStatus, @NonNull TextView tvCourseChangeSpeed,
            @NonNull TextView tvFollowStatus, @NonNull TextView tvHint,
            @NonNull TextView tvRecommendSlope, @NonNull TextView tvRecommendSlopeName,
            @NonNull TextView tvRecommendSpeed, @NonNull TextView tvRecommendSpeedName,
            @NonNull TextView tvRightDataSlope, @NonNull TextView tvRightDataSpeed,
            @NonNull TextView tvShowDistance, @NonNull TextView tvShowDistanceUnit,
            @NonNull TextView tvShowFatBurning, @NonNull TextView tvShowHeartRate,
            @NonNull TextView tvShowSlope, @NonNull TextView tvShowSpeed,
            @NonNull TextView tvShowSportsTime, @NonNull TextView tvShowStep,
            @NonNull TextView tvSlope, @NonNull TextView tvTitleName,
            @NonNull EmptyControlVideo videoPlayer) {
        // rootView is declared near the end of the class, but as a final field it must still be
        // assigned exactly once here, like every other field. The order of these assignments has
        // no effect on the result.
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivBlueToothStatus = ivBlueToothStatus;
        this.ivBlueToothStatusShow = ivBlueToothStatusShow;
        this.ivChangeSpeed = ivChangeSpeed;
        this.ivPlay = ivPlay;
        this.ivShowHeartRate = ivShowHeartRate;
        this.ivSportsPauseHint = ivSportsPauseHint;
        this.ivWhitePlay = ivWhitePlay;
        this.llAllShowDistance = llAllShowDistance;
        this.llBlueToothList = llBlueToothList;
        this.llBlueToothShow = llBlueToothShow;
        this.llBlueToothStatus = llBlueToothStatus;
        this.llBottomProgress = llBottomProgress;
        this.llContinueRun = llContinueRun;
        this.llFinishRun = llFinishRun;
        this.llFreeRunBack = llFreeRunBack;
        this.llFreeRunProgressShow = llFreeRunProgressShow;
        this.llHeadDataShow = llHeadDataShow;
        this.llSettingShow = llSettingShow;
        this.llShowHeartAndFat = llShowHeartAndFat;
        this.llSlope = llSlope;
        this.llSpeed = llSpeed;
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
        this.rlCourseChangeSpeed = rlCourseChangeSpeed;
        this.rlFollow = rlFollow;
        this.rlHeadControl = rlHeadControl;
        this.rlHeartRateControlHint = rlHeartRateControlHint;
        this.rlHeartRateHint = rlHeartRateHint;
        this.rlMileageHint = rlMileageHint;
        this.rlPause = rlPause;
        this.rlPlay = rlPlay;
        this.rlRecommendSlope = rlRecommendSlope;
        this.rlRecommendSlopeShow = rlRecommendSlopeShow;
        this.rlRecommendSpeed = rlRecommendSpeed;
        this.rlRecommendSpeedShow = rlRecommendSpeedShow;
        this.rlRightDataShow = rlRightDataShow;
        this.rlScenes = rlScenes;
        this.rlSetting = rlSetting;
        this.rlSettingConsume = rlSettingConsume;
        this.rlSettingHeartRate = rlSettingHeartRate;
        this.rlSettingHeartRateControl = rlSettingHeartRateControl;
        this.rlSettingMileage = rlSettingMileage;
        this.rlSettingSlopeControl = rlSettingSlopeControl;
        this.rlSettingStage = rlSettingStage;
        this.rlSettingStep = rlSettingStep;
        this.rlSettingTime = rlSettingTime;
        this.rlSlopeAdd = rlSlopeAdd;
        this.rlSlopeControlHint = rlSlopeControlHint;
        this.rlSlopeReduce = rlSlopeReduce;
        this.rlSpeedAdd = rlSpeedAdd;
        this.rlSpeedReduce = rlSpeedReduce;
        this.rlStageHint = rlStageHint;
        this.rlStepHint = rlStepHint;
        this.rlTimeHint = rlTimeHint;
        this.rlTimeShow = rlTimeShow;
        // Receives the same RelativeLayout that was passed as rootView, so getRoot() and rootFree
        // return the same view.
        this.rootFree = rootFree;
        this.rvBlueTooth = rvBlueTooth;
        this.switchConsumeHint = switchConsumeHint;
        this.switchHeartRateControlHint = switchHeartRateControlHint;
        this.switchHeartRateHint = switchHeartRateHint;
        this.switchMileageHint = switchMileageHint;
        this.switchSlopeControlHint = switchSlopeControlHint;
        this.switchStageHint = switchStageHint;
        this.switchStepHint = switchStepHint;
        this.switchTimeHint = switchTimeHint;
        this.tvAgainConnect = tvAgainConnect;
        this.tvAgainScan = tvAgainScan;
        this.tvConnectStatus = tvConnectStatus;
        this.tvCourseChangeSpeed = tvCourseChangeSpeed;
        this.tvFollowStatus = tvFollowStatus;
        this.tvHint = tvHint;
        this.tvRecommendSlope = tvRecommendSlope;
        this.tvRecommendSlopeName = tvRecommendSlopeName;
        this.tvRecommendSpeed = tvRecommendSpeed;
        this.tvRecommendSpeedName = tvRecommendSpeedName;
        this.tvRightDataSlope = tvRightDataSlope;
        this.tvRightDataSpeed = tvRightDataSpeed;
        this.tvShowDistance = tvShowDistance;
        this.tvShowDistanceUnit = tvShowDistanceUnit;
        this.tvShowFatBurning = tvShowFatBurning;
        this.tvShowHeartRate = tvShowHeartRate;
        this.tvShowSlope = tvShowSlope;
        this.tvShowSpeed = tvShowSpeed;
        this.tvShowSportsTime = tvShowSportsTime;
        this.tvShowStep = tvShowStep;
        this.tvSlope = tvSlope;
        this.tvTitleName = tvTitleName;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Resolves each required child of the given root by id, in the order of the statements below,
     * and returns a binding only when all of them exist. The root must be a RelativeLayout. A root
     * of another class that still holds every view up to rlTimeShow fails with ClassCastException
     * at the rootFree cast, before the remaining lookups run.
     */
    @NonNull
    public static ActivityFreeRunBinding bind(@NonNull View view) {
        // Declared outside the labeled block so that, once a break jumps to the error path below,
        // it still holds the id of the lookup that failed.
        int id;
        // A labeled block, not a loop: each break missingId skips the return and lands on the
        // throw, so the first null lookup ends the method. The label can share its name with the
        // String declared later because Java keeps labels and local variables in separate
        // namespaces.
        missingId:
        {
            // The id is stored before each lookup so that on failure the message names this exact
            // view. For example, if ivBg is absent, id still holds R.id.ivBg when the throw runs.
            id = R.id.ivBg;
            // findChildViewById searches the root's descendants, not the root, and returns null
            // when none has the id. The result type is inferred from the local variable, and its
            // class is checked only at this assignment.
            ImageView ivBg = ViewBindings.findChildViewById(view, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivBlueToothStatus;
            ImageView ivBlueToothStatus = ViewBindings.findChildViewById(view, id);
            if (ivBlueToothStatus == null) {
                break missingId;
            }

            id = R.id.ivBlueToothStatusShow;
            ImageView ivBlueToothStatusShow = ViewBindings.findChildViewById(view, id);
            if (ivBlueToothStatusShow == null) {
                break missingId;
            }

            id = R.id.ivChangeSpeed;
            ImageView ivChangeSpeed = ViewBindings.findChildViewById(view, id);
            if (ivChangeSpeed == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(view, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivShowHeartRate;
            ImageView ivShowHeartRate = ViewBindings.findChildViewById(view, id);
            if (ivShowHeartRate == null) {
                break missingId;
            }

            id = R.id.ivSportsPauseHint;
            ImageView ivSportsPauseHint = ViewBindings.findChildViewById(view, id);
            if (ivSportsPauseHint == null) {
                break missingId;
            }

            id = R.id.ivWhitePlay;
            ImageView ivWhitePlay = ViewBindings.findChildViewById(view, id);
            if (ivWhitePlay == null) {
                break missingId;
            }

            // From here the results go into LinearLayout locals. Each local's type must match the
            // constructor parameter in the same position, because the call at the end passes these
            // locals by position.
            id = R.id.llAllShowDistance;
            LinearLayout llAllShowDistance = ViewBindings.findChildViewById(view, id);
            if (llAllShowDistance == null) {
                break missingId;
            }

            id = R.id.llBlueToothList;
            LinearLayout llBlueToothList = ViewBindings.findChildViewById(view, id);
            if (llBlueToothList == null) {
                break missingId;
            }

            id = R.id.llBlueToothShow;
            LinearLayout llBlueToothShow = ViewBindings.findChildViewById(view, id);
            if (llBlueToothShow == null) {
                break missingId;
            }

            id = R.id.llBlueToothStatus;
            LinearLayout llBlueToothStatus = ViewBindings.findChildViewById(view, id);
            if (llBlueToothStatus == null) {
                break missingId;
            }

            id = R.id.llBottomProgress;
            LinearLayout llBottomProgress = ViewBindings.findChildViewById(view, id);
            if (llBottomProgress == null) {
                break missingId;
            }

            id = R.id.llContinueRun;
            LinearLayout llContinueRun = ViewBindings.findChildViewById(view, id);
            if (llContinueRun == null) {
                break missingId;
            }

            id = R.id.llFinishRun;
            LinearLayout llFinishRun = ViewBindings.findChildViewById(view, id);
            if (llFinishRun == null) {
                break missingId;
            }

            id = R.id.llFreeRunBack;
            LinearLayout llFreeRunBack = ViewBindings.findChildViewById(view, id);
            if (llFreeRunBack == null) {
                break missingId;
            }

            // Assigned to a RelativeLayout even though the neighbouring ll lookups are
            // LinearLayout. The element in the layout decides whether this assignment holds.
            id = R.id.llFreeRunProgressShow;
            RelativeLayout llFreeRunProgressShow = ViewBindings.findChildViewById(view, id);
            if (llFreeRunProgressShow == null) {
                break missingId;
            }

            id = R.id.llHeadDataShow;
            LinearLayout llHeadDataShow = ViewBindings.findChildViewById(view, id);
            if (llHeadDataShow == null) {
                break missingId;
            }

            id = R.id.llSettingShow;
            RelativeLayout llSettingShow = ViewBindings.findChildViewById(view, id);
            if (llSettingShow == null) {
                break missingId;
            }

            id = R.id.llShowHeartAndFat;
            LinearLayout llShowHeartAndFat = ViewBindings.findChildViewById(view, id);
            if (llShowHeartAndFat == null) {
                break missingId;
            }

            id = R.id.llSlope;
            RelativeLayout llSlope = ViewBindings.findChildViewById(view, id);
            if (llSlope == null) {
                break missingId;
            }

            id = R.id.llSpeed;
            RelativeLayout llSpeed = ViewBindings.findChildViewById(view, id);
            if (llSpeed == null) {
                break missingId;
            }

            id = R.id.llTrain;
            LinearLayout llTrain = ViewBindings.findChildViewById(view, id);
            if (llTrain == null) {
                break missingId;
            }

            // A lookup of a type from another module works the same way as the framework types:
            // found by id, checked for null, then cast on assignment.
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }

            // The six animation views are located one after another. Each is only found here, and
            // any missing one stops the method with its own id in the message.
            id = R.id.lottieBackground;
            LottieAnimationView lottieBackground = ViewBindings.findChildViewById(view, id);
            if (lottieBackground == null) {
                break missingId;
            }

            id = R.id.lottieReference;
            LottieAnimationView lottieReference = ViewBindings.findChildViewById(view, id);
            if (lottieReference == null) {
                break missingId;
            }

            id = R.id.lottieSpecialEffects;
            LottieAnimationView lottieSpecialEffects = ViewBindings.findChildViewById(view, id);
            if (lottieSpecialEffects == null) {
                break missingId;
            }

            id = R.id.lottieSpecialEffectsHeartRate;
            LottieAnimationView lottieSpecialEffectsHeartRate = ViewBindings.findChildViewById(view, id);
            if (lottieSpecialEffectsHeartRate == null) {
                break missingId;
            }

            id = R.id.lottieStage;
            LottieAnimationView lottieStage = ViewBindings.findChildViewById(view, id);
            if (lottieStage == null) {
                break missingId;
            }

            id = R.id.lottieVehicle;
            LottieAnimationView lottieVehicle = ViewBindings.findChildViewById(view, id);
            if (lottieVehicle == null) {
                break missingId;
            }

            // The constant comes from another R class, but the search still runs over this root's
            // descendants. The view with that id must therefore sit inside the activity_free_run
            // hierarchy, wherever the constant is declared.
            id = com.yp.lib_common.R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }

            // Every lookup from rlBlueTooth through rlTimeShow expects a RelativeLayout. A missing
            // one among them is reported by its own name, in this order.
            id = R.id.rlBlueTooth;
            RelativeLayout rlBlueTooth = ViewBindings.findChildViewById(view, id);
            if (rlBlueTooth == null) {
                break missingId;
            }

            id = R.id.rlConsumeHint;
            RelativeLayout rlConsumeHint = ViewBindings.findChildViewById(view, id);
            if (rlConsumeHint == null) {
                break missingId;
            }

            id = R.id.rlCourseChangeSpeed;
            RelativeLayout rlCourseChangeSpeed = ViewBindings.findChildViewById(view, id);
            if (rlCourseChangeSpeed == null) {
                break missingId;
            }

            id = R.id.rlFollow;
            RelativeLayout rlFollow = ViewBindings.findChildViewById(view, id);
            if (rlFollow == null) {
                break missingId;
            }

            id = R.id.rlHeadControl;
            RelativeLayout rlHeadControl = ViewBindings.findChildViewById(view, id);
            if (rlHeadControl == null) {
                break missingId;
            }

            id = R.id.rlHeartRateControlHint;
            RelativeLayout rlHeartRateControlHint = ViewBindings.findChildViewById(view, id);
            if (rlHeartRateControlHint == null) {
                break missingId;
            }

            id = R.id.rlHeartRateHint;
            RelativeLayout rlHeartRateHint = ViewBindings.findChildViewById(view, id);
            if (rlHeartRateHint == null) {
                break missingId;
            }

            id = R.id.rlMileageHint;
            RelativeLayout rlMileageHint = ViewBindings.findChildViewById(view, id);
            if (rlMileageHint == null) {
                break missingId;
            }

            id = R.id.rlPause;
            RelativeLayout rlPause = ViewBindings.findChildViewById(view, id);
            if (rlPause == null) {
                break missingId;
            }

            id = R.id.rlPlay;
            RelativeLayout rlPlay = ViewBindings.findChildViewById(view, id);
            if (rlPlay == null) {
                break missingId;
            }

            id = R.id.rlRecommendSlope;
            RelativeLayout rlRecommendSlope = ViewBindings.findChildViewById(view, id);
            if (rlRecommendSlope == null) {
                break missingId;
            }

            id = R.id.rlRecommendSlopeShow;
            RelativeLayout rlRecommendSlopeShow = ViewBindings.findChildViewById(view, id);
            if (rlRecommendSlopeShow == null) {
                break missingId;
            }

            id = R.id.rlRecommendSpeed;
            RelativeLayout rlRecommendSpeed = ViewBindings.findChildViewById(view, id);
            if (rlRecommendSpeed == null) {
                break missingId;
            }

            id = R.id.rlRecommendSpeedShow;
            RelativeLayout rlRecommendSpeedShow = ViewBindings.findChildViewById(view, id);
            if (rlRecommendSpeedShow == null) {
                break missingId;
            }

            id = R.id.rlRightDataShow;
            RelativeLayout rlRightDataShow = ViewBindings.findChildViewById(view, id);
            if (rlRightDataShow == null) {
                break missingId;
            }

            id = R.id.rlScenes;
            RelativeLayout rlScenes = ViewBindings.findChildViewById(view, id);
            if (rlScenes == null) {
                break missingId;
            }

            id = R.id.rlSetting;
            RelativeLayout rlSetting = ViewBindings.findChildViewById(view, id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.rlSettingConsume;
            RelativeLayout rlSettingConsume = ViewBindings.findChildViewById(view, id);
            if (rlSettingConsume == null) {
                break missingId;
            }

            id = R.id.rlSettingHeartRate;
            RelativeLayout rlSettingHeartRate = ViewBindings.findChildViewById(view, id);
            if (rlSettingHeartRate == null) {
                break missingId;
            }

            id = R.id.rlSettingHeartRateControl;
            RelativeLayout rlSettingHeartRateControl = ViewBindings.findChildViewById(view, id);
            if (rlSettingHeartRateControl == null) {
                break missingId;
            }

            id = R.id.rlSettingMileage;
            RelativeLayout rlSettingMileage = ViewBindings.findChildViewById(view, id);
            if (rlSettingMileage == null) {
                break missingId;
            }

            id = R.id.rlSettingSlopeControl;
            RelativeLayout rlSettingSlopeControl = ViewBindings.findChildViewById(view, id);
            if (rlSettingSlopeControl == null) {
                break missingId;
            }

            id = R.id.rlSettingStage;
            RelativeLayout rlSettingStage = ViewBindings.findChildViewById(view, id);
            if (rlSettingStage == null) {
                break missingId;
            }

            id = R.id.rlSettingStep;
            RelativeLayout rlSettingStep = ViewBindings.findChildViewById(view, id);
            if (rlSettingStep == null) {
                break missingId;
            }

            id = R.id.rlSettingTime;
            RelativeLayout rlSettingTime = ViewBindings.findChildViewById(view, id);
            if (rlSettingTime == null) {
                break missingId;
            }

            id = R.id.rlSlopeAdd;
            RelativeLayout rlSlopeAdd = ViewBindings.findChildViewById(view, id);
            if (rlSlopeAdd == null) {
                break missingId;
            }

            id = R.id.rlSlopeControlHint;
            RelativeLayout rlSlopeControlHint = ViewBindings.findChildViewById(view, id);
            if (rlSlopeControlHint == null) {
                break missingId;
            }

            id = R.id.rlSlopeReduce;
            RelativeLayout rlSlopeReduce = ViewBindings.findChildViewById(view, id);
            if (rlSlopeReduce == null) {
                break missingId;
            }

            id = R.id.rlSpeedAdd;
            RelativeLayout rlSpeedAdd = ViewBindings.findChildViewById(view, id);
            if (rlSpeedAdd == null) {
                break missingId;
            }

            id = R.id.rlSpeedReduce;
            RelativeLayout rlSpeedReduce = ViewBindings.findChildViewById(view, id);
            if (rlSpeedReduce == null) {
                break missingId;
            }

            id = R.id.rlStageHint;
            RelativeLayout rlStageHint = ViewBindings.findChildViewById(view, id);
            if (rlStageHint == null) {
                break missingId;
            }

            id = R.id.rlStepHint;
            RelativeLayout rlStepHint = ViewBindings.findChildViewById(view, id);
            if (rlStepHint == null) {
                break missingId;
            }

            id = R.id.rlTimeHint;
            RelativeLayout rlTimeHint = ViewBindings.findChildViewById(view, id);
            if (rlTimeHint == null) {
                break missingId;
            }

            id = R.id.rlTimeShow;
            RelativeLayout rlTimeShow = ViewBindings.findChildViewById(view, id);
            if (rlTimeShow == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is cast directly, because
            // findChildViewById never matches the root and the parameter is already non-null. This
            // cast is where a root that is not a RelativeLayout throws, and the return below casts
            // the same object again.
            RelativeLayout rootFree = (RelativeLayout) view;

            // The statements follow the field order. Reordering lookups changes only which missing
            // view gets reported first; the outcome when all views exist stays the same.
            id = R.id.rvBlueTooth;
            RecyclerView rvBlueTooth = ViewBindings.findChildViewById(view, id);
            if (rvBlueTooth == null) {
                break missingId;
            }

            // Switches are only found here; bind neither reads nor sets their checked state or
            // listeners.
            id = R.id.switchConsumeHint;
            Switch switchConsumeHint = ViewBindings.findChildViewById(view, id);
            if (switchConsumeHint == null) {
                break missingId;
            }

            id = R.id.switchHeartRateControlHint;
            Switch switchHeartRateControlHint = ViewBindings.findChildViewById(view, id);
            if (switchHeartRateControlHint == null) {
                break missingId;
            }

            id = R.id.switchHeartRateHint;
            Switch switchHeartRateHint = ViewBindings.findChildViewById(view, id);
            if (switchHeartRateHint == null) {
                break missingId;
            }

            id = R.id.switchMileageHint;
            Switch switchMileageHint = ViewBindings.findChildViewById(view, id);
            if (switchMileageHint == null) {
                break missingId;
            }

            id = R.id.switchSlopeControlHint;
            Switch switchSlopeControlHint = ViewBindings.findChildViewById(view, id);
            if (switchSlopeControlHint == null) {
                break missingId;
            }

            id = R.id.switchStageHint;
            Switch switchStageHint = ViewBindings.findChildViewById(view, id);
            if (switchStageHint == null) {
                break missingId;
            }

            id = R.id.switchStepHint;
            Switch switchStepHint = ViewBindings.findChildViewById(view, id);
            if (switchStepHint == null) {
                break missingId;
            }

            id = R.id.switchTimeHint;
            Switch switchTimeHint = ViewBindings.findChildViewById(view, id);
            if (switchTimeHint == null) {
                break missingId;
            }

            // TextView lookups make up the rest of the sequence before videoPlayer. A missing one
            // still ends the method at the first null, with the earlier views already found but
            // discarded.
            id = R.id.tvAgainConnect;
            TextView tvAgainConnect = ViewBindings.findChildViewById(view, id);
            if (tvAgainConnect == null) {
                break missingId;
            }

            id = R.id.tvAgainScan;
            TextView tvAgainScan = ViewBindings.findChildViewById(view, id);
            if (tvAgainScan == null) {
                break missingId;
            }

            id = R.id.tvConnectStatus;
            TextView tvConnectStatus = ViewBindings.findChildViewById(view, id);
            if (tvConnectStatus == null) {
                break missingId;
            }

            id = R.id.tvCourseChangeSpeed;
            TextView tvCourseChangeSpeed = ViewBindings.findChildViewById(view, id);
            if (tvCourseChangeSpeed == null) {
                break missingId;
            }

            id = R.id.tvFollowStatus;
            TextView tvFollowStatus = ViewBindings.findChildViewById(view, id);
            if (tvFollowStatus == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(view, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvRecommendSlope;
            TextView tvRecommendSlope = ViewBindings.findChildViewById(view, id);
            if (tvRecommendSlope == null) {
                break missingId;
            }

            id = R.id.tvRecommendSlopeName;
            TextView tvRecommendSlopeName = ViewBindings.findChildViewById(view, id);
            if (tvRecommendSlopeName == null) {
                break missingId;
            }

            id = R.id.tvRecommendSpeed;
            TextView tvRecommendSpeed = ViewBindings.findChildViewById(view, id);
            if (tvRecommendSpeed == null) {
                break missingId;
            }

            id = R.id.tvRecommendSpeedName;
            TextView tvRecommendSpeedName = ViewBindings.findChildViewById(view, id);
            if (tvRecommendSpeedName == null) {
                break missingId;
            }

            id = R.id.tvRightDataSlope;
            TextView tvRightDataSlope = ViewBindings.findChildViewById(view, id);
            if (tvRightDataSlope == null) {
                break missingId;
            }

            id = R.id.tvRightDataSpeed;
            TextView tvRightDataSpeed = ViewBindings.findChildViewById(view, id);
            if (tvRightDataSpeed == null) {
                break missingId;
            }

            id = R.id.tvShowDistance;
            TextView tvShowDistance = ViewBindings.findChildViewById(view, id);
            if (tvShowDistance == null) {
                break missingId;
            }

            id = R.id.tvShowDistanceUnit;
            TextView tvShowDistanceUnit = ViewBindings.findChildViewById(view, id);
            if (tvShowDistanceUnit == null) {
                break missingId;
            }

            id = R.id.tvShowFatBurning;
            TextView tvShowFatBurning = ViewBindings.findChildViewById(view, id);
            if (tvShowFatBurning == null) {
                break missingId;
            }

            id = R.id.tvShowHeartRate;
            TextView tvShowHeartRate = ViewBindings.findChildViewById(view, id);
            if (tvShowHeartRate == null) {
                break missingId;
            }

            id = R.id.tvShowSlope;
            TextView tvShowSlope = ViewBindings.findChildViewById(view, id);
            if (tvShowSlope == null) {
                break missingId;
            }

            id = R.id.tvShowSpeed;
            TextView tvShowSpeed = ViewBindings.findChildViewById(view, id);
            if (tvShowSpeed == null) {
                break missingId;
            }

            id = R.id.tvShowSportsTime;
            TextView tvShowSportsTime = ViewBindings.findChildViewById(view, id);
            if (tvShowSportsTime == null) {
                break missingId;
            }

            id = R.id.tvShowStep;
            TextView tvShowStep = ViewBindings.findChildViewById(view, id);
            if (tvShowStep == null) {
                break missingId;
            }

            id = R.id.tvSlope;
            TextView tvSlope = ViewBindings.findChildViewById(view, id);
            if (tvSlope == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = ViewBindings.findChildViewById(view, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The final lookup. Its type is a class in the bluetooth.activity package, so the
            // element under videoPlayer must be that class or a subclass.
            id = R.id.videoPlayer;
            EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(view, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The root is cast to
            // RelativeLayout a second time for the rootView parameter. Both casts see the same
            // object, so the earlier one at rootFree is the one that would have thrown.
            return new ActivityFreeRunBinding((RelativeLayout) view, ivBg, ivBlueToothStatus,
                    ivBlueToothStatusShow, ivChangeSpeed, ivPlay, ivShowHeartRate,
                    ivSportsPauseHint, ivWhitePlay, llAllShowDistance, llBlueToothList,
                    llBlueToothShow, llBlueToothStatus, llBottomProgress, llContinueRun,
                    llFinishRun, llFreeRunBack, llFreeRunProgressShow, llHeadDataShow,
                    llSettingShow, llShowHeartAndFat, llSlope, llSpeed, llTrain, loadingView,
                    lottieBackground, lottieReference, lottieSpecialEffects,
                    lottieSpecialEffectsHeartRate, lottieStage, lottieVehicle, progress,
                    rlBlueTooth, rlConsumeHint, rlCourseChangeSpeed, rlFollow, rlHeadControl,
                    rlHeartRateControlHint, rlHeartRateHint, rlMileageHint, rlPause, rlPlay,
                    rlRecommendSlope, rlRecommendSlopeShow, rlRecommendSpeed, rlRecommendSpeedShow,
                    rlRightDataShow, rlScenes, rlSetting, rlSettingConsume, rlSettingHeartRate,
                    rlSettingHeartRateControl, rlSettingMileage, rlSettingSlopeControl,
                    rlSettingStage, rlSettingStep, rlSettingTime, rlSlopeAdd, rlSlopeControlHint,
                    rlSlopeReduce, rlSpeedAdd, rlSpeedReduce, rlStageHint, rlStepHint, rlTimeHint,
                    rlTimeShow, rootFree, rvBlueTooth, switchConsumeHint,
                    switchHeartRateControlHint, switchHeartRateHint, switchMileageHint,
                    switchSlopeControlHint, switchStageHint, switchStepHint, switchTimeHint,
                    tvAgainConnect, tvAgainScan, tvConnectStatus, tvCourseChangeSpeed,
                    tvFollowStatus, tvHint, tvRecommendSlope, tvRecommendSlopeName, tvRecommendSpeed,
                    tvRecommendSpeedName, tvRightDataSlope, tvRightDataSpeed, tvShowDistance,
                    tvShowDistanceUnit, tvShowFatBurning, tvShowHeartRate, tvShowSlope, tvShowSpeed,
                    tvShowSportsTime, tvShowStep, tvSlope, tvTitleName, videoPlayer);
        }

        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry form, so when ivBg is the first absent view the message reads like
        // Missing required view with ID: <package>:id/ivBg.
        String missingId = view.getResources().getResourceName(id);
        // Thrown as NullPointerException, so an incomplete layout fails at binding time instead of
        // leaving a null in a @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent and no attachment. The inflated root then has no parent to build
     * LayoutParams from its layout_ attributes, so sizing depends on where the caller later puts
     * it.
     */
    @NonNull
    public static ActivityFreeRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static ActivityFreeRunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachment is wanted. That way the
        // inflater returns the layout's own root rather than the parent, which is what bind
        // expects, while a non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_free_run, parent, false);
        if (attachToParent) {
            // Attaches the root as the parent's last child. This happens before bind, so if the
            // layout lacks a required view, the root is already in the parent when bind throws.
            parent.addView(root);
        }
        // bind checks the inflated root's class and children, so any mismatch between the layout
        // and the field types surfaces here as an exception.
        return bind(root);
    }

    /**
     * Declared apart from the other fields but set in the constructor like them. It holds the same
     * object as rootFree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        // Returns the root from inflation, or the view that was passed to bind; it never creates
        // or substitutes a different view.
        return rootView;
    }
}
