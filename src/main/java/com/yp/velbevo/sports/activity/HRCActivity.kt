/*
 * Runs a heart-rate-controlled workout screen. It reads heart-rate targets and a zone choice from
 * the launching intent, sets up the shared sports view for the current machine type, and charts
 * heart rate plus speed or cadence as elapsed-time callbacks arrive. The heart chart reports an
 * averaged heart rate through a listener. onHeartAverageChanged compares that average with the
 * target band, calls the view's decreaseSpeed or increaseSpeed, and shows and plays a hint. Two
 * chained pop-ups let the user pick a new zone or a custom percentage range; these values are
 * copied back into the fields and redrawn by refreshIntervalLabel.
 */
package com.yp.velbevo.sports.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothMaxDataStation
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.ActivityBaseSportsBinding
import com.yp.velbevo.databinding.LayoutSportsHrcBinding
import com.yp.velbevo.databinding.PopHeartCustomizeBinding
import com.yp.velbevo.databinding.PopHrcTargetChangeBinding
import com.yp.velbevo.sports.util.SoundEffectPlayer
import listener.BluetoothDataListener
import listener.BluetoothMaxDataObserver
import listener.HeartAverageListener
import listener.PlanStageListener
import app.popup.HeartCustomizePopup
import app.popup.HrcTargetPopup
import app.codec.HexTimeUtil

class HRCActivity : BaseSportsActivity() {

    /**
     * Read from EXTRA_1 and only passed on as the target popup's maxHr; nothing else here uses it.
     */
    private var initialMode = 0
    
    /**
     * Upper and lower heart-rate bounds, from EXTRA_3 and EXTRA_4, that onHeartAverageChanged
     * tests each average against and that the background chart shades; the target popup can
     * replace both.
     */
    private var maxHeartTarget = 0
    private var minHeartTarget = 0
    
    /**
     * Custom range percentages, shown as "min-max%" only when intervalType is 0.
     */
    private var maxPercent = 0
    private var minPercent = 0
    /**
     * Zone selector where 0 is custom and 1 to 5 pick presets; the default -1 from a missing extra
     * matches no branch in refreshIntervalLabel, so the zone label keeps its layout text.
     */
    private var intervalType = -1

    /**
     * Kept so onDestroy can unregister the same instance; stays null on machines other than "run".
     */
    private var speedLimitObserver: BluetoothMaxDataObserver? = null
    /**
     * Last elapsed time that added a heart-chart point, so repeated callbacks carrying the same
     * time add nothing.
     */
    private var lastElapsedTime = 0L
    /**
     * Elapsed time of the last speed/cadence/HRC chart sample; the next sample waits until 10 more
     * units have passed.
     */
    private var nextHintTime = 0L

    // Time span covered by the speed and HRC charts
    private var intervalDuration = 1200L

    /**
     * Rescales the speed chart and its axis labels when the station reports a new maximum speed;
     * the low label stays fixed at "1".
     */
    class SpeedLimitObserver(private val binding: LayoutSportsHrcBinding) : BluetoothMaxDataObserver {
        override fun onMaxSpeedChanged(st: Int) {
            super.onMaxSpeedChanged(st)
            binding.tvSpeedMin.text = "1"
            binding.tvSpeedMax.text = st.toString()
            binding.lineChartSpeed.setYMax(st.toFloat())
        }
    }
    /**
     * Created in initView and released in onDestroy; playHintSound reaches it through a
     * null-checked call, so a missing player plays nothing.
     */
    private var soundPlayer: SoundEffectPlayer? = null

    override fun initLocalData() {
        super.initLocalData()
        // Tags the uploaded sports result with type "7" for this workout mode.
        SportUploadUtils.sportsResultBean.type = "7"
    }

    override fun initView() {
        super.initView()
        soundPlayer = SoundEffectPlayer(this)

        val intent = intent
        // Missing extras fall back to 0, except intervalType, which falls back to -1.
        initialMode = intent.getIntExtra("EXTRA_1", 0)
        intervalType = intent.getIntExtra("EXTRA_2", -1)
        maxHeartTarget = intent.getIntExtra("EXTRA_3", 0)
        minHeartTarget = intent.getIntExtra("EXTRA_4", 0)
        maxPercent = intent.getIntExtra("EXTRA_5", 0)
        minPercent = intent.getIntExtra("EXTRA_6", 0)

        with(sportsView) {
            showViewType = 3
            initSportsView()
            // Only the "run" machine gets the pause control; the HRC change-target control is
            // enabled for every machine.
            if (myMachinetypeCode == "run") showControlPause = true
            setShowHRCChangeTarget(true)
            initViews()
            bottomLayoutType = 0
            initView()
            // Live data from the bluetooth layer: heart rate goes straight to the text view, and
            // elapsed time drives all chart sampling.
            sportsDataListener = object : BluetoothDataListener {
                override fun heartRate(bpm: Int) {
                    super.heartRate(bpm)
                    layoutSportsHrcBinding.tvHeartValue.text = bpm.toString()
                }

                override fun elapsedTime(elapseTime: Long) {
                    super.elapsedTime(elapseTime)
                    // Adds one heart-chart point per distinct elapsed value; the same chart's
                    // listener later delivers the averages used by onHeartAverageChanged.
                    if(lastElapsedTime != elapseTime) {
                        sportsView.layoutSportsHrcBinding.lineChartHeart.setData(BluetoothDataUtils.heartRateInt)
                        lastElapsedTime = elapseTime
                    }
                    // Samples the speed or cadence chart and the HRC chart at most once per 10
                    // units of elapsed time. With nextHintTime at 0 the first sample lands at 10,
                    // and nextHintTime then becomes that time. A callback at 23 after a sample at
                    // 10 samples again, and the next sample then needs 33.
                    if (elapseTime >= nextHintTime + 10) {
                        with(sportsView.layoutSportsHrcBinding) {
                            if ("run" == myMachinetypeCode) {
                                lineChartSpeed.setData(BluetoothDataUtils.speedFloat)
                            } else {
                                lineChartCadence.setData(BluetoothDataUtils.cadenceFloat)
                            }
                            lineChartHrc.setData(BluetoothDataUtils.heartRateInt.toFloat())

                            // Once the run passes intervalDuration, the time-axis labels slide to
                            // show the last 1200 units; e.g. at 1500 they read the times for 300
                            // and 1500. Before that point they keep their layout values.
                            if (elapseTime > intervalDuration) {
                                tvSpeedTimeMax.text = HexTimeUtil.formatMinSec(elapseTime)
                                tvSpeedTimeMin.text = HexTimeUtil.formatMinSec(elapseTime - intervalDuration)
                                tvHrcTimeMax.text = HexTimeUtil.formatMinSec(elapseTime)
                                tvHrcTimeMin.text = HexTimeUtil.formatMinSec(elapseTime - intervalDuration)
                            }
                        }
                        nextHintTime = elapseTime
                    }

                    // One-time check: the flag clears on the first callback where
                    // BluetoothDataUtils.elapsedTimeLong is positive, so the suggestion dialog
                    // appears only if that first positive value is already 30 or more.
                    if (isSportsDataEnabled) {
                        if (BluetoothDataUtils.elapsedTimeLong >= 30) {
                            showSportsSuggestionDialog()
                        }
                        if (BluetoothDataUtils.elapsedTimeLong > 0) {
                            isSportsDataEnabled = false
                        }
                    }
                }
            }
        }

        // Hides the right-hand data column for this layout.
        sportsView.framlayoutSportsDataShowBinding.llSportsDataRight.visibility = View.GONE
        with(sportsView.layoutSportsHrcBinding) {
            // Draws the zone label and target band from the intent values before the plan stage
            // starts.
            refreshIntervalLabel()
            // Routes each average reported by the heart chart into the target comparison in
            // onHeartAverageChanged.
            lineChartHeart.hrcHeartAverageListener = object : HeartAverageListener {
                override fun onHeartAverageChanged(avg: Int) {
                    this@HRCActivity.onHeartAverageChanged(avg)
                }
            }
            // On plan start the label is redrawn and the charts restarted: the speed chart for
            // "run", the cadence chart for every other machine.
            planStageListener = object : PlanStageListener {
                override fun onStart() {
                    super.onStart()
                    refreshIntervalLabel()
                    lineChartHeart.start4()
                    lineChartHrc.start3()
                    if (sportsView.myMachinetypeCode == "run") {
                        lineChartSpeed.start5()
                    } else {
                        lineChartCadence.start3()
                    }
                }
            }
            // "run" charts speed and follows max-speed changes from the station. Every other
            // machine charts cadence on a fixed 0 to 150 scale; row and climb use the com_RM unit
            // string and the rest use com_RPM.
            if (sportsView.myMachinetypeCode == "run") {
                tvHintName.text = getString(com.yp.lib_common.R.string.com_speed)
                val huaweiMaxSpeed = BluetoothInstructionUtils.huaweiMaxSpeed
                // huaweiMaxSpeed is divided by 100, so 1800 gives 18.0; a value of 0 falls back to
                // 20.
                val maxSpeed = if (huaweiMaxSpeed == 0) 20f else huaweiMaxSpeed / 100f
                tvSpeedMin.text = "1"
                tvSpeedMax.text = "$maxSpeed"
                lineChartSpeed.setYMax(maxSpeed)
                // Both branches give the HRC chart the same 200 to 45 scale.
                lineChartHrc.setYRange(200f, 45f)

                // Registered here and unregistered in onDestroy, which detaches this binding from
                // the station.
                val observer = SpeedLimitObserver(this)
                speedLimitObserver = observer
                BluetoothMaxDataStation.registerObserver(observer)
                tvSpeedName.text = getString(com.yp.lib_common.R.string.com_hot_rc_show_5)
                tvSpeedUnit.text = getString(com.yp.lib_common.R.string.com_KPH)
                lineChartSpeed.visibility = View.VISIBLE
                lineChartCadence.visibility = View.GONE
            } else {
                tvHintName.text = getString(com.yp.lib_common.R.string.com_cadence)
                tvSpeedMin.text = "0"
                tvSpeedMax.text = "150"

                lineChartCadence.setYRange(150f)
                lineChartHrc.setYRange(200f, 45f)
                if (sportsView.myMachinetypeCode == "row") {
                    tvSpeedName.text = getString(com.yp.lib_common.R.string.com_hot_rc_show_8)
                    tvSpeedUnit.text = getString(com.yp.lib_common.R.string.com_RM)
                } else if (sportsView.myMachinetypeCode == "climb") {
                    tvSpeedName.text = getString(com.yp.lib_common.R.string.com_ladder)
                    tvSpeedUnit.text = getString(com.yp.lib_common.R.string.com_RM)
                } else {
                    tvSpeedName.text = getString(com.yp.lib_common.R.string.com_hot_rc_show_7)
                    tvSpeedUnit.text = getString(com.yp.lib_common.R.string.com_RPM)
                }
                lineChartSpeed.visibility = View.GONE
                lineChartCadence.visibility = View.VISIBLE
            }

            // The change-target control opens the zone popup.
            with(sportsView.layoutSportsControlHrcChangeTargetBinding) {
                llHrcChangeTarget.setOnClickListener { showTargetChangePopup() }
            }
        }
    }

    /**
     * Applies one control step per reported average and also sets a per-machine hint text and
     * sound. With targets 150 and 120, an average of 155 calls decreaseSpeed, 110 calls
     * increaseSpeed, and 135 keeps the pace hint.
     */
    fun onHeartAverageChanged(heartAverage: Int) {
        with(sportsView.layoutSportsHrcBinding) {
            // Bounds are exclusive: an average equal to either target falls through to the
            // in-range branch.
            if (heartAverage > maxHeartTarget) {
                sportsView.decreaseSpeed()
                // Machine codes outside the five listed still trigger the speed change, but the
                // hint text and sound stay unchanged.
                when (sportsView.myMachinetypeCode) {
                    "run" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_5)
                        playHintSound(com.yp.lib_common.R.raw.hrc_run_reduce)
                    }
                    "spin" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_8)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_reduce)
                    }
                    "ell" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_1)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_reduce)
                    }
                    "row" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_3)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_reduce)
                    }
                    "climb" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_ladder_hint_1)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_reduce)
                    }
                }
            } else if (heartAverage < minHeartTarget) {
                sportsView.increaseSpeed()
                when (sportsView.myMachinetypeCode) {
                    "run" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_6)
                        playHintSound(com.yp.lib_common.R.raw.hrc_run_add)
                    }
                    "spin" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_7)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_add)
                    }
                    "ell" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_2)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_add)
                    }
                    "row" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_hint_4)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_add)
                    }
                    "climb" -> {
                        tvHintContent.text = getString(com.yp.lib_common.R.string.com_ladder_hint_2)
                        playHintSound(com.yp.lib_common.R.raw.hrc_car_add)
                    }
                }
            } else {
                tvHintContent.text = getString(com.yp.lib_common.R.string.com_hot_rc_show_4)
                playHintSound(com.yp.lib_common.R.raw.hrc_keep)
            }
        }
        // Runs after every average, whichever branch ran, posting message 1002 five seconds later;
        // a null handler posts nothing.
        handler?.sendEmptyMessageDelayed(1002, 5000L)
    }

    /**
     * Plays only while SportSpecialEffectsUtils.themeBgMusiceBool is set; the parameter is a raw
     * sound resource id.
     */
    fun playHintSound(themeId: Int) {
        if (SportSpecialEffectsUtils.themeBgMusiceBool) {
            soundPlayer?.loadAndPlay(this, themeId)
        }
    }

    /**
     * Undoes what initView set up: unregisters the max-speed observer, releases the sound player,
     * and clears the heart chart's listener so the chart no longer calls onHeartAverageChanged.
     */
    override fun onDestroy() {
        super.onDestroy()
        speedLimitObserver?.let { BluetoothMaxDataStation.unregisterObserver(it) }
        soundPlayer?.release()
        sportsView.layoutSportsHrcBinding.lineChartHeart.hrcHeartAverageListener = null
    }

    /**
     * Redraws the target band and the zone label; it is called at setup, at plan start and after
     * the target popup confirms.
     */
    fun refreshIntervalLabel() {
        (binding as ActivityBaseSportsBinding).sportsView.layoutSportsHrcBinding.lineChartHeartBg.setRectRange(maxHeartTarget, minHeartTarget)
        with(sportsView.layoutSportsHrcBinding) {
            // Presets 1 to 5 each set a name, a colour and a fixed range text; any other value
            // leaves the label as it was, while the band above still updates.
            when(intervalType){
                5 ->{
                    tvIntervalName.text=getString(com.yp.lib_common.R.string.com_super_interval_e)
                    tvIntervalName.setTextColor(ContextCompat.getColor(this@HRCActivity,com.yp.lib_common.R.color.color_FA5151))
                    tvIntervalValue.text=getString(com.yp.lib_common.R.string.com_interval_0_1_4)
                }
                4 ->{
                    tvIntervalName.text=getString(com.yp.lib_common.R.string.t_easychart_w16)
                    tvIntervalName.setTextColor(ContextCompat.getColor(this@HRCActivity,com.yp.lib_common.R.color.color_FF8F1F))
                    tvIntervalValue.text=getString(com.yp.lib_common.R.string.com_interval_0_3_4)
                }
                3 ->{
                    tvIntervalName.text=getString(com.yp.lib_common.R.string.com_interval_c)
                    tvIntervalName.setTextColor(ContextCompat.getColor(this@HRCActivity,com.yp.lib_common.R.color.color_00B578))
                    tvIntervalValue.text=getString(com.yp.lib_common.R.string.com_interval_0_5_1)
                }
                2 ->{
                    tvIntervalName.text=getString(com.yp.lib_common.R.string.com_interval_b)
                    tvIntervalName.setTextColor(ContextCompat.getColor(this@HRCActivity,com.yp.lib_common.R.color.color_3662EC))
                    tvIntervalValue.text=getString(com.yp.lib_common.R.string.com_interval_0_6_5)
                }
                1 ->{
                    tvIntervalName.text=getString(com.yp.lib_common.R.string.com_interval_a)
                    tvIntervalName.setTextColor(ContextCompat.getColor(this@HRCActivity,com.yp.lib_common.R.color.color_66))
                    tvIntervalValue.text=getString(com.yp.lib_common.R.string.com_interval_0)
                }
                // Custom zone shows the stored percentages, e.g. minPercent 60 and maxPercent 80
                // give "60-80%".
                0 ->{
                    tvIntervalName.text=getString(com.yp.lib_common.R.string.com_customize)
                    tvIntervalName.setTextColor(ContextCompat.getColor(this@HRCActivity,com.SuperKotlin.pictureviewer.R.color.color_33))
                    tvIntervalValue.text="${minPercent}-${maxPercent}%"
                }
            }
        }
    }

    /**
     * Opens the zone popup with the current settings; values are copied back only when its confirm
     * button is tapped.
     */
    fun showTargetChangePopup() {
        val binding = PopHrcTargetChangeBinding.inflate(LayoutInflater.from(this))
        val titlePop = HrcTargetPopup(this, binding)
        titlePop.apply {
            level = intervalType
            // The popup's maxHr receives initialMode.
            maxHr = initialMode

            // Fields are filled crosswise (minTarget takes maxHeartTarget, customMin takes
            // maxPercent), and the confirm handler reverses the same mapping. A round trip
            // therefore keeps each bound in its own field, so both sides must change together.
            minTarget = maxHeartTarget
            maxTarget = minHeartTarget
            customMin = maxPercent
            customMax = minPercent
            applyLevel(intervalType)
            // The custom text is overwritten only when both percentages are nonzero; it reads
            // lower-upper because customMax holds the lower percentage.
            if (customMin != 0 && customMax != 0)
                titlePop.popBinding.tvCustomize.text = "$customMax-$customMin"
        }
        titlePop.popBinding.tvCustomize.setOnClickListener {
            showCustomizePopup(titlePop.popBinding, titlePop)
        }
        // Confirm dismisses first, then adopts the level, bounds and percentages from the popup
        // and redraws the label.
        titlePop.popBinding.tvConfirm.setOnClickListener {
            titlePop.dismiss()
            intervalType = titlePop.level
            maxHeartTarget = titlePop.minTarget
            minHeartTarget = titlePop.maxTarget
            maxPercent = titlePop.customMin
            minPercent = titlePop.customMax
            refreshIntervalLabel()
        }
    }

    /**
     * Opens the percentage range picker over the zone popup and writes its result into that popup,
     * not into the activity; the activity only sees the result once the zone popup is confirmed.
     */
    fun showCustomizePopup(
        inflaterTargetChange: PopHrcTargetChangeBinding,
        hRCSetTargetPop: HrcTargetPopup
    ) {
        val bindingTarget = PopHeartCustomizeBinding.inflate(LayoutInflater.from(this))

        val titlePop = HeartCustomizePopup(this, bindingTarget)
        with(titlePop.popBinding) {
            // The bar opens at the range held by the target popup (customMax is the lower end).
            // A percentage of 0 counts as unset, so the range bar falls back to 50 to 100.
            val minPercent = hRCSetTargetPop.customMax
            val maxPercent = hRCSetTargetPop.customMin
            rangeSeekBar.setProgress(if (minPercent!= 0) minPercent.toFloat() else 50f,if (maxPercent!= 0)maxPercent.toFloat() else 100f)
            tvConfirm.setOnClickListener { v ->
                titlePop.dismiss()
                // Progress floats are truncated by toInt, so 64.8 becomes 64.
                val maxPercent = rangeSeekBar.rightSeekBar.progress.toInt()
                val minPercent = rangeSeekBar.leftSeekBar.progress.toInt()
                inflaterTargetChange.tvCustomize.text = "$minPercent-${maxPercent}"
                // Stored crosswise like the rest: a bar set to 55 through 85 shows "55-85" and
                // sets customMin to 85 and customMax to 55.
                hRCSetTargetPop.customMin = maxPercent
                hRCSetTargetPop.customMax = minPercent
            }
        }
    }
}
