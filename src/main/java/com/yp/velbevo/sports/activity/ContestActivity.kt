/*
 * Runs the contest mode of the sports screen on top of BaseSportsActivity. It stores the contest
 * record id and upload type "2", then switches the view to type 5 with no bottom layout. Distance
 * from the device moves a Lottie animation across frames 1 to 1000 in proportion to the target,
 * and reaching the target starts the upload that the base class turns into the settlement screen.
 * It also sends a pause command when the step count stops changing while speed stays positive.
 */
package com.yp.velbevo.sports.activity

import com.blankj.utilcode.util.LogUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import listener.BluetoothDataListener

class ContestActivity : BaseSportsActivity() {

    override fun initLocalData() {
        super.initLocalData()
        // A missing extra gives an empty id, which also turns off the stall check in steps.
        val actRecordId = intent.getStringExtra("EXTRA_1") ?: ""
        SportUploadUtils.sportsResultBean.actRecordId = actRecordId
        SportUploadUtils.sportsResultBean.type = "2"
    }

    override fun initView() {
        super.initView()
        val sportsView = sportsView
        // EXTRA_2 is read as kilometres and turned into metres: 2.5 becomes 2500; a missing value
        // gives 0, which disables the distance handling.
        val distanceTarget = (((intent.extras?.get("EXTRA_2") as? Number)?.toDouble() ?: 0.0) * 1000).toInt()
        // Metres per animation frame: 2500 m over 1000 frames gives 2.5 m per frame.
        val distanceInterval = distanceTarget / 1000f
        sportsView.apply {
            //比赛模式
            showViewType = 5
            initSportsView()
            if (myMachinetypeCode == "run") {
                showControlPause = true
            }

            initViews()
            //不显示底部
            bottomLayoutType = 0
            initView()


            sportsDataListener = object :
                BluetoothDataListener {
                override fun distance(distance: Int) {
                    super.distance(distance)
                    //单位是米
                    if (distanceTarget != 0) {
                        if (distance >= distanceTarget) {
                            sportsView.loadingView?.show()
                            SportUploadUtils.checkSportsUpload()
                        } else {
                            // 1000 m at 2.5 m per frame gives frame 400; 0 m is raised to frame 1
                            // by the clamp.
                            val distanceFrame = (distance / distanceInterval).toInt().coerceIn(
                                1,
                                1000
                            )
                            // The frame is set only when it changes, avoiding redundant redraws.
                            if (lastFrame != distanceFrame) {
                                this@ContestActivity.binding.sportsView.layoutSportsShowContestBinding.lottieContest.frame =
                                    distanceFrame
                                lastFrame = distanceFrame
                            }
                            LogUtils.d("distanceFrame:$distanceFrame,distance:$distance,distanceInterval:$distanceInterval")
                        }
                    }
                }

                override fun speed(value: Float) {
                    super.speed(value)
                    currentSpeed = value
                }

                override fun steps(step: Int) {
                    super.steps(step)
                    if (step > 0 && !SportUploadUtils.sportsResultBean.actRecordId.isNullOrEmpty()) {
                        // An unchanged count while speed is positive counts as a stall; zero speed
                        // or a new count resets it, and a new count is remembered.
                        if (step == lastSteps) {
                            if (currentSpeed > 0f) {
                                stallCount++
                            } else if (stallCount != 0) {
                                stallCount = 0
                            }
                        } else {
                            if (stallCount != 0) {
                                stallCount = 0
                            }
                            lastSteps = step
                        }
                        //有速度但步数多次未变化时暂停
                        if (stallCount == 40) {
                            BluetoothInstructionUtils.pauseRun()
                        }
                    }
                }
            }
        }
    }

    private var lastFrame: Int = 0
    private var lastSteps: Int = 0
    /**
     * Consecutive steps callbacks with an unchanged count while speed was positive.
     */
    private var stallCount: Int = 0
    private var currentSpeed: Float = 0f
}
