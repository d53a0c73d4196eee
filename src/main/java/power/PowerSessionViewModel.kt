/*
 * Drives a two-sided power-training session over Bluetooth and exposes it to the UI as state
 * flows. The init block registers for status and max/min callbacks, checks the connection, sends a
 * stop command and starts a timer loop that ticks once a second. When a device is connected,
 * startWorkout installs a data listener that parses each incoming field list into the control
 * state. While openState is true, the loop advances elapsed and runs the boost check, and the
 * listener accumulates energy, consumption, volume and power points. finishSession copies the
 * totals and outputPoints into the shared upload bean and triggers the upload.
 */
package power

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import app.codec.HexTimeUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.yp.velbevo.bluetooth.bean.BluetoothReturnBean
import com.yp.velbevo.bluetooth.bean.SportsResultBean
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothMaxDataStation
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.fly.data.PowerChartValueBean
import com.yp.velbevo.fly.data.BeldaVoControlState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listener.BluetoothDataListener
import listener.BluetoothMaxDataObserver
import observer.BluetoothStatusObserver
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own status and max/min observer, so onCleared must unregister it and release the
 * data listener it installed.
 */
class PowerSessionViewModel : ViewModel(), BluetoothStatusObserver, BluetoothMaxDataObserver {

    /**
     * All changes go through copy() or updateState, so collectors receive a new value only when
     * the data class is not equal to the previous one.
     */
    private val _state = MutableStateFlow(BeldaVoControlState())
    val stateFlow: StateFlow<BeldaVoControlState> = _state.asStateFlow()

    // Alert codes: -1 = no alert, 1 = device not connected.
    private val _alertFlow = MutableStateFlow(-1)
    val alertCode: StateFlow<Int> = _alertFlow.asStateFlow()

    /**
     * Holds the previous and current raw pulse values per side, and is replaced only when
     * updateChartValues publishes.
     */
    private val _chart = MutableStateFlow(PowerChartValueBean())
    val chartState: StateFlow<PowerChartValueBean> = _chart.asStateFlow()

    /**
     * Power samples recorded while the session is open, one for each frame in which either side's
     * counter changed; finishSession derives max and average power from them.
     */
    val outputPoints = java.util.ArrayList<SportsResultBean.OutputPowerPoint>()

    /**
     * Remembers the listener this instance installed, so onCleared clears the global slot only if
     * it still holds that listener.
     */
    private var dataListener: BluetoothDataListener? = null

    /**
     * Seconds counted by the timer loop while open; the per-side timer fields store elapsed at the
     * last counter change, so their difference is the interval between repetitions.
     */
    var elapsed = 0L
    var rawRearPulse = 0
    var rawFrontPulse = 0
    /**
     * Last raw pulse values used by updateChartValues to detect a change.
     */
    private var previousRearPulse = 0
    private var previousFrontPulse = 0
    /**
     * Separate baselines for applyBoostAdjust, advanced once per tick and independent of the chart
     * baselines.
     */
    private var frontCounter = 0
    private var rearCounter = 0
    /**
     * Last counter readouts from fields 10 and 11; a differing readout means new movement on that
     * side.
     */
    var frontPulseAcc = 0
    var rearPulseAcc = 0
    var rearTimerSec = 0L
    var frontTimerSec = 0L

    /**
     * Observers are registered first. sendCommand then raises the dialog or starts the workout,
     * stopRun is sent in either case, and the timer loop starts last.
     */
    init {
        registerObservers()
        sendCommand()
        BluetoothInstructionUtils.stopRun()
        startTimerLoop()
    }

    fun registerObservers() {
        BluetoothStatusStation.registerObserver(this)
        BluetoothMaxDataStation.registerObserver(this)
    }

    fun unregisterObservers() {
        BluetoothStatusStation.unregisterObserver(this)
        BluetoothMaxDataStation.unregisterObserver(this)
    }

    override fun onCleared() {
        unregisterObservers()
        // Identity check: a listener installed later by another owner is left in place.
        if (BluetoothDataUtils.bluetoothDataListener === dataListener) BluetoothDataUtils.bluetoothDataListener = null
        dataListener = null
        super.onCleared()
    }

    override fun onPowerMaxAndMinChanged(max: Double, min: Double) {
        // Rejects ranges where max is not strictly greater, including NaN inputs, because every
        // comparison with NaN is false. A valid range resets currentWeight to min and sends it
        // with model 0.
        if (!(max > min)) return
        _state.value = _state.value.copy(minWeight = min.toFloat(), maxWeight = max.toFloat(), currentWeight = min.toFloat())
        applyControl(min, 0)
    }

    /**
     * The defaults read state at call time. Indices 0 to 3 map to the codes below, and any other
     * index falls back to the code for 0; the data listener maps the codes back to indices.
     */
    fun applyControl(value: Double = _state.value.currentWeight.toDouble(), model: Int = _state.value.modelSelectedOption) {
        val modelCode = when (model) {
            0 -> "06"; 1 -> "0a"; 2 -> "08"; 3 -> "0d"; else -> "06"
        }
        BluetoothInstructionUtils.setModelAndWeight(modelCode, value)
    }

    fun setBusy(busy: Boolean) {
        _state.value = _state.value.copy(connectState = busy)
    }

    /**
     * A side at 100 or below gets delta -1, which counts as a change, so the chart publishes
     * unless both sides are above 100 and unchanged. Example: rear 150 to 150 with front 90 gives
     * a front delta of -1, so it publishes. The baselines advance either way.
     */
    fun updateChartValues() {
        val rearDelta = if (rawRearPulse > 100) rawRearPulse - previousRearPulse else -1
        val frontDelta = if (rawFrontPulse > 100) rawFrontPulse - previousFrontPulse else -1
        if (rearDelta != 0 || frontDelta != 0) {
            _chart.value = PowerChartValueBean(
                previousRearPulse,
                rawRearPulse,
                previousFrontPulse,
                rawFrontPulse
            )
        }
        previousRearPulse = rawRearPulse
        previousFrontPulse = rawFrontPulse
    }

    fun updateState(newState: BeldaVoControlState) {
        _state.value = newState
    }

    /**
     * Flag 0 is the interactive path: a missing or disconnected device shows the dialog, and a
     * connected one starts the workout. Other flags only report failure, through a sticky event
     * with code 3 and alert 1, and do nothing when connected. A null adapter skips everything.
     */
    fun sendCommand(flag: Int = 0) {
        if (BluetoothScanUtils.currentBleDevice == null) {
            if (flag == 0) {
                _state.value = _state.value.copy(showUnConnectDialog = true)
            } else {
                EventBus.getDefault().postSticky(BluetoothReturnBean(3))
                _alertFlow.value = 1
            }
            return
        }
        val manager = BleManager.getInstance().getBluetoothAdapter()
        if (manager != null) {
            if (BleManager.getInstance().isConnected(BluetoothScanUtils.currentBleDevice)) {
                if (flag == 0) startWorkout()
            } else if (flag == 0) {
                _state.value = _state.value.copy(showUnConnectDialog = true)
            } else {
                EventBus.getDefault().postSticky(BluetoothReturnBean(3))
                _alertFlow.value = 1
            }
        }
    }

    /**
     * sourceType 0 also sends unlock, which the status-6 path skips by passing 1. The method then
     * tags the upload bean and installs the data listener, replacing any earlier one.
     */
    fun startWorkout(sourceType: Int = 0) {
        setBusy(true)
        BluetoothScanUtils.bluetoothSuccess()
        if (sourceType == 0) BluetoothInstructionUtils.unlock()
        SportUploadUtils.sportsResultBean.type = "2"
        registerDataListener()
    }

    fun registerDataListener() {
        BluetoothDataUtils.bluetoothDataListener = (object : BluetoothDataListener {
            // Each call receives one frame as a list of hex strings indexed by field. getOrNull
            // skips absent fields, and all edits are made on a copy that is published once at the
            // end.
            override fun powerSportsData(sportsList: List<String>?) {
                super.powerSportsData(sportsList)
                if (sportsList == null) return
                val info = _state.value.copy()
                var remotePulseCount = 0.0
                var weighted = 0.0
                var consumeDelta = 0.0
                var frontConsumeDelta = 0.0
                var totalReadout = 0.0
                var frontReadout = 0.0

                // Field 0 is the device state: 02 closes the session, 04 opens it, and other
                // values only update deviceState.
                sportsList.getOrNull(0)?.let { modeRaw ->
                    if (modeRaw != info.deviceState) info.deviceState = modeRaw
                    when (modeRaw) {
                        "02" -> info.openState = false
                        "04" -> info.openState = true
                    }
                }

                run {
                    // Field 2 is the model code, mapped back to the applyControl index; unknown
                    // codes become 0.
                    sportsList.getOrNull(2)?.let { code ->
                        val newModeIndex = when (code) {
                            "08" -> 2
                            "0a" -> 1
                            "0d" -> 3
                            else -> 0
                        }
                        LogUtils.d("模式:$newModeIndex,$code")
                        if (newModeIndex != info.modelSelectedOption) info.modelSelectedOption = newModeIndex
                    }
                }

                sportsList.getOrNull(5)?.let {
                    if (it != info.errorContent) info.errorContent = it
                }

                var observedRearPulse = 0
                var observedFrontPulse = 0
                var rearDisplacement: Double? = null
                var frontDisplacement: Double? = null
                var hasRearInc = false
                var hasFrontInc = false

                // Fields 6 and 7 are in tenths, so a field that decodes to 500 becomes 50.0. Only
                // the front value sets currentWeight.
                val rearRawHex = sportsList.getOrNull(6)
                if (rearRawHex != null) {
                    rearDisplacement = HexTimeUtil.hexToDecimal(rearRawHex).toInt() / 10.0
                }

                val frontRawHex = sportsList.getOrNull(7)
                if (frontRawHex != null) {
                    frontDisplacement = HexTimeUtil.hexToDecimal(frontRawHex).toInt() / 10.0
                }
                if (frontDisplacement != null && info.currentWeight != frontDisplacement.toFloat()) {
                    info.currentWeight = frontDisplacement.toFloat()
                }

                // Fields 14 and 15 update the raw pulses shared with the chart, the boost check
                // and resetControl, and they also feed the gain term below.
                val rearPulseHex = sportsList.getOrNull(14)
                if (rearPulseHex != null) {
                    rawRearPulse = HexTimeUtil.hexToDecimal(rearPulseHex).toInt()
                    observedRearPulse = rawRearPulse
                }
                val frontPulseHex = sportsList.getOrNull(15)
                if (frontPulseHex != null) {
                    rawFrontPulse = HexTimeUtil.hexToDecimal(frontPulseHex).toInt()
                    observedFrontPulse = rawFrontPulse
                }

                sportsList.getOrNull(16)?.let { HexTimeUtil.hexToDecimal(it).toInt() }
                sportsList.getOrNull(17)?.let { HexTimeUtil.hexToDecimal(it).toInt() }

                // A change in the counter yields one power sample. Example: w 50.0, pulse 200 and
                // 3 s since the last change give 50 + 50*200/10000 + 3*0.2*50 = 81.0 power, 0.15 +
                // 0.13 = 0.28 consumption and 50 volume. A 0 s interval is raised to 1.
                val rearCountHex = sportsList.getOrNull(10)
                if (rearCountHex != null) {
                    val readoutValue = HexTimeUtil.hexToDecimal(rearCountHex).toInt()
                    if (readoutValue != rearPulseAcc) {
                        rearPulseAcc = readoutValue
                        var dtSec = elapsed - rearTimerSec
                        if (dtSec == 0L) dtSec = 1
                        rearTimerSec = elapsed
                        rearDisplacement?.let { w ->
                            val gain = observedRearPulse.toDouble()
                            remotePulseCount = w + (w * gain) / 10000.0 + dtSec.toDouble() * 0.2 * w
                            consumeDelta = 0.15 + (0.0026 * w)
                            totalReadout = w
                        }
                        hasRearInc = true
                    }
                }
                // While the side's pulse is 50 or less, its timer follows elapsed, so the next
                // interval is counted from the last low reading rather than from the previous
                // counter change.
                if (observedRearPulse <= 50) {
                    if (rearTimerSec != elapsed) rearTimerSec = elapsed
                }

                run {
                    // Same calculation for the front side, using separate accumulators so both
                    // sides can add to the same frame.
                    sportsList.getOrNull(11)?.let { frontCountHex ->
                        val candidate = HexTimeUtil.hexToDecimal(frontCountHex).toInt()
                        if (candidate != frontPulseAcc) {
                            frontPulseAcc = candidate
                            var dtSec = elapsed - frontTimerSec
                            if (dtSec == 0L) dtSec = 1
                            frontTimerSec = elapsed
                            frontDisplacement?.let { w ->
                                val gain = observedFrontPulse.toDouble()
                                weighted = w + (w * gain) / 10000.0 + dtSec.toDouble() * 0.2 * w
                                frontConsumeDelta = w * 0.0026 + 0.15
                                frontReadout = w
                            }
                            hasFrontInc = true
                        }
                    }
                }
                if (observedFrontPulse <= 50) {
                    if (frontTimerSec != elapsed) frontTimerSec = elapsed
                }

                // Totals are computed every frame but stored only while open. round10 keeps one
                // decimal, so 12.34 becomes 12.3; consumption is not rounded.
                val outputDisplay = round10(info.outputEnergy + remotePulseCount + weighted)
                val consumeDisplay = info.consume + consumeDelta + frontConsumeDelta
                val readoutDisplay = round10(info.trainingVolume + totalReadout + frontReadout)

                // openState already reflects this frame's field 0, so a 02 frame stops
                // accumulation in that same frame.
                if (info.openState) {
                    updateChartValues()
                    if (hasRearInc || hasFrontInc) {
                        val powerKw = round10(remotePulseCount + weighted)
                        outputPoints.add(SportsResultBean.OutputPowerPoint(info.currentWeight, powerKw.toFloat()))
                    }
                    info.outputEnergy = outputDisplay
                    info.consume = consumeDisplay
                    info.trainingVolume = readoutDisplay
                    // number is the sum of both counter readouts, not a count of frames.
                    info.number = (rearPulseAcc + frontPulseAcc).toString()
                    // Holds only this frame's power, which is 0 when neither counter changed.
                    info.outputPower = round10(remotePulseCount + weighted)
                }
                updateState(info)
            }
        })
        dataListener = BluetoothDataUtils.bluetoothDataListener
    }

    /**
     * Toggles openState locally before the device responds. Opening sends startRun and records the
     * raw pulses as chart origins; closing sends pauseRun. A later frame's field 0 can overwrite
     * the toggle.
     */
    fun resetControl() {
        val toOpen = !_state.value.openState
        _state.value = _state.value.copy(openState = toOpen)
        if (toOpen) {
            BluetoothInstructionUtils.startRun()
            _state.value = _state.value.copy(chartOriginValueLeft = rawRearPulse, chartOriginValueRight = rawFrontPulse)
        } else {
            BluetoothInstructionUtils.pauseRun()
        }
    }

    /**
     * Runs on each timer tick. A side at 100 or below yields -1 and keeps its baseline. Option 1
     * boosts when either side moved 1 to 30, and option 2 when either side did not move. Example:
     * rear 400 after 380 gives 20, so option 1 lowers the weight by 1 if the result stays at or
     * above minWeight.
     */
    fun applyBoostAdjust() {
        val option = _state.value.boostSelectOption
        val rearDelta = if (rawRearPulse > 100) {
            (rawRearPulse - rearCounter).also { rearCounter = rawRearPulse }
        } else -1
        val frontDelta = if (rawFrontPulse > 100) {
            (rawFrontPulse - frontCounter).also { frontCounter = rawFrontPulse }
        } else -1

        val shouldBoost = when (option) {
            0 -> false
            1 -> rearDelta in 1..30 || frontDelta in 1..30
            2 -> rearDelta == 0 || frontDelta == 0
            else -> false
        }
        if (shouldBoost) {
            val nextWeight = _state.value.currentWeight.toDouble() - 1
            if (nextWeight >= _state.value.minWeight) applyControl(nextWeight)
        }
    }

    fun startTimerLoop() {
        // viewModelScope cancels this loop when the view model is cleared. Each open tick advances
        // elapsed, formats sportTime, runs the boost check and sets the upload start time once.
        viewModelScope.launch {
            while (isActive) {
                if (_state.value.openState) {
                    elapsed++
                    _state.value = _state.value.copy(sportTime = HexTimeUtil.formatHourMinSec(elapsed))
                    applyBoostAdjust()
                    SportUploadUtils.sportsResultBean.apply {
                        if (startTime.isNullOrEmpty()) startTime = TimeUtils.getNowString()
                    }
                }
                delay(1000)
            }
        }
    }

    /**
     * Copies the state totals into the shared upload bean. Max and average power are rounded to
     * one decimal, so 3.46 becomes 3.5.
     */
    fun finishSession() {
        updateState(_state.value.copy(isLoading = true))

        SportUploadUtils.sportsResultBean.apply {
            calorie = _state.value.consume.toFloat()
            distance = _state.value.trainingVolume.toFloat()
            duration = _state.value.sportTime
            outputKj = _state.value.consume.toFloat()
            powerKw = _state.value.outputEnergy.toFloat()
            val maxPower = outputPoints.map { it.powerKw }.maxOrNull()?.toFloat()
            if (maxPower != null) {
                maxPowerKw = Math.rint((maxPower * 10).toDouble()).toFloat() / 10
            }
            // average() of an empty list is NaN, so with no points avgPowerKw is left as it was.
            val avgPower = outputPoints.map { it.powerKw }.average().toFloat()
            if (!avgPower.isNaN()) {
                avgPowerKw = Math.rint((avgPower * 10).toDouble()).toFloat() / 10
            }
        }
        // Queues this session's power list for upload, then pauses the device and hands control to
        // the upload helper.
        SportUploadUtils.sportMatchListUpload.add(
            SportsResultBean.SportMatchDTO(powerKwPoint = outputPoints)
        )
        BluetoothInstructionUtils.pauseRun()
        SportUploadUtils.checkSportsUpload()
    }

    override fun onStatusChanged(code: Int) {
        // Status 6 sets busy and starts the workout without unlock; 4, 5 and 7 clear busy; any
        // other code is ignored.
        when (code) {
            4 -> setBusy(false)
            6 -> { setBusy(true); startWorkout(1) }
            7 -> setBusy(false)
            5 -> setBusy(false)
        }
    }

    /**
     * Math.rint rounds halves to the even neighbour, so 0.25 gives 2.5, which rounds to 2, and the
     * result is 0.2.
     */
    private fun round10(value: Double): Double =
        Math.rint(value * 10) / 10
}
