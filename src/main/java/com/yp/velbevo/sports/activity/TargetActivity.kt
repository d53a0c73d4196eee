/*
 * Runs a goal-based sports session on top of BaseSportsActivity. initView reads up to four goals
 * from the intent: a count, a distance in km, a clock-format time and kcal. Each goal that is set
 * reveals its row. A BluetoothDataListener on sportsView then receives live values. For each goal
 * that is set and not yet met, it writes "progress/target" text and moves a Lottie animation to a
 * frame from 0 to 100 in proportion to progress. Meeting a goal sets its completed flag and opens
 * showTargetDialog. The dialog lists the set goals, ticks the completed ones and ends the session
 * on a button press or after a 10 s countdown.
 */
package com.yp.velbevo.sports.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.PopTargetBinding
import listener.BluetoothDataListener
import app.popup.TargetPopup
import app.codec.HexTimeUtil

class TargetActivity : BaseSportsActivity() {

    private var targetCount = 0
    private var targetDistance = 0f
    /**
     * targetDistance scaled by 1000 and truncated, the unit the distance callback is compared in;
     * e.g. 2.5 gives 2500.
     */
    private var targetDistanceMeters = 0
    /**
     * Seconds parsed from timeText; stays 0 when no time extra is given, which disables the time
     * checks.
     */
    private var targetTime = 0
    private var targetKcal = 0

    private var numberCompleted = false // 个数目标是否完成
    private var distanceCompleted = false // 距离目标是否完成
    private var timeCompleted = false // 时间目标是否完成
    private var kcalCompleted = false // 卡路里目标是否完成

    /**
     * Progress per animation frame, target/100; e.g. a count target of 500 gives 5 per frame, and
     * an unset goal gives 0.
     */
    private var numberStep = 0f // 个数每百分比步长
    private var distanceStep = 0f // 距离每百分比步长
    private var kcalStep = 0f // 卡路里每百分比步长
    private var timeStep = 0f // 时间每百分比步长

    /**
     * Last frame applied, capped at 100; used to skip frame work until progress passes the next
     * frame boundary.
     */
    private var numberFrame = 0 // 个数当前动画帧
    private var distanceFrame = 0 // 距离当前动画帧
    private var kcalFrame = 0 // 卡路里当前动画帧
    private var timeFrame = 0 // 时间当前动画帧
    /**
     * Raw clock string; its being non-empty, not targetTime, decides whether the time row and
     * dialog entry appear.
     */
    private var timeText = ""

    override fun initLocalData() {
        super.initLocalData()

        // Climb machines relabel the distance row as height.
        if (sportsView.myMachinetypeCode == "climb") sportsView.layoutSportsTargetBinding.tvDistanceName.setText(R.string.height)

        SportUploadUtils.sportsResultBean.type = "8"
    }

    override fun initView() {
        super.initView()
        val intent = intent
        targetCount = intent.getIntExtra("EXTRA_1", 0)
        targetDistance = intent.getFloatExtra("EXTRA_2", 0f)
        targetDistanceMeters = (targetDistance * 1000).toInt()
        // 用时间
        timeText = intent.getStringExtra("EXTRA_3") ?: ""
        if (timeText.isNotEmpty()) {
            targetTime = HexTimeUtil.clockToSeconds(timeText)
        }
        targetKcal = intent.getIntExtra("EXTRA_4", 0)
        // Steps are computed only after all four targets are read, since each divides its own
        // target.
        numberStep = targetCount / 100f
        distanceStep = targetDistanceMeters / 100f
        kcalStep = targetKcal / 100f
        timeStep = targetTime / 100f

        sportsView.apply {
            showViewType = 4
            initSportsView()
            if (targetCount != 0) {
                layoutSportsTargetBinding.rlNumber.visibility = View.VISIBLE
            }

            if (targetDistance != 0f) {
                layoutSportsTargetBinding.rlDistance.visibility = View.VISIBLE
            }

            if (targetKcal != 0) {
                layoutSportsTargetBinding.rlKcal.visibility = View.VISIBLE
            }

            if (timeText.isNotEmpty()) {
                layoutSportsTargetBinding.rlTime.visibility = View.VISIBLE
            }

            // Only run machines enable the pause control here.
            if (sportsView.myMachinetypeCode == "run") showControlPause = true

            initViews()
            bottomLayoutType = 0
            initView()

            sportsDataListener = object : BluetoothDataListener {
                override fun distance(distance: Int) {
                    super.distance(distance)
                    // An unset or already completed goal skips all work, so after completion later
                    // updates neither change the row nor reopen the dialog.
                    if (targetDistance > 0f && !distanceCompleted) {
                        // At or past the goal the text shows target/target, e.g. "2.5/2.5".
                        if (distance >= targetDistanceMeters) {
                            layoutSportsTargetBinding.tvDistance.text =
                                getString(R.string.sport_target_tip, targetDistance.toString(), targetDistance.toString())
                            distanceCompleted = true
                            showTargetDialog()
                        } else {
                            // Progress is shown in km with two decimals, e.g. 1234 becomes 1.23.
                            val value2 = BigDecimalUtil.round(distance / 1000f, 2)
                            layoutSportsTargetBinding.tvDistance.text =
                                getString(R.string.sport_target_tip, value2.toString(), targetDistance.toString())
                            // Example: a target of 2000 gives a step of 20; with frame 0, distance
                            // 130 passes 20, so the frame becomes 6 and the next recalculation
                            // waits for 140. A frame of 0 is never applied.
                            if (distance >= (distanceFrame + 1) * distanceStep) {
                                if (distanceStep != 0f) {
                                    distanceFrame = (distance / distanceStep).toInt().let {
                                        if (it > 100) 100 else it
                                    }
                                }
                                if (distanceFrame > 0 && distanceFrame <= 100) {
                                    binding.sportsView.layoutSportsTargetBinding.lottieDistance.frame = distanceFrame
                                }
                            }
                        }
                    }
                }
                override fun steps(steps: Int) {
                    super.steps(steps)
                    // Same completion and frame logic as distance, using raw step counts.
                    if (targetCount > 0 && !numberCompleted) {
                        if (steps >= targetCount) {
                            layoutSportsTargetBinding.tvNumber.text =
                                getString(R.string.sport_target_tip, targetCount.toString(), targetCount.toString())
                            numberCompleted = true
                            showTargetDialog()
                        } else {
                            layoutSportsTargetBinding.tvNumber.text =
                                getString(R.string.sport_target_tip, steps.toString(), targetCount.toString())
                            // Example: a target of 50 gives a step of 0.5; with frame 0, steps of
                            // 7 pass 0.5 and set the frame to 14.
                            if (steps >= (numberFrame + 1) * numberStep) {
                                if (numberStep != 0f) {
                                    numberFrame = (steps / numberStep).toInt().let {
                                        if (it > 100) 100 else it
                                    }
                                }
                                if (numberFrame > 0 && numberFrame <= 100) {
                                    binding.sportsView.layoutSportsTargetBinding.lottieNumber.frame = numberFrame
                                }
                            }
                        }
                    }
                }

                override fun expendedEnergy(expendedEnergy: Float) {
                    super.expendedEnergy(expendedEnergy)
                    if (targetKcal > 0 && !kcalCompleted) {
                        layoutSportsTargetBinding.tvKcal.text =
                            getString(R.string.sport_target_tip, targetKcal.toString(), targetKcal.toString())
                        // On completion the row keeps the target/target text written just above.
                        if (expendedEnergy >= targetKcal) {
                            kcalCompleted = true
                            showTargetDialog()
                        } else {
                            layoutSportsTargetBinding.tvKcal.text =
                                getString(R.string.sport_target_tip, expendedEnergy.toInt().toString(), targetKcal.toString())
                            if (expendedEnergy >= (kcalFrame + 1) * kcalStep) {
                                if (kcalStep != 0f) {
                                    kcalFrame = (expendedEnergy / kcalStep).toInt().let {
                                        if (it > 100) 100 else it
                                    }
                                }
                                if (kcalFrame > 0 && kcalFrame <= 100) {
                                    binding.sportsView.layoutSportsTargetBinding.lottieKcal.frame = kcalFrame
                                }
                            }
                        }
                    }
                }

                override fun elapsedTime(elapsedTime: Long) {
                    super.elapsedTime(elapsedTime)
                    // While the flag is set, the first callback with a positive
                    // BluetoothDataUtils.elapsedTimeLong clears it, so the suggestion dialog opens
                    // only if that value is already at least 30 by then.
                    if (isSportsDataEnabled) {
                        if (BluetoothDataUtils.elapsedTimeLong >= 30) showSportsSuggestionDialog()
                        if (BluetoothDataUtils.elapsedTimeLong > 0) isSportsDataEnabled = false
                    }
                    if (targetTime > 0 && !timeCompleted) {
                        // elapsedTime is compared directly with targetTime seconds; when met, the
                        // row shows the original timeText.
                        if (elapsedTime >= targetTime) {
                            layoutSportsTargetBinding.tvTime.text = timeText
                            timeCompleted = true
                            showTargetDialog()
                        } else {
                            layoutSportsTargetBinding.tvTime.text = HexTimeUtil.formatDuration(elapsedTime)
                            // Example: a target of 600 gives a step of 6; with frame 0, 45 elapsed
                            // passes 6 and sets the frame to 7.
                            if (elapsedTime >= (timeFrame + 1) * timeStep) {
                                if (timeStep != 0f) {
                                    timeFrame = (elapsedTime / timeStep).toInt().let {
                                        if (it > 100) 100 else it
                                    }
                                }
                                if (timeFrame > 0 && timeFrame <= 100) {
                                    binding.sportsView.layoutSportsTargetBinding.lottieTime.frame = timeFrame
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTargetDialog() {
        // Nullable var, so the dismiss listener can cancel the timer and clear the reference.
        var countdownTimer: CountDownTimer? = null // 延迟赋值
        // This local binding shadows the activity's binding; every binding reference in this
        // method means the popup layout.
        val binding = PopTargetBinding.inflate(LayoutInflater.from(this))
        val popMenuPopup = TargetPopup(this, binding)
        // 只显示有目标值的项
        if (targetCount != 0) {
            binding.llNumber.visibility = View.VISIBLE
            binding.tvNumber.text = getString(R.string.sports_completed_target, targetCount.toString())
            // 根据完成状态设置图标
            if (numberCompleted) {
                // Only completed goals get the icon_select background; the others keep the layout
                // default.
                binding.ivNumber.background = getDrawable(R.drawable.icon_select)
            }
        }

        if (targetDistance != 0f) {
            binding.llDistance.visibility = View.VISIBLE
            // Climb machines use the height wording for the distance goal.
            binding.tvDistance.text = getString(if (sportsView.myMachinetypeCode == "climb") R.string.climb_height_target else R.string.sports_completed_distance, targetDistance.toString())
            if (distanceCompleted) {
                binding.ivDistance.background = getDrawable(R.drawable.icon_select)
            }
        }

        if (targetKcal != 0) {
            binding.llKcal.visibility = View.VISIBLE
            binding.tvKcal.text = getString(R.string.sports_completed_kcal, targetKcal.toString())
            if (kcalCompleted) {
                binding.ivKcal.background = getDrawable(R.drawable.icon_select)
            }
        }

        if (timeText.isNotEmpty()) {
            binding.llTime.visibility = View.VISIBLE
            binding.tvTime.text = getString(R.string.plan_completed_time, timeText)
            if (timeCompleted) {
                binding.ivTime.background = getDrawable(R.drawable.icon_select)
            }
        }

        // This closes the popup and ends the sports session.
        binding.tvFinishRun.setOnClickListener {
            popMenuPopup.dismiss()
            sportsView.finishSports()
        }

        // 10 s countdown ticking each second. The shown value is whole seconds left, e.g. 9999 ms
        // shows 9. When it ends, the popup is dismissed and the session ends as the button ends it.
        class Countdown : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountdown.text =
                    getString(R.string.sports_auto_finish_countdown, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                popMenuPopup.dismiss()
                sportsView.finishSports()
            }
        }

        countdownTimer = Countdown()
        // The countdown starts as soon as the popup is built.
        countdownTimer.start()

        // Every dismissal, whether by the button, the countdown or otherwise, sets window alpha
        // back to 1.0 and cancels the timer. Because of this, a button press stops onFinish from
        // calling finishSports a second time.
        popMenuPopup.setOnDismissListener {
            val lp = popMenuPopup.activity.window.attributes
            lp.alpha = 1.0f
            popMenuPopup.activity.window.attributes = lp
            countdownTimer?.cancel()
            countdownTimer = null
        }
    }
}
