/*
 * Singleton that turns BLE notifications from connected fitness equipment into live workout values
 * and sampled history. setProtocolType picks a protocol number from the device name, and for some
 * names from the discovered GATT services. subscriptionNotify and clearNotify map that number to
 * one service/characteristic pair, and each notification becomes a hex string that is routed to
 * one of the parsers. Every parser writes the shared latest-value fields such as speedFloat,
 * stepInt and elapsedTimeLong and pushes them to the listener fields; it may also update runStatus
 * through judgementRunStatus or judgementCarRunStatus and add 10-second points through
 * recordSportsDataList. clearBluetoothData resets that shared state between sessions, and
 * notifyDestroy tears down the whole connection.
 */
package com.yp.velbevo.bluetooth.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.clj.fastble.BleManager

import app.codec.HexTimeUtil

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.bean.InstructionBean
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean
import com.yp.velbevo.fly.utils.CRCUtils

import listener.BluetoothDataListener

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs

object BluetoothDataUtils{

    /**
     * Receives every value parsed on the subscriptionNotify path, plus each raw hex packet from
     * that path; while it is null, nothing is forwarded.
     */
    var bluetoothDataListener: BluetoothDataListener ?= null

    /**
     * Only igniteDataParse writes to this listener, so values arriving through
     * subscriptionNotifyWLT reach it and never bluetoothDataListener.
     */
    var bluetoothDataListenerIgnite: BluetoothDataListener ?= null

    var keyWLTListener: BluetoothDataListener ?= null

    /**
     * Second receiver for speed, slope and resistance only; the parsers feed it alongside
     * bluetoothDataListener.
     */
    var sportsControllerDataListener: BluetoothDataListener ?= null

    // 协议类型
    var protocolType = 1

    var kv: MMKV = MMKV.defaultMMKV()
    /**
     * Opened with the same ID that extendScreenTime passes straight to MMKV.mmkvWithID, so both
     * refer to the same store.
     */
    var saveKv: MMKV = MMKV.mmkvWithID("data_save_yifit")

    /**
     * Latest values from whichever parser ran last; recordSportsDataList and stageMatchingDegree
     * read them instead of taking parameters.
     */
    var stepInt = 0
    var resistanceInt = 0
    var cadenceFloat = 0f
    // 速度点的list
    val speedPointList = arrayListOf<Float>()

    // 步频点的list
    val cadencePointList = arrayListOf<Float>()

    // 阻力点的list
    val dragPointList = arrayListOf<Float>()

    // 步数点list
    val stepPointList = arrayListOf<Int>()

    // 坡度点list
    val slopePointList = arrayListOf<Float>()

    // 心率点list
    val heartRatePointList = arrayListOf<Int>()


    /**
     * Elapsed time and step count at the last stored point, so each stepPointList entry is the
     * step delta over that span rather than a running total.
     */
    var recordElapsedTime = 0L
    var recordStepCountInt = 0
    /**
     * Number of samples added to the tenSecond* sums since the last point; recordSportsDataList
     * divides the sums by it to get each point's averages.
     */
    var recordNum = 0
    var tenSecondCadence = 0f
    var tenSecondResistance = 0
    var tenSecondSlope = 0f

    // 记录关联运动阶段的匹配度
    var stageMatchVal = 0f
    /**
     * stageMatchVal tracks the current plan stage and stageMatchValAll the whole plan;
     * stageMatchingDegree caps both at 100 and keeps them to two decimals.
     */
    var stageMatchValAll = 0f

    // 记录运动状态判断需要的数据
    var runStatus = 0
    /**
     * Previous speed and previous time seen by judgementRunStatus and judgementCarRunStatus.
     * recordStatusNum counts, up to 5, how many calls in a row repeated that previous value, and
     * both methods share it.
     */
    var runStatusSpeedFloat = 0f
    var runStatusElapsedTimeLong = 0L
    var recordStatusNum = 0

    // 计算总爬升的
    var recordSlope = 0
    /**
     * recordSlope is the slope in force since recordClimbDistance, which is the scaled distance at
     * the last slope change; countAccumulateClimb reads and updates both.
     */
    var recordClimbDistance = 0

    // 定时控制关闭屏幕亮屏状态,延长关屏时间控制
    var recordWireTime = 0
    /**
     * recordWireTime is elapsedTimeLong at the previous extendScreenTime call, and
     * recordWireTimeNum counts unchanged calls up to 5. extendScreenTimeNum and
     * extendScreenTimeAllNum are the completed and allowed counts of message 5000 runs.
     */
    var recordWireTimeNum = 0
    var extendScreenTimeNum = 0
    var extendScreenTimeAllNum = 0

    /**
     * 异常次数
     */
    var notifyErrorNumber = 0
    /**
     * Each counter is reset when its subscribe call starts and incremented on every notify
     * failure.
     */
    var notifyWLTErrorNumber = 0

    /**
     * Runs on the main looper. Message 4001 re-runs subscriptionNotify, 4002 runs
     * subscriptionNotifyWLT, and 5000 drives the screen-time extension that extendScreenTime
     * starts. clearBluetoothData removes pending 4001 and 4002 messages; only extendScreenTime's
     * reset branch removes 5000.
     */
    var mDataHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                4001 -> {
                    subscriptionNotify()
                }
                4002 -> {
                    // The UUID pair depends on whether the scan found the ignite service;
                    // otherwise it falls back to the fff0/fff1 pair, which is also
                    // subscriptionNotifyWLT's default.
                    val wltServiceUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00" else "0000fff0-0000-1000-8000-00805f9b34fb"
                    val wltCharacteristicsUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b01" else "0000fff1-0000-1000-8000-00805f9b34fb"
                    subscriptionNotifyWLT(wltServiceUUID, wltCharacteristicsUUID)
                }
                5000 -> {
                    // Each run calls startRun(1) and reschedules itself 30 s later while
                    // extendScreenTimeNum is below extendScreenTimeAllNum. With an allowed count
                    // of 6 and the count starting at 1, counts 1 to 5 reschedule and the sixth run
                    // stops, giving six runs about 30 s apart.
                    BluetoothInstructionUtils.startRun(1)
                    LogUtils.d("休眠时间延长控制")
                    if (extendScreenTimeNum < extendScreenTimeAllNum) {
                        extendScreenTimeNum++
                        sendEmptyMessageDelayed(5000, 30000)
                    }
                }
            }
        }
    }


    /**
     * When false, recordSportsDataList returns at once, so no points are collected even though the
     * parsers keep updating the live values.
     */
    var isRecordSportsData = true

    // 速度
    var speedFloat = 0f

    // 瞬时配速
    var instantaneousPaceStr = "0"
    // 运动时间
    var elapsedTimeFormat = "0"
    // 运动距离
    var distanceMeter = 0

    // 里程
    var distanceKilometer = 0f

    // 坡度
    var slopeInt = 0

    // 热量
    var kcalFloat = 0f

    // 心率
    var heartRateInt = 0

    // 运动时间
    var elapsedTimeLong = 0L



    var isWire = 0

    /**
     * Checks run in order and the first match wins, so a name that fits several groups gets the
     * earliest one. Only the "-YJ-" test ignores case; the other tests list each case variant they
     * accept. A null name leaves protocolType unchanged, and a non-null name that matches nothing
     * resets it to 1. Groups routed through checkPassageway can still become 3, while 2, 3 and 9
     * are set directly. Example: a name containing "-u1-" gets 5 unless some service UUID contains
     * "f8c0".
     */
    fun setProtocolType(deviceName: String?) {
        if (deviceName != null){
            if (deviceName.contains("-YJ-",true)){
                protocolType = 3
                return
            }
            if (deviceName.contains("yptm") || deviceName.contains("YPTM") || deviceName.contains("-M1") || deviceName.contains("m1")){
                checkPassageway(4)
                return
            }
            if (deviceName.contains("esl") || deviceName.contains("ESLinker")){
                protocolType = 2
                return
            }
            // This group is tested before the group that yields 5, so a name containing both "-U5"
            // and "-E2" gets 6.
            if (deviceName.contains("-310") || deviceName.contains("-380") || deviceName.contains("-uu") || deviceName.contains("-UU") || deviceName.contains("-u3") || deviceName.contains("-U3")
                || deviceName.contains("-U5") || deviceName.contains("-u5") || deviceName.contains("2028") || deviceName.contains("YPEM")){
                checkPassageway(6)
                return
            }
            if (deviceName.contains("-u1-") || deviceName.contains("-U1-") || deviceName.contains("-e2") || deviceName.contains("-E2") || deviceName.contains("-e3-") || deviceName.contains("-E3-")
                || deviceName.contains("-e5-") || deviceName.contains("-E5-") || deviceName.contains("-e6-") || deviceName.contains("-E6-") || deviceName.contains("-e7-") || deviceName.contains("-E7-")
                || deviceName.contains("-e8-") || deviceName.contains("-E8-")
            ){
                checkPassageway(5)
                return
            }
            if (deviceName.contains("YPBM") || deviceName.contains("-f1-") || deviceName.contains("-F1-") || deviceName.contains("-f2-") || deviceName.contains("-F2-")
                || deviceName.contains("-f2pro-") || deviceName.contains("-F2pro-") || deviceName.contains("-f3-") || deviceName.contains("-F3-") || deviceName.contains("-f5-") || deviceName.contains("-F5-")
                || deviceName.contains("-f7-") || deviceName.contains("-F7-") || deviceName.contains("-FSD") || deviceName.contains("-fsd") || deviceName.contains("-d3-") || deviceName.contains("-D3-")
                || deviceName.contains("-hyx-") || deviceName.contains("-HYX-") || deviceName.contains("-x5-") || deviceName.contains("-X5-") || deviceName.contains("-x3-") || deviceName.contains("-X3-")
                || deviceName.contains("-F2oem-")){
                checkPassageway(7)
                return
            }
            if (deviceName.contains("YPRM") || deviceName.contains("-v1-") || deviceName.contains("-V1-") || deviceName.contains("-v2-") || deviceName.contains("-V2-")
                || deviceName.contains("-v3-") || deviceName.contains("-V3-") || deviceName.contains("-v4-") || deviceName.contains("-V4-") || deviceName.contains("-v5-") || deviceName.contains("-V5-")
                || deviceName.contains("-v6-") || deviceName.contains("-V6-")
            ){
                checkPassageway(8)
                return
            }
            if (deviceName.contains("L8_P1PRO") || deviceName.contains("-P1-")){
                protocolType = 9
                return
            }
            // Any other name falls back to 1, which uses the same characteristic as protocol 4.
            protocolType = 1
        }

    }


    /**
     * 检查是否使用华为的通道，是华为的通道则走华为协议
     * */
    private fun checkPassageway(way: Int){
        // Reads the services the library holds for the current device, so the result depends on
        // service discovery having completed. With no device, or a null or empty service list, the
        // given way is kept.
        var isHuaWei = false

        BluetoothScanUtils.currentBleDevice?.let {
            val serviceList = BleManager.getInstance().getBluetoothGattServices(it)
            if (!serviceList.isNullOrEmpty()){
                for (i in serviceList.indices) {                            // 获取蓝牙服务列表
                    val uuid = serviceList[i].uuid.toString()
                    // A single matching UUID is enough; the loop keeps scanning, but the flag
                    // never goes back to false.
                    if (!uuid.isNullOrEmpty() && uuid.contains("f8c0")){    // 检查是否是华为的通道
                        isHuaWei = true
                    }
                }
            }
        }
        protocolType = if (isHuaWei){ // 是华为的通道选择华为的协议
            3
        } else{
            way
        }
    }


    /**
     * 清除所有设备的通知
     * */
    fun clearNotify(){
        // Uses the same protocol-to-UUID mapping as subscriptionNotify, so a change to one mapping
        // must be made in both. With no current device, nothing happens.
        BluetoothScanUtils.currentBleDevice?.let {
            when (protocolType) {
                1, 4 -> {
                    BleManager.getInstance().stopNotify(it, "00001826-0000-1000-8000-00805f9b34fb", "00002acd-0000-1000-8000-00805f9b34fb")
                }
                2, 3, 9 -> {   // 华为
                    BleManager.getInstance().stopNotify(it, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb")
                }
                5, 6 -> {
                    BleManager.getInstance().stopNotify(it, "00001826-0000-1000-8000-00805f9b34fb", "00002ace-0000-1000-8000-00805f9b34fb")
                }
                7 -> {
                    BleManager.getInstance().stopNotify(it, "00001826-0000-1000-8000-00805f9b34fb", "00002ad2-0000-1000-8000-00805f9b34fb")
                    // Protocol 7 also stops the fff0/fff1 pair, which is the default pair
                    // subscriptionNotifyWLT subscribes.
                    BleManager.getInstance().stopNotify(it, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb")
                }
                8 -> {
                    BleManager.getInstance().stopNotify(it, "00001826-0000-1000-8000-00805f9b34fb", "00002ad1-0000-1000-8000-00805f9b34fb")
                }
            }
        }
    }


    /**
     * 订阅连接设备的通知
     * */
    fun subscriptionNotify(){
        // Resets the failure counter before choosing the pair. A protocolType outside the listed
        // values leaves both UUIDs null, and no subscription is made.
        notifyErrorNumber = 0
        var serviceUUID: String?= null
        var characteristicsUUID: String?= null
        when (protocolType) {
            1, 4 -> {
                serviceUUID = "00001826-0000-1000-8000-00805f9b34fb"
                characteristicsUUID = "00002acd-0000-1000-8000-00805f9b34fb"
            }
            2,3,9 -> {   // 华为
                serviceUUID = "0000fff0-0000-1000-8000-00805f9b34fb"
                characteristicsUUID = "0000fff1-0000-1000-8000-00805f9b34fb"
            }
            5,6 -> {
                serviceUUID = "00001826-0000-1000-8000-00805f9b34fb"
                characteristicsUUID = "00002ace-0000-1000-8000-00805f9b34fb"
            }
            7 -> {
                serviceUUID = "00001826-0000-1000-8000-00805f9b34fb"
                characteristicsUUID = "00002ad2-0000-1000-8000-00805f9b34fb"
            }
            8 -> {
                serviceUUID = "00001826-0000-1000-8000-00805f9b34fb"
                characteristicsUUID = "00002ad1-0000-1000-8000-00805f9b34fb"
            }
        }
        // Nothing is subscribed without a current device; each call registers a new callback for
        // the chosen pair.
        BluetoothScanUtils.currentBleDevice?.let {
            if (!serviceUUID.isNullOrEmpty() && !characteristicsUUID.isNullOrEmpty()){
                BleManager.getInstance().notify(it, serviceUUID, characteristicsUUID, object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        LogUtils.d("订阅通知成功")
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                        LogUtils.d("订阅通知失败")
                        notifyErrorNumber++
                    }

                    override fun onCharacteristicChanged(data: ByteArray?) {
                        data?.let{
                            // All later tests compare this hex text, so the prefixes they look for
                            // are written as lowercase hex literals.
                            val dataStr = HexUtil.formatHexString(data)
                            LogUtils.d("订阅通知数据：$dataStr")
                            when(dataStr){
                                "a90801450d" -> {
                                    BluetoothInstructionUtils.bluetoothInstructionStatusAction()
                                }
                                else -> {
                                    try {
                                        when {
                                            // The tests run in this order. A frame of at least 10
                                            // characters whose second byte is 18 goes to
                                            // replyToSetAWatchfulEye before any protocol parser
                                            // sees it, whatever protocolType is.
                                            dataStr.length >= 10 && dataStr.substring(2, 4) == "18" -> {   // 获取控制权，控制指令返回
                                                BluetoothInstructionUtils.replyToSetAWatchfulEye(dataStr)
                                            }
                                            // Drops the two-byte a924 head and the last byte, then
                                            // parses the rest with the same flag layout as
                                            // protocols 5 and 6, whatever protocolType is.
                                            dataStr.startsWith("a924") -> {
                                                ellHuaWeiParse(dataStr.substring(4,dataStr.length - 2))
                                            }
                                            // The CRC is checked on the unescaped frame, as
                                            // powerParse checks it again after dataRecover.
                                            dataStr.startsWith("f5") && dataStr.endsWith("fa") && CRCUtils.checkCRC(PowerDataParseUtils.dataRecover(dataStr)) -> {
                                                powerParse(dataStr)
                                            }
                                            else -> {
                                                // Protocol 9 frames are parsed by the f5..fa test above.
                                                when (protocolType) {
                                                    1, 4 -> {
                                                        runHuaWeiParse(dataStr)
                                                    }
                                                    2 -> {
                                                        runEslParse(dataStr)
                                                    }
                                                    5, 6 -> ellHuaWeiParse(dataStr)
                                                    7 -> spinHuaWeiParse(dataStr)
                                                    8 -> rowHuaWeiParse(dataStr)
                                                    3 -> {
                                                        // For protocol 3, the first character of the device
                                                        // name picks the parser. The 'u', 's' and 'r' cases
                                                        // strip three leading bytes and the last byte before
                                                        // calling the flag-word parsers, while 'e' passes
                                                        // the whole frame. Any other first character, or a
                                                        // null name, parses nothing.
                                                        when (BluetoothScanUtils.currentBleDevice?.name?.get(0)) {
                                                            'e' -> ellZhiJianParse(dataStr)
                                                            'u' -> runHuaWeiParse(dataStr.substring(6, dataStr.length - 2))
                                                            's' -> spinHuaWeiParse(dataStr.substring(6, dataStr.length - 2))
                                                            'r' -> rowHuaWeiParse(dataStr.substring(6, dataStr.length - 2))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }catch (e: Exception){
                                        // Short frames make substring or number parsing throw. The
                                        // exception is logged with the protocol and the raw frame,
                                        // and the packet is dropped, but the listener below still
                                        // receives it.
                                        LogUtils.d("协议：$protocolType,解析异常。原始数据$dataStr")
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // The listener receives every packet, as SubscriptionNotifyCallback hands it on.
                            bluetoothDataListener?.monitorData(dataStr)
                        }
                    }
                })
            }
        }
    }


    /**
     * 订阅WLT设备的通知
     * */
    fun subscriptionNotifyWLT(serviceUUID: String = "0000fff0-0000-1000-8000-00805f9b34fb", notifyUUID: String = "0000fff1-0000-1000-8000-00805f9b34fb"){
        // Without a current device, nothing is subscribed and the failure counter keeps its old
        // value.
        if (BluetoothScanUtils.currentBleDevice == null){
            return
        }
        notifyWLTErrorNumber = 0
        BleManager.getInstance().notify(BluetoothScanUtils.currentBleDevice, serviceUUID, notifyUUID, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                LogUtils.d("订阅通知成功")
            }

            override fun onNotifyFailure(exception: BleException?) {
                LogUtils.d("订阅通知失败")
                notifyWLTErrorNumber++
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                data?.let{
                    // Every notification on this pair goes to igniteDataParse, never to the
                    // subscriptionNotify parsers.
                    igniteDataParse(HexUtil.formatHexString(data))
                }
            }
        })
    }


    /**
     * 断开设备并清除数据
     * */
    fun notifyDestroy(){
        // The order matters: scan data, which holds currentBleDevice, is cleared last so that
        // disconnect still receives the device.
        BluetoothInstructionUtils.stopRun()
        BleManager.getInstance().disconnect(BluetoothScanUtils.currentBleDevice)
        clearBluetoothData()
        BluetoothInstructionUtils.clearBluetoothInstructionData()
        BluetoothScanUtils.clearBluetoothScanData()
    }


    /**
     * 延长关屏时间控制
     * */
    fun extendScreenTime(){
        // Compares elapsedTimeLong with its value at the previous call. After five calls in a row
        // with the same non-zero time, it sets the allowed run count and starts message 5000. Any
        // change of time, or a zero time, resets every counter and cancels pending 5000 messages.
        // Example: a stored value of 3 for the device name gives extendScreenTimeAllNum 6.
        if (recordWireTime == elapsedTimeLong.toInt() && elapsedTimeLong != 0L){
            if (recordWireTimeNum < 5){
                recordWireTimeNum++
            }
            // The extendScreenTimeAllNum == 0 test lets this branch fire once per pause. The count
            // is set to 2 first, so even when no map is stored, the branch does not repeat until a
            // reset.
            if (recordWireTimeNum >= 5 && extendScreenTimeAllNum == 0){
                extendScreenTimeAllNum = 2
                val electricityStr = MMKV.mmkvWithID("data_save_yifit").decodeString(User.accountScopedKey("self_electricity_list"))
                if (!electricityStr.isNullOrEmpty()){
                    // The stored JSON maps device names to counts. A name missing from the map
                    // counts as 1, which gives 2 runs.
                    val hashMap: HashMap<String?, Int> = GsonUtils.fromJson(electricityStr, object : TypeToken<HashMap<String?, Int>>() {}.type)
                    if (hashMap.isNotEmpty()){
                        extendScreenTimeAllNum = (hashMap[BluetoothScanUtils.currentBleDevice?.name] ?: 1) * 2
                        // The first scheduled run is counted in advance, which is why
                        // extendScreenTimeNum is already 1 when the handler first runs.
                        extendScreenTimeNum++
                        if (!mDataHandler.hasMessages(5000)){
                            mDataHandler.sendEmptyMessageDelayed(5000, 30000)
                        }
                    }
                }
            }
        }else{
            if (recordWireTimeNum > 0){
                recordWireTimeNum = 0
            }
            if (recordWireTime > 0){
                recordWireTime = 0
            }
            if (extendScreenTimeNum != 0){
                extendScreenTimeNum = 0
            }
            if (extendScreenTimeAllNum != 0){
                extendScreenTimeAllNum = 0
            }
            if (mDataHandler.hasMessages(5000)){
                mDataHandler.removeMessages(5000)
            }
        }
        // Saved after both branches so that the next call compares against this call's time.
        recordWireTime = elapsedTimeLong.toInt()
    }


    /**
     * 解析data
     * */
    fun runEslParse(dataStr: String){
        // While a pending handshake bean has dataLenth "01", the frame is checked with
        // checkYiShiData. A non-empty result becomes the next handshake instruction and is queued;
        // an empty result resends the first step. When no such step is pending, one specific frame
        // also triggers the resend.
        if (BluetoothInstructionUtils.mYISHIInstructionBean?.dataLenth == "01"){   // 指令确认
            val yiShiCheckData = BluetoothInstructionUtils.checkYiShiData(dataStr)
            if (!yiShiCheckData.isNullOrEmpty()) {
                val generateYiShiCheckData = BluetoothInstructionUtils.generateYiShiCheckData(yiShiCheckData)   // 校验data
                BluetoothInstructionUtils.mYISHIInstructionBean = InstructionBean("08","","04",generateYiShiCheckData,209)
                BluetoothInstructionUtils.mYISHIInstructionBean?.let {
                    BluetoothInstructionUtils.addInstruction(it)
                }
            }else{
                BluetoothInstructionUtils.againSendYiShiOne()
            }
        }else{
            if (dataStr == "a90801ff5f"){
                BluetoothInstructionUtils.againSendYiShiOne()
            }
        }
        // A frame of at least 10 characters is split into a verb (the second byte) and a value
        // that skips three bytes and drops the last byte. Only verb 02 is handled.
        if (dataStr.length >= 10){
            val verb = dataStr.substring(2,4)
            val value = dataStr.substring(6,dataStr.length - 2)
            when (verb) {
                "02" -> {
                    // The first 02 reply while a handshake bean exists queues two follow-up
                    // instructions and clears the bean, so this happens once per handshake.
                    if (BluetoothInstructionUtils.mYISHIInstructionBean != null){
                        BluetoothInstructionUtils.addInstruction(InstructionBean("f0","","01","01",207))
                        BluetoothInstructionUtils.addInstruction(InstructionBean("a0","","03","010100",212,false))
                        BluetoothInstructionUtils.mYISHIInstructionBean = null
                    }
                    // Only 34-character frames carry the data block. Its 26-character value holds,
                    // in order: heart rate (2 characters), calories in hundredths (6), distance in
                    // metres (4), steps (6), seconds (4), speed in tenths (2) and slope (2).
                    // Example: a calorie field of 0004d2 gives 1234 / 100 = 12.34.
                    if (dataStr.length == 34){
                        val heartRate = value.substring(0, 2)
                        heartRateInt = HexTimeUtil.hexToDecimal(heartRate).toInt()
                        bluetoothDataListener?.heartRate(heartRateInt)

                        val calorie = value.substring(2, 8)
                        kcalFloat = HexTimeUtil.hexToDecimal(calorie).toFloat() / 100
                        bluetoothDataListener?.expendedEnergy(kcalFloat)

                        val minLength = value.substring(8, 12)
                        distanceMeter = HexTimeUtil.hexToDecimal(minLength).toInt()
                        distanceKilometer = HexTimeUtil.hexToDecimal(minLength).toFloat() / 1000
                        bluetoothDataListener?.distance(distanceMeter)

                        val step = value.substring(12, 18)
                        stepInt = HexTimeUtil.hexToDecimal(step).toInt()
                        bluetoothDataListener?.steps(stepInt)

                        // 运动时间
                        val currentTimeSecond = value.substring(18, 22)
                        elapsedTimeLong = HexTimeUtil.hexToDecimal(currentTimeSecond).toLong()

                        elapsedTimeFormat = HexTimeUtil.formatHourMinSec(elapsedTimeLong)
                        bluetoothDataListener?.elapsedTime(elapsedTimeLong)

                        val realSpeed = value.substring(22, 24)
                        speedFloat = HexTimeUtil.hexToDecimal(realSpeed).toFloat()/10
                        // Runs on the new speed before the listeners are told; judgementRunStatus
                        // keeps its own copy of the previous speed for the comparison.
                        judgementRunStatus(speedFloat)   // 判断运动状态

                        bluetoothDataListener?.speed(speedFloat)
                        sportsControllerDataListener?.speed(speedFloat)

                        // 坡度
                        val slopeValue = value.substring(24, 26)
                        // The byte is left-padded to eight bits, and only the low five bits become
                        // slopeInt. Example: 83 gives 10000011, then 00011, so the slope is 3.
                        var binary = HexTimeUtil.hexToBinary(slopeValue)
                        val fu = 8 - binary.length
                        if (fu != 0){
                            for (i in 0 until fu) {
                                binary = "0$binary"
                            }
                        }
                        val sign = binary.substring(0,3)
                        val two = HexTimeUtil.binaryToDecimal(sign)
                        val fraction = binary.substring(3)
                        val two2 = HexTimeUtil.binaryToDecimal(fraction)
                        slopeInt = two2.toInt()
                        bluetoothDataListener?.slop(slopeInt)
                        sportsControllerDataListener?.slop(slopeInt)

                        // Passing false means no cadence or resistance averages are collected for
                        // this protocol.
                        recordSportsDataList(false)
                    }
                }
                else -> {}
            }

        }

    }


    /**
     * 阻力等级转百分比
     * */
    fun resistanceConvertPercentage(resistance: Int = 0): Int{
        // Divides resistance by a tenth of maxResistanceInt and rounds up to a whole step of ten
        // percent. Example: a maximum of 24 gives 2.4; resistance 5 gives 5 / 2.4 = 2.08, which
        // rounds up to 3 and returns 30. Until ellZhiJianParse's 41 branch fills maxResistanceInt,
        // the method requests it and returns 10.
        if (BluetoothInstructionUtils.maxResistanceInt == 0){ // 还没有最大阻力时先查询最大阻力
            BluetoothInstructionUtils.getMax()
            return 10
        }
        val max = BluetoothInstructionUtils.maxResistanceInt.toDouble()/10
        // 计算百分比，向上取整
        val percentageValue: BigDecimal = BigDecimal.valueOf(resistance.toDouble()).divide(BigDecimal.valueOf(max), 0, RoundingMode.UP)
        return percentageValue.toInt()*10
    }


    /**
     * 解析划船机数据（华为协议）
     * */
    fun rowHuaWeiParse(dataStr: String) {
        // The first two bytes are a flag word. Once padded to 16 binary characters, index 7 is the
        // lowest bit of the first byte and index 15 the lowest bit of the second. Each set flag
        // consumes its field from value at valueOpt, so the if-blocks must stay in payload order,
        // and each must advance valueOpt by its field width even when the value is discarded.
        val dw = dataStr.substring(0, 4)
        val value = dataStr.substring(4)
        var dw2Binary = HexTimeUtil.hexToBinary(dw)
        if (dw2Binary.length != 16) {
            val number = 16 - dw2Binary.length
            var str = ""
            for (i in 0 until number) {
                str += "0"
            }
            dw2Binary = str + dw2Binary
        }
        var valueOpt = 0
        // In this parser, a cleared index 7 means stroke rate (2 characters, halved) and stroke
        // count (4 characters) come first, taking six characters.
        if (dw2Binary.substring(7, 8) == "0") {
            // 划动频率
            val strokeRateStr = HexTimeUtil.decodeHexSegment(value, 0, 2)

            cadenceFloat = strokeRateStr.toFloat()/2

            bluetoothDataListener?.cadence(cadenceFloat)

            // 划动次数
            val strokeCountStr = HexTimeUtil.decodeHexSegment(value, 2, 4)

            stepInt = strokeCountStr.toInt()

            bluetoothDataListener?.steps(stepInt)

            valueOpt = 6
        }
        // The decoded value is not used; the block exists only to move valueOpt past the field so
        // later fields line up.
        if (dw2Binary.substring(6, 7) == "1") {
            HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2
        }
        if (dw2Binary.substring(5, 6) == "1") {// 总里程
            val totalMileageStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 6)

            valueOpt += 6

            distanceMeter = totalMileageStr.toInt()

            distanceKilometer = totalMileageStr.toFloat()/1000

            bluetoothDataListener?.distance(distanceMeter)
        }
        if (dw2Binary.substring(4, 5) == "1") {// 配速
            // Pace is kept as text in a shared field, so a frame without this flag reuses the
            // previous frame's pace for the speed fallback below.
            instantaneousPaceStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(3, 4) == "1") {
            val avgPaceStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(2, 3) == "1") {
            val perMinuteStepStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(1, 2) == "1") {
            val perStepStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(0, 1) == "1") {// 阻力等级
            val chouLiStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            resistanceInt = chouLiStr.toInt()
            // A reported level of 0 is shown as 1.
            if (resistanceInt == 0){
                resistanceInt = 1
            }

            bluetoothDataListener?.resistance(resistanceInt)
            sportsControllerDataListener?.resistance(resistanceInt)
        }
        // Energy spans three fields, total, per hour and per minute, ten characters in all; only
        // the total is used.
        if (dw2Binary.substring(15) == "1") {// 累计热量
            val totalEnergy = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)
            valueOpt += 4
            val energyPerHour = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)
            valueOpt += 4
            val energyPerMinute = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)
            valueOpt += 2
            kcalFloat = totalEnergy.toFloat()
            bluetoothDataListener?.expendedEnergy(kcalFloat)
        }
        if (dw2Binary.substring(14, 15) == "1") {// 心率
            val heartRate = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2

            heartRateInt = heartRate.toInt()

            bluetoothDataListener?.heartRate(heartRateInt)
        }
        if (dw2Binary.substring(13, 14) == "1") {
            val presetData = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2
        }
        if (dw2Binary.substring(12, 13) == "1") {// 运动时间
            val currentTimeSecond = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            // Called with the new time before elapsedTimeLong changes, because it compares against
            // its own stored previous time and also reads distanceMeter.
            judgementCarRunStatus(currentTimeSecond.toLong())

            elapsedTimeLong = currentTimeSecond.toLong()

            elapsedTimeFormat = HexTimeUtil.formatHourMinSec(elapsedTimeLong)

            bluetoothDataListener?.elapsedTime(elapsedTimeLong)
        }
        if (dw2Binary.substring(11, 12) == "1") {
            val surplusTimeStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(10, 11) == "1") {// 速度
            val rotateSpeedStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            speedFloat = BigDecimalUtil.divide(rotateSpeedStr.toDouble(), 100.00, 1).toFloat()

            bluetoothDataListener?.speed(speedFloat)

        }else{
            // 没有速度字段时由配速换算
            if (instantaneousPaceStr.toFloat() == 0f){
                // Without a speed field, speed is 1800 divided by the pace. Example: pace 300
                // gives 6.0. A pace of 0 gives speed 0 instead of dividing by zero.
                speedFloat = 0f
            }else{
                speedFloat = BigDecimalUtil.divide(1800.0, instantaneousPaceStr.toDouble(), 1).toFloat()
            }

            bluetoothDataListener?.speed(speedFloat)
        }

        // Passing true means cadence and resistance averages are collected as well.
        recordSportsDataList(true)
    }



    /**
     * 解析椭圆机数据（华为协议）
     * */
    fun ellHuaWeiParse(dataStr: String) {
        // Uses the same flag-word scheme as rowHuaWeiParse. Besides protocols 5 and 6, it also
        // receives a924 frames for any protocol, with their head already stripped. A cleared index
        // 7 means a 2-character field, which is skipped, and a 4-character speed in hundredths
        // come first.
        val dw = dataStr.substring(0, 4)
        val value = dataStr.substring(4)
        var dw2Binary = HexTimeUtil.hexToBinary(dw)
        if (dw2Binary.length != 16) {
            val number = 16 - dw2Binary.length
            var str = ""
            for (i in 0 until number) {
                str += "0"
            }
            dw2Binary = str + dw2Binary
        }
        var valueOpt = 0
        if (dw2Binary.substring(7, 8) == "0") {
            HexTimeUtil.decodeHexSegment(value, 0, 2)

            // 瞬时时速
            val instantaneousVelocityStr = HexTimeUtil.decodeHexSegment(value, 2, 4)

            speedFloat = instantaneousVelocityStr.toFloat()/100

            bluetoothDataListener?.speed(speedFloat)

            valueOpt = 6
        }
        if (dw2Binary.substring(6, 7) == "1") {
            val avgSpeedStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(5, 6) == "1") {// 总里程
            val totalMileageStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 6)

            valueOpt += 6

            distanceMeter = totalMileageStr.toInt()

            distanceKilometer = totalMileageStr.toFloat()/1000

            bluetoothDataListener?.distance(distanceMeter)
        }
        // Cadence is the first of two 4-character fields and is halved; the second field is
        // skipped, so this block advances eight characters.
        if (dw2Binary.substring(4, 5) == "1") {// 瞬时转速
            val instantaneousRotationalVelocityStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            HexTimeUtil.decodeHexSegment(value, valueOpt + 4, 4)

            valueOpt += 8

            cadenceFloat = instantaneousRotationalVelocityStr.toFloat()/2

            bluetoothDataListener?.cadence(cadenceFloat)
        }
        if (dw2Binary.substring(3, 4) == "1") {// 步数
            val stepStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            // Steps and slope arrive in tenths and are truncated by integer division; a raw 27
            // gives 2.
            stepInt = stepStr.toInt()/10

            bluetoothDataListener?.steps(stepInt)
        }
        if (dw2Binary.substring(2, 3) == "1") {
            HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            HexTimeUtil.decodeHexSegment(value, valueOpt + 4, 4)

            valueOpt += 8
        }
        if (dw2Binary.substring(1, 2) == "1") {// 坡度
            val instantaneousSlopeStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            HexTimeUtil.decodeHexSegment(value, valueOpt + 4, 4)

            valueOpt += 8

            slopeInt = instantaneousSlopeStr.toInt()/10

            bluetoothDataListener?.slop(slopeInt)
            sportsControllerDataListener?.slop(slopeInt)
        }
        if (dw2Binary.substring(0, 1) == "1") {// 阻力等级
            val chouLiStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            // Resistance also arrives in tenths. Raw values 0 to 9 give 0, which is then shown as
            // 1.
            resistanceInt = chouLiStr.toInt()/10
            if (resistanceInt == 0){
                resistanceInt = 1
            }
            bluetoothDataListener?.resistance(resistanceInt)
            sportsControllerDataListener?.resistance(resistanceInt)
        }
        if (dw2Binary.substring(15) == "1") {// 瞬时功率
            val instantaneousPowerStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            LogUtils.d("instantaneousPowerStr：$instantaneousPowerStr")
        }
        if (dw2Binary.substring(14, 15) == "1") {
            val avgPowerStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        // Energy is read as one ten-character block at fixed offsets from valueOpt, and only the
        // total is kept.
        if (dw2Binary.substring(13, 14) == "1") {// 能量
            val totalEnergy = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)
            val energyPerHour = HexTimeUtil.decodeHexSegment(value, valueOpt + 4, 4)
            val energyPerMinute = HexTimeUtil.decodeHexSegment(value, valueOpt + 8, 2)
            valueOpt += 10
            kcalFloat = totalEnergy.toFloat()
            bluetoothDataListener?.expendedEnergy(kcalFloat)
        }
        if (dw2Binary.substring(12, 13) == "1") {// 心率
            val instantaneousHeardRateStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2

            heartRateInt = instantaneousHeardRateStr.toInt()

            bluetoothDataListener?.heartRate(heartRateInt)
        }
        if (dw2Binary.substring(11, 12) == "1") {
            val heartRateTypeStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2
        }
        if (dw2Binary.substring(10, 11) == "1") {// 运动时间
            val currentTimeSecond = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            judgementCarRunStatus(currentTimeSecond.toLong())

            elapsedTimeLong = currentTimeSecond.toLong()

            elapsedTimeFormat = HexTimeUtil.formatHourMinSec(elapsedTimeLong)

            bluetoothDataListener?.elapsedTime(elapsedTimeLong)
        }
        // Remaining time is logged without advancing valueOpt; it is the last field read, so no
        // later offset depends on it.
        if (dw2Binary.substring(9, 10) == "1") {// 剩余时间
            LogUtils.d("remainingTimeStr：" + HexTimeUtil.decodeHexSegment(value, valueOpt, 4))
        }

        recordSportsDataList(true)
    }


    /**
     * 解析健身车数据（华为协议）
     * */
    fun spinHuaWeiParse(dataStr: String) {
        // Uses the same flag-word scheme. Here a cleared index 7 means a 4-character speed in
        // hundredths comes first, and the remaining fields follow in the order of the if-blocks.
        val dw = dataStr.substring(0, 4)
        val value = dataStr.substring(4)
        var dw2Binary = HexTimeUtil.hexToBinary(dw)
        if (dw2Binary.length != 16) {
            val number = 16 - dw2Binary.length
            var str = ""
            for (i in 0 until number) {
                str += "0"
            }
            dw2Binary = str + dw2Binary
        }
        var valueOpt = 0
        if (dw2Binary.substring(7, 8) == "0") {// 瞬时速度
            val instantaneousVelocityStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            speedFloat = BigDecimalUtil.divide(instantaneousVelocityStr.toDouble(), 100.00, 1).toFloat()

            bluetoothDataListener?.speed(speedFloat)
        }
        if (dw2Binary.substring(6, 7) == "1") {// 平均速度
            val avgSpeedStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(5, 6) == "1") {// 瞬时转速
            val instantaneousRotationalVelocityStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            cadenceFloat = instantaneousRotationalVelocityStr.toFloat()/2

            bluetoothDataListener?.cadence(cadenceFloat)
        }
        if (dw2Binary.substring(4, 5) == "1") {// 平均转速
            val avgRotationalVelocityStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(3, 4) == "1") {// 总里程
            val totalMileageStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 6)

            valueOpt += 6

            distanceMeter = totalMileageStr.toInt()

            distanceKilometer = totalMileageStr.toFloat()/1000

            bluetoothDataListener?.distance(distanceMeter)
        }
        if (dw2Binary.substring(2, 3) == "1") {// 阻力等级
            val instantaneousResistanceStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            // Unlike the other flag-word parsers, resistance is used as received, with no floor of
            // 1.
            resistanceInt = instantaneousResistanceStr.toInt()

            bluetoothDataListener?.resistance(resistanceInt)
            sportsControllerDataListener?.resistance(resistanceInt)
        }
        if (dw2Binary.substring(1, 2) == "1") {
            val avgResistanceLevelStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(0, 1) == "1") {
            val choiceCountStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(15) == "1") {// 累计热量
            val totalEnergy = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)
            valueOpt += 4
            val energyPerHour = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)
            valueOpt += 4
            val energyPerMinute = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)
            valueOpt += 2
            kcalFloat = totalEnergy.toFloat()
            bluetoothDataListener?.expendedEnergy(kcalFloat)
        }
        if (dw2Binary.substring(14, 15) == "1") {// 心率
            val instantaneousHeardRateStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2

            heartRateInt = instantaneousHeardRateStr.toInt()

            bluetoothDataListener?.heartRate(heartRateInt)
        }
        if (dw2Binary.substring(13, 14) == "1") {
            val heartRateTypeStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2
        }
        if (dw2Binary.substring(12, 13) == "1") {// 运动时间
            val currentTimeSecond = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            judgementCarRunStatus(currentTimeSecond.toLong())

            elapsedTimeLong = currentTimeSecond.toLong()

            elapsedTimeFormat = HexTimeUtil.formatHourMinSec(elapsedTimeLong)
            bluetoothDataListener?.elapsedTime(elapsedTimeLong)
        }
        if (dw2Binary.substring(11, 12) == "1") {
            val surplusTimeStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        // The step field is read last and does not advance valueOpt.
        if (dw2Binary.substring(10, 11) == "1") {// 步数
            val presetData = HexTimeUtil.decodeHexSegment(value, valueOpt, 6)

            stepInt = presetData.toInt()

            bluetoothDataListener?.steps(stepInt)
        }
        recordSportsDataList(true)
    }



    /**
     * 解析跑步机数据（华为协议）
     * */
    fun runHuaWeiParse(dataStr: String) {
        // Treadmill variant of the flag-word scheme. Speed comes first when index 7 is cleared,
        // and slope is read as a signed 4-character field in tenths. Run state comes from
        // judgementRunStatus, which works on speed, rather than the time-based
        // judgementCarRunStatus.
        val dw = dataStr.substring(0, 4)
        val value = dataStr.substring(4)
        var dw2Binary = HexTimeUtil.hexToBinary(dw)
        if (dw2Binary.length != 16) {
            val number = 16 - dw2Binary.length
            var str = ""
            for (i in 0 until number) {
                str += "0"
            }
            dw2Binary = str + dw2Binary
        }
        var valueOpt = 0
        if (dw2Binary.substring(7, 8) == "0") {
            // 瞬时时速
            val instantaneousVelocityStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            speedFloat = instantaneousVelocityStr.toFloat()/100

            // Receives the raw speed before the clamp below. Example: a raw 65 gives 0.65, which
            // counts as movement here while the listeners are sent 0.
            judgementRunStatus(speedFloat)   // 判断运动状态

            if (speedFloat <= 0.7){
                speedFloat = 0f
            }

            bluetoothDataListener?.speed(speedFloat)
            sportsControllerDataListener?.speed(speedFloat)
        }
        if (dw2Binary.substring(6, 7) == "1") {
            val avgRhythmStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(5, 6) == "1") {// 总里程
            val avgRhythmStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 6)

            valueOpt += 6

            distanceMeter = avgRhythmStr.toInt()
            distanceKilometer = avgRhythmStr.toFloat()/1000

            bluetoothDataListener?.distance(distanceMeter)
        }
        // The slope block is eight characters: the signed slope, then a second 4-character field
        // that is skipped.
        if (dw2Binary.substring(4, 5) == "1") {// 瞬时坡度
            val instantaneousSlopeStr = HexTimeUtil.decodeSignedSegment(value, valueOpt, 4, true)

            valueOpt += 4

            val powerStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            slopeInt = instantaneousSlopeStr.toInt()/10

            bluetoothDataListener?.slop(slopeInt)
            sportsControllerDataListener?.slop(slopeInt)
        }
        if (dw2Binary.substring(3, 4) == "1") {
            val instantaneousPowerStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            val powerStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(2, 3) == "1") {
            val instantaneousPowerStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2
        }
        if (dw2Binary.substring(1, 2) == "1") {
            val instantaneousPowerStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2
        }
        // In this parser, energy sits at index 0 and heart rate at index 15, so the field order
        // differs from the other flag-word parsers.
        if (dw2Binary.substring(0, 1) == "1") {// 能量
            val totalEnergy = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)
            kcalFloat = totalEnergy.toFloat()
            valueOpt += 4
            val energyPerHour = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)
            valueOpt += 4
            val energyPerMinute = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)
            valueOpt += 2
            bluetoothDataListener?.expendedEnergy(kcalFloat)
        }
        if (dw2Binary.substring(15) == "1") {// 心率
            val instantaneousHeardRateStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2

            heartRateInt = instantaneousHeardRateStr.toInt()

            bluetoothDataListener?.heartRate(heartRateInt)
        }
        if (dw2Binary.substring(14, 15) == "1") {
            val heartRateTypeStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 2)

            valueOpt += 2
        }
        // Time is stored and sent without calling judgementCarRunStatus.
        if (dw2Binary.substring(13, 14) == "1") {// 运动时间
            val currentTimeSecond = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            val formatHourMinSec = HexTimeUtil.formatHourMinSec(currentTimeSecond.toLong())

            elapsedTimeLong = currentTimeSecond.toLong()
            elapsedTimeFormat = formatHourMinSec
            bluetoothDataListener?.elapsedTime(elapsedTimeLong)
        }
        if (dw2Binary.substring(12, 13) == "1") {
            val surplusTimeStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(11, 12) == "1") {
            val selectValue = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4

            val selectValueEnd = HexTimeUtil.decodeHexSegment(value, valueOpt, 4)

            valueOpt += 4
        }
        if (dw2Binary.substring(10, 11) == "1") {// 步数
            val stepStr = HexTimeUtil.decodeHexSegment(value, valueOpt, 6)

            stepInt = stepStr.toInt()

            bluetoothDataListener?.steps(stepInt)
        }
        // Passing false means no cadence or resistance averages are collected for treadmills.
        recordSportsDataList(false)
    }


    /**
     * 解析data（时间,步数,热量,速度,阻力,踏频,心率,坡度）
     * */
    fun ellZhiJianParse(dataStr: String) {
        // The frame layout is a first byte, a sign byte, a length byte (contentLength, left empty
        // if absent) and the content. Sign 43 carries time, distance, energy and steps and needs
        // 16 content characters. Sign 42 carries speed, resistance, cadence, heart rate, steps and
        // slope with no length check, so a short 42 frame throws into subscriptionNotify's catch.
        // Sign 41 with length 02 stores the device's maximum resistance.
        val sign = dataStr.substring(2, 4)

        val value = dataStr.substring(4)

        var contentLength = ""

        if (value.length >= 2){
            contentLength = value.substring(0,2)
        }

        // Throws when value is shorter than two characters; subscriptionNotify catches the
        // exception.
        val contentData = value.substring(2)

        if (sign == "43" && contentData.length >= 16){

            // 用户运动的当前时间
            val instantaneousTimeStr = HexTimeUtil.decodeHexSegment(contentData, 0, 4)

            // Time is checked before elapsedTimeLong is replaced, as in the flag-word parsers.
            judgementCarRunStatus(instantaneousTimeStr.toLong())

            elapsedTimeLong = instantaneousTimeStr.toLong()

            elapsedTimeFormat = HexTimeUtil.formatHourMinSec(elapsedTimeLong)

            bluetoothDataListener?.elapsedTime(elapsedTimeLong)

            // 用户运动的里程
            val instantaneousMileageStr = HexTimeUtil.decodeScaledValue(contentData, 4, 4)

            distanceMeter = instantaneousMileageStr.toInt()

            distanceKilometer = distanceMeter.toFloat()/1000

            bluetoothDataListener?.distance(distanceMeter)

            // 热量
            val expendedEnergy = HexTimeUtil.decodeHexSegment(contentData, 8, 4)
            // The energy scale depends on the device name. Names containing -uu or -UU use one
            // factor; every other name multiplies by 0.1, so a raw 250 gives 25.0.
            if (BluetoothScanUtils.currentBleDevice?.name?.contains("-uu") == true || BluetoothScanUtils.currentBleDevice?.name?.contains("-UU") == true) {
                kcalFloat = expendedEnergy.toFloat()*0.2389.toFloat()
            }else{
                kcalFloat = expendedEnergy.toFloat()*0.1f
            }
            bluetoothDataListener?.expendedEnergy(kcalFloat)

            val steps = HexTimeUtil.decodeHexSegment(contentData, 12, 4)
            stepInt = steps.toInt()
            bluetoothDataListener?.steps(stepInt)

            // Only 43 frames add history points; 42 frames update the values those points read.
            recordSportsDataList(true)
        } else if (sign == "42"){

            // 实时走步速度
            val instantaneousTimeStr = HexTimeUtil.decodeHexSegment(contentData, 0, 4)

            // Speed arrives in hundredths; a raw 650 gives 6.5.
            speedFloat = instantaneousTimeStr.toFloat()/100

            bluetoothDataListener?.speed(speedFloat)

            // 阻力等级
            val instantaneousMileageStr = HexTimeUtil.decodeHexSegment(contentData, 4, 2)

            resistanceInt = instantaneousMileageStr.toInt()
            if (resistanceInt == 0){
                resistanceInt = 1
            }
            bluetoothDataListener?.resistance(resistanceInt)
            sportsControllerDataListener?.resistance(resistanceInt)

            // 步频
            val expendedEnergy = HexTimeUtil.decodeHexSegment(contentData, 6, 4)

            cadenceFloat = expendedEnergy.toFloat()

            bluetoothDataListener?.cadence(cadenceFloat)

            // 心率
            val steps = HexTimeUtil.decodeHexSegment(contentData, 10, 2)

            heartRateInt = steps.toInt()

            bluetoothDataListener?.heartRate(heartRateInt)

            // 总步数
            val totalSteps = HexTimeUtil.decodeHexSegment(contentData, 12, 4).toInt()

            // slop
            val slop = HexTimeUtil.decodeHexSegment(contentData, 16, 2)

            // A slope field that is not numeric keeps the previous slopeInt, which is still sent
            // to the listeners.
            if (slop != null && slop.isNotEmpty() && BigDecimalUtil.isNumeric(slop)){
                slopeInt = slop.toInt()
            }

            bluetoothDataListener?.slop(slopeInt)
            sportsControllerDataListener?.slop(slopeInt)

        }else if (sign == "44"){

        }else if (sign == "41" && contentLength == "02"){   // 最大阻力和最小阻力

            val max = HexTimeUtil.decodeHexSegment(contentData, 0, 2)

            // resistanceConvertPercentage and percentageConverResistance wait for this value;
            // until it arrives, they request it and return fixed defaults.
            BluetoothInstructionUtils.maxResistanceInt = max.toInt()

            val min = HexTimeUtil.decodeHexSegment(contentData, 2, 2).toInt()
        }
    }


    /**
     * 燃动数据解析
     * */
    fun igniteDataParse(dataStr: String){
        // A c000 frame of at least 8 characters carries a query reply keyed by its third byte; the
        // parsed fields get a verb tag at the front and go to checkIgniteModel. A c005 frame of at
        // least 32 characters carries workout data. The value after three bytes is split by the
        // width list and "05" is prepended, so list field n ends up at index n+1. These values
        // update the shared fields and bluetoothDataListenerIgnite only.
        if (dataStr.startsWith("c0")){
            if (dataStr.startsWith("c000") && dataStr.length >= 8){
                val verb = dataStr.substring(4, 6)
                val value = dataStr.substring(6)
                when (verb) {
                    "01" -> {
                        val queryData = PowerDataParseUtils.dataParse(value, listOf(2), little = false).toMutableList()
                        queryData.add(0, "0001")
                        LogUtils.d("燃动查询指令01:$queryData")
                        BluetoothIgniteUtils.checkIgniteModel(queryData)
                    }
                    "08" -> {
                        val queryData = PowerDataParseUtils.dataParse(value, listOf(2, 2, 2, 2, 2, 2, 2, 2), 1, false).toMutableList()
                        queryData.add(0, "0008")
                        LogUtils.d("燃动查询指令08:$queryData")
                        BluetoothIgniteUtils.checkIgniteModel(queryData)
                    }
                }
            } else if (dataStr.startsWith("c005") && dataStr.length >= 32){
                val value = dataStr.substring(6)
                val sportsData = PowerDataParseUtils.dataParse(value, listOf(2, 2, 2, 2, 4, 4, 4, 4, 2)).toMutableList()
                sportsData.add(0, "05")
                LogUtils.d("燃动运动数据:$sportsData")
                // 模式
                sportsData.getOrNull(1)?.let {
                    bluetoothDataListenerIgnite?.igniteModelData(it)
                }
                // 档位
                sportsData.getOrNull(2)?.let {
                    // A level of 0 leaves speedFloat unchanged. When level and speed are both
                    // non-zero, speed wins because it is written later.
                    val level = HexTimeUtil.hexToDecimal(it).toInt()
                    if (level != 0){
                        speedFloat = level.toFloat()
                    }
                    bluetoothDataListenerIgnite?.igniteLevelData(level)
                }
                // 速度
                sportsData.getOrNull(3)?.let {
                    val speed = HexTimeUtil.hexToDecimal(it).toInt() / 10f
                    if (speed != 0f){
                        speedFloat = speed
                    }
                    bluetoothDataListenerIgnite?.speed(speed)
                }
                // 坡度
                sportsData.getOrNull(4)?.let {
                    slopeInt = PowerDataParseUtils.dataParse(it, listOf(2), 1, false).first().toInt()
                    bluetoothDataListenerIgnite?.slop(slopeInt)
                }
                // 运动时间
                sportsData.getOrNull(5)?.let {
                    val elapsed = HexTimeUtil.hexToDecimal(it).toLong()
                    elapsedTimeLong = elapsed
                    elapsedTimeFormat = HexTimeUtil.formatHourMinSec(elapsed)
                    LogUtils.d("燃动原始时间：$it,value$elapsed")
                    bluetoothDataListenerIgnite?.elapsedTime(elapsed)
                }
                // 运动距离
                sportsData.getOrNull(6)?.let {
                    val distance = HexTimeUtil.hexToDecimal(it).toInt()
                    distanceMeter = distance
                    distanceKilometer = distance / 1000f
                    bluetoothDataListenerIgnite?.distance(distance)
                }
                // 热量
                sportsData.getOrNull(7)?.let {
                    // Energy arrives in tenths; a raw 125 gives 12.5.
                    kcalFloat = HexTimeUtil.hexToDecimal(it).toInt() / 10f
                    bluetoothDataListenerIgnite?.expendedEnergy(kcalFloat)
                }
                // 步数
                sportsData.getOrNull(8)?.let {
                    stepInt = HexTimeUtil.hexToDecimal(it).toInt()
                    bluetoothDataListenerIgnite?.steps(stepInt)
                }
                // 心率
                sportsData.getOrNull(9)?.let {
                    heartRateInt = HexTimeUtil.hexToDecimal(it).toInt()
                    bluetoothDataListenerIgnite?.heartRate(heartRateInt)
                }
                // Passing false means no cadence or resistance averages are collected; afterwards
                // the whole tagged list goes to the listener.
                recordSportsDataList(false)
                bluetoothDataListenerIgnite?.igniteData(sportsData)
            }
        }
    }


     /**
     * 有功率的解析
     * */
    fun powerParse(dataStr: String){
        // Runs only on frames of at least 16 characters that start with f5, end with fa, and pass
        // checkCRC after dataRecover restores them. Verb 01 has its content right after the verb;
        // other verbs have a sub-command byte first. In both cases the content excludes the last
        // four characters of the restored frame.
        if (dataStr.length >= 16 && dataStr.startsWith("f5") && dataStr.endsWith("fa")){
            var strLt = PowerDataParseUtils.dataRecover(dataStr)
            if (CRCUtils.checkCRC(strLt)){
                val verb = strLt.substring(4,6)
                var childCmd = "0"
                var contentData = ""
                if (verb != "01"){
                    childCmd = strLt.substring(6,8)
                    contentData = strLt.substring(8,strLt.length - 4)
                }else{
                    contentData = strLt.substring(6,strLt.length - 4)
                }
                when(verb){
                    "01" -> {  // 读数据
                        // Fields 4 and 5 are the maximum and minimum weight in tenths; a raw 1000
                        // gives 100.0. A missing or non-integer field keeps the previous value,
                        // and both values are passed on either way.
                        val powerSportsData = PowerDataParseUtils.dataParse(contentData,listOf(4,4,4,2,4,4,2,4), little = false)
                        val maxWeightStr = powerSportsData.getOrNull(4)
                        if (maxWeightStr != null){
                            val maxValue = HexTimeUtil.hexToDecimal(maxWeightStr)
                            val maxWeightInt = maxValue.toIntOrNull()
                            if (maxWeightInt != null){
                                BluetoothInstructionUtils.maxWeight = maxWeightInt / 10.0
                            }
                        }
                        val minWeightStr = powerSportsData.getOrNull(5)
                        if (minWeightStr != null){
                            val minValue = HexTimeUtil.hexToDecimal(minWeightStr)
                            val minWeightInt = minValue.toIntOrNull()
                            if (minWeightInt != null){
                                BluetoothInstructionUtils.minWeight = minWeightInt / 10.0
                            }
                        }
                        BluetoothMaxDataStation.setPowerMaxAndMinData(BluetoothInstructionUtils.maxWeight,BluetoothInstructionUtils.minWeight)
                    }
                    "09" -> {
                        // Only sub-commands 02 and 04 are handled, and their parsed field lists go
                        // to the listener unchanged.
                        when (childCmd) {
                            "02" -> {   // 状态详细数据查询指令
                                val powerStatusData = PowerDataParseUtils.dataParse(contentData,listOf(2,2,2,2,2,2,2), little = false)
                                bluetoothDataListener?.powerStatusData(powerStatusData)
                            }
                            "04" -> {   // 运动数据查询指令
                                val powerSportsData = PowerDataParseUtils.dataParse(contentData,listOf(2,2,2,2,2,2,4,4,4,4,4,4,2,2,4,4,4,4,4,4), little = false)
                                bluetoothDataListener?.powerSportsData(powerSportsData)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 协议条件记录运动数据，每10秒记录一个点
     * @param   need 是否记录步频和阻力
     * @param   elapsedTime 运动时长
     */
    fun recordSportsDataList(need: Boolean, elapsedTime: Long = elapsedTimeLong){
        // Builds one point for each span of at least 10 seconds of elapsedTime. Between points,
        // each call whose time differs from the last point's time adds slope to a running sum,
        // plus cadence and resistance when need is true. At each point the sums are averaged over
        // recordNum and reset. Example: calls at seconds 1 to 9 give recordNum 9, and the call at
        // 10 stores current speed, step delta and heart rate with the 9-sample averages. Several
        // calls within the same second each add a sample.
        if (isRecordSportsData) {
            val temporarSpanNumber = elapsedTime - recordElapsedTime

            // Speed, steps and heart rate are added at every point, but slope, cadence and
            // resistance only when samples exist, so the lists can differ in length.
            if (temporarSpanNumber >= 10){
                // 速度
                speedPointList.add(speedFloat)

                // 步数
                stepPointList.add(stepInt - recordStepCountInt)

                // 心率
                heartRatePointList.add(heartRateInt)

                if (recordNum > 0){

                    // 坡度
                    slopePointList.add(tenSecondSlope / recordNum)

                    if (need) {
                        // 步频
                        cadencePointList.add(tenSecondCadence / recordNum)

                        // 阻力
                        dragPointList.add(tenSecondResistance / recordNum.toFloat())
                    }
                }
                // The sample at the point's own time is not added to the new sums, because the
                // test below then sees elapsedTime equal to recordElapsedTime.
                recordElapsedTime = elapsedTime
                recordStepCountInt = stepInt
                recordNum = 0
                tenSecondCadence = 0f
                tenSecondResistance = 0
                tenSecondSlope = 0f
            }
            
            // A time that goes backwards gives a negative span, and that call is summed like a
            // normal sample.
            if (temporarSpanNumber < 10 && elapsedTime != recordElapsedTime){

                recordNum ++

                tenSecondSlope += slopeInt
                
                if (need){
                    tenSecondCadence += cadenceFloat

                    tenSecondResistance += resistanceInt
                }
            }
            // A zero time resets the point baseline so that a restarted session begins from zero.
            if (elapsedTime == 0L){
                recordElapsedTime = 0L
                recordStepCountInt = 0
            }
        }
    }


    /**
     * 根据速度判断运动状态
     * */
    fun judgementRunStatus(speed : Float) {
        // Derives runStatus from the new speed compared with the previous one. Later checks
        // override earlier ones, so the order of the ifs decides the result. The result is 2 when
        // speed rises, 3 after the same non-zero speed repeats five calls in a row, and 4, 5 or 7
        // when speed falls. It is 6 when speed is 0 with distance or time already recorded.
        // Example: previous 5.0, new 3.0 and instructionStatus 2 give 5, and instructionStatus is
        // cleared.
        var runStuas = runStatus

        val recordSpeedFloat = runStatusSpeedFloat

        if (speed == recordSpeedFloat){
            if (recordStatusNum < 5){
                recordStatusNum += 1
            }
        }else{
            if (recordStatusNum != 0){
                recordStatusNum = 0
            }
        }

        // The state becomes 0 only while the previous speed, distance and time are all still zero
        // and the state is not already 8.
        if (runStuas != 8 && recordSpeedFloat == 0f && distanceMeter == 0 && elapsedTimeLong == 0L){
            runStuas = 0
        }

        // A pending start instruction gives 1 and is consumed here, though a speed change below
        // can still override it.
        if (BluetoothInstructionUtils.instructionStatus == 1){   // 开始指令后的状态
            runStuas = 1
            BluetoothInstructionUtils.instructionStatus = 0
        }

        if (speed > recordSpeedFloat){  // 加速
            runStuas = 2
        }

        // recordStatusNum reaches 5 only after five calls in a row repeat the previous speed, so
        // the hold state needs six equal readings.
        if (recordSpeedFloat > 0f && recordStatusNum == 5){  // 速度保持
            runStuas = 3
        }

        // The instruction status is cleared on any decrease, whichever branch is taken.
        if (speed < recordSpeedFloat){  // 减速
            if (BluetoothInstructionUtils.instructionStatus == 2){
                runStuas = 5
            }else{
                if (BluetoothInstructionUtils.instructionStatus == 3){
                    runStuas = 7
                }else{
                    runStuas = 4
                }
            }
            BluetoothInstructionUtils.instructionStatus = 0
        }

        if (speed == 0f && (distanceMeter > 0 || elapsedTimeLong > 0)){
            runStuas = 6
        }

        // Tests the stored runStatus and previous speed, not the local result, so a drop to
        // all-zero values after a state above 2 ends in 8.
        if (runStatus > 2 && runStatusSpeedFloat == 0f && distanceMeter == 0 && elapsedTimeLong == 0L){
            runStuas = 8
        }

        if (runStuas != runStatus){
            runStatus = runStuas
            LogUtils.d("运动状态：$runStatus")
        }

        // Stored last so that the next call compares against this speed.
        runStatusSpeedFloat = speed
    }


    /**
     * 根据运动时间判断运动状态
     * */
    fun judgementCarRunStatus(time: Long){
        // Time-based counterpart used by the bike, rower and elliptical parsers and by 43 frames.
        // Once a non-zero earlier time has been seen, the state is 3 while time keeps changing and
        // 6 after the same time repeats five calls in a row. It shares recordStatusNum with
        // judgementRunStatus.
        var runStuas = runStatus
        val recordSpeedFloat = runStatusElapsedTimeLong

        if (time == recordSpeedFloat){
            if (recordStatusNum < 5){
                recordStatusNum += 1
            }
        }else{
            if (recordStatusNum != 0){
                recordStatusNum = 0
            }
        }

        // The state is 0 before any time or distance has been seen, unless it is already 8.
        if (runStuas != 8 && distanceMeter == 0 && recordSpeedFloat == 0L){
            runStuas = 0
        }
        if (recordSpeedFloat > 0L){    // 运行中，时间连续不变时视为停止
            if (recordStatusNum == 5){
                runStuas = 6
            }else{
                runStuas = 3
            }
        }

        // If the previous time was 0 and distance is 0 while the stored state is above 0, the
        // result is 8.
        if (runStatus > 0 && distanceMeter == 0 && recordSpeedFloat == 0L){
            runStuas = 8
        }

        if (runStuas != runStatus){
            runStatus = runStuas
        }

        runStatusElapsedTimeLong = time
    }


    /**
     * 计算运动阶段的匹配度
     * */
    fun stageMatchingDegree(bean: PlanStageInquiryBean.SportPlanStageBean?, allPlayTime: Long, isRunDevice: Boolean){
        // Each call adds one 1/durationSecond share of 100 to stageMatchVal and one 1/allPlayTime
        // share to stageMatchValAll, both weighted by matchRate. A full match over durationSecond
        // calls therefore reaches 100. Treadmills compare speedFloat with the target speed; other
        // devices compare cadenceFloat with a band of 12 either side of the same target field. A
        // null bean changes nothing.
        if (bean != null){
            val durationSecond = bean.durationSecond.toInt()
            var targetValue = bean.speed.toInt()
            var matchRate = 1f
            if (isRunDevice){
                // Example: target 8 and speed 6 give a deviation of 0.25 and matchRate 0.75; over
                // 60 seconds, each call adds 100 / 60 × 0.75 = 1.25. A zero speed or a zero target
                // keeps matchRate at 1.
                if (speedFloat > 0f && targetValue > 0){
                    val deviation = abs(targetValue - speedFloat) / targetValue
                    matchRate = 1 - (if (deviation > 1f) 1f else deviation)
                }
            }else{
                // 目标值上下浮动12以内视为完全匹配
                val upperValue = targetValue + 12
                // Example: target 60 gives a band of 48 to 72. A cadence of 80 is measured from
                // 72, giving a deviation of 8 / 72 = 0.11 and a matchRate of about 0.89. The lower
                // bound is floored at 0.
                targetValue -= 12
                if (targetValue < 0){
                    targetValue = 0
                }
                if (!(cadenceFloat <= upperValue && cadenceFloat >= targetValue)){
                    val boundValue = (if (cadenceFloat > upperValue) upperValue else targetValue).toFloat()
                    val deviation = abs(boundValue - cadenceFloat) / boundValue
                    matchRate = 1 - (if (deviation > 1f) 1f else deviation)
                }
            }
            // Clamped to 0–100 and rounded to two decimals, then formatted and parsed back so that
            // it keeps two decimals.
            stageMatchVal = (stageMatchVal + 100f / durationSecond * matchRate).coerceIn(0f, 100f)
            stageMatchVal = Math.round(stageMatchVal * 100f) / 100f
            LogUtils.d("stageMatchVal：$stageMatchVal")
            stageMatchVal = NumberUtils.format(stageMatchVal, false, 2, true).toFloat()
            stageMatchValAll += matchRate * (100f / allPlayTime)
            if (stageMatchValAll > 100f){
                stageMatchValAll = 100f
            }
            LogUtils.d("stageMatchValAll：$stageMatchValAll")
            stageMatchValAll = NumberUtils.format(stageMatchValAll, false, 2, true).toFloat()
        }
    }


    /**
     * 百分比转设备阻力等级
     * */
    fun percentageConverResistance(percentage : Int):Int{
        // The inverse of resistanceConvertPercentage, but rounding down, with percentage first cut
        // to whole tens by integer division. Example: a maximum of 24 gives 2.4; 45 percent
        // becomes 4 × 2.4 = 9.6, truncated to 9. Until maxResistanceInt is known, the method
        // requests it and returns 1.
        if (BluetoothInstructionUtils.maxResistanceInt == 0){ // 还没有最大阻力时先查询最大阻力
            BluetoothInstructionUtils.getMax()
            return 1
        }
        val max = BluetoothInstructionUtils.maxResistanceInt.toDouble()/10

        val one = percentage/10

        val resistanceLevel = one*max

        val formatResistance = BigDecimal.valueOf(resistanceLevel)

        var scale: BigDecimal? = null
        scale = formatResistance.divide(BigDecimal("1"), 0, RoundingMode.DOWN)


        val i = scale.toInt()

        return i

    }


    /**
     * 清除蓝牙运动数据
     * */
    fun clearBluetoothData(){
        // Resets the history lists, the status trackers and the latest values, and cancels pending
        // subscribe messages. It leaves protocolType, the listeners, the screen-extension counters
        // and message 5000 untouched.
        speedPointList.clear()
        cadencePointList.clear()
        dragPointList.clear()
        stepPointList.clear()
        slopePointList.clear()
        heartRatePointList.clear()
        recordElapsedTime = 0L
        recordStepCountInt = 0
        recordNum = 0
        tenSecondCadence = 0f
        tenSecondResistance = 0
        tenSecondSlope = 0f
        stageMatchVal = 0f
        stageMatchValAll = 0f
        runStatus = 0
        runStatusSpeedFloat = 0f
        runStatusElapsedTimeLong = 0L
        recordStatusNum = 0
        recordSlope = 0
        recordClimbDistance = 0
        mDataHandler.removeMessages(4001)
        mDataHandler.removeMessages(4002)
        speedFloat = 0f
        instantaneousPaceStr = "0"
        distanceMeter = 0
        distanceKilometer = 0f
        slopeInt = 0
        kcalFloat = 0f
        heartRateInt = 0
        elapsedTimeLong = 0L
        elapsedTimeFormat = "0"
        stepInt = 0
        resistanceInt = 0
        cadenceFloat = 0f
    }


    /**
     * 坡度变化时累计爬升高度
     * */
    fun countAccumulateClimb(slope: Int){
        // On a slope change, adds the climb covered at the previous slope: the distance since the
        // last change times recordSlope / 100, rounded to one decimal. Example: scaled distance
        // 400, recordClimbDistance 200 and recordSlope 5 give 200 × 0.05 = 10.0. The first change
        // away from the initial slope of 0 adds nothing and only sets the baseline.
        if (slope!= recordSlope){
            SportUploadUtils.sportsResultBean.climbHeight += (((SportUploadUtils.sportsResultBean.distance*1000).toInt() - recordClimbDistance)*(recordSlope/100f))
            SportUploadUtils.sportsResultBean.climbHeight = Math.rint((SportUploadUtils.sportsResultBean.climbHeight * 10).toDouble()).toFloat() / 10
            recordClimbDistance = (SportUploadUtils.sportsResultBean.distance*1000).toInt()
            recordSlope = slope
        }
    }

}
