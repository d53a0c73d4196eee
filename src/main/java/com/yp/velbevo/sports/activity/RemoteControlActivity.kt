/*
 * Drives a remote-control screen for a Bluetooth fitness machine. It shows live figures and sends
 * speed, resistance, slope, start, pause and stop commands. A session ends either by uploading
 * results or by exiting after a confirm dialog. Once the device is connected, two data listeners
 * are installed on the shared BluetoothDataUtils: one for the default modes "10" and "00" and one
 * for the other (ignite) modes, and each writes to the views only when mCurrentModel belongs to
 * its family. The machine type read in initView and the current mode together decide the layout,
 * what the preset buttons send, and whether plus and minus work by click or by a timed long press.
 * A long press runs on a single-thread scheduler that posts 100 ms ticks to a main-looper handler,
 * and the stepped speed is sent once on release.
 */
package com.yp.velbevo.sports.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.codec.HexTimeUtil
import app.sports.adapter.RemoteIgniteAdapter
import com.clj.fastble.BleManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TouchUtils
import com.yp.lib_common.R
import com.yp.lib_common.base.BaseDialog
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.bluetooth.bean.BluetoothReturnBean
import com.yp.velbevo.bluetooth.bean.SportsResultResponseBean
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothIgniteUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothMaxDataStation
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.ActivityRemoteControlBinding
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import com.yp.velbevo.sports.bean.RemoteIgniteModelBean
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.round
import listener.BluetoothDataListener
import listener.BluetoothMaxDataObserver
import observer.BluetoothStatusObserver

/**
 * Registered with BluetoothStatusStation in initLocalData and removed in onDestroy, so
 * onStatusChanged receives connection status codes only while the screen exists.
 */
class RemoteControlActivity : BaseViewBindingActivity<ActivityRemoteControlBinding>(), BluetoothStatusObserver {

    //当前速度值
    private var mCurrentSpeed: Double = 0.0f.toDouble()

    //当前长按速度值
    private var mLongPressSpeed: Double = 0.0f.toDouble()

    //当前阻力百分比
    private var mCurrentPercent: Float = 0.0F

    //是否跑步中
    private var run: Boolean = false

    //上一次的运行状态
    private var lastRun: Boolean = false

    /**
     * Counts consecutive ignite elapsed-time callbacks whose value did not grow; any increase
     * resets it to 0.
     */
    private var elapsedTimeCount: Int = 0

    //燃动模式运动时间
    var elapsedTime_: Long = 0

    //上一次记录的燃动模式运动时间
    var lastElapsedTime: Long = 0

    //是否锁屏
    private var isLocking: Boolean = false

    /**
     * Created only in setIgniteModel when the shared mode list is non-empty; selectIgniteModel
     * touches it only under the same non-empty check.
     */
    lateinit var remoteIgniteModelAdapter: RemoteIgniteAdapter

    /**
     * Non-null only while a long press is running; stopSpeedRepeatAndApply uses null to tell that
     * no hold was started.
     */
    private var scheduledExecutorService: ScheduledExecutorService? = null

    /**
     * Read once in initView. "run" selects the treadmill path of speeds and pace; any other value
     * uses the resistance-percent path, and updateConnectIcon knows "run", "row", "ell", "spin"
     * and "climb".
     */
    private var mMyMachinetypeCode: String = ""

    /**
     * Built lazily by showSportsSuggestionDialog on first need and kept for reuse.
     */
    private var dialog: Dialog? = null

    /**
     * Kept so onDestroy can unregister the same observer instance that registerSlopeObserver
     * added.
     */
    private var bluetoothMaxDataObserver: BluetoothMaxDataObserver? = null
    /**
     * Starts from BluetoothInstructionUtils.isShowSlopUI and then follows onShowSlopChanged;
     * setSlopUI turns it into the visibility of llSlope.
     */
    var slopVisibility: Boolean = false
    //当前坡度值
    private var mCurrentSlope: Int=0
    //是否滑动中
    private var isScroll: Boolean = false
    //最大、最小速度
    private var maxSpeed: Double = 32.0
    private var minSpeed: Double = 1.0
    //是否需要弹出运动建议
    private var sportsSuggestionStatus = true
    /**
     * Starts as a bean with code "10" until setIgniteModel picks the first entry of the shared
     * list. Nearly every callback and button branches on whether its code is "10" or "00" (default
     * family) or another code (ignite family).
     */
    var mCurrentModel: RemoteIgniteModelBean = RemoteIgniteModelBean("10")
    /**
     * Filled by igniteModelData once ignite time is running. While it is still empty, a positive
     * default elapsed time in an ignite mode switches the screen back to "00".
     */
    var mIgniteModel = ""
    //分别记录各模式当前最大值
    private var mDistanceMaxCurrent=3
    private var mResistanceMaxCurrent=3
    /**
     * Runs when the activity object is constructed, before any lifecycle callback, so the shared
     * data and upload objects start this session cleared.
     */
    init {
        BluetoothDataUtils.clearBluetoothData()
        SportUploadUtils.clearSportsUploadData()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; onBluetoothConnected hands it to
     * BluetoothInstructionUtils.unlock. Only result code 1004 is handled, and a missing extra
     * counts as an empty result.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1004) {
                //扫码结果为空时提示
                val contents =
                    result.data?.getStringExtra("scan_to_result") ?: ""
                if (contents.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.scan_to_result_error))
                } else {
                    // Builds the unlock id as "0100" followed by each character with a "0" in
                    // front, e.g. contents "AB12" gives "01000A0B0102".
                    var mRfidID = "0100"
                    for (index in contents.indices) {
                        mRfidID = mRfidID + "0" + contents[index].toString()
                    }
                    //rfid 解锁实现方法
                    BluetoothInstructionUtils.unlock(mRfidID)
                }
            }
        }

    /**
     * Always returns true, whatever the lock state. When locked nothing else happens; otherwise
     * tryFinishSession chooses between the exit dialog and the upload.
     */
    override fun onKeyBack(): Boolean {

        if (!isLocking) {
            tryFinishSession()
        }
        return true;
    }

    override fun loadViewLayout(): ActivityRemoteControlBinding =
        ActivityRemoteControlBinding.inflate(LayoutInflater.from(this))

    /**
     * changeTypeRun and updateConnectIcon branch on this code, so it must be read before they run.
     */
    override fun initView() {
        mMyMachinetypeCode = GetBlueToothUtiles.gainMachineTypeCode()
    }

    /**
     * Order matters here. setIgniteModel picks mCurrentModel before changeTypeRun lays out for it.
     * The write and upload listeners are also in place before connectBluetooth may reach
     * onBluetoothConnected, which installs the data listeners and sends the unlock.
     */
    override fun initLocalData() {
        setIgniteModel()
        changeTypeRun()
        updateConnectIcon( false)
        BluetoothStatusStation.registerObserver(this)
        BluetoothInstructionUtils.instructionWriteListener = InstructionWriteListener()
        // Every outcome hides the loading view and finishes the screen; only a success carrying a
        // result bean opens the settlement screen first.
        SportUploadUtils.sportsDataUploadListener = object : OnResponseListener {
            override fun onError(`object`: ServerModel<*>?) {
                super.onError(`object`)
                hideLoading()
                finish()
            }

            override fun onFail() {
                super.onFail()
                hideLoading()
                finish()
            }

            override fun onSuccess(`object`: ServerModel<*>?) {
                super.onSuccess(`object`)
                hideLoading()
                // A success with null data still reaches finish below, skipping the settlement
                // screen.
                if (`object`?.data != null) {
                    val bean = `object`.data as SportsResultResponseBean?
                    if (bean != null) {
                        val intent = Intent(this@RemoteControlActivity, SportsSettlementActivityNew::class.java)
                        // The contest id extra is added only when the stored actRecordId is
                        // non-empty.
                        if (!SportUploadUtils.sportsResultBean.actRecordId.isNullOrEmpty()) {
                            intent.putExtra(
                                "to_sports_settlement_contest_id",
                                SportUploadUtils.sportsResultBean.actRecordId
                            )
                        }
                        intent.putExtra("to_sports_settlement_id", bean.recordId)
                        // Converts the stored type string to Int, e.g. "2" set by
                        // onBluetoothConnected becomes 2.
                        intent.putExtra(
                            "to_sports_settlement_type",
                            SportUploadUtils.sportsResultBean.type?.toString()?.toInt()
                        )
                        intent.putExtra(
                            "to_sports_settlement_from_location",
                            SportUploadUtils.fromLocation
                        )
                        this@RemoteControlActivity.startActivity(intent)
                    }
                }
                finish()
            }
        }
        connectBluetooth()

        //坡度数据
        registerSlopeObserver()
    }

    /**
     * Registers an observer that tracks slope range and visibility, then applies the current
     * visibility at once rather than waiting for the first change.
     */
    private fun registerSlopeObserver() {
        val observer=object :BluetoothMaxDataObserver{
            override fun onSlopeMaxAndMinChanged(maxSlop: Int, minSlop: Int) {
                super.onSlopeMaxAndMinChanged(maxSlop, minSlop)
                // A reported maximum of 0 is ignored, leaving the ruler's previous range.
                if(maxSlop!=0){
                    binding.slopeRulerView.maxValue = maxSlop.toFloat()
                    binding.slopeRulerView.minValue = minSlop.toFloat()
                }
            }

            override fun onShowSlopChanged(visible: Boolean) {
                slopVisibility = visible
                setSlopUI()
            }
        }
        bluetoothMaxDataObserver=observer
        BluetoothMaxDataStation.registerObserver(observer)
        slopVisibility = BluetoothInstructionUtils.isShowSlopUI
        setSlopUI()

    }

    /**
     * rlAdd and rlSubtract are absent here because changeTypeRun gives them either touch
     * (long-press) or click handling, depending on machine and mode.
     */
    override fun initListener() {
        binding.llTreamillRemoteControlBack.setOnClickListener(this)
        binding.rlBlueToothConnect.setOnClickListener(this)
        binding.rlChangeSpeedTwo.setOnClickListener(this)
        binding.rlChangeSpeedFour.setOnClickListener(this)
        binding.rlChangeSpeedSix.setOnClickListener(this)
        binding.rlChangeSpeedEight.setOnClickListener(this)
        binding.rlUnlock.setOnClickListener(this)
        binding.rlPlay.setOnClickListener(this)
        binding.rlStop.setOnClickListener(this)
    }

    /**
     * 初始化蓝牙数据回调
     */
    fun initBluetooth() {
        // The default-family listener. Each display callback writes only when mCurrentModel is
        // "10" or "00", while the ignite listener below does the reverse, so both can be installed
        // and only one of them updates a given view.
        BluetoothDataUtils.bluetoothDataListener = object : BluetoothDataListener {
            override fun expendedEnergy(value: Float) {
                super.expendedEnergy(value)

                // Shows only the whole part of the energy, e.g. 12.7 appears as "12"; the ignite
                // listener shows the float as it arrives.
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                    //消耗能量
                    binding.tvKcal.text = value.toInt().toString()
                }
            }

            override fun heartRate(value: Int) {
                super.heartRate(value)
            }

            override fun slop(value: Int) {
                super.slop(value)
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                    changeSlop(value)
                }

            }

            override fun distance(value: Int) {
                super.distance(value)
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                    //距离显示
                    val mDistance = BigDecimalUtil.divide(value, 1000.0, 3)
                    binding.tvDistance.text = mDistance.toString()
                }


            }

            override fun steps(value: Int) {
                super.steps(value)
            }

            override fun cadence(value: Float) {
                super.cadence(value)
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                    //步频
                    binding.tvPace.text = value.toString()
                }
            }

            // Besides the display, this callback raises the sports suggestion dialog and can pull
            // the screen back from an ignite mode.
            override fun elapsedTime(value: Long) {
                super.elapsedTime(value)
                LogUtils.d("默认运动时间：$value")
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                    val mElapsedTime = HexTimeUtil.formatDuration(value)
                    binding.tvTime.text = mElapsedTime

                    // The flag drops as soon as BluetoothDataUtils.elapsedTimeLong is positive, so
                    // the dialog appears only on a callback where that counter is already 30 or
                    // more while the flag is still set.
                    if ((BluetoothDataUtils.elapsedTimeLong >= 30) && sportsSuggestionStatus) {
                        showSportsSuggestionDialog()
                    }

                    if (BluetoothDataUtils.elapsedTimeLong > 0) {
                        sportsSuggestionStatus = false
                    }
                }

                // When the machine reports running time in an ignite mode but no ignite mode has
                // been reported, the screen returns to "00", which re-lays it out and sets
                // sportMode "0".
                if (value > 0&&mCurrentModel.modelCode != "00"&&mCurrentModel.modelCode != "10"&&mIgniteModel.isEmpty()) {
                    LogUtils.d("常规模式切换")
                    selectIgniteModel("00")
                }
            }

            // Only a "run" machine in a default mode acts on monitor frames, and only when
            // runStatus is 8.
            override fun monitorData(monitorData: String) {
                super.monitorData(monitorData)
                if (mCurrentModel.modelCode == "10" || mCurrentModel.modelCode == "00") {
                    if (getMyMachinetypeCode() == "run") {
                        if (BluetoothDataUtils.runStatus == 8) {
                            // The type is set to "2" in onBluetoothConnected, so before a
                            // connection has been handled this branch does nothing.
                            if (SportUploadUtils.sportsResultBean.type.isNullOrEmpty()) {
                                return
                            }
                            // Resetting runStatus first keeps later frames from repeating this
                            // branch unless the status is set to 8 again.
                            BluetoothDataUtils.runStatus = 0
                            SportUploadUtils.updateResultData()
                            // Distances under 0.1 are not uploaded: shared data is cleared and a
                            // toast is shown instead.
                            if (SportUploadUtils.sportsResultBean.distance >= 0.1f) {
                                showLoading()
                                SportUploadUtils.checkSportsUpload()
                            } else {
                                BluetoothDataUtils.clearBluetoothData()
                                SportUploadUtils.clearSportsUploadData()
                                ToastUtils.showShort(R.string.sport_unsupport)
                            }
                        }
                    }
                }
            }

            override fun resistance(value: Int) {
                super.resistance(value)
                //阻力
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                    // Stored as a percent so the preset buttons and the ten-step plus and minus
                    // work in percent, which applySpeedValue converts back to resistance.
                    val resistancePercent =
                        BluetoothDataUtils.resistanceConvertPercentage(value)
                    mCurrentPercent = resistancePercent.toFloat()
                    binding.tvSpeed.text = "$resistancePercent" + "%"
                }

            }

            override fun speed(value: Float) {
                super.speed(value)
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){

                    // Rounded to one decimal for both display and the long-press start value; on a
                    // "run" machine the raw value also goes into mCurrentPercent.
                    mCurrentSpeed = BigDecimalUtil.round(value.toDouble(), 1)
                    if (mMyMachinetypeCode == "run") {

                        //速度
                        mCurrentPercent = value
                        binding.tvSpeed.text = "" + mCurrentSpeed
                        if (value.toDouble() == 0.0) {
                            binding.tvPace.text = "0"
                        } else {
                            //配速（秒/公里）= 60 / 速度 * 60
                            val xx = BigDecimalUtil.divide(60.0, value.toDouble())
                            // Pace is 3600 divided by speed, in seconds, rounded half up. For
                            // example, speed 8.0 gives 60/8 = 7.5, then times 60 = 450 seconds. A
                            // speed of 0 shows "0" and avoids dividing by zero.
                            val mul = BigDecimalUtil.multiply(xx, 60.0)
                            val number = BigDecimal(mul).setScale(0, RoundingMode.HALF_UP).toString()
                            binding.tvPace.text =
                                HexTimeUtil.formatMinutesSeconds(
                                    Integer.parseInt(
                                        number.toString()
                                    ).toLong()
                                )

                        }
                    }
                    //根据速度判断是否运行中
                    run = mCurrentSpeed.toDouble() > 0.0
                    // Redraws the play button only on a change and only for a "run" machine; other
                    // machines still update run but never redraw here.
                    if (run != lastRun && mMyMachinetypeCode == "run") {
                        lastRun = run
                        updatePlayButton()
                    }
                }
            }
        }
        // The ignite-family listener. Its display callbacks return or do nothing while the mode is
        // "10" or "00". elapsedTime still records elapsedTime_ in every mode, and igniteData and
        // igniteModelData have no mode check.
        BluetoothDataUtils.bluetoothDataListenerIgnite = object :BluetoothDataListener{
            override fun expendedEnergy(value: Float) {
                super.expendedEnergy(value)
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){

                }else{
                    //消耗能量
                    binding.tvKcal.text = value.toString()
                }

            }

            override fun heartRate(value: Int) {
                super.heartRate(value)
            }

            override fun slop(value: Int) {
                super.slop(value)
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){

                }else{
                    changeSlop(value)
                }

            }

            override fun distance(value: Int) {
                super.distance(value)
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){

                }else{
                    //距离显示
                    val mDistance = BigDecimalUtil.divide(value, 1000.0, 3)
                    binding.tvDistance.text = mDistance.toString()
                }

            }

            override fun steps(value: Int) {
                super.steps(value)
            }

            override fun cadence(value: Float) {
                super.cadence(value)

            }



            // A first element of "WLT_SUCCESS" on a "run" machine reloads the shared mode list,
            // which resets mCurrentModel to its first entry, and re-lays out the screen.
            override fun igniteData(sportsList: List<String>?) {
                super.igniteData(sportsList)
                if(mMyMachinetypeCode == "run" && !sportsList.isNullOrEmpty() && sportsList[0]=="WLT_SUCCESS"){
                    setIgniteModel()
                    changeTypeRun()
                }

            }

            // Mode reports are honored only after ignite time has started; "00" is recorded in
            // mIgniteModel but does not switch the screen.
            override fun igniteModelData(model: String) {
                super.igniteModelData(model)
                if (elapsedTime_ > 0) {
                    LogUtils.d("燃动模式切换")
                    mIgniteModel = model
                    if (model != "00") {
                        selectIgniteModel(model)
                    }
                }
            }

            override fun keyWLTData(keyWLT: String?) {
                super.keyWLTData(keyWLT)
            }

            override fun monitorData(monitorData: String) {
                super.monitorData(monitorData)
            }

            override fun resistance(value: Int) {
                super.resistance(value)
            }

            override fun powerStatusData(powerStatusData: List<String>?) {
                super.powerStatusData(powerStatusData)
            }

            override fun powerSportsData(powerSportsData: List<String>?) {
                super.powerSportsData(powerSportsData)
            }


            // Level reports are ignored in default modes and in "01", whose main figure is speed.
            // Other ignite modes show the level and store it so plus and minus step from it.
            override fun igniteLevelData(igniteLevel: Int) {
                super.igniteLevelData(igniteLevel)
                if(mCurrentModel.modelCode == "10" || mCurrentModel.modelCode == "00"){
                    return
                }else if(mCurrentModel.modelCode == "01"){
                    return
                }else{
                    //阻力
                    mCurrentPercent = igniteLevel.toFloat()
                    binding.tvSpeed.text = "" + igniteLevel
                }

            }

            // Mode "01" shows the speed as its main figure, while "04" only derives pace from
            // speed because its main figure comes from igniteLevelData.
            override fun speed(value: Float) {
                super.speed(value)
                if(mCurrentModel.modelCode == "10" || mCurrentModel.modelCode == "00"){
                    return
                }
                if(mCurrentModel.modelCode == "01"){
                    //速度显示
                    mCurrentPercent = value
                    binding.tvSpeed.text = "" + value
                }
                if(mCurrentModel.modelCode == "01"|| mCurrentModel.modelCode == "04"){
                    if (value.toDouble() == 0.0) {
                        binding.tvPace.text = "0"
                    } else {
                        //配速（秒/公里）= 60 / 速度 * 60
                        val xx = BigDecimalUtil.divide(60.0, value.toDouble())
                        // Same pace arithmetic as the default listener, e.g. speed 6.0 gives 60/6
                        // = 10, times 60 = 600 seconds.
                        val mul = BigDecimalUtil.multiply(xx, 60.0)
                        val number = BigDecimal(mul).setScale(0, RoundingMode.HALF_UP).toString()
                        binding.tvPace.text =
                            HexTimeUtil.formatMinutesSeconds(
                                Integer.parseInt(
                                    number.toString()
                                ).toLong()
                            )

                    }
                }
            }

            // Stored before the mode check so elapsedTime_ follows the machine even in default
            // modes, where it gates mode selection and igniteModelData.
            override fun elapsedTime(value: Long) {
                super.elapsedTime(value)
                elapsedTime_=value
                val mElapsedTime: String
                if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                    return
                }
                //燃动来的时间需要减去设定的时间，因为时间是倒计时
                if(mCurrentModel.countdown!=0){
                    mElapsedTime = HexTimeUtil.formatDuration(mCurrentModel.countdown - elapsedTime_)
                }else{
                    mElapsedTime = HexTimeUtil.formatDuration(value)
                }
                binding.tvTime.text = mElapsedTime

                if (elapsedTime_ <= lastElapsedTime) {
                    elapsedTimeCount ++
                } else {
                    elapsedTimeCount = 0
                }

                //时间归零说明燃动模式结束，上传运动数据
                if(elapsedTime_==0L && lastElapsedTime>0){
                    lastElapsedTime=0
                    showLoading()
                    SportUploadUtils.checkSportsUpload()
                }else{
                    lastElapsedTime=elapsedTime_
                }
            }
        }

    }

    /**
     * Click routing; every handler except lock and connect checks isLocking itself.
     */
    override fun click(view: View) {
        when (view.id) {
            R.id.ll_treamill_remote_control_back ->
                //返回
                if (!isLocking) {
                    tryFinishSession()
                }

            // Passes 1 so a missing or disconnected device opens DeviceTypeActivity directly
            // instead of the dialog, and an already connected device leads to no action.
            R.id.rl_blue_tooth_connect ->
                //蓝牙连接
                connectBluetooth(1)
            R.id.rl_unlock -> {
                //锁定/解锁
                isLocking = !isLocking
                updateLockState()
            }
            // Default modes use start and pause commands; ignite modes send state codes "01" or
            // "02" through statueControlIgnite, choosing by run.
            R.id.rl_play ->
                if (!isLocking) {
                    //开始/暂停
                    if(mCurrentModel.modelCode == "10" || mCurrentModel.modelCode == "00"){
                        if (run) {
                            BluetoothInstructionUtils.pauseRun()
                        } else {
                            BluetoothInstructionUtils.startRun(1)
                            // After a start, the listener of the other family is dropped so only
                            // the current mode's callbacks arrive; onBluetoothConnected reinstalls
                            // both.
                            unregisterBluetoothListeners()
                        }
                    }else{
                        if (run) {
                            BluetoothInstructionUtils.statueControlIgnite("01")
                        } else {
                            BluetoothInstructionUtils.statueControlIgnite("02")
                            unregisterBluetoothListeners()
                        }
                    }

                }
            R.id.rl_stop ->
                //结束
                if (!isLocking) {
                    tryFinishSession()
                }
            // This button has no mode check; changeTypeRun hides it for ignite modes on a "run"
            // machine. A "run" machine gets speed 8 and others get 80 percent converted to
            // resistance. Nothing is sent if mCurrentPercent already equals the target.
            R.id.rl_change_speed_eight ->
                if (!isLocking) {
                    //设定速度
                    if (mMyMachinetypeCode == "run") {
                        val speed = 8
                        if (mCurrentPercent == 8.0f) {
                            return
                        }
                        applySpeedValue(speed)
                    } else {
                        if (mCurrentPercent == 80.0f) {
                            return
                        }
                        applySpeedValue(80)
                    }
                }
            // Default modes send 6, or 60 percent, as the eight button does. Mode "01" sends speed
            // 3.0, "04" sends level 30, and other ignite modes send level 3.
            R.id.rl_change_speed_six ->
                if (!isLocking) {
                    if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                        //设定速度
                        if (mMyMachinetypeCode == "run") {
                            val speed = 6
                            if (mCurrentPercent == 6.0f) {
                                return
                            }
                            applySpeedValue(speed)
                        } else {
                            if (mCurrentPercent == 60.0f) {
                                return
                            }
                            applySpeedValue(60)
                        }
                    }else if(mCurrentModel.modelCode == "01"){
                        BluetoothInstructionUtils.speedControlIgnite(3.0)
                    }else if(mCurrentModel.modelCode == "04"){
                       BluetoothInstructionUtils.levelControlIgnite(30)
                    }else{
                        BluetoothInstructionUtils.levelControlIgnite(3)
                    }


                }
            // Same pattern as the six button with 4 or 40 percent, speed 2.0, level 20 or level 2.
            R.id.rl_change_speed_four ->
                if (!isLocking) {

                    if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                        //设定速度
                        if (mMyMachinetypeCode == "run") {
                            val speed = 4
                            if (mCurrentPercent == 4.0f) {
                                return
                            }
                            applySpeedValue(speed)
                        } else {
                            if (mCurrentPercent == 40.0f) {
                                return
                            }
                            applySpeedValue(40)
                        }
                    }else if(mCurrentModel.modelCode == "01"){
                        BluetoothInstructionUtils.speedControlIgnite(2.0)
                    }else if(mCurrentModel.modelCode == "04"){
                       BluetoothInstructionUtils.levelControlIgnite(20)
                   }else{
                        BluetoothInstructionUtils.levelControlIgnite(2)
                   }

                }
            // Same pattern with 2 or 20 percent, speed 1.0, level 10 or level 1.
            R.id.rl_change_speed_two ->
                if (!isLocking) {

                    if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                        //设定速度
                        if (mMyMachinetypeCode == "run") {
                            var speed = 2
                            if (mCurrentPercent == 2.0f) {
                                return
                            }
                            applySpeedValue(speed)
                        } else {
                            if (mCurrentPercent == 20.0f) {
                                return
                            }
                            applySpeedValue(20)
                        }
                    }else if(mCurrentModel.modelCode == "01"){
                        BluetoothInstructionUtils.speedControlIgnite(1.0)
                    }else if(mCurrentModel.modelCode == "04"){
                       BluetoothInstructionUtils.levelControlIgnite(10)
                   }else{
                       BluetoothInstructionUtils.levelControlIgnite(1)
                   }

                }
            // Reached by click only when changeTypeRun attached click handling, that is on
            // non-"run" machines or in ignite modes; default modes on a "run" machine use the
            // touch listeners for long press instead.
            R.id.rl_add -> {
                if (!isLocking) {
                    // In default modes the percent rises by 10 while below 100, e.g. 40 becomes 50
                    // and is sent through applySpeedValue.
                    if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                        //调高速度
                        if (mCurrentPercent < 100.0f) {
                            applySpeedValue((mCurrentPercent + 10).toInt())
                        }
                    }else if(mCurrentModel.modelCode == "01"){
                        //调高速度，不超过当前模式最大值
                        val tempMax =(mCurrentPercent+1).toInt()
                        var speedMax=tempMax
                        if (tempMax>mDistanceMaxCurrent ) {
                            speedMax=mDistanceMaxCurrent
                        }
                        BluetoothInstructionUtils.speedControlIgnite(speedMax.toDouble())
                    }else{
                        // Other ignite modes step the level the same way, capped by
                        // mResistanceMaxCurrent.
                        val  tempMax =(mCurrentPercent+1).toInt()
                        var speedMax=tempMax
                        if (tempMax>mResistanceMaxCurrent ) {
                            speedMax=mResistanceMaxCurrent
                        }
                        BluetoothInstructionUtils.levelControlIgnite(speedMax)
                    }
                }
            }
            R.id.rl_subtract ->
                if (!isLocking) {
                    //调低速度
                    if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                        // Default modes lower by 10 only while above 10, e.g. 20 becomes 10 and a
                        // further tap at 10 sends nothing.
                        if (mCurrentPercent > 10.0f) {
                            applySpeedValue((mCurrentPercent - 10).toInt())
                        }
                    }else if(mCurrentModel.modelCode == "01"){
                        // Ignite modes lower by 1 with a floor of 1, e.g. 1.0 gives 0, which is
                        // raised back to 1.
                        var  tempMax =(mCurrentPercent-1).toInt()

                        if (tempMax<1) {
                            tempMax=1

                        }
                        BluetoothInstructionUtils.speedControlIgnite(tempMax.toDouble())
                    }else{
                        var  tempMax =(mCurrentPercent-1).toInt()
                        if (tempMax<1) {
                            tempMax=1

                        }
                        BluetoothInstructionUtils.levelControlIgnite(tempMax)
                    }
                }
        }
    }

    /**
     * Refreshes the result first so the distance test sees current data. Default modes ask for
     * confirmation below 0.1 distance, ignite modes when lastElapsedTime is under 30. Otherwise
     * the upload starts and the upload listener closes the screen.
     */
    private fun tryFinishSession() {
        SportUploadUtils.updateResultData()
        val height = if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00") SportUploadUtils.sportsResultBean.distance < 0.1f else lastElapsedTime < 30
        if (height) {
            showExitConfirmDialog()
        } else {
            showLoading()
            SportUploadUtils.checkSportsUpload()
        }
    }


    /**
     * 取消监听
     */
    class DeviceTypeCancelListener : DialogInterface.OnClickListener {
        /**
         * Only dismisses; as a nested class it holds no reference to the activity.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * 指令写入结果监听
     */
    class InstructionWriteListener : listener.InstructionWriteListener {
        /**
         * Write results of types 105, 203 and 306 clear the buffered instruction data; all other
         * types are ignored.
         */
        override fun writeResultSuccess(type: Int) {
            when (type) {
                105,
                203,
                306 -> {
                    BluetoothInstructionUtils.clearBluetoothInstructionData()
                }
            }
        }
    }


    /**
     * 取消监听
     */
    class ExitCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Shows the pause icon and label while running, because a tap then pauses.
     */
    private fun updatePlayButton() {
        if (run) {
            binding.ivPlay.background =
                ContextCompat.getDrawable(this, R.drawable.icon_handset_pause)
            binding.tvPlay.text =
                resources.getString(R.string.movement_pause)
            binding.tvPlay.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
        } else {
            binding.ivPlay.background =
                ContextCompat.getDrawable(this, R.drawable.icon_handset_play)
            binding.tvPlay.text =
                resources.getString(R.string.movement_operate_start)
            binding.tvPlay.setTextColor(ContextCompat.getColor(this, R.color.color_4DC080))
        }
    }

    /**
     * Purely visual dimming to 0.3 alpha; the actual blocking is done by the isLocking checks in
     * the handlers.
     */
    private fun updateLockState() {
        if (isLocking) {
            binding.ivUnlock.background =
                ContextCompat.getDrawable(this, R.drawable.icon_handset_lock)
            binding.ivSubtract.alpha = 0.3f
            binding.ivAdd.alpha = 0.3f
            binding.tvChangeSpeedTwo.alpha = 0.3f
            binding.tvChangeSpeedFour.alpha = 0.3f
            binding.tvChangeSpeedSix.alpha = 0.3f
            binding.tvChangeSpeedEight.alpha = 0.3f
            binding.ivPlay.alpha = 0.3f
            binding.ivStop.alpha = 0.3f
        } else {
            binding.ivUnlock.background =
                ContextCompat.getDrawable(this, R.drawable.icon_handset_unlock)
            binding.ivSubtract.alpha = 1.0f
            binding.ivAdd.alpha = 1.0f
            binding.tvChangeSpeedTwo.alpha = 1.0f
            binding.tvChangeSpeedFour.alpha = 1.0f
            binding.tvChangeSpeedSix.alpha = 1.0f
            binding.tvChangeSpeedEight.alpha = 1.0f
            binding.ivPlay.alpha = 1.0f
            binding.ivStop.alpha = 1.0f
        }
    }

    /**
     * 蓝牙连接图标
     */
    private fun updateConnectIcon(connected: Boolean) {

        // Machine codes other than the five listed leave the icon unchanged.
        when (mMyMachinetypeCode) {
            //跑步机
            "run" ->
                    binding.ivConnectStatus.background = if (connected) ContextCompat.getDrawable(this, R.drawable.ic_sports_bluetooth_run_connect) else ContextCompat.getDrawable(this, R.drawable.ic_sports_bluetooth_run_unconnect)
            //划船机
            "row" ->
                    binding.ivConnectStatus.background =  if (connected) ContextCompat.getDrawable(this, R.drawable.ic_sports_bluetooth_row_connect) else ContextCompat.getDrawable(this, R.drawable.ic_sports_bluetooth_row_unconnect)
            //椭圆机
            "ell" ->
                binding.ivConnectStatus.background = if (connected) ContextCompat.getDrawable(this,R.drawable.ic_sports_bluetooth_ell_connect) else ContextCompat.getDrawable(this,R.drawable.ic_sports_bluetooth_ell_unconnect)
            //动感单车
            "spin" ->
                binding.ivConnectStatus.background = if (connected) ContextCompat.getDrawable(this,R.drawable.ic_sports_bluetooth_spin_connect) else ContextCompat.getDrawable(this,R.drawable.ic_sports_bluetooth_spin_unconnect)
                //爬楼机
            "climb" ->
                binding.ivConnectStatus.background = ContextCompat.getDrawable(this,if(connected) R.drawable.ic_sports_bluetooth_climb_connect else R.drawable.ic_sports_bluetooth_climb_unconnect)
        }
    }

    /**
     * 按机型和燃动模式切换界面
     */
    @SuppressLint("SetTextI18n")
    fun changeTypeRun() {
        // Three layouts are chosen here. Default modes on a "run" machine get speed, pace, the
        // eight button and long-press plus and minus. Ignite modes on a "run" machine get levels
        // or speeds, no eight button, and click plus and minus. Other machines get resistance
        // percent and click plus and minus.
        if (mMyMachinetypeCode == "run") {
            if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
                binding.llPace.visibility=View.VISIBLE
                binding.llDistance.visibility=View.VISIBLE
                binding.tvPaceName.text = getString(R.string.sports_pace)
                binding.tvSpeedUnit.visibility=View.VISIBLE
                binding.tvSpeedName.text = getString(R.string.tempo)
                binding.tvTimeUnit.text = getString(R.string.sport_kcal)
                binding.tvChangeSpeedTwo.text = getString(R.string.ten_percent)
                binding.tvChangeSpeedFour.text = getString(R.string.forty_percent)
                binding.tvChangeSpeedSix.text = getString(R.string.sixty_percent)
                binding.tvChangeSpeedEight.text = getString(R.string.percent)
                binding.rlChangeSpeedEight.visibility=View.VISIBLE
                // "10" hides the mode list and "00" shows it, though both use this layout.
                if(mCurrentModel.modelCode == "10"){
                    binding.rvIgniteModel.visibility=View.GONE
                }else{
                    binding.rvIgniteModel.visibility=View.VISIBLE
                }
                binding.rlSubtract.setOnTouchListener(subtractTouchListener)
                binding.rlAdd.setOnTouchListener(addTouchListener)
                // Click handling is cleared so plus and minus act only through the long-press
                // touch listeners.
                binding.rlSubtract.setOnClickListener(null)
                binding.rlAdd.setOnClickListener(null)
            }else{
                // Modes "02" and "03" hide pace and distance with INVISIBLE, which keeps their
                // space in the layout.
                if((mCurrentModel.modelCode == "02" || mCurrentModel.modelCode == "03")){
                    binding.llPace.visibility=View.INVISIBLE
                    binding.llDistance.visibility=View.INVISIBLE
                }else{
                    binding.llPace.visibility=View.VISIBLE
                    binding.llDistance.visibility=View.VISIBLE
                }
                binding.tvTimeUnit.text = getString(R.string.sport_time_min)
                binding.rlChangeSpeedEight.visibility=View.GONE
                binding.tvPaceName.text = getString(R.string.sports_pace)
                binding.tvSpeedName.text = ""
                binding.tvSpeedUnit.visibility=View.GONE
                binding.rvIgniteModel.visibility=View.VISIBLE
                if(mCurrentModel.modelCode == "04"){

                    binding.tvChangeSpeedTwo.text = getString(R.string.forty_level)
                    binding.tvChangeSpeedFour.text = getString(R.string.fifty_level)
                    binding.tvChangeSpeedSix.text = getString(R.string.sixty_level)

                }else{

                    binding.tvChangeSpeedTwo.text = getString(R.string.two_level)
                    binding.tvChangeSpeedFour.text = getString(R.string.four_level)
                    binding.tvChangeSpeedSix.text = getString(R.string.six_level)

                }
                // Touch listeners are cleared so plus and minus act through click() instead.
                binding.rlSubtract.setOnTouchListener(null)
                binding.rlAdd.setOnTouchListener(null)
                binding.rlSubtract.setOnClickListener(this)
                binding.rlAdd.setOnClickListener(this)

            }

        } else {
            // Non-"run" machines label the main figure as resistance. The pace slot's label
            // depends on whether the machine is "row", "climb" or another type, and "climb" also
            // relabels the distance slot.
            binding.tvSpeedUnit.visibility=View.GONE
            binding.tvSpeedName.text = getString(R.string.resistance)
            binding.tvChangeSpeedTwo.text = getString(R.string.val20)
            binding.tvChangeSpeedFour.text = getString(R.string.val40)
            binding.tvChangeSpeedSix.text = getString(R.string.val60)
            binding.tvChangeSpeedEight.text = getString(R.string.val80)
            if (mMyMachinetypeCode == "row") {
                binding.tvPaceName.text = getString(R.string.sports_strokes)

            }else if(mMyMachinetypeCode == "climb"){
                binding.tvPaceName.text = getString(R.string.sports_layer)
                binding.tvDistanceName.text=getString(R.string.sports_kcal)
            } else {
                binding.tvPaceName.text = getString(R.string.sports_resistance)

            }
            binding.rlSubtract.setOnTouchListener(null)
            binding.rlAdd.setOnTouchListener(null)
            binding.rlSubtract.setOnClickListener(this)
            binding.rlAdd.setOnClickListener(this)

        }
    }

    /**
     * A "run" machine gets the value as speed; other machines turn the percent into a device
     * resistance first, and both go through changeSpeed.
     */
    private fun applySpeedValue(value: Int) {
        var speedValue = value
        if (mMyMachinetypeCode != "run") {
            speedValue = BluetoothDataUtils.percentageConverResistance(value)
        }
        BluetoothInstructionUtils.changeSpeed(speedValue.toDouble())
    }

    //只保留当前模式的数据回调
    private fun unregisterBluetoothListeners() {
        // Keeps only the current family's listener installed; the other is set to null on the
        // shared BluetoothDataUtils.
        if (mCurrentModel.modelCode == "10" || mCurrentModel.modelCode == "00") {
            if (BluetoothDataUtils.bluetoothDataListenerIgnite != null) {
                BluetoothDataUtils.bluetoothDataListenerIgnite = null
            }
        } else {
            if (BluetoothDataUtils.bluetoothDataListener != null) {
                BluetoothDataUtils.bluetoothDataListener = null
            }
        }
    }

    /**
     * A press starts the repeat, movement is not handled, and any release ends the hold.
     */
    private val subtractTouchListener: TouchUtils.OnTouchUtilsListener = object : TouchUtils.OnTouchUtilsListener() {
        override fun onDown(
            view: View,
            x: Int,
            y: Int,
            event: MotionEvent
        ): Boolean {
            startSpeedRepeat(R.id.rl_subtract)
            return true
        }

        override fun onMove(
            view: View,
            direction: Int,
            x: Int,
            y: Int,
            dx: Int,
            dy: Int,
            totalX: Int,
            totalY: Int,
            event: MotionEvent
        ): Boolean {
            return false
        }

        override fun onStop(
            view: View,
            direction: Int,
            x: Int,
            y: Int,
            totalX: Int,
            totalY: Int,
            vx: Int,
            vy: Int,
            event: MotionEvent
        ): Boolean {
            // This runs on every release. It sends mLongPressSpeed only when startSpeedRepeat
            // started a hold.
            stopSpeedRepeatAndApply()
            return true
        }
    }

    /**
     * 停止长按，隐藏长按速度并发送速度
     */
    private fun stopSpeedRepeatAndApply() {
        // Clearing the field after shutdown lets the next press build a fresh executor.
        val executor = scheduledExecutorService ?: return
        executor.shutdownNow()
        scheduledExecutorService = null
        binding.tvLongClickSpeed.visibility = View.GONE
        //发送速度
        BluetoothInstructionUtils.changeSpeed(mLongPressSpeed)
    }

    private fun startSpeedRepeat(viewId: Int) {
        // A hold starts only with a nonzero current speed and no lock. Any previous executor is
        // shut down first so two never tick at once.
        if (mCurrentSpeed != 0.0 && !isLocking) {
            mLongPressSpeed = mCurrentSpeed
            binding.tvLongClickSpeed.visibility=View.VISIBLE
            scheduledExecutorService?.shutdownNow()
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
            // No initial delay and 100 ms between runs, so the press itself takes the first 0.1
            // step and a one-second hold moves about 1.0. Each tick posts the view id to uiHandler
            // so the step and the view update run on the main thread.
            scheduledExecutorService?.scheduleWithFixedDelay({
                val msg = Message()
                msg.what = viewId
                uiHandler.sendMessage(msg)
            }, 0, 100, TimeUnit.MILLISECONDS)
        }

    }

    /**
     * Same behaviour as subtractTouchListener, with rl_add as the tick id.
     */
    private val addTouchListener: TouchUtils.OnTouchUtilsListener = object : TouchUtils.OnTouchUtilsListener() {
        override fun onDown(
            view: View,
            x: Int,
            y: Int,
            event: MotionEvent
        ): Boolean {
            startSpeedRepeat(R.id.rl_add)
            return true
        }

        override fun onMove(
            view: View,
            direction: Int,
            x: Int,
            y: Int,
            dx: Int,
            dy: Int,
            totalX: Int,
            totalY: Int,
            event: MotionEvent
        ): Boolean {
            return false
        }

        override fun onStop(
            view: View,
            direction: Int,
            x: Int,
            y: Int,
            totalX: Int,
            totalY: Int,
            vx: Int,
            vy: Int,
            event: MotionEvent
        ): Boolean {
            stopSpeedRepeatAndApply()
            return true
        }
    }

    /**
     * flagFromTo 0 is the startup path: an absent or disconnected device brings up the connect
     * dialog, and a connected one goes to onBluetoothConnected. Any other value opens
     * DeviceTypeActivity after posting a sticky BluetoothReturnBean(2). With a known device but no
     * Bluetooth adapter, nothing happens.
     */
    private fun connectBluetooth(flagFromTo: Int = 0) {

        if (BluetoothScanUtils.currentBleDevice == null) {
            if (flagFromTo == 0) {
                showDeviceTypeDialog()
            } else {
                // A sticky post stays in EventBus, so DeviceTypeActivity can still receive it when
                // it registers after starting.
                EventBus.getDefault()
                    .postSticky(BluetoothReturnBean(2))
                val intent = Intent(this, DeviceTypeActivity::class.java)
                startActivity(intent)
            }

        } else if (BleManager.getInstance().getBluetoothAdapter() != null) {
            // Connection state is asked of BleManager for the stored device on each call rather
            // than kept here.
            val connectStatus: Boolean =
                BleManager.getInstance().isConnected(BluetoothScanUtils.currentBleDevice)
            if (connectStatus) {
                if (flagFromTo == 0) {
                    onBluetoothConnected()
                }
            } else {
                if (flagFromTo == 0) {
                    showDeviceTypeDialog()
                } else {
                    EventBus.getDefault()
                        .postSticky(BluetoothReturnBean(2))
                    val intent = Intent(this, DeviceTypeActivity::class.java)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Confirming posts the same sticky BluetoothReturnBean(2) and opens DeviceTypeActivity; cancel
     * only dismisses.
     */
    private fun showDeviceTypeDialog() {
        BaseDialog.Builder(this).setTitle(R.string.ble_connect_status)
            .setMessage(R.string.ble_connect_device_no).setPositiveButton(
                R.string.ble_connect
            ) { dialog, _ ->
                dialog.dismiss()
                EventBus.getDefault()
                    .postSticky(BluetoothReturnBean(2))
                val intent = Intent(this, DeviceTypeActivity::class.java)
                startActivity(intent)
            }
            .setNegativeButton(R.string.button_cancel, DeviceTypeCancelListener())
            .create()
            .show()
    }

    /**
     * Installs both data listeners, sets the result type "2" that monitorData requires, and shows
     * the connected icon. The unlock, with the scan launcher, is sent only on the startup path
     * (flag 0); a reconnect via onStatusChanged passes 1 and skips it.
     */
    private fun onBluetoothConnected(flagFromTo: Int = 0) {

        initBluetooth()
        SportUploadUtils.sportsResultBean.type = "2"
        updateConnectIcon( true)
        BluetoothScanUtils.bluetoothSuccess()
        //解锁
        if (flagFromTo == 0) {
            BluetoothInstructionUtils.unlock(scanLauncher = scanLauncher, activity = this)
        }


    }

    /**
     * Reuses the single dialog field and shows it only if it is not already showing, so repeated
     * elapsed-time callbacks never stack copies.
     */
    fun showSportsSuggestionDialog() {
        if (dialog == null) {
            dialog = BaseDialog.Builder(this@RemoteControlActivity)
                .setTitle(R.string.movement_error).setIsShowNegative(false)
                .setPositiveButton(getString(R.string.dialog_have_known)) { dialog1, _ ->
                    dialog1.dismiss()
                }
                .create()
        }
        val currentDialog = dialog
        if (currentDialog != null && !currentDialog.isShowing) {
            currentDialog.show()
        }
    }

    /**
     * 显示退出确认弹框
     */
    private fun showExitConfirmDialog() {
        // Confirming stops the machine and leaves without uploading; continuing only dismisses.
        BaseDialog.Builder(this)
            .setTitle(R.string.sports_dialog_confirm_end_title)
            .setMessage(R.string.sports_dialog_confirm_end_content)
            .setPositiveButton(
                R.string.dialog_confirm_end_known
            ) { dialog, _ ->
                dialog.dismiss()
                stopAndExit()
            }
            .setNegativeButton(
                R.string.dialog_confirm_end_continue,
                ExitCancelListener()
            )
            .create()
            .show()
    }

    /**
     * 点击停止事件
     */
    private fun stopAndExit() {
        // Sends the stop that matches the mode family, clears shared data so no partial session
        // remains, then finishes.
        if(mCurrentModel.modelCode == "10"||mCurrentModel.modelCode == "00"){
            BluetoothInstructionUtils.stopRun()
        }else{
            BluetoothInstructionUtils.statueControlIgnite("00")
        }

        BluetoothDataUtils.clearBluetoothData()
        SportUploadUtils.clearSportsUploadData()
        finish()
    }

    /**
     * Codes 4, 5 and 7 show the disconnected icon. Code 6 shows the connected icon and reruns
     * onBluetoothConnected with 1, which reinstalls listeners dropped by
     * unregisterBluetoothListeners. Other codes are ignored.
     */
    override fun onStatusChanged(status: Int) {
        when (status) {
            4, 5, 7 -> updateConnectIcon( false)
            6 -> {
                updateConnectIcon( true)
                onBluetoothConnected(1)
            }
            else -> {

            }
        }
    }

    /**
     * Nulls every listener this screen put on the shared utilities so they stop calling into a
     * destroyed activity, stops any running hold, and clears the data.
     */
    override fun onDestroy() {
        super.onDestroy()
        BluetoothStatusStation.unregisterObserver(this)
        BluetoothDataUtils.bluetoothDataListener = null
        BluetoothDataUtils.bluetoothDataListenerIgnite = null
        BluetoothInstructionUtils.instructionWriteListener = null

        SportUploadUtils.sportsDataUploadListener = null
        scheduledExecutorService?.shutdownNow()
        scheduledExecutorService = null

        bluetoothMaxDataObserver?.let { BluetoothMaxDataStation.unregisterObserver(it) }
        BluetoothDataUtils.clearBluetoothData()
        // The shared mode list outlives the screen, so selection is reset with both "10" and "00"
        // marked selected and every other entry cleared.
        val remoteIgniteModelList = BluetoothIgniteUtils.remoteIgniteModelList
        if (remoteIgniteModelList != null && remoteIgniteModelList.size > 0) {
            //恢复默认模式的选中状态
            for (i in BluetoothIgniteUtils.remoteIgniteModelList) {
                if (i.modelCode == "10"||i.modelCode == "00") {
                    i.selectState = true
                } else {
                    i.selectState = false
                }
            }

        }
    }

    //适配燃动模式
    fun setIgniteModel(){
            // Takes the first entry as the current mode and lays the list out in one row, one
            // column per entry.
            val remoteIgniteModelList = BluetoothIgniteUtils.remoteIgniteModelList
            if (remoteIgniteModelList != null && remoteIgniteModelList.size > 0) {
                mCurrentModel = BluetoothIgniteUtils.remoteIgniteModelList.get(0)
                remoteIgniteModelAdapter = RemoteIgniteAdapter(BluetoothIgniteUtils.remoteIgniteModelList)
                remoteIgniteModelAdapter.setOnItemClickListener { _, _, position ->
                    if(elapsedTime_==0L && BluetoothDataUtils.elapsedTimeLong==0L){
                            selectIgniteModel(BluetoothIgniteUtils.remoteIgniteModelList.get(position).modelCode)
                            // selectIgniteModel runs first so the command carries the new code; if
                            // the tapped code was already current, that same code is sent again.
                            BluetoothInstructionUtils.modelControlIgnite(mCurrentModel.modelCode)
                    }else{
                        ToastUtils.showShort(getString(R.string.ice_tips))
                    }

                }
                binding.rvIgniteModel.layoutManager = GridLayoutManager(this,remoteIgniteModelList.size)
                binding.rvIgniteModel.adapter=remoteIgniteModelAdapter

            }
    }
    //燃动模式切换
    fun selectIgniteModel(selectCode: String) {
        // Reselecting the current code returns at once. Otherwise every entry's selectState is
        // set, the match becomes mCurrentModel with its caps, and the list, layout and upload
        // sportMode are refreshed.
        val remoteIgniteModelList = BluetoothIgniteUtils.remoteIgniteModelList
        if (remoteIgniteModelList != null && remoteIgniteModelList.size > 0) {
            if (selectCode == mCurrentModel.modelCode) {
                return
            }
            for (i in BluetoothIgniteUtils.remoteIgniteModelList) {
                i.selectState = selectCode == i.modelCode
                if (selectCode == i.modelCode) {
                    mCurrentModel = i
                    // For example, maxSpeed 5 and speedUnit 2 give a cap of 10; a product of 0
                    // falls back to 3.
                    mDistanceMaxCurrent=mCurrentModel.maxSpeed*mCurrentModel.speedUnit
                    if(mDistanceMaxCurrent==0){
                        mDistanceMaxCurrent=3
                    }
                    mResistanceMaxCurrent=mCurrentModel.maxLevel*mCurrentModel.levelUnit
                    if(mResistanceMaxCurrent==0){
                        mResistanceMaxCurrent=3
                    }
                }
            }
            remoteIgniteModelAdapter.notifyDataSetChanged()
            //适配燃动模式
            changeTypeRun()
            // Maps the mode code to the upload sportMode: "01" to "1", "03" to "2", "02" to "3"
            // and "04" to "4"; "00", "10" and any other code give "0".
            val sportMode = when (mCurrentModel.modelCode) {

                "01" -> "1"
                "03" -> "2"
                "02" -> "3"
                "04" -> "4"
                "00" -> "0"
                else -> "0"
            }
            SportUploadUtils.sportsResultBean.sportMode = sportMode
        }
    }

    /**
     * The slope is stored even during a drag so the release compares against the latest device
     * value.
     */
    private fun changeSlop(value: Int) {
        mCurrentSlope = value
    if(!isScroll){
        binding.slopeRulerView.setCurrentValue(value.toFloat())
        binding.tvSlopeValue.text=value.toString()
    }
    }

    //判断是否显示坡道
    fun setSlopUI(){
        // Called on every visibility change, and re-registers the ruler listener each time,
        // replacing the previous one.
        if(slopVisibility){
            binding.llSlope.visibility = View.VISIBLE
        }else{
            binding.llSlope.visibility = View.GONE
        }
        //注册监听器
        binding.slopeRulerView.setOnValueChangeListener { value, isScroll ->
            this.isScroll=isScroll
            // kotlin.math.round rounds halves to even, e.g. 2.5 gives 2 and 3.6 gives 4.
            var dragValue=round(value).toInt()
            binding.tvSlopeValue.text= dragValue.toString()
            // A command is sent only on release, and only when the value differs from the last
            // reported slope.
            if(!isScroll&&mCurrentSlope!=dragValue){
                BluetoothInstructionUtils.changeSlop(dragValue)
            }
            LogUtils.d("坡度滑动：$value,isScroll:$isScroll")
        }

    }
    /**
     * Read by the default monitorData callback.
     */
    fun getMyMachinetypeCode(): String = mMyMachinetypeCode

    /**
     * Bound to the main looper so ticks from the executor thread can update views. Each tick
     * rereads the device bound from BluetoothInstructionUtils and divides a nonzero value by 100
     * to one decimal, e.g. 2000 becomes 20.0. It then steps mLongPressSpeed by 0.1.
     */
    private val uiHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            when (msg.what) {


                R.id.rl_add -> {
                    val devicemaxSpeed = BluetoothInstructionUtils.huaweiMaxSpeed
                    if (devicemaxSpeed != 0) {
                        val tempMaxSpeed: Double = BigDecimalUtil.divide(devicemaxSpeed, 100.0, 1)
                        if (tempMaxSpeed != maxSpeed) {
                            maxSpeed = tempMaxSpeed
                            LogUtils.d("deviceMaxSpeed：$maxSpeed")
                        }
                    }

                    // The check comes before adding, so 19.9 with a bound of 20.0 becomes 20.0 and
                    // the next tick shows the toast. The toast repeats on each tick while held at
                    // the bound.
                    if (mLongPressSpeed < maxSpeed) {
                        mLongPressSpeed = BigDecimalUtil.add(mLongPressSpeed, 0.1)
                        // Rounding to one decimal after each step keeps the shown value at one
                        // decimal place.
                        mLongPressSpeed = BigDecimalUtil.round(mLongPressSpeed, 1)
                        binding.tvLongClickSpeed.text=mLongPressSpeed.toString()



                    } else {

                        ToastUtils.showShort(resources.getString(R.string.movement_maxspeed_tips))
                    }
                }

                R.id.rl_subtract -> {
                    val devicesMinSpeed = BluetoothInstructionUtils.huaweiMinSpeed
                    if (devicesMinSpeed != 0) {
                        val temMinSpeed = BigDecimalUtil.divide(devicesMinSpeed, 100.0, 1)
                        if (temMinSpeed != minSpeed) {
                            minSpeed = temMinSpeed
                            LogUtils.d("deviceMinSpeed：$minSpeed")
                        }

                    }
                    // Mirror of the upper bound: a step happens only while above minSpeed, so 1.1
                    // reaches 1.0 and the next tick shows the toast.
                    if (mLongPressSpeed > minSpeed) {
                        mLongPressSpeed = BigDecimalUtil.subtract(mLongPressSpeed, 0.1)
                        mLongPressSpeed = BigDecimalUtil.round(mLongPressSpeed, 1)

                        binding.tvLongClickSpeed.text=mLongPressSpeed.toString()

                    } else {

                        ToastUtils.showShort(resources.getString(R.string.movement_minspeed_tips))
                    }
                }
            }

        }
    }
}
