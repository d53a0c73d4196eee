/*
 * Shows live workout data from a Bluetooth fitness machine and, in course mode, steps through plan
 * stages by sending speed, slope or resistance commands to the machine. Set bottomLayoutType
 * before calling initView, which builds the whole view. initView inflates the free or course
 * bottom bar, sets labels and chart ranges for each machine type in setupMachineLayout, installs
 * the Bluetooth data listener and starts the auto-hide countdown for the control panel. Each
 * Bluetooth callback updates labels, effects and audio, then forwards the value to
 * sportsDataListener. Course time comes from video progress or from elapsed-time reports and goes
 * into updateSportsData, then onPlaybackProgress, which advances currentStagePosition and calls
 * startCurrentStage; that queues sendCurrentStageCommand on the handler. Panel visibility is
 * shared through SportSpecialEffectsUtils.controlShowStatus, and stage and result data through
 * BluetoothDataUtils and SportUploadUtils.
 */
package com.yp.velbevo.sports

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothMaxDataStation
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.FramlayoutSportsDataShowBinding
import com.yp.velbevo.databinding.LayoutSportsDataShowBottomCourseBinding
import com.yp.velbevo.databinding.LayoutSportsDataShowBottomFreeBinding
import com.yp.velbevo.databinding.PopSportsFollowBinding
import com.yp.velbevo.sports.util.ClimbRateUtils
import com.yp.velbevo.utils.LottieUtils

import app.popup.AutoDismissPopup

import app.codec.HexTimeUtil

import listener.BluetoothDataListener
import listener.BluetoothMaxDataObserver

import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * myMachinetypeCode picks one of the run, ell, spin, climb and row branches throughout this class;
 * any other code matches none of them and gets no machine-specific setup or stage commands.
 */
@SuppressLint("SetTextI18n")
class SportsDataShowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SportsControlView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in initView; every other method expects initView to have
     * run first.
     */
    lateinit var framlayoutSportsDataShowBinding: FramlayoutSportsDataShowBinding // 数据展示左布局

    /**
     * Assigned only inside the ViewStub inflate callback when bottomLayoutType is 0; reading it
     * while bottomLayoutType is 1 throws, because a lateinit property that was never set cannot be
     * read.
     */
    lateinit var layoutSportsDataShowBottomFreeBinding: LayoutSportsDataShowBottomFreeBinding // 底部自由训练

    /**
     * Assigned only inside the ViewStub inflate callback when bottomLayoutType is 1; free-mode
     * code paths must not touch it.
     */
    lateinit var layoutSportsDataShowBottomCourseBinding: LayoutSportsDataShowBottomCourseBinding // 课程训练底部

    // 计时器 每秒刷新
    var mHandler: Handler? = null

    /**
     * Keeps the status-3 branch of setShowHeartRate from calling changeSpeed more than once per
     * high-heart-rate spell. It is cleared when the status drops to 1 or 2, or when a speed of
     * exactly 1 is reported.
     */
    var heartRateControlSetSpeedBool = false //心率控速下 是否已经设置过点击下一阶段 就不需要重复下发速度

    /**
     * Owned by this view: updateHeartRateEffect stops and releases the old player before it stores
     * a new one.
     */
    private var mediaPlayerHeartRate: MediaPlayer? = null

    /**
     * Read at the end of setupMachineLayout for the slope row, and by sendCurrentStageCommand for
     * elliptical slope. Observer updates after setup reach only the second of these.
     */
    var showDataSlope = false // 是否显示坡度

    // 运动数据监听
    var sportsDataListener: BluetoothDataListener? = null
    /**
     * Created and registered with BluetoothMaxDataStation only for run and ell machines.
     */
    var bluetoothMaxAndMinListenerData: BluetoothMaxDataObserver? = null
    /**
     * Must be set before initView, because it decides which ViewStub is inflated and which bottom
     * binding the callbacks and panel animations write to.
     */
    var bottomLayoutType: Int = 0 // 底部布局 0：自由训练 1：课程训练

    // 获取课程阶段数据
    var stageList = ArrayList<PlanStageInquiryBean.SportPlanStageBean>() // 课程阶段
    /**
     * Last stage response from gainStageList, which may be null. Its secondCount is the total
     * length used when elapsed-time reports drive the course.
     */
    var planStageInquiryBean: PlanStageInquiryBean? = null
    /**
     * Called only after a successful stage request, once stageList has been refreshed. It is not
     * called on error or failure.
     */
    var onPlanStageResponseListener: OnResponseListener? = null

    // 当前进行到哪个阶段了/已完成的阶段
    var currentStagePosition: Int = 0

    // 当前阶段结束时的累计时长
    var currentStageTime: Int = Int.MAX_VALUE

    // 当前课程阶段数据
    var currentStageBean: PlanStageInquiryBean.SportPlanStageBean? = null

    /**
     * When this is off, startCurrentStage sends no stage command and builds a follow popup
     * instead. Turning it on with rlFollow sends the current stage at once.
     */
    var follow = true // 是否开启跟随 默认开启

    // 当前心率状态 (1:无心率 2:心率较低 3:心率较高)
    var currentHeartRateStatus = 1

    fun getMediaPlayerHeartRate(): MediaPlayer? {
        return mediaPlayerHeartRate
    }

    fun setMediaPlayerHeartRate(mediaPlayerHeartRate: MediaPlayer?) {
        this.mediaPlayerHeartRate = mediaPlayerHeartRate
    }

    /**
     * Kept so toggleControlPanel can ignore requests while the previous slide animation is still
     * running.
     */
    var bouncer: AnimatorSet? = null //控制面板动画

    /**
     * Elapsed time at the last pace check. A new check needs at least 20 more units of elapsed
     * time. Starting from 0, the first check happens once elapsed time reaches 20.
     */
    var recordPaceTime = 0L // 记录配速时间 减少配速播报频率
    /**
     * Copy of the latest elapsedTime report. The speed callback compares it with recordPaceTime.
     */
    var recordPaceCurrentTime =
        0L // 记录配速时已完成运动时间 减少配速播报频率
    /**
     * Last pace bucket that was played. Starting at -1 means the first bucket from
     * gainPaceIntervel counts as a change and is announced.
     */
    var recordPaceIntervelValue = -1 // 记录配速播报的值

    /**
     * Order matters: the bottom binding must be inflated before setupMachineLayout and the
     * Bluetooth listener write into it. toggleControlPanel(0) then moves the panel to its opposite
     * position with zero duration before the first countdown tick.
     */
    fun initView() {
        // Bound to the main looper so messages can touch views. Message 1001 is the one-second
        // auto-hide countdown tick; message 1002 sends the current stage command, possibly after a
        // delay.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1001 -> {
                        // Trace: countdown starts at 10 and drops by one each second; at 0 the
                        // panel is toggled and no further tick is queued. Hiding the panel by tap
                        // sets countdown to -1, so the pending tick brings it to -2 and the loop
                        // ends without a second toggle.
                        countdown--
                        if (countdown >= 0) {
                            if (countdown == 0) {
                                //隐藏控制面板
                                toggleControlPanel(200)
                            } else {
                                sendEmptyMessageDelayed(1001, 1000)
                            }
                        }
                    }

                    1002 -> {
                        // 下发阶段速度
                        sendCurrentStageCommand()
                    }
                }
            }
        }
        framlayoutSportsDataShowBinding = FramlayoutSportsDataShowBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )
        // Only treadmills show the pace row. setupMachineLayout sets tvShowPace visibility again
        // for each machine.
        if (myMachinetypeCode == "run") {
            framlayoutSportsDataShowBinding.llPace.visibility = VISIBLE
        } else {
            framlayoutSportsDataShowBinding.llPace.visibility = GONE
        }
        // 根据类型加载布局
        when (bottomLayoutType) {
            0 -> {
                // The listener has to be set before inflate, because ViewStub calls it during
                // inflate and that call is the only place the binding is assigned.
                framlayoutSportsDataShowBinding.stubSportsDataShowBottomFree.setOnInflateListener { stub, inflated ->
                    layoutSportsDataShowBottomFreeBinding = LayoutSportsDataShowBottomFreeBinding.bind(
                        inflated
                    )
                }
                // A ViewStub can be inflated only once, so a repeated initView keeps the existing
                // binding and just makes the bar visible again.
                if (!::layoutSportsDataShowBottomFreeBinding.isInitialized) {
                    framlayoutSportsDataShowBinding.stubSportsDataShowBottomFree.inflate()
                } else {
                    layoutSportsDataShowBottomFreeBinding.llSportsDataFreeBottom.visibility =
                        VISIBLE
                }
            }

            1 -> {
                framlayoutSportsDataShowBinding.stubSportsDataShowBottomCourse.setOnInflateListener { stub, inflated ->
                    layoutSportsDataShowBottomCourseBinding =
                        LayoutSportsDataShowBottomCourseBinding.bind(inflated)
                }
                if (!::layoutSportsDataShowBottomCourseBinding.isInitialized) {
                    framlayoutSportsDataShowBinding.stubSportsDataShowBottomCourse.inflate()
                } else {
                    layoutSportsDataShowBottomCourseBinding.llSportsDataCourseBottom.visibility =
                        VISIBLE
                }
                // Only video mode (showViewType 0) takes course progress from the player. Other
                // modes depend on elapsed-time reports instead.
                if (showViewType == 0) {
                    initVideoProgressListener()
                }
                // This binding is safe to read here because the inflate above has just assigned
                // it.
                layoutSportsDataShowBottomCourseBinding.rlFollow.setOnClickListener {
                    follow = !follow
                    updateFollowButton()
                    // 跟随开启时 发送当前阶段命令
                    if (follow) {
                        sendCurrentStageCommand()
                    }
                }
            }
        }

        // If the panel is hidden, a tap shows it and starts a new 10-second countdown. If it is
        // shown, a tap hides it, and countdown -1 stops the pending auto-hide tick.
        sportsShowFramLayoutBinding.ivBg.setOnClickListener {
            if (!SportSpecialEffectsUtils.controlShowStatus) {
                toggleControlPanel(200)
                countdown = 10
                mHandler?.sendEmptyMessageDelayed(1001, 1000)
            } else {
                countdown = -1
                toggleControlPanel(200)
            }
        }

        setupMachineLayout()
        // 展示数据  需要注册监听
        registerBluetoothListener()
        // With duration 0 the panel jumps straight to its new position and controlShowStatus
        // flips. After 10 countdown ticks the panel toggles back.
        toggleControlPanel(0)
        countdown = 10
        mHandler?.sendEmptyMessageDelayed(1001, 1000)
    }

    // 根据机器类型设置布局
    fun setupMachineLayout() {
        // Called from initView after the bottom binding exists. Each branch touches only the
        // binding that matches bottomLayoutType.
        if (myMachinetypeCode == "run") {
            // 显示配速
            framlayoutSportsDataShowBinding.tvShowPace.visibility = VISIBLE
            // For treadmills, this observer rescales the course chart whenever a new maximum speed
            // arrives. The power and slope callbacks only pass through to the interface defaults.
            bluetoothMaxAndMinListenerData = object : BluetoothMaxDataObserver {
                override fun onShowSlopChanged(showDataSlope: Boolean) {
                    this@SportsDataShowView.showDataSlope = showDataSlope
                }

                override fun onMaxSpeedChanged(maxValue: Int) {
                    if (bottomLayoutType == 1) {
                        layoutSportsDataShowBottomCourseBinding.tvMaxValue.text =
                            maxValue.toString()
                        layoutSportsDataShowBottomCourseBinding.sportsRateChart.setXMax(60f)
                        layoutSportsDataShowBottomCourseBinding.sportsRateChart.setYMax(maxValue.toFloat())
                        layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setXMax(60f)
                        layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setYMax(maxValue.toFloat())
                    }
                }

                override fun onPowerMaxAndMinChanged(mileage: Double, acquisition: Double) {
                    super.onPowerMaxAndMinChanged(mileage, acquisition)
                }

                override fun onSlopeMaxAndMinChanged(machineSpeed: Int, machineSlope: Int) {
                    super.onSlopeMaxAndMinChanged(machineSpeed, machineSlope)
                }
            }
            BluetoothMaxDataStation.registerObserver(bluetoothMaxAndMinListenerData!!)
            // The starting slope-visibility value comes from the instruction utility. Later
            // changes arrive through onShowSlopChanged.
            showDataSlope = BluetoothInstructionUtils.isShowSlopUI
            if (bottomLayoutType == 0) {
                // INVISIBLE keeps the space these views take up in the free bar while hiding the
                // resistance and secondary speed columns.
                layoutSportsDataShowBottomFreeBinding.vOne.visibility = INVISIBLE
                layoutSportsDataShowBottomFreeBinding.llShowResistance.visibility = INVISIBLE
                layoutSportsDataShowBottomFreeBinding.vTwo.visibility = INVISIBLE
                layoutSportsDataShowBottomFreeBinding.llShowSpeedEll.visibility = INVISIBLE
                layoutSportsDataShowBottomFreeBinding.tvShowSpeedUnit.setText(R.string.minutes_second_km)
            } else {
                layoutSportsDataShowBottomCourseBinding.tvStageSpeedName.setText(R.string.pace_recommend)
                layoutSportsDataShowBottomCourseBinding.tvRecommendCadence.visibility = GONE
                layoutSportsDataShowBottomCourseBinding.llResistance.visibility = GONE
                // The chart ceiling is huaweiMaxSpeed divided by 100, or 20 when it is 0. Example:
                // 1800 gives 18.0, shown as "18.0" and used as the Y maximum.
                var maxValue = BluetoothInstructionUtils.huaweiMaxSpeed.toFloat()
                if (maxValue == 0f) {
                    maxValue = 20f
                } else {
                    maxValue = maxValue / 100
                }
                layoutSportsDataShowBottomCourseBinding.tvMaxValue.text = maxValue.toString()
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setYMax(maxValue)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setYMax(maxValue)
            }
        } else if (myMachinetypeCode == "ell") {
            framlayoutSportsDataShowBinding.tvShowPace.visibility = GONE
            // The elliptical observer only tracks slope visibility; its other callbacks pass
            // through to the defaults.
            bluetoothMaxAndMinListenerData = object : BluetoothMaxDataObserver {
                override fun onShowSlopChanged(showDataSlope: Boolean) {
                    this@SportsDataShowView.showDataSlope = showDataSlope
                }

                override fun onMaxSpeedChanged(maxValue: Int) {
                    super.onMaxSpeedChanged(maxValue)
                }

                override fun onPowerMaxAndMinChanged(mileage: Double, acquisition: Double) {
                    super.onPowerMaxAndMinChanged(mileage, acquisition)
                }

                override fun onSlopeMaxAndMinChanged(machineSpeed: Int, machineSlope: Int) {
                    super.onSlopeMaxAndMinChanged(machineSpeed, machineSlope)
                }
            }

            BluetoothMaxDataStation.registerObserver(bluetoothMaxAndMinListenerData!!)

            showDataSlope = BluetoothInstructionUtils.isShowSlopUI
            if (bottomLayoutType == 1) {
                // Non-treadmill course charts use a fixed Y ceiling of 150, with the same X
                // maximum of 60 that treadmills use.
                layoutSportsDataShowBottomCourseBinding.tvMaxValue.text = "150"
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setYMax(150f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setYMax(150f)

            }

        } else if (myMachinetypeCode == "spin") {
            // Spin, climb and row register no observer and never set showDataSlope here. The slope
            // row therefore follows whatever value the field already holds, which is false by
            // default.
            framlayoutSportsDataShowBinding.tvShowPace.visibility = GONE
            if (bottomLayoutType == 1) {
                layoutSportsDataShowBottomCourseBinding.llStageSlope.visibility = GONE
                layoutSportsDataShowBottomCourseBinding.tvMaxValue.text = "150"
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setYMax(150f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setYMax(150f)
            }
        } else if (myMachinetypeCode == "climb") {
            framlayoutSportsDataShowBinding.tvShowPace.visibility = GONE
            // Climb renames the distance label and shows a climb rate formatted by ClimbRateUtils,
            // starting from 0.
            framlayoutSportsDataShowBinding.tvShowDistanceName.setText(R.string.climbing)
            if (bottomLayoutType == 0) {
                layoutSportsDataShowBottomFreeBinding.tvShowSpeedUnit.setText(R.string.second_minute)
                layoutSportsDataShowBottomFreeBinding.tvShowSpeedEllUnit.setText(R.string.meter)
                layoutSportsDataShowBottomFreeBinding.tvShowSpeedEll.setText(
                    ClimbRateUtils.format(0f)
                )
            } else {
                layoutSportsDataShowBottomCourseBinding.llStageSlope.visibility = GONE
                layoutSportsDataShowBottomCourseBinding.tvMaxValue.text = "150"
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setYMax(150f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setYMax(150f)
            }

        } else if (myMachinetypeCode == "row") {
            framlayoutSportsDataShowBinding.tvShowPace.visibility = GONE
            // Row replaces the step icon with its own drawable.
            framlayoutSportsDataShowBinding.ivStep.setBackgroundResource(com.yp.lib_common.R.drawable.ic_sports_show_step_row)
            if (bottomLayoutType == 0) {
                layoutSportsDataShowBottomFreeBinding.tvShowSpeedUnit.setText(R.string.strokes_min)
            } else {
                layoutSportsDataShowBottomCourseBinding.llStageSlope.visibility = GONE
                layoutSportsDataShowBottomCourseBinding.tvMaxValue.text = "150"
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChart.setYMax(150f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setXMax(60f)
                layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setYMax(150f)
            }
        }

        // 展示坡度
        if (showDataSlope) {
            // Only the value of showDataSlope at setup time decides this row; later
            // onShowSlopChanged calls leave it as it is.
            framlayoutSportsDataShowBinding.llSlope.visibility = VISIBLE
        } else {
            framlayoutSportsDataShowBinding.llSlope.visibility = GONE
        }

    }


    /**
     * Replaces BluetoothDataUtils.bluetoothDataListener with one listener bound to this view, so
     * data reaches whichever view registered last. Each callback updates its labels and effects
     * first and calls sportsDataListener last, so outside listeners run after the UI has been
     * updated.
     */
    fun registerBluetoothListener() {
        BluetoothDataUtils.bluetoothDataListener = object : BluetoothDataListener {
            override fun heartRate(heartRate: Int) {
                super.heartRate(heartRate)
                //心率
                framlayoutSportsDataShowBinding.tvShowHeartRate.text =
                    mContext.getString(R.string.x_heart_beat, heartRate.toString())
                // showViewType 3 skips heart-rate status handling. When heart-rate effects are
                // off, 0 is passed, which lands in status 1 whenever minHeartRate is above 0.
                if (showViewType != 3) {
                    if (SportSpecialEffectsUtils.heartRateBool) {
                        setShowHeartRate(heartRate)
                    } else {
                        setShowHeartRate(0)
                    }
                }
                sportsDataListener?.heartRate(heartRate)
            }

            override fun cadence(cadence: Float) {
                super.cadence(cadence)
                // In the free bar, cadence goes into tvShowSpeed. For treadmills, speed reports
                // also write to this same label.
                if (bottomLayoutType == 0) {
                    layoutSportsDataShowBottomFreeBinding.tvShowSpeed.text = cadence.toString()
                }
                // In follow mode (showViewType 1), non-treadmill machines move the vehicle by
                // cadence; treadmills move it by speed in the speed callback.
                if (showViewType == 1 && myMachinetypeCode != "run") {
                    setVehicleChange(cadence)
                }
                sportsDataListener?.cadence(cadence)
            }

            override fun steps(steps: Int) {
                super.steps(steps)
                //运动步数
                framlayoutSportsDataShowBinding.tvShowStep.text =
                    mContext.getString(R.string.x_heart_beat, steps.toString())
                // Feeds the special-effect engine with the step count as type 3. The same call
                // receives distance as 1, elapsed time as 2 and energy as 4.
                SportSpecialEffectsUtils.setEffectData(
                    this@SportsDataShowView.mContext as Activity, steps.toFloat(), 3
                )
                sportsDataListener?.steps(steps)
            }


            override fun speed(speed: Float) {
                super.speed(speed)
                // In the free bar, treadmills show raw speed in tvShowSpeed, climbers show a
                // formatted climb rate in tvShowSpeedEll, and other machines show raw speed in
                // tvShowSpeedEll.
                if (bottomLayoutType == 0) {
                    if (myMachinetypeCode == "run") {
                        layoutSportsDataShowBottomFreeBinding.tvShowSpeed.text = speed.toString()
                    } else if (myMachinetypeCode == "climb") {
                        LogUtils.e("speed:${speed},format:${ClimbRateUtils.format(speed)}")
                        layoutSportsDataShowBottomFreeBinding.tvShowSpeedEll.text =
                            ClimbRateUtils.format(speed)
                    } else {
                        layoutSportsDataShowBottomFreeBinding.tvShowSpeedEll.text = speed.toString()
                    }
                }
                if (SportSpecialEffectsUtils.showControllerBool) {
                    if (myMachinetypeCode == "run") {
                        layoutSportsControlSpeedBinding?.tvShowSpeed?.text = speed.toString()
                    }
                }
                // A reported speed of exactly 1 clears the flag, so a later high heart rate can
                // lower the speed again.
                if (speed == 1F) {
                    // 速度为1时 重置心率控速标记
                    heartRateControlSetSpeedBool = false
                }
                if (showViewType == 1) {
                    // 跟驭式
                    if (myMachinetypeCode == "run") {
                        setVehicleChange(speed)
                    } else {
                        setReferenceChange(speed)
                    }
                }
                // Pace is 3600 divided by speed, rounded half up to whole seconds and shown as
                // minutes and seconds. Example: speed 7 gives 60 / 7 = 8.5714, times 60 = 514.29,
                // rounded to 514. A speed of 0 shows "0" and never reaches the division.
                if (speed == 0f) {
                    framlayoutSportsDataShowBinding.tvShowPace.text =
                        mContext.getString(R.string.x_heart_beat, "0")
                } else {
                    val timeBigDecimal = BigDecimalUtil.divide(60.0, speed.toDouble())
                    val paceTimeSecond = BigDecimalUtil.multiply(timeBigDecimal, 60.0)
                    val paceTimeSecondBigDecimal = BigDecimal(paceTimeSecond).setScale(
                        0, RoundingMode.HALF_UP
                    )
                    val paceTimeSecondPace = paceTimeSecondBigDecimal.toString().toInt()
                    val paceTime =
                        HexTimeUtil.formatMinutesSeconds(paceTimeSecondPace.toLong())
                    framlayoutSportsDataShowBinding.tvShowPace.text =
                        mContext.getString(R.string.x_heart_beat, paceTime)
                    // 间隔一段时间播报一次配速
                    if (SportSpecialEffectsUtils.runMusiceBool) {
                        // 记录播报时间
                        if (recordPaceCurrentTime >= (recordPaceTime + 20)) {
                            // Announcements are throttled: there is at most one check per 20 units
                            // of elapsed time, and a clip plays only when the pace lands in a
                            // different bucket from the last one played. Example: with
                            // recordPaceTime at 40, elapsed time 55 is skipped; 61 runs a check
                            // and becomes the new recordPaceTime.
                            recordPaceTime = recordPaceCurrentTime
                            val temp = SportSpecialEffectsUtils.gainPaceIntervel(paceTimeSecondPace)
                            LogUtils.d(
                                "gainPaceIntervel:${temp},recordPaceIntervelValue:${recordPaceIntervelValue},pace:${paceTimeSecondPace}"
                            )
                            if (recordPaceIntervelValue != temp) {
                                recordPaceIntervelValue = temp
                                SportSpecialEffectsUtils.setAudioData(
                                    SportSpecialEffectsUtils.paceEffectList, recordPaceIntervelValue
                                )
                            }
                        }
                    }
                }
                sportsDataListener?.speed(speed)
            }

            override fun expendedEnergy(expendedEnergy: Float) {
                super.expendedEnergy(expendedEnergy)
                // toInt drops the fraction, so 12.9 is shown as 12.
                framlayoutSportsDataShowBinding.tvShowKcal.text = expendedEnergy.toInt().toString()
                SportSpecialEffectsUtils.setEffectData(
                    this@SportsDataShowView.mContext as Activity, expendedEnergy, 4
                )
                sportsDataListener?.expendedEnergy(expendedEnergy)
            }

            override fun slop(slop: Int) {
                super.slop(slop)
                //坡度
                framlayoutSportsDataShowBinding.tvShowSlope.text =
                    mContext.getString(R.string.x_heart_beat, slop.toString())
                // The control-panel slope readout is updated only while that panel shows slope.
                if (isSlopeShown()) {
                    layoutSportsControlSlopeBinding?.tvSlope?.text = slop.toString()
                }
                sportsDataListener?.slop(slop)
            }

            override fun resistance(resistance: Int) {
                super.resistance(resistance)
                //阻力
                val showResistance = BluetoothDataUtils.resistanceConvertPercentage(resistance)
                if (bottomLayoutType == 0) {
                    layoutSportsDataShowBottomFreeBinding.tvShowResistance.text =
                        showResistance.toString() + "%"
                } else {
                    layoutSportsDataShowBottomCourseBinding.tvResistance.text =
                        showResistance.toString() + "%"
                }
                if (SportSpecialEffectsUtils.showControllerBool) {
                    // On non-treadmill machines, the control panel's speed readout shows the
                    // resistance percentage instead of speed.
                    if (myMachinetypeCode != "run") {
                        layoutSportsControlSpeedBinding?.tvShowSpeed?.text =
                            showResistance.toString()
                    }
                }

                sportsDataListener?.resistance(resistance)
            }

            // The power, ignite and key callbacks only pass through to the interface defaults and
            // are not forwarded to sportsDataListener.
            override fun powerSportsData(sportsData: List<String>?) {
                super.powerSportsData(sportsData)
            }

            override fun powerStatusData(statusData: List<String>?) {
                super.powerStatusData(statusData)
            }

            override fun igniteData(ignite: List<String>?) {
                super.igniteData(ignite)
            }

            override fun igniteLevelData(ignite: Int) {
                super.igniteLevelData(ignite)
            }

            override fun igniteModelData(ignite: String) {
                super.igniteModelData(ignite)
            }

            override fun keyWLTData(data: String?) {
                super.keyWLTData(data)
            }

            // Distance is divided by 1000 for display, so 1500 is shown as 1.5.
            override fun distance(distance: Int) {
                super.distance(distance)
                // 距离
                framlayoutSportsDataShowBinding.tvShowDistance.text =
                    (distance.toFloat() / 1000.0f).toString()
                // Both distance and elapsed-time reports refresh the upload result, so it stays
                // current whichever report arrives.
                SportUploadUtils.updateResultData()
                SportSpecialEffectsUtils.setEffectData(
                    this@SportsDataShowView.mContext as Activity, distance.toFloat(), 1
                )
                sportsDataListener?.distance(distance)
            }

            override fun elapsedTime(elapsedTime: Long) {
                super.elapsedTime(elapsedTime)
                // 记录时间  用于播报
                recordPaceCurrentTime = elapsedTime
                SportUploadUtils.updateResultData()
                framlayoutSportsDataShowBinding.tvShowSportsTime.text =
                    BluetoothDataUtils.elapsedTimeFormat
                SportSpecialEffectsUtils.setEffectData(
                    this@SportsDataShowView.mContext as Activity, elapsedTime.toFloat(), 2
                )
                // In elapsed-time-driven courses (showViewType 2) the stage logic runs here, with
                // secondCount as the total length. lastElapsedTime makes repeated reports of the
                // same value run it only once, so one tick cannot close a stage twice.
                if (showViewType == 2 && lastElapsedTime != elapsedTime) {
                    planStageInquiryBean?.let {
                        updateSportsData(elapsedTime, it.secondCount.toLong())
                    }
                    lastElapsedTime = elapsedTime
                }
                sportsDataListener?.elapsedTime(elapsedTime)
            }

            override fun monitorData(responseValue: String) {
                // Only treadmills use monitorData, for end-of-course and pause handling.
                if (myMachinetypeCode == "run") {
                    // 课程停止 判断最终运动结果
                    if (BluetoothDataUtils.runStatus == 8) {
                        // Nothing happens until the result has a type. runStatus is then set back
                        // to 0, so later reports do not start the upload or finish sequence again.
                        if (!SportUploadUtils.sportsResultBean.type.isNullOrEmpty()) {
                            BluetoothDataUtils.runStatus = 0
                            // If the result distance is under 0.1, the workout is finished with a
                            // toast and nothing is uploaded.
                            if (SportUploadUtils.sportsResultBean.distance >= 0.1f) {
                                loadingView?.show()
                                SportUploadUtils.checkSportsUpload()
                            } else {
                                finishSports()
                                ToastUtils.showShort(R.string.movement_can_not_be_uploaded)
                            }
                        }
                    }
                    // Status 6 shows the pause popup only when the current stage speed is not 0. A
                    // zero-speed stage, which sendCurrentStageCommand answers with pauseRun,
                    // raises no popup. Status 2 hides the popup and resumes video mode, but only
                    // if a popup was ever created.
                    if (isPauseCheckEnabled()) {
                        if (BluetoothDataUtils.runStatus == 6) {
                            // 暂停状态 当前阶段速度不为0时显示暂停弹窗
                            currentStageBean?.let {
                                if (it.speed.toFloat() != 0f) {
                                    showRunPausePop()
                                }
                            }
                        } else if (BluetoothDataUtils.runStatus == 2) {
                            // 运行中隐藏暂停弹窗
                            if (sportsRunPausePop != null) {
                                if (sportsRunPausePop!!.isShowing) {
                                    sportsRunPausePop?.dismiss()
                                }
                                // 恢复视频播放
                                if (showViewType == 0) {
                                    // A player still in a playing state is resumed through its
                                    // manager; otherwise startPlayLogic is called.
                                    if (layoutSportsShowVideoBinding.videoPlayer.isInPlayingState) {
                                        layoutSportsShowVideoBinding.videoPlayer.gsyVideoManager.start()
                                    } else {
                                        layoutSportsShowVideoBinding.videoPlayer.startPlayLogic()
                                    }
                                }
                            }
                        }
                    }
                }
                sportsDataListener?.monitorData(responseValue)
            }

        }
    }

    /**
     * 根据心率更新心率状态和效果
     */
    fun setShowHeartRate(heartRateInt: Int) {
        // Sorts the reading into a status: below minHeartRate is 1, below maxHeartRate is 2,
        // anything else is 3. Example with thresholds 100 and 150: 90 gives 1, 120 gives 2, 150
        // gives 3.
        val tempHeartRateStatus = if (heartRateInt < SportSpecialEffectsUtils.minHeartRate) {
            1
        } else if (heartRateInt < SportSpecialEffectsUtils.maxHeartRate) {
            2
        } else {
            3
        }
        // Only a change of status does anything, so effects and audio start once per change.
        // Because the field starts at 1, early readings below the minimum trigger nothing.
        if (currentHeartRateStatus != tempHeartRateStatus) {
            currentHeartRateStatus = tempHeartRateStatus
            /**
             * return 1 没心率
             * return 2 心率较低
             * return 3 心率较高
             */
            when (currentHeartRateStatus) {
                // Status 1 brings back the static icon, stops heart-rate audio, resumes background
                // music when theme music is on, and clears the speed-control flag.
                1 -> {
                    //没有心率
                    framlayoutSportsDataShowBinding.ivHeartRate.visibility = VISIBLE
                    framlayoutSportsDataShowBinding.lottieHeartRate.visibility = GONE
                    //图标恢复正常
                    if (mediaPlayerHeartRate != null && mediaPlayerHeartRate!!.isPlaying) {
                        mediaPlayerHeartRate?.stop()
                    }
                    if (backgroundMediaPlayer != null) {
                        if (!backgroundMediaPlayer!!.isPlaying && SportSpecialEffectsUtils.themeBgMusiceBool) {
                            backgroundMediaPlayer?.start()
                        }
                    }
                    heartRateControlSetSpeedBool = false
                }

                2 -> {
                    heartRateControlSetSpeedBool = false
                    updateHeartRateEffect(0)
                    //播放心率较低音乐
                    if (SportSpecialEffectsUtils.runMusiceBool) {
                        SportSpecialEffectsUtils.setAudioData(SportSpecialEffectsUtils.heartIgniteEffectList)
                    }
                }

                3 -> {
                    updateHeartRateEffect(1)
                    // Heart-rate speed control applies only to treadmills, and only once until the
                    // flag is cleared.
                    if (SportSpecialEffectsUtils.heartRateControlBool) {
                        if (!heartRateControlSetSpeedBool && myMachinetypeCode == "run") {
                            heartRateControlSetSpeedBool = true
                            BluetoothInstructionUtils.changeSpeed()
                        }
                    }
                    // 开启跑步音乐时播放心率较高音乐
                    if (SportSpecialEffectsUtils.runMusiceBool) {
                        SportSpecialEffectsUtils.setAudioData(SportSpecialEffectsUtils.heartHeightEffectList)
                    }
                }
            }

        }
    }

    /**
     * 音乐播放 根据心率 播放效果
     *
     * @param position 0 心率较低 1 心率较高时
     */
    fun updateHeartRateEffect(position: Int) {
        // Does nothing unless heart-rate effects are on. It swaps the static icon for the
        // animation and pauses background music while the effect plays.
        if (SportSpecialEffectsUtils.heartRateBool) {
            framlayoutSportsDataShowBinding.ivHeartRate.visibility = GONE
            framlayoutSportsDataShowBinding.lottieHeartRate.visibility =
                VISIBLE
            if (backgroundMediaPlayer != null) {
                if ((backgroundMediaPlayer!!.isPlaying)) backgroundMediaPlayer!!.pause()
            }
            // 播放对应的效果
            if (SportSpecialEffectsUtils.heartEffectList.size >= 2) {
                val position1Ec =
                    SportSpecialEffectsUtils.heartEffectList.getOrNull(position)
                if (position1Ec != null) {
                    // The effect folder is stored per account in the key-value store. The
                    // animation and audio files are named by effectConfigId inside it, and
                    // jsonAnsUrl and audioUrl are passed to LottieUtils along with them.
                    val saveUrl = BluetoothDataUtils.saveKv.decodeString(
                        User.accountScopedKey(
                            "special_effect_data_save_url"
                        )
                    )
                    val lottieZip = saveUrl + "/" + position1Ec.effectConfigId + ".json"
                    val lottieView = framlayoutSportsDataShowBinding.lottieHeartRate
                    val specialEffectDataUrl = position1Ec.jsonAnsUrl
                    LottieUtils.setSpecialEffect(
                        lottieView, lottieZip, -1f, true, specialEffectDataUrl
                    )
                    val audioFile = "$saveUrl/${position1Ec.effectConfigId}.mp3"
                    // The old player is stopped and released before it is replaced, so only one
                    // heart-rate clip is held at a time.
                    if (mediaPlayerHeartRate != null) {
                        mediaPlayerHeartRate?.stop()
                        mediaPlayerHeartRate?.release()
                        mediaPlayerHeartRate = null
                    }
                    mediaPlayerHeartRate = LottieUtils.setAudio(audioFile, position1Ec.audioUrl)
                }
            }
        }
    }

    /**
     * 切换显示控制面板
     */
    fun toggleControlPanel(durationTime: Long) {
        // Returns early for a destroyed activity or while an animation is running, so rapid taps
        // neither stack animations nor flip the state twice.
        if (ActivityStatusUtils.isDestroy(mContext as Activity)) {
            return
        }
        if (bouncer != null && (bouncer!!.isRunning)) {
            return
        }
        // The size_83 dimension, in pixels, is the slide distance for every panel.
        bouncer = AnimatorSet()
        val a = mContext.resources.getDimension(R.dimen.size_83)
        // Hiding: play() slides the control top bar up, the speed panel right, the slope panel
        // left and the control bottom bar down, all together. before() makes the data panels slide
        // in only after those finish. With durationTime 200 each phase takes 200 ms, about 400 ms
        // in all.
        if (SportSpecialEffectsUtils.controlShowStatus) {
            //收起速度及坡度
            val builder = bouncer?.play(
                ObjectAnimator.ofFloat(
                    sportsControlViewbinding.rlSportsControlTop, "translationY", 0f, -a
                )
            )
            if (SportSpecialEffectsUtils.showControllerBool) {
                layoutSportsControlSpeedBinding?.let {
                    builder?.with(
                        ObjectAnimator.ofFloat(
                            it.llSpeed, "translationX", 0f, a
                        )
                    )
                }
            }
            if (isSlopeShown()) {
                layoutSportsControlSlopeBinding?.let {
                    builder?.with(
                        ObjectAnimator.ofFloat(
                            it.llSlope, "translationX", 0f, -a
                        )
                    )
                }
            }

            builder?.with(
                ObjectAnimator.ofFloat(
                    sportsControlViewbinding.rlSportsControlBottom, "translationY", 0f, a
                )
            )
            // 展示数据
            builder?.before(
                ObjectAnimator.ofFloat(
                    framlayoutSportsDataShowBinding.llSportsDataTop, "translationY", -a, 0f
                )
            )
            builder?.before(
                ObjectAnimator.ofFloat(
                    framlayoutSportsDataShowBinding.llSportsDataRight, "translationX", a, 0f
                )
            )

            builder?.before(
                if (bottomLayoutType == 0) {
                    ObjectAnimator.ofFloat(
                        layoutSportsDataShowBottomFreeBinding.llSportsDataFreeBottom,
                        "translationY",
                        a,
                        0f
                    )
                } else {
                    ObjectAnimator.ofFloat(
                        layoutSportsDataShowBottomCourseBinding.llSportsDataCourseBottom,
                        "translationY",
                        a,
                        0f
                    )
                }
            )

        } else {
            //展示速度及坡度
            val builder = bouncer?.play(
                ObjectAnimator.ofFloat(
                    sportsControlViewbinding.rlSportsControlTop, "translationY", -a, 0f
                )
            )
            // Showing reverses the order: after() slides the data panels out first, then the
            // control panels slide in together.
            if (SportSpecialEffectsUtils.showControllerBool) {
                layoutSportsControlSpeedBinding?.let {
                    builder?.with(
                        ObjectAnimator.ofFloat(
                            it.llSpeed, "translationX", a, 0f
                        )
                    )
                }
            }
            if (isSlopeShown()) {
                layoutSportsControlSlopeBinding?.let {
                    builder?.with(
                        ObjectAnimator.ofFloat(
                            it.llSlope, "translationX", -a, 0f
                        )
                    )
                }
            }
            builder?.with(
                ObjectAnimator.ofFloat(
                    sportsControlViewbinding.rlSportsControlBottom, "translationY", a, 0f
                )
            )

            //隐藏数据展示
            builder?.after(
                ObjectAnimator.ofFloat(
                    framlayoutSportsDataShowBinding.llSportsDataTop, "translationY", 0f, -a
                )
            )
            builder?.after(
                ObjectAnimator.ofFloat(
                    framlayoutSportsDataShowBinding.llSportsDataRight, "translationX", 0f, a
                )
            )
            builder?.after(
                if (bottomLayoutType == 0) {
                    ObjectAnimator.ofFloat(
                        layoutSportsDataShowBottomFreeBinding.llSportsDataFreeBottom,
                        "translationY",
                        0f,
                        a
                    )
                } else {
                    ObjectAnimator.ofFloat(
                        layoutSportsDataShowBottomCourseBinding.llSportsDataCourseBottom,
                        "translationY",
                        0f,
                        a
                    )
                }
            )
        }
        // setDuration applies to every child animation in the set.
        bouncer?.setDuration(durationTime)
        bouncer?.start()
        // The state flips when the animation starts, not when it ends. The isRunning check above
        // covers the time in between.
        SportSpecialEffectsUtils.controlShowStatus = !SportSpecialEffectsUtils.controlShowStatus
    }


    /**
     * 获取课程阶段
     */
    fun gainStageList(id: String) {
        // Fetches the plan's stages with a GET request keyed by planId. The TypeToken makes the
        // response parse as ServerModel<PlanStageInquiryBean>.
        val params = HttpParams()
        params.put("planId", id)
        val type: Type = object : TypeToken<ServerModel<PlanStageInquiryBean>>() {}.type
        Action.get(null, Urls.PLAN_STAGE_INQUIRY, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<out Any>?) {
                planStageInquiryBean = model?.getData() as PlanStageInquiryBean?
                planStageInquiryBean?.let {
                    // A null or empty stage list leaves the previous stageList in place, while
                    // planStageInquiryBean is replaced anyway.
                    if (!(it.sportPlanStage.isNullOrEmpty())) {
                        stageList.apply {
                            clear()
                            addAll(it.sportPlanStage)
                        }
                    }
                }
                // Called after the copy above, so stageList is already filled when the outside
                // listener runs.
                onPlanStageResponseListener?.onSuccess(model)
            }

            // Errors and failures only pass through to the defaults; onPlanStageResponseListener
            // is not called for them.
            override fun onError(model: ServerModel<out Any>?) {
                super.onError(model)
            }

            override fun onFail() {
                super.onFail()
            }

        })

    }

    /**
     * 显示当前课程阶段数据 启动下一阶段数据 并且更新进度
     */
    fun startCurrentStage() {
        // currentStageTime holds the cumulative end time of the current stage. Example: durations
        // 60, 120 and 90 give end times 60, 180 and 270. Past the last stage getOrNull returns
        // null, so the end time and stageId keep their old values.
        currentStageBean = stageList.getOrNull(currentStagePosition)
        currentStageBean?.let {
            if (currentStagePosition == 0) {
                // 第一个阶段  总秒数就是该阶段时长
                currentStageTime = it.durationSecond.toInt()
            } else {
                // 后面的阶段  累加该阶段时长
                currentStageTime += it.durationSecond.toInt()
            }
            SportUploadUtils.stageId = it.id
        }
        updateStageInfo()
        // 判断是否手动开启了跟驭
        if (follow) {
            // 跑步机第一个阶段延迟五秒下发
            if (currentStagePosition == 0 && myMachinetypeCode == "run") {
                // 延迟五秒下发阶段
                mHandler?.sendEmptyMessageDelayed(1002, 5000)
            } else {
                // Stage commands go through handler message 1002 so they run on the main looper. A
                // treadmill's first stage waits 5000 ms before its command is sent.
                mHandler?.sendEmptyMessage(1002)
            }
        } else {
            // With follow off, a follow popup is built. Its button dismisses the popup and sends
            // the current stage once, while follow itself stays off.
            val followBinding: PopSportsFollowBinding =
                PopSportsFollowBinding.inflate(LayoutInflater.from(mContext))
            val followPopup: AutoDismissPopup = AutoDismissPopup(
                mContext as Activity, followBinding
            )
            followBinding.rlFollow.setOnClickListener {
                followPopup.dismiss()
                sendCurrentStageCommand()

            }
        }
    }


    /**
     * 显示当前阶段信息
     */
    fun updateStageInfo() {
        // Nothing is updated when there is no current stage, so after the last stage the labels
        // keep the final stage's values. The recommended cadence is stage speed ±12, with the
        // lower bound clamped at 0: speed 10 gives 22 and 0, speed 60 gives 72 and 48.
        currentStageBean?.let {
            // Example: position 1 with stage name Warmup shows "2-Warmup", numbered as stage 2 of
            // stageList.size.
            layoutSportsDataShowBottomCourseBinding.tvStageNum.text = mContext.getString(
                R.string.sports_stage_format,
                currentStagePosition + 1,
                stageList.size
            )
            layoutSportsDataShowBottomCourseBinding.tvStageName.text =
                "${currentStagePosition + 1}-${currentStageBean?.stageName}"
            layoutSportsDataShowBottomCourseBinding.tvStageTime.text =
                "${currentStageBean?.durationSecond}s"
            // For non-treadmill machines, the stage's slope field is a resistance percentage and
            // is shown in the speed slot with %. Elliptical machines show ellSlope in the slope
            // slot.
            when (myMachinetypeCode) {
                "run" -> {
                    layoutSportsDataShowBottomCourseBinding.tvStageSlope.text =
                        "${currentStageBean?.slope}"
                    layoutSportsDataShowBottomCourseBinding.tvStageSpeed.text =
                        "${currentStageBean?.speed}"
                }

                "ell" -> {
                    layoutSportsDataShowBottomCourseBinding.tvStageSlope.text =
                        "${currentStageBean?.ellSlope}"

                    currentStageBean?.let {
                        layoutSportsDataShowBottomCourseBinding.tvStageSpeed.text =
                            "${it.slope}%"
                    }
                }

                "spin", "climb" -> {
                    currentStageBean?.let {
                        layoutSportsDataShowBottomCourseBinding.tvStageSpeed.text =
                            "${it.slope}%"
                    }
                }

                "row" -> {
                    currentStageBean?.let {
                        layoutSportsDataShowBottomCourseBinding.tvStageSpeed.text =
                            "${it.slope}%"
                    }
                }

            }
            // 推荐踏频 阶段速度上下浮动12
            when (myMachinetypeCode) {
                "ell", "spin", "climb" -> layoutSportsDataShowBottomCourseBinding.tvRecommendCadence.text =
                    mContext.getString(
                        if (myMachinetypeCode == "climb") R.string.x_0_m2_minute_x else R.string.stage_cadence,
                        "${it.speed.toInt() + 12}",
                        if ((it.speed.toInt() - 12) < 0) "0" else (it.speed.toInt() - 12).toString()
                    )

                "row" -> layoutSportsDataShowBottomCourseBinding.tvRecommendCadence.text =
                    mContext.getString(
                        R.string.stage_stroke_rate,
                        "${it.speed.toInt() + 12}",
                        if ((it.speed.toInt() - 12) < 0) "0" else (it.speed.toInt() - 12).toString()
                    )
            }

        }
    }

    /**
     * 跟驭图标显示
     */
    fun updateFollowButton() {
        // Only the course bar has a follow button; in free mode this does nothing.
        if (bottomLayoutType == 1) {
            layoutSportsDataShowBottomCourseBinding.let {
                it.tvFollow.background = if (follow) {
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sports_show_follow_select)
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sports_show_follow_unselect)
                }
            }
        }


    }

    /**
     * 按当前阶段下发坡度、速度或阻力
     */
    fun sendCurrentStageCommand() {
        // Called from handler message 1002, from the follow toggle and from the follow popup. With
        // no current stage, nothing is sent.
        currentStageBean?.let {
            if (myMachinetypeCode == "run") {
                // Treadmill: slope is sent only when slope control is enabled. A stage speed of 0
                // sends pauseRun instead of a speed, and the early returns keep the other machine
                // branches from running.
                if (SportSpecialEffectsUtils.slopeBool) {
                    BluetoothInstructionUtils.changeSlop(it.slope.toInt())
                }
                // 阶段速度为0时暂停
                if (it.speed.toFloat() == 0f) {
                    BluetoothInstructionUtils.pauseRun()
                    return
                }
                BluetoothInstructionUtils.changeSpeed(it.speed.toDouble())
                return
            }
            // Elliptical slope is sent only when both showDataSlope and slope control are on. The
            // stage slope percentage is converted to a resistance level and sent through
            // changeSpeed.
            if (myMachinetypeCode == "ell") {
                if (showDataSlope && SportSpecialEffectsUtils.slopeBool) {
                    BluetoothInstructionUtils.changeSlop(it.ellSlope)
                }
                val resistance = BluetoothDataUtils.percentageConverResistance(it.slope.toInt())
                BluetoothInstructionUtils.changeSpeed(resistance.toDouble())
                return
            }
            // Row, spin and climb send only the converted resistance. Any other machine code sends
            // nothing.
            if (myMachinetypeCode == "row" || myMachinetypeCode == "spin" || myMachinetypeCode == "climb") {
                val resistance = BluetoothDataUtils.percentageConverResistance(it.slope.toInt())
                BluetoothInstructionUtils.changeSpeed(resistance.toDouble())
            }
        }
    }


    // 更新当前课程阶段数据显示
    fun updateSportsData(currentPlayTime: Long, allPlayTime: Long) {
        // One course tick: records a sample (the flag is true for non-treadmills), refreshes the
        // match score and shows the time left in the stage, all before onPlaybackProgress may
        // advance the stage. Example: with a stage ending at 60 and time 60, the label first shows
        // "0s", then updateStageInfo replaces it with the next stage's duration.
        BluetoothDataUtils.recordSportsDataList(
            myMachinetypeCode != "run", currentPlayTime
        )
        BluetoothDataUtils.stageMatchingDegree(
            currentStageBean, allPlayTime, myMachinetypeCode == "run"
        )
        layoutSportsDataShowBottomCourseBinding.tvShowMatch.text =
            BluetoothDataUtils.stageMatchValAll.toString() + "%"
        // Before the first stage starts, currentStageTime is Int.MAX_VALUE, so this label shows a
        // very large remaining time.
        layoutSportsDataShowBottomCourseBinding.tvStageTime.text =
            "${(currentStageTime - currentPlayTime)}s"
        onPlaybackProgress(currentPlayTime, allPlayTime)
        setAnimationValue(currentPlayTime)
        // The current and total course time labels are written only while the control panel shows
        // time.
        if (isTimeShown()) {
            layoutSportsControlCourseTimeBinding.tvCurrentTime.text =
                HexTimeUtil.formatMinSec(currentPlayTime) + "/"
            layoutSportsControlCourseTimeBinding.tvTargetTime.text = HexTimeUtil.formatMinSec(
                allPlayTime
            )
        }
    }

    /**
     * Advances the background chart, then plots one point at x = play time. Treadmills plot
     * speedFloat and every other machine plots cadenceFloat, labelled as strokes for row, climb
     * rate for climb and resistance for the rest.
     */
    fun setAnimationValue(currentPlayTime: Long) {
        layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.scheduleNextUpdate()
        // 更新表格
        when (myMachinetypeCode) {
            "run" -> {
                layoutSportsDataShowBottomCourseBinding.sportsRateChart
                    .pushData(
                        currentPlayTime.toFloat(),
                        BluetoothDataUtils.speedFloat,
                        mContext.getString(R.string.sports_speed_per_hour)
                    )
            }

            "row" -> {
                layoutSportsDataShowBottomCourseBinding.sportsRateChart
                    .pushData(
                        currentPlayTime.toFloat(),
                        BluetoothDataUtils.cadenceFloat,
                        mContext.getString(
                            R.string.strokes_min
                        )
                    )
            }

            else -> {
                layoutSportsDataShowBottomCourseBinding.sportsRateChart
                    .pushData(
                        currentPlayTime.toFloat(),
                        BluetoothDataUtils.cadenceFloat,
                        mContext.getString(
                            if (myMachinetypeCode == "climb") R.string.second_minute else R.string.sports_data_show_resistance
                        )
                    )
            }
        }

    }
    /**
     * Starts at 0, so a first elapsed-time report of 0 is skipped in the showViewType 2 path.
     */
    private var lastElapsedTime = 0L // 最后一次更新时间 同一时间只更新一次数据
    fun onPlaybackProgress(currentPlayTime: Long, allPlayTime: Long) {
        // A total of 0, such as a duration not yet known, skips both checks below.
        if (allPlayTime != 0L) {
            // Finishes two units early: with a total of 600 the upload check begins at 598.
            // Returning here prevents a stage change on the same tick.
            if (currentPlayTime >= allPlayTime - 2) {
                loadingView?.show()
                SportUploadUtils.checkSportsUpload()
                return
            }
            // 阶段结束
            if (currentStageBean != null && currentPlayTime >= currentStageTime) {
                // The finished stage's data is saved before the index moves on. At most one stage
                // advances per tick: if time jumps from 50 to 200 with end times 60 and 180, this
                // tick moves to stage 1, and the next tick closes it.
                SportUploadUtils.saveStageData()
                currentStagePosition++
                startCurrentStage()
                if (showViewType == 2) {
                    updatePlanStageViews()
                }
            }

        }
    }

    /**
     * The completed count is currentStagePosition and the remaining count is stageList.size minus
     * it, so position 2 of 5 shows 2 and 3. The previous item gets planStatus 2, the current item
     * 1, and the list scrolls 156 dp per stage. After the last stage currentStageBean is null, so
     * nothing changes.
     */
    fun updatePlanStageViews() {
        currentStageBean?.let {
            layoutSportsPlanBinding.tvCompleteStageNum.text =
                mContext.getString(R.string.complete_stage_format, currentStagePosition.toString())
            layoutSportsPlanBinding.tvSurplusNum.text =
                mContext.getString(R.string.surplus_stage_format, (stageList.size - currentStagePosition).toString())
            if (currentStagePosition > 0) {
                planStageList.getOrNull(
                    currentStagePosition - 1
                )?.run {
                    planStatus = 2
                    planStageAdapter?.notifyItemChanged(currentStagePosition -1)
                }
            }
            planStageList.getOrNull(
                currentStagePosition
            )?.run {
                planStatus = 1
            }
            planStageAdapter?.notifyItemChanged(currentStagePosition)
            layoutSportsPlanBinding.rvStage.scrollBy(SizeUtils.dp2px(156.0f), 0)
        }
    }


    /**
     * 课程模式 视频播放进度 更新时间数据和阶段数据
     */
    fun initVideoProgressListener() {
        // 通过封装的Listener来监听进度
        layoutSportsShowVideoBinding.videoPlayer.setGSYVideoProgressListener { progress,
                                                                               secProgress,
                                                                               currentPosition,
                                                                               duration ->
            //把当前位置更新到UI展示
            val currentSeconds: Long = currentPosition / 1000
            // Player positions are divided by 1000 into whole seconds, so 65432 becomes 65.
            val totalSeconds: Long = duration / 1000
            updateSportsData(currentSeconds, totalSeconds)
        }

    }


}
