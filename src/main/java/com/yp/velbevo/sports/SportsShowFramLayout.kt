/*
 * Hosts one of six workout screens in a FrameLayout, picked by showViewType and inflated lazily
 * from a ViewStub. For type 1 it loads background, reference and vehicle Lottie effects plus audio
 * from files stored per account and per theme. Speed updates then drive those effects. Callers set
 * showViewType, sportsThemeListBean and the video and cover URLs, then call initSportsView, then
 * feed speeds to setReferenceChange and setVehicleChange. Those two methods keep
 * currentReferenceStatus and currentVehicleStatus so the animations change only when the speed
 * band changes. VehicleSpeedEndListener chains the one-shot first vehicle segment into a looping
 * second segment.
 */
package com.yp.velbevo.sports

import app.sports.adapter.PlanStageAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tencent.mmkv.MMKV
import com.yp.lib_common.view.LoadingView
import com.yp.velbevo.R
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.activity.EmptyControlVideo
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.databinding.FramlayoutSportsShowBinding
import com.yp.velbevo.databinding.LayoutSportsHrcBinding
import com.yp.velbevo.databinding.LayoutSportsPlanBinding
import com.yp.velbevo.databinding.LayoutSportsShowContestBinding
import com.yp.velbevo.databinding.LayoutSportsShowLottieBinding
import com.yp.velbevo.databinding.LayoutSportsShowVideoBinding
import com.yp.velbevo.databinding.LayoutSportsTargetBinding
import com.yp.velbevo.home.bean.SportsThemeListBean
import com.yp.velbevo.utils.LottieUtils
import decoration.StageItemDecoration
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel

/**
 *  运动页面布局
 */
open class SportsShowFramLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both stores are assigned only inside initSportsView, so reading either one before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var saveKv: MMKV
    lateinit var kv: MMKV
    /**
     * Inflated once and attached to this layout; the six ViewStubs the screens come from belong to
     * this root binding.
     */
    lateinit var sportsShowFramLayoutBinding: FramlayoutSportsShowBinding
    /**
     * Each of these screen bindings is assigned only by its stub's inflate listener, so touching
     * one whose screen type was never shown throws.
     */
    lateinit var layoutSportsShowVideoBinding: LayoutSportsShowVideoBinding  //视频 播放主题view
    lateinit var layoutSportsShowLottieBinding: LayoutSportsShowLottieBinding  //lottie 做帧动画 播放主题view
    lateinit var layoutSportsPlanBinding: LayoutSportsPlanBinding   //训练计划页面
    lateinit var layoutSportsHrcBinding: LayoutSportsHrcBinding
    lateinit var layoutSportsTargetBinding: LayoutSportsTargetBinding //目标锻炼页面
    lateinit var layoutSportsShowContestBinding: LayoutSportsShowContestBinding //一对一对战或壮友pk
    /**
     * Rebuilt on every initPlanList call around the shared planStageList, so callers change that
     * list and then notify this adapter.
     */
    var planStageAdapter: PlanStageAdapter? = null //训练计划 适配器
    var loadingView: LoadingView? = null
    var sportsThemeListBean: SportsThemeListBean?=null

    /*lottie 做帧动画 播放主题view  (自定义主题和特殊效果共同使用 中间的人)*/
    //初始速度
    var referInitSpeed=0f
    //每加一速度增加的乘积
    var referIntervalSpeed=0f
    //背景音
    var backgroundMediaPlayer: MediaPlayer? = null

    //当前到达车 状态 (不为车系不使用)
    var currentVehicleStatus = 0
    //当前到达 虚化道路速度状态
    var currentReferenceStatus = 0
    //当前是否在播放主题
    var themeStartPlay = false
    /**
     * Kept so that startVehicleEffect can detach the previous listener before attaching a new one,
     * which stops end callbacks from piling up across restarts.
     */
    private var vehicleEndListener: VehicleSpeedEndListener? = null



    var mContext: Context = context
    /**
     * Takes values 0 to 5 to choose the screen in initSportsView and must be set before that call;
     * the Lottie methods also check for 1 before using the Lottie binding.
     */
    var showViewType = 1
    var myActivity: Activity? = null

    // 视频地址,封面地址
    var videoUrl: String = ""
    var myCoverUrl: String = ""
    /**
     * Filled from GetBlueToothUtiles in initSportsView; the speed methods compare it against
     * "spin", "climb", "ell" and "run" to choose their formulas.
     */
    var myMachinetypeCode: String = ""

    //车系到达项
    var themeVehicleSub = ArrayList<SportsThemeListBean.ThemeVehicleSubDTO>()

    //背景特效动画文件地址
    var bgAnsFileUrl: String = ""

    //虚化特效动画文件地址
    var referAnsFileUrl: String = ""

    //车系特效动画文件地址
    var vehicleAnsFileUrl: String = ""

    //音频文件地址
    var audioAnsFileUrl: String = ""

    //训练计划阶段内容
    var planStageList = ArrayList<PlanStageInquiryBean.SportPlanStageBean>()


    /**
     * Resets both stage counters to "0" and wires the horizontal stage list; it needs
     * layoutSportsPlanBinding, so it is only called after the plan stub is inflated.
     */
    fun initPlanList() {
        layoutSportsPlanBinding.tvCompleteStageNum.text = this.context.getString(R.string.s_sports_complete_stage_num, "0")
        layoutSportsPlanBinding.tvSurplusNum.text = this.context.getString(R.string.s_sports_surplus_stage_num, "0")
        //防止封面刷新
        val itemAnimator: SimpleItemAnimator = layoutSportsPlanBinding.rvStage.itemAnimator as SimpleItemAnimator
        // The cast assumes the RecyclerView still uses its default animator, which extends
        // SimpleItemAnimator.
        itemAnimator.supportsChangeAnimations = false
        // The decoration is added only once, because repeated initSportsView calls would otherwise
        // stack spacing decorations.
        if (layoutSportsPlanBinding.rvStage.itemDecorationCount == 0) {
            layoutSportsPlanBinding.rvStage.addItemDecoration(StageItemDecoration())
        }
        layoutSportsPlanBinding.rvStage.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        planStageAdapter = PlanStageAdapter(planStageList)
        layoutSportsPlanBinding.rvStage.adapter = planStageAdapter
    }

    /**
     * Uses myCoverUrl and videoUrl as they are at call time, so both must be set before
     * initSportsView runs with type 0.
     */
    fun initVideoPlayer() {
        // 播放器选项：关闭 packet-buffering
        val codeEntry = VideoOptionModel(4, "packet-buffering", 0)
        val cacheList: MutableList<VideoOptionModel> = ArrayList()
        cacheList.add(codeEntry)
        // The option list is set on the shared GSYVideoManager instance, so it applies to players
        // driven by that manager and not only to this view.
        val controller = GSYVideoManager.instance()
        controller.setOptionModelList(cacheList)
        val videoPlayer: EmptyControlVideo = layoutSportsShowVideoBinding.videoPlayer
        videoPlayer.loadCover(myCoverUrl, 0)
        videoPlayer.setUp(videoUrl, false, "")
        // Playback stops at the end of the clip instead of restarting.
        videoPlayer.setLooping(false)
    }

    /**
     * Each call re-reads the machine type and re-applies sport settings, then shows the screen for
     * showViewType.
     */
    fun initSportsView() {
        val mMKV = MMKV.mmkvWithID("data_save_yifit")
        saveKv = mMKV
        kv = MMKV.defaultMMKV()
        myMachinetypeCode = GetBlueToothUtiles.gainMachineTypeCode()
        SportSpecialEffectsUtils.initSportsSet(context, myMachinetypeCode)
        // Guards against a second inflation when the view is reused, because the root binding is
        // attached to this layout.
        if (!this::sportsShowFramLayoutBinding.isInitialized) {
            sportsShowFramLayoutBinding = FramlayoutSportsShowBinding.inflate(LayoutInflater.from(context), this, true)
        }
        when (showViewType) {
            //视频
            0 -> {
                // The listener is registered before inflate() so that the binding is assigned
                // while inflate runs. This matters because a ViewStub can inflate only once; later
                // calls skip inflation and just make the existing root visible again.
                sportsShowFramLayoutBinding.stubVideo.setOnInflateListener { _, inflated -> // Prepare bindings
                    layoutSportsShowVideoBinding = LayoutSportsShowVideoBinding.bind(inflated)
                }
                if (!this::layoutSportsShowVideoBinding.isInitialized) {
                    sportsShowFramLayoutBinding.stubVideo.inflate()
                } else {
                    layoutSportsShowVideoBinding.rlOne.visibility = View.VISIBLE
                }
                // Runs on every call, even when the stub was already inflated, so changed URLs
                // take effect.
                initVideoPlayer()
            }
            //背景播放主题
            1 -> {
                sportsShowFramLayoutBinding.stubLottie.setOnInflateListener { _, inflated -> // Prepare bindings
                    layoutSportsShowLottieBinding = LayoutSportsShowLottieBinding.bind(inflated)
                }
                if (!this::layoutSportsShowLottieBinding.isInitialized) {
                    sportsShowFramLayoutBinding.stubLottie.inflate()
                } else {
                    layoutSportsShowLottieBinding.rlOne.visibility = View.VISIBLE
                }
                // Needs the Lottie binding that the inflate just above assigns, so its order after
                // the stub handling matters.
                applyThemeResources()
            }
            //课程计划
            2 -> {
                sportsShowFramLayoutBinding.stubPlan.setOnInflateListener { _, inflated -> // Prepare bindings
                    layoutSportsPlanBinding = LayoutSportsPlanBinding.bind(inflated)
                }
                if (!this::layoutSportsPlanBinding.isInitialized) {
                    sportsShowFramLayoutBinding.stubPlan.inflate()
                } else {
                    layoutSportsPlanBinding.llOne.visibility = View.VISIBLE
                }
                // Rebuilds the plan adapter, which also resets the completed and remaining
                // counters.
                initPlanList()
            }
            //心率图
            3 -> {
                sportsShowFramLayoutBinding.stubHrc.setOnInflateListener { _, inflated -> // Prepare bindings
                    layoutSportsHrcBinding = LayoutSportsHrcBinding.bind(inflated)
                }
                if (!this::layoutSportsHrcBinding.isInitialized) {
                    sportsShowFramLayoutBinding.stubHrc.inflate()
                } else {
                    layoutSportsHrcBinding.llOne.visibility = View.VISIBLE
                }
            }
            //目标锻炼
            4 -> {
                sportsShowFramLayoutBinding.stubTarget.setOnInflateListener { _, inflated -> // Prepare bindings
                    layoutSportsTargetBinding = LayoutSportsTargetBinding.bind(inflated)
                }
                if (!this::layoutSportsTargetBinding.isInitialized) {
                    sportsShowFramLayoutBinding.stubTarget.inflate()
                } else {
                    layoutSportsTargetBinding.rlOne.visibility = View.VISIBLE
                }
            }
            //一对一对战和壮友pk
            5 -> {
                sportsShowFramLayoutBinding.stubContest.setOnInflateListener { _, inflated -> // Prepare bindings
                    layoutSportsShowContestBinding = LayoutSportsShowContestBinding.bind(inflated)
                }
                if (!this::layoutSportsShowContestBinding.isInitialized) {
                    sportsShowFramLayoutBinding.stubContest.inflate()
                } else {
                    layoutSportsShowContestBinding.rlOne.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * 应用主题特殊效果和背景音乐
     */
    fun applyThemeResources() {
        // Nothing happens if no theme bean is set, and then the effect URLs keep their last
        // values.
        val bean = sportsThemeListBean
        if (bean != null) {
            //初始速度
            referInitSpeed=bean.referInitSpeed
            //每加一速度增加的乘积
            referIntervalSpeed=bean.referIntervalSpeed
            // The bean's list is copied here for setVehicleChange, while startVehicleEffect and
            // stopVehicleEffect read bean.themeVehicleSub directly.
            themeVehicleSub.clear()
            themeVehicleSub.addAll(bean.themeVehicleSub)
            var sportThemeId = bean.sportThemeId
            var audioFileName = bean.audioFileName
            var bgAnsFileName = bean.bgAnsFileName
            var referAnsFileName = bean.referAnsFileName
            var vehicleAnsFileName = bean.vehicleAnsFileName
            val bgSpeed = bean.bgSpeed
            val loginInfo = User.getLoginInfo();
            // Without a logged-in user no effect or audio is loaded, and the URLs are not updated.
            if (loginInfo != null) {
                // Each file path has the form filesDir/account/sportThemeId/fileName, for example
                // filesDir/u1/7/bg.json.
                bgAnsFileUrl = context.filesDir.path + "/" + loginInfo.account + "/" + sportThemeId + "/" + bgAnsFileName
                val v = layoutSportsShowLottieBinding.lottieBackground
                LottieUtils.setSpecialEffect(v, bgAnsFileUrl, bgSpeed, true, "")

                referAnsFileUrl = context.filesDir.path + "/" + loginInfo.account + "/" + sportThemeId + "/" + referAnsFileName
                var v1  = layoutSportsShowLottieBinding.lottieReference
                // The reference effect starts at speed 0 and later gets its speed from
                // setReferenceChange or setVehicleChange.
                LottieUtils.setSpecialEffect(v1, referAnsFileUrl, 0.0f, true, "")

                vehicleAnsFileUrl = context.filesDir.path + "/" + loginInfo.account + "/" + sportThemeId + "/" + vehicleAnsFileName
                val v2=layoutSportsShowLottieBinding.lottieVehicle
                // The vehicle effect is loaded with speed 0 and without looping;
                // startVehicleEffect later picks the frame ranges it plays.
                LottieUtils.setSpecialEffect(v2, vehicleAnsFileUrl, 0.0f, false, "")

                audioAnsFileUrl = context.filesDir.path + "/" + loginInfo.account + "/" + sportThemeId + "/" + audioFileName
                var player = LottieUtils.setAudio(audioAnsFileUrl, "")
                backgroundMediaPlayer = player
                // The background music is paused if it is already playing while the theme music
                // flag in SportSpecialEffectsUtils is false.
                if (backgroundMediaPlayer != null && backgroundMediaPlayer!!.isPlaying && !SportSpecialEffectsUtils.themeBgMusiceBool) {
                    backgroundMediaPlayer!!.pause()
                }
            }
        }
    }

    /**
     * Plays the last vehicle segment once without looping and sets the reference effect speed to
     * 0. It does nothing without a bean, without a vehicle file, or when the screen type is not 1.
     */
    fun stopVehicleEffect() {
        sportsThemeListBean?.let { bean ->
            if (vehicleAnsFileUrl.isEmpty() || showViewType != 1) return
            //停止车到达效果
            val vehicleSub = bean.themeVehicleSub
            if (!vehicleSub.isNullOrEmpty()) {
                // The last entry serves as the closing segment, so a one-entry list plays its only
                // entry.
                val switchInfo = vehicleSub.getOrNull(vehicleSub.size - 1)
                if (switchInfo != null) {
                    LottieUtils.setSpecialEffectFram(layoutSportsShowLottieBinding.lottieVehicle, switchInfo.ansSpeed, switchInfo.startFrame, switchInfo.endFrame, false)
                    LottieUtils.setSpecialEffectSpeed(layoutSportsShowLottieBinding.lottieReference,0f)
                }
            }
        }
    }

    /**
     * 特定车系到达特殊效果
     * 第一段效果：进入后播放，后续循环播放
     */
    fun startVehicleEffect() {
        // Needs at least two vehicle entries because entry 0 is the entry segment and entry 1 is
        // the loop that the listener starts.
        sportsThemeListBean?.let { bean ->
            if (vehicleAnsFileUrl.isEmpty() || showViewType != 1) return
            val vehicleSub = bean.themeVehicleSub
            if (!vehicleSub.isNullOrEmpty()&&  vehicleSub.size>=2) {
                val switchInfo = vehicleSub.getOrNull(0)
                if (switchInfo != null) {
                    LottieUtils.setSpecialEffectFram(layoutSportsShowLottieBinding.lottieVehicle, switchInfo.ansSpeed, switchInfo.startFrame, switchInfo.endFrame, false)
                    // This flag lets the listener switch to the loop only on the first animation
                    // end after this start.
                    themeStartPlay = true
                    val listener = VehicleSpeedEndListener(vehicleSub, this)
                    // The old listener is removed first, so exactly one end callback stays
                    // attached to the vehicle view.
                    vehicleEndListener?.let { layoutSportsShowLottieBinding.lottieVehicle.removeAnimatorListener(it) }
                    vehicleEndListener = listener
                    layoutSportsShowLottieBinding.lottieVehicle.addAnimatorListener(listener)
                }
            }
        }
    }
    /**
     * Holds the bean's segment list and the layout. On each vehicle animation end it checks
     * themeStartPlay.
     */
    class VehicleSpeedEndListener(private val themeVehicleSub: List<SportsThemeListBean.ThemeVehicleSubDTO>, private val layout: SportsShowFramLayout) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // When there is no second segment, the end callback does nothing.
            val switchInfo = themeVehicleSub.getOrNull(1)
            if (switchInfo != null) {
                // The flag is cleared before playing, so the end of the looping segment (or any
                // later end) does not restart it.
                if (layout.themeStartPlay) {
                    layout.themeStartPlay = false
                    LottieUtils.setSpecialEffectFram(layout.layoutSportsShowLottieBinding.lottieVehicle, switchInfo.ansSpeed, switchInfo.startFrame, switchInfo.endFrame, true)
                    layout.layoutSportsShowLottieBinding.lottieVehicle.playAnimation()
                }
            }
        }
    }

    /**
     * 虚化角色效果变化
     * 根据不同的速度变化来控制动画的播放，
     */
    fun setReferenceChange(currentSpeed: Float) {
        // The status stays 0 when the speed is exactly 0, which is the at-rest band.
        var currentStatus = 0
        val machineCode = myMachinetypeCode
        when {
            // For spin and climb machines, speed 30 falls in the 24 to 36 band, giving status 3,
            // and any speed above 120 gives status 11.
            machineCode == "spin" || machineCode == "climb" -> {
                // spin/climb设备,速度每12为一段,0为不变参考
                when {
                    currentSpeed != 0f -> {
                        currentStatus = when {
                            currentSpeed > 0 && currentSpeed <= 12 -> 1
                            currentSpeed > 12 && currentSpeed <= 24 -> 2
                            currentSpeed > 24 && currentSpeed <= 36 -> 3
                            currentSpeed > 36 && currentSpeed <= 48 -> 4
                            currentSpeed > 48 && currentSpeed <= 60 -> 5
                            currentSpeed > 60 && currentSpeed <= 72 -> 6
                            currentSpeed > 72 && currentSpeed <= 84 -> 7
                            currentSpeed > 84 && currentSpeed <= 96 -> 8
                            currentSpeed > 96 && currentSpeed <= 108 -> 9
                            currentSpeed > 108 && currentSpeed <= 120 -> 10
                            else -> 11
                        }
                    }
                }
            }
            // For elliptical machines the bands are 2 wide, so speed 5 gives status 3 and any
            // speed above 20 gives status 11.
            machineCode == "ell" -> {
                // 椭圆机设备,速度每2为一段,0为不变参考
                when {
                    currentSpeed != 0f -> {
                        currentStatus = when {
                            currentSpeed > 0f && currentSpeed <= 2 -> 1
                            currentSpeed > 2 && currentSpeed <= 4 -> 2
                            currentSpeed > 4 && currentSpeed <= 6 -> 3
                            currentSpeed > 6 && currentSpeed <= 8 -> 4
                            currentSpeed > 8 && currentSpeed <= 10 -> 5
                            currentSpeed > 10 && currentSpeed <= 12 -> 6
                            currentSpeed > 12 && currentSpeed <= 14 -> 7
                            currentSpeed > 14 && currentSpeed <= 16 -> 8
                            currentSpeed > 16 && currentSpeed <= 18 -> 9
                            currentSpeed > 18 && currentSpeed <= 20 -> 10
                            else -> 11
                        }
                    }
                }
            }
            else -> {
                // 其他设备,速度每3为一段,0为不变参考
                when {
                    currentSpeed != 0f -> {
                        currentStatus = when {
                            currentSpeed > 0 && currentSpeed <= 3 -> 1
                            currentSpeed > 3 && currentSpeed <= 6 -> 2
                            currentSpeed > 6 && currentSpeed <= 9 -> 3
                            currentSpeed > 9 && currentSpeed <= 12 -> 4
                            currentSpeed > 12 && currentSpeed <= 15 -> 5
                            currentSpeed > 15 && currentSpeed <= 18 -> 6
                            currentSpeed > 18 && currentSpeed <= 21 -> 7
                            currentSpeed > 21 && currentSpeed <= 24 -> 8
                            currentSpeed > 24 && currentSpeed <= 27 -> 9
                            currentSpeed > 27 && currentSpeed <= 30 -> 10
                            else -> 11
                        }
                    }
                }
            }
        }
        //判断当前状态是否切换
        if (currentStatus == currentReferenceStatus) return else {
            // The band is recorded before the screen-type check, so a later switch to the Lottie
            // screen does not replay an unchanged band.
            currentReferenceStatus = currentStatus
            val referenceSpeed = if (myMachinetypeCode == "ell") {
                // With referInitSpeed 1, referIntervalSpeed 0.5 and speed 10, this gives 1 + 0.5 ×
                // 2 = 2.0. The speed used is the one that entered the new band, not one measured
                // inside it.
                referInitSpeed + (referIntervalSpeed * (currentSpeed / 5))
            } else {
                // For non-elliptical machines the value is the current speed divided by
                // referIntervalSpeed through BigDecimalUtil.divide, with 3 passed as its third
                // argument.
                BigDecimalUtil.divide(currentSpeed, referIntervalSpeed, 3).toFloat()
            }
            // Only type 1 inflates the Lottie binding, so the return here keeps other screens from
            // touching it.
            if (showViewType != 1) return
            val v1 = layoutSportsShowLottieBinding.lottieReference
            LottieUtils.setSpecialEffectSpeed(v1, referenceSpeed)
        }
    }

    /**
     * 设置车到达时骑行到达状态变化
     * 根据运动的状态（如速度、状态）来调整车辆到达效果
     */
    fun setVehicleChange(currentSpeed: Float) {
        // Does nothing before applyThemeResources fills themeVehicleSub or when the screen is not
        // type 1.
        if (themeVehicleSub.isEmpty() || showViewType != 1) return
        var currentStatus=0
        // 根据速度区间计算 currentStatus
        for ((index, value) in themeVehicleSub.withIndex()) {
            // Ranges are inclusive and the first match wins. With ranges [0,5], [5,10] and
            // [10,20], speed 5 maps to index 0. A speed that matches no range also leaves index 0.
            if (currentSpeed <= value.speedUp && currentSpeed >= value.speedDown) {
                currentStatus = index
                break
            }
        }
        // 判断当前状态是否切换
        if (currentStatus == currentVehicleStatus) return
        else {
            //设置虚化速度
            if (myMachinetypeCode == "run"&&currentSpeed>0) {
                // For run machines, referInitSpeed 1, referIntervalSpeed 0.1 and speed 8 give 1.8.
                // It is applied only when the vehicle band changes.
                val referenceSpeed = referInitSpeed + (referIntervalSpeed * currentSpeed)
                var v1  = layoutSportsShowLottieBinding.lottieReference
                LottieUtils.setSpecialEffectSpeed(v1, referenceSpeed)
            }

            //开始到达效果
            if (currentStatus > 0 && currentVehicleStatus == 0) {
                startVehicleEffect()
                // Int.MAX_VALUE marks that the effect has started, so the next nonzero status
                // never equals it or 0, and it falls through to the frame switch below.
                currentVehicleStatus = 0x7fffffff
                return
            }

            //回到第一段，停止到达效果
            if (currentStatus == 0 && currentVehicleStatus > 0) {
                // Going back to index 0 from any started state plays the closing segment and
                // resets the state, so the next nonzero status starts the effect again.
                stopVehicleEffect()
                currentVehicleStatus = 0
                return
            }

            //切换车到达动画
            currentVehicleStatus = currentStatus
            // An index without an entry leaves the animation as it is, but the status is still
            // stored.
            val switchInfo = themeVehicleSub.getOrNull(currentStatus)
            if (switchInfo != null) {
                // Middle segments loop, unlike the entry segment and the closing segment, which
                // each play once.
                LottieUtils.setSpecialEffectFram(layoutSportsShowLottieBinding.lottieVehicle, switchInfo.ansSpeed, switchInfo.startFrame, switchInfo.endFrame, true)
            }
        }
    }
}
