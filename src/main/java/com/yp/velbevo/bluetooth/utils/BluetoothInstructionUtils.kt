/*
 * Sends commands to a connected fitness machine over Bluetooth LE and makes the server calls that
 * register it. Each command is an InstructionBean put into instructionList through addInstruction.
 * A main-looper Handler takes the head of the list every 300 ms and writes it, or, for locations
 * 501–507, reads a GATT characteristic. The write and read callbacks decide whether a bean leaves
 * the list, moves to the back to repeat, or is retried with a higher sendNum, and they parse
 * replies into shared range fields. Frames depend on BluetoothDataUtils.protocolType. After the
 * model is read, deviceInfo, relationDevice and setDevice register the device with the server.
 */
package com.yp.velbevo.bluetooth.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.result.ActivityResultLauncher
import app.codec.HexTimeUtil
import com.SuperKotlin.pictureviewer.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.bean.DeviceNamrGetDeviceInfoBean
import com.yp.velbevo.bluetooth.bean.InstructionBean
import com.yp.velbevo.bluetooth.bean.RelationDeviceBean
import com.yp.velbevo.fly.utils.CRCUtils
import listener.BluetoothDataListener
import listener.BluetoothSoftwareVersionListener
import listener.InstructionWriteListener

/**
 * All state lives in this singleton and is shared by every caller. clearBluetoothInstructionData
 * resets it between devices.
 */
object BluetoothInstructionUtils {
    //按顺序发送指令队列
    private const val HANDLER_INSTRUCTION_DATA_WHAT = 1001

    //智优校验指令重发
    private const val HANDLER_INSTRUCTION_YI_ONE_WHAT = 1002

    //钥匙状态读取超时
    private const val HANDLER_INSTRUCTION_RPM_WHAT = 1003

    //以下位置的指令通过GATT读取
    private const val MAX_RUN_ACTION = 501
    private const val MAX_RESISTANCE_ACTION = 502
    private const val DEVICE_MODEL_ACTION = 503
    private const val SOFTWARE_VERSION_ACTION = 504
    private const val HARDWARE_VERSION_ACTION = 505
    private const val FIRMWARE_VERSION_ACTION = 506
    private const val MAX_SLOPE_ACTION = 507

    /**
     * Pending commands in send order, where location is the identity of an entry. addInstruction
     * keeps at most one bean per location, and removeInstruction drops entries by location. The
     * head is not taken off when it is sent; it leaves only when its write or read callback
     * removes it.
     */
    val instructionList = ArrayList<InstructionBean>()

    var bluetoothSoftwareVersionListener: BluetoothSoftwareVersionListener? = null
    /**
     * Slope range read from the device, in tenths. analysisMaxSlope fills both ends, and the
     * values shown to the user are these divided by 10, so 150 gives 15.
     */
    var huaweiMaxSlope = 0
    /**
     * Speed range from analysisMaxSpeed, in hundredths. The maximum is passed on divided by 100,
     * so 1800 gives 18. Zero means not yet read and triggers a re-read.
     */
    var huaweiMaxSpeed = 0
    var huaweiMinSlope = 0
    var huaweiMinSpeed = 0
    /**
     * Last run command recorded: 1 start, 2 pause, 3 stop, 0 none.
     * bluetoothInstructionStatusAction resends from this value. startRun sets it only for
     * protocols 1, 2 and 4, and stopRun only for protocols 1, 2 and 4 to 8. pauseRun sets it for
     * every protocol.
     */
    var instructionStatus = 0
    var instructionWriteListener: InstructionWriteListener? = null
    /**
     * Set from the server's slope field in deviceInfo, where a non-zero slope means true.
     * clearBluetoothInstructionData sets it back to true.
     */
    var isShowSlopUI = false
    /**
     * The last check command built by sendYiShiOne. It is kept so that againSendYiShiOne can queue
     * the same bean again two seconds after it is written.
     */
    var mYISHIInstructionBean: InstructionBean? = null

    //A5的最大阻力
    var maxResistanceInt = 0
    /**
     * Inclusive bounds checked by setModelAndWeight. After a reset both are 0.0, so only a weight
     * of 0.0 is accepted. Location 907 is re-queued after each write while maxWeight is still 0.0.
     */
    var maxWeight = 0.0
    var minWeight = 0.0
    var onRelationDeviceListener: OnResponseListener? = null
    var onSetDeviceMainListener: OnResponseListener? = null
    /**
     * Read only by analysisDeviceModel. There, true together with a spin device on protocol 7
     * makes it query the key state before uploading the model.
     */
    var pickStatus = false
    /**
     * Challenge drawn by sendYiShiOne. checkYiShiData uses randomNum % 6 to pick the expected byte
     * layout, so the value must stay unchanged until the reply has been checked.
     */
    var randomNum = 0

    /**硬件型号*/
    var controlCode = ""

    /**
     * Handles three message kinds on the main looper: the queue tick, the delayed check resend,
     * and the key-state timeout.
     */
    val instructionHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                HANDLER_INSTRUCTION_DATA_WHAT -> {
                    // Peeks rather than removes. The head stays in the list until a callback
                    // removes it or moves it to the back, so a bean whose callback has not yet
                    // acted is sent again on the next tick.
                    val removeFirstOrNull = instructionList.firstOrNull()
                    removeFirstOrNull?.let {
                        when (it.location) {
                            MAX_RUN_ACTION,
                            MAX_RESISTANCE_ACTION,
                            DEVICE_MODEL_ACTION,
                            SOFTWARE_VERSION_ACTION,
                            HARDWARE_VERSION_ACTION,
                            FIRMWARE_VERSION_ACTION,
                            MAX_SLOPE_ACTION -> {
                                // Locations 501 to 507 are reads of the bean's own characteristic;
                                // every other location is written.
                                readValue(it)
                            }

                            else -> {
                                sendInstruction(it)
                            }
                        }
                        // The tick reschedules itself only while the list had an entry. With an
                        // empty list the loop stops, and addInstruction starts it again.
                        sendEmptyMessageDelayed(HANDLER_INSTRUCTION_DATA_WHAT, 300L)
                    }
                }

                // Check resend, scheduled 2 s after each successful write of location 208.
                HANDLER_INSTRUCTION_YI_ONE_WHAT -> {
                    againSendYiShiOne()
                }

                HANDLER_INSTRUCTION_RPM_WHAT -> {
                    // Timeout for the key-state query. If a listener is still registered it
                    // receives an empty string, which the listener built in analysisDeviceModel
                    // treats as no key, so deviceInfo runs with isKey false.
                    BluetoothDataUtils.keyWLTListener?.keyWLTData("")
                }
            }
        }
    }

    /**
     * 保存当前设备使用的类型id
     */
    fun setDevice(machineTypeId: String? = "") {
        // Posts the machine type id as JSON. The id is stored in saveKv under an account-scoped
        // key only after the server accepts it, so a failed call leaves the stored value
        // unchanged. Every outcome is forwarded to onSetDeviceMainListener if one is set.
        val map = HashMap<String?, String?>()
        map["machineTypeId"] = machineTypeId
        Action.post(
            url = Urls.SET_USER_DEVICE_TYPE,
            type = object : TypeToken<ServerModel<String>>() {}.type,
            json = GsonUtils.toJson(map),
            listener = object : OnResponseListener {
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    BluetoothDataUtils.saveKv.putString(User.accountScopedKey("machinetype_id"), machineTypeId)
                    onSetDeviceMainListener?.let {
                        it.onSuccess(serverModel)
                    }
                }

                override fun onError(serverModel: ServerModel<*>?) {
                    onSetDeviceMainListener?.let {
                        it.onError(serverModel)
                    }
                }

                override fun onFail() {
                    onSetDeviceMainListener?.let {
                        it.onFail()
                    }
                }
            }
        )
    }

    /**
     * 删除指定mac地址的解锁密码
     *
     * @param mac
     */
    fun removeUnlockCode(mac: String) {
        // The stored value is one JSON map from MAC address to unlock code, kept under
        // "unlock_code". Only the entry for mac is dropped, and the rest of the map is written
        // back.
        val map = GsonUtils.fromJson<HashMap<String?, String?>>(
            BluetoothDataUtils.kv.decodeString("unlock_code"),
            object : TypeToken<HashMap<String?, String?>?>() {}.type
        )
        map?.let {
            if (it.isNotEmpty()) {
                it.remove(mac)
            }
        }
        val unlockCodeItem: String = GsonUtils.toJson(map)
        BluetoothDataUtils.kv.putString("unlock_code", unlockCodeItem)
    }

    /**
     * 保存解锁密码
     */
    fun saveUnlock(unlockCode: String) {
        // Starts from the stored MAC-to-code map, or from a new map when the stored one is absent
        // or empty, so codes saved for other devices are kept.
        var map = GsonUtils.fromJson<HashMap<String?, String?>>(
            BluetoothDataUtils.kv.decodeString("unlock_code"),
            object : TypeToken<HashMap<String?, String?>?>() {}.type
        )
        map?.let {
            if (it.isNotEmpty()) {

            } else {
                map = HashMap()
            }
        } ?: let {
            map = HashMap()
        }

        // Nothing is saved unless there is a current device with a non-empty MAC. An existing code
        // for the same MAC is overwritten.
        BluetoothScanUtils.currentBleDevice?.let {
            val mac: String? = it.mac
            mac?.let {
                if (it.isNotEmpty()) {
                    map!![it] = unlockCode
                    val unlockCodeItem: String = GsonUtils.toJson(map)
                    BluetoothDataUtils.kv.putString("unlock_code", unlockCodeItem)
                }
            }
        }
    }

    /**
     * 关联运动设备和用户
     *
     * @param id                  设备id
     * @param isKey               是否是钥匙配对
     */
    fun relationDevice(
        id: String? = "",
        isKey: Boolean = false
    ) {
        //1是非钥匙配对，0是钥匙配对
        val machineTypeId =
            GetBlueToothUtiles.deviceTypePicUrl(BluetoothScanUtils.currentBleDevice?.name)
        // Builds the request from the current device: its name and MAC, the type id looked up from
        // that name, and the last controlCode. Any of these can be null when no device is current.
        val map: MutableMap<String, Any?> = HashMap()
        map["machineId"] = id
        map["machineTypeId"] = machineTypeId?.id
        map["bluetooth"] = BluetoothScanUtils.currentBleDevice?.name
        map["controlCode"] = controlCode.toString()
        map["macAddr"] = BluetoothScanUtils.currentBleDevice?.mac
        map["hasPaddle"] = if (isKey) 0 else 1
        Action.post(
            url = Urls.RELATION_DEVICE,
            type = object : TypeToken<ServerModel<RelationDeviceBean>>() {}.type,
            json = GsonUtils.toJson(map),
            listener = object : OnResponseListener {
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // On success the type id is saved through setDevice before the caller is told.
                    // setDevice reports its own result to onSetDeviceMainListener, not to
                    // onRelationDeviceListener.
                    setDevice(machineTypeId?.id)
                    onRelationDeviceListener?.let {
                        it.onSuccess(serverModel)
                    }
                }

                override fun onError(serverModel: ServerModel<*>?) {
                    onRelationDeviceListener?.let {
                        it.onError(serverModel)
                    }
                }

                override fun onFail() {
                    onRelationDeviceListener?.let {
                        it.onFail()
                    }
                }
            }
        )
    }

    /**
     * 获取当前设备本地保存的解锁密码
     */
    fun gainUnlockCode(): String? {
        // Stored JSON that cannot be parsed is deleted and treated as no code. The lookup uses the
        // current device's MAC, so with no current device or no entry the result is null.
        val gainUnlockCode = BluetoothDataUtils.kv.decodeString("unlock_code")
        val map: HashMap<String, String>? = try {
            GsonUtils.fromJson<HashMap<String, String>>(
                gainUnlockCode,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        } catch (e: Exception) {
            BluetoothDataUtils.kv.remove("unlock_code")
            null
        }
        if (!map.isNullOrEmpty()) {
            BluetoothScanUtils.currentBleDevice?.let {
                return map[it.mac]
            }
        }
        return null
    }

    /**
     * 解锁设备，解锁后读取设备最大值
     *
     * @return true:已发送解锁指令 false:没有解锁密码，不能进行下步操作
     */
    fun unlock(
        unlockCode: String = "",
        scanLauncher: ActivityResultLauncher<Intent>? = null,
        activity: Activity? = null
    ): Boolean {
        // Branch order matters. Protocols 4, 2 and 3 are matched first. Then every protocol other
        // than 5 to 8, including 1 and 9, takes the unlock-code path, and 5 to 8 fall to the else
        // branch.
        val protocolType = BluetoothDataUtils.protocolType
        when {
            protocolType == 4 -> {
                addInstruction(InstructionBean(location = 101, cmdStr = "0100020200050101"))
            }

            protocolType == 2 -> {
                // Protocol 2 unlocks through the check exchange: a random challenge is sent, and
                // the device's reply is validated by checkYiShiData.
                sendYiShiOne(0)
            }

            protocolType == 3 -> {
                // These three beans have isRemove false. After each successful write they are
                // moved to the back of the queue, so they keep repeating until something removes
                // their location.
                addInstruction(InstructionBean(cmd1 = "43", cmd2 = "01", location = 301, isRemove = false))
                addInstruction(InstructionBean(cmd1 = "42", location = 303, isRemove = false))
                addInstruction(
                    InstructionBean(
                        location = 308,
                        isRemove = false,
                        cmdStr = "aa01000155",
                        serviceUUID = "59554C55-8000-6666-8888-4D4552414348",
                        characteristicUUID = "59554C55-0000-6666-8888-4D4552414348"
                    )
                )
                // Reports location 309 to the write listener at once, although no bean with that
                // location is queued here.
                instructionWriteListener?.writeResult(309)
            }

            protocolType != 5 && protocolType != 6 && protocolType != 7 && protocolType != 8 -> {
                if (protocolType == 9) {
                    // Protocol 9 needs no stored code and queues a fixed frame instead.
                    addInstruction(InstructionBean(location = 906, isRemove = false, cmdStr = "f5080009041677fa"))
                } else if (unlockCode.isEmpty()) {
                    // With no code passed in, the code saved for this device's MAC is used.
                    val code = gainUnlockCode()
                    if (code.isNullOrEmpty()) {
                        // Without a launcher only a toast is shown. With a launcher and a non-null
                        // activity, the camera permission is requested and the scan screen opens
                        // with to_scan_location 2.
                        if (scanLauncher == null) {
                            ToastUtils.showShort(R.string.bluetooth_unlock_code_missing)
                        } else {
                            activity?.let {
                                //申请相机权限后扫码获取解锁密码
                                XXPermissions.with(it)
                                    .permission("android.permission.CAMERA")
                                    .interceptor(MyPermissionInterceptor(it.getString(R.string.scan_permissions_describe)))
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                            val intent = Intent()
                                            intent.setClassName(
                                                it.packageName,
                                                "com.yp.velbevo.bluetooth.activity.ScanAcitivty"
                                            )
                                            intent.putExtra("to_scan_location", 2)
                                            scanLauncher.launch(intent)
                                        }

                                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                            if (never) {
                                                ToastUtils.showShort("未获取到相机权限，请重试！")
                                                return
                                            }
                                            ToastUtils.showShort("未获取到相机权限，请重试！")
                                        }
                                    })
                            }
                        }
                        // Returns before getMax, so nothing is queued until a code is available.
                        return false
                    }
                    addInstruction(InstructionBean(location = 101, cmdStr = code))
                } else {
                    // A code passed in is queued and saved for this MAC, so a later unlock can use
                    // gainUnlockCode instead of scanning.
                    addInstruction(InstructionBean(location = 101, cmdStr = unlockCode))
                    saveUnlock(unlockCode)
                }
            }

            else -> {
                // Protocols 5 to 8 skip the unlock write and queue location 102 directly. This is
                // the same command that a successful write of location 101 queues.
                addInstruction(InstructionBean(location = 102, cmdStr = "00"))
            }
        }
        // The range reads are queued after the unlock command and have different locations, so
        // they are sent after it.
        getMax()
        return true
    }

    fun getMax() {
        // Queues the reads or commands that fill the device ranges. Protocol 2 and any type not
        // listed queue nothing.
        when (BluetoothDataUtils.protocolType) {
            1, 4 -> {
                //最大速度，通过GATT读取
                addInstruction(
                    InstructionBean(
                        location = MAX_RUN_ACTION,
                        serviceUUID = "00001826-0000-1000-8000-00805f9b34fb",
                        characteristicUUID = "00002ad4-0000-1000-8000-00805f9b34fb"
                    )
                )
                //坡度范围，通过GATT读取
                addInstruction(
                    InstructionBean(
                        location = MAX_SLOPE_ACTION,
                        serviceUUID = "00001826-0000-1000-8000-00805f9b34fb",
                        characteristicUUID = "00002ad5-0000-1000-8000-00805f9b34fb"
                    )
                )
            }

            3 -> {
                addInstruction(
                    InstructionBean(
                        cmd1 = "41", cmd2 = "02",
                        location = 302
                    )
                )
            }

            5, 6, 7, 8 -> {
                //先取本地保存的最大阻力，再通过GATT读取
                val maxResistance = BluetoothDataUtils.saveKv.decodeString("max_resistance")
                // The cached map holds one max resistance per device name. A cached value gives
                // maxResistanceInt a value before the GATT read returns. When the map is non-empty
                // but has no entry for this name, the value becomes 0.
                if (!maxResistance.isNullOrEmpty()) {
                    val map = GsonUtils.fromJson<HashMap<String?, Int?>?>(
                        maxResistance,
                        object : TypeToken<HashMap<String?, Int?>?>() {}.type
                    )
                    if (!map.isNullOrEmpty()) {
                        val resistance = map[BluetoothScanUtils.currentBleDevice?.name]
                        maxResistanceInt = resistance ?: 0
                    }
                }
                // GATT: 00001826-0000-1000-8000-00805F9B34FB （FTMS）
                // 最大阻力特征：00002AD6-0000-1000-8000-00805F9B34FB
                addInstruction(
                    InstructionBean(
                        location = MAX_RESISTANCE_ACTION,
                        serviceUUID = "00001826-0000-1000-8000-00805f9b34fb",
                        characteristicUUID = "00002ad6-0000-1000-8000-00805f9b34fb"
                    )
                )
            }

            9 -> {
                addInstruction(
                    InstructionBean(
                        location = 907,
                        cmdStr = "f507000126d8fa"
                    )
                )
            }
        }
    }

    /**上传设备型号，获取设备信息后关联设备和用户*/
    fun deviceInfo(modelName: String = "", isKey: Boolean = false) {
        // Looks the device up by its Bluetooth name and the model name read from it. Whatever the
        // outcome, relationDevice runs next: with the server's id on success, and without an id on
        // error or failure.
        HttpParams().let {
            it.put("bluetoothName", BluetoothScanUtils.currentBleDevice?.name)
            it.put("name", modelName)
            Action.get(
                url = Urls.DEVICE_NAME_GET_DEVICE_INFO,
                type = object : TypeToken<ServerModel<DeviceNamrGetDeviceInfoBean>>() {}.type,
                params = it,
                listener = object : OnResponseListener {
                    override fun onSuccess(serverModel: ServerModel<*>?) {
                        val deviceNamrGetDeviceInfoBean =
                            serverModel?.data as DeviceNamrGetDeviceInfoBean?
                        deviceNamrGetDeviceInfoBean?.let {
                            // The server's record decides isWire, whether the slope UI is shown
                            // (non-zero slope), and the max speed. Its id becomes the machineId of
                            // the sports result.
                            BluetoothDataUtils.isWire = it.isWire
                            isShowSlopUI = it.slope != 0
                            BluetoothMaxDataStation.setMaxSpeedData(it.speed)
                            BluetoothMaxDataStation.setShowSlopData(isShowSlopUI)
                            SportUploadUtils.sportsResultBean.machineId = it.id
                        }
                        relationDevice(deviceNamrGetDeviceInfoBean?.id, isKey)
                    }

                    override fun onError(serverModel: ServerModel<*>?) {
                        relationDevice(isKey = isKey)
                    }

                    override fun onFail() {
                        relationDevice(isKey = isKey)
                    }
                }
            )
        }
    }

    /**
     * 设备回报指令状态（a90801450d）：按当前指令状态重发开始/暂停/停止
     */
    fun bluetoothInstructionStatusAction() {
        // Resends the command for the last recorded run state, and status 0 sends nothing. Each
        // resend queues the same location again, so it replaces any copy still waiting.
        LogUtils.d("设备指令状态回报，instructionStatus=$instructionStatus")
        when (instructionStatus) {
            1 -> startRun()
            2 -> pauseRun()
            3 -> stopRun()
        }
    }

    /**
     * 获取控制权、控制指令的返回，只记录
     */
    fun replyToSetAWatchfulEye(dataStr: String) {
        // Only logs the reply; nothing is parsed or queued.
        LogUtils.d("控制指令返回：$dataStr")
    }

    fun clearBluetoothInstructionData() {
        // Empties the queue and cancels the pending tick and check resend, so no command queued
        // for the previous device is written.
        instructionList.clear()
        instructionHandler.removeMessages(HANDLER_INSTRUCTION_DATA_WHAT)
        instructionHandler.removeMessages(HANDLER_INSTRUCTION_YI_ONE_WHAT)
        randomNum = 0
        mYISHIInstructionBean = null
        huaweiMinSpeed = 0
        huaweiMaxSpeed = 0
        clearSlopeRange()
        maxResistanceInt = 0
        isShowSlopUI = true
        controlCode = ""
        instructionStatus = 0
        maxWeight = 0.0
        minWeight = 0.0
    }

    /**把坡度限制在设备的坡度范围内*/
    fun constrainSlope(slope: Int): Int {
        // The stored range is in tenths, so both bounds are divided by 10 with truncation toward
        // zero. For example, a range of -35..150 becomes -3..15.
        return SlopeRangeUtils.constrain(slope, huaweiMinSlope / 10, huaweiMaxSlope / 10)
    }

    /**
     * Keeps the sum and product of two bytes within one byte, for both generateYiShiCheckData and
     * checkYiShiData.
     */
    fun resultProcess(i: Int): Int {
        // Values of 256 and above wrap modulo 256, for example 300 becomes 44 and 256 becomes 0.
        return if (i >= 256) i % 256 else i
    }

    /**
     * 校验智优返回的数据，成功时返回最后一个字节
     */
    fun checkYiShiData(data: String): String {
        // Accepts only a 16-character reply, which is eight bytes. If characters 4–5 are "01" the
        // reply is rejected at once. Characters 6–13 hold four data bytes, int1 to int4.
        if (data.length == 16) {
            if (data.substring(4, 6) == "01") {
                return ""
            }
            val value1 = data.substring(6, 8)
            val value2 = data.substring(8, 10)
            val value3 = data.substring(10, 12)
            val value4 = data.substring(12, 14)
            val int1 = HexTimeUtil.hexToDecimal(value1).toInt()
            val int2 = HexTimeUtil.hexToDecimal(value2).toInt()
            val int3 = HexTimeUtil.hexToDecimal(value3).toInt()
            val int4 = HexTimeUtil.hexToDecimal(value4).toInt()
            // randomNum % 6 picks the same layout that generateYiShiCheckData uses: which two
            // bytes are the operands and where their wrapped sum and product sit. Example:
            // randomNum 7 gives case 1. With int1 16 and int2 32, the sum is 48 and the product
            // 512 wraps to 0, so int3 must be 0 and int4 must be 48.
            when (randomNum % 6) {
                0 -> {
                    val zb1 = resultProcess(int1 + int2)
                    val zb2 = resultProcess(int1 * int2)
                    // On success the hex of the fourth data byte is returned, whatever role that
                    // byte plays in the chosen layout.
                    return if (int3 == zb1 && int4 == zb2) {
                        //校验成功
                        value4
                    } else {
                        ""
                    }
                }

                1 -> {
                    val zb1 = resultProcess(int1 + int2)
                    val zb2 = resultProcess(int1 * int2)
                    return if (int3 == zb2 && int4 == zb1) {
                        //校验成功
                        value4
                    } else {
                        ""
                    }
                }

                // The operands are int2 and int3; the wrapped sum must be in int1 and the product
                // in int4.
                2 -> {
                    val zb1 = resultProcess(int2 + int3)
                    val zb2 = resultProcess(int2 * int3)
                    return if (int4 == zb2 && int1 == zb1) {
                        //校验成功
                        value4
                    } else {
                        ""
                    }
                }

                3 -> {
                    val zb1 = resultProcess(int2 + int3)
                    val zb2 = resultProcess(int2 * int3)
                    return if (int1 == zb2 && int4 == zb1) {
                        //校验成功
                        value4
                    } else {
                        ""
                    }
                }

                // The operands are the last two bytes; the sum must be in int1 and the product in
                // int2.
                4 -> {
                    val zb1 = resultProcess(int3 + int4)
                    val zb2 = resultProcess(int3 * int4)
                    return if (int2 == zb2 && int1 == zb1) {
                        //校验成功
                        value4
                    } else {
                        ""
                    }
                }

                5 -> {
                    val zb1 = resultProcess(int3 + int4)
                    val zb2 = resultProcess(int3 * int4)
                    return if (int1 == zb2 && int2 == zb1) {
                        //校验成功
                        value4
                    } else {
                        ""
                    }
                }
            }
        }
        return ""
    }

    /**
     * 生成发给智优跑步机的校验数据，顺序由s对6取余决定
     */
    fun generateYiShiCheckData(s: String): String {
        // Builds two random bytes plus their wrapped sum and product, each as hex. s is read as
        // hex, and its value % 6 chooses the order. Example: s "0b" is 11, and 11 % 6 = 5, which
        // gives product, sum, random1, random2.
        val random1 = HexTimeUtil.randomBelow(256)
        val random2 = HexTimeUtil.randomBelow(256)
        val hex1 = HexTimeUtil.padEvenLength(HexTimeUtil.decimalToHex(random1.toString()))
        val hex2 = HexTimeUtil.padEvenLength(HexTimeUtil.decimalToHex(random2.toString()))
        val sumHex = HexTimeUtil.padEvenLength(HexTimeUtil.decimalToHex(resultProcess(random1 + random2).toString()))
        val productHex =
            HexTimeUtil.padEvenLength(HexTimeUtil.decimalToHex(resultProcess(random1 * random2).toString()))
        val value1 = HexTimeUtil.padEvenLength(hex1)
        val value2 = HexTimeUtil.padEvenLength(hex2)
        val value3 = HexTimeUtil.padEvenLength(sumHex)
        val value4 = HexTimeUtil.padEvenLength(productHex)
        // Each case matches the case with the same index in checkYiShiData, so both sides agree on
        // where the operands sit.
        return when (HexTimeUtil.hexToDecimal(s).toInt() % 6) {
            0 -> value1 + value2 + value3 + value4
            1 -> value1 + value2 + value4 + value3
            2 -> value3 + value1 + value2 + value4
            3 -> value4 + value1 + value2 + value3
            4 -> value3 + value4 + value1 + value2
            5 -> value4 + value3 + value1 + value2
            else -> ""
        }
    }

    /**
     * 智优
     */
    fun sendYiShiOne(num: Int) {
        // Draws the challenge into randomNum and sends it as a one-byte payload at location 208.
        // Because dataLenth is set, sendInstruction frames it with the a9 header and a checksum.
        randomNum = HexTimeUtil.randomBelow(256)
        var hexA = HexTimeUtil.decimalToHex(randomNum.toString())
        hexA = HexTimeUtil.padEvenLength(hexA)
        val bean = InstructionBean(
            cmd1 = "08",
            dataLenth = "01",
            data = hexA,
            location = 208,
            sendNum = num
        )
        // Kept so that each write of location 208 can schedule a resend of this same bean after 2
        // s. num becomes its starting sendNum.
        mYISHIInstructionBean = bean
        addInstruction(bean)
    }

    /**
     * Does nothing unless there is a current device that BleManager reports as connected, so
     * commands issued while disconnected are dropped, not buffered.
     */
    fun addInstruction(bean: InstructionBean) {
        BluetoothScanUtils.currentBleDevice?.let {
            if (BleManager.getInstance().isConnected(it)) {
                val index = instructionList.indexOfFirst { item ->
                    //过滤重复指令，重复指令只保存一条
                    bean.location == item.location
                }
                // A bean with a duplicate location replaces the old one and goes to the back. A
                // re-queued bean therefore moves behind the others, and the newest payload wins.
                if (index != -1) {
                    instructionList.removeAt(index)
                    instructionList.add(bean)
                } else {
                    instructionList.add(bean)
                }

                // Starts the tick only when none is pending, so repeated adds never create
                // parallel loops.
                if (!instructionHandler.hasMessages(HANDLER_INSTRUCTION_DATA_WHAT)) {
                    instructionHandler.sendEmptyMessage(HANDLER_INSTRUCTION_DATA_WHAT)
                }
            }
        }
    }

    fun removeInstruction(loction: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Removes every entry with this location. On devices below API 24 nothing is removed.
            instructionList.removeIf { instruction: InstructionBean -> instruction.location == loction }
        }
    }

    /**
     * Builds one of three frame shapes. A ready cmdStr is sent as it is. A bean with dataLenth
     * gets the a9 header and a checksum over everything before the checksum. Otherwise cmd1, cmd2
     * and data are wrapped as 02, the inner part, its checksum, then 03, and the checksum covers
     * only the inner part.
     */
    fun sendInstruction(bean: InstructionBean) {
        var cmdData = ""
        if (!bean.cmdStr.isNullOrEmpty()) {
            cmdData = bean.cmdStr!!
        } else if (!bean.dataLenth.isNullOrEmpty()) {
            cmdData = "a9"//固定开头
            cmdData += bean.cmd1//指令1
            if (!bean.cmd2.isNullOrEmpty()) {
                cmdData += bean.cmd2//指令2
            }
            cmdData += bean.dataLenth//数据长度
            cmdData += bean.data//数据
            cmdData += HexTimeUtil.checksumHex(cmdData)//校验
        } else {
            cmdData = ""
            cmdData += bean.cmd1//指令1
            if (!bean.cmd2.isNullOrEmpty()) {
                cmdData += bean.cmd2//指令2
            }
            if (!bean.data.isNullOrEmpty()) {
                cmdData += bean.data//数据
            }

            cmdData = "02" + cmdData + HexTimeUtil.checksumHex(cmdData) + "03"//校验
        }
        // The hex string is turned into bytes and passed to write together with the bean, which
        // the callbacks need.
        write(HexTimeUtil.parseHexBytes(cmdData), bean)
    }

    fun write(bytes: ByteArray?, bean: InstructionBean) {
        // Picks the characteristic. The default is the fff0/fff2 pair. For protocols 1 and 4 to 8,
        // except location 307, the 1826 service is used: location 101 goes to its own
        // characteristic and every other location to 2ad9. A bean that carries both UUIDs
        // overrides all of this.
        val protocolType = BluetoothDataUtils.protocolType
        var serviceStr: String? = "0000fff0-0000-1000-8000-00805f9b34fb"
        var notifyStr: String? = "0000fff2-0000-1000-8000-00805f9b34fb"
        if ((protocolType == 1 || protocolType == 4 || protocolType == 5 || protocolType == 6 || protocolType == 7 || protocolType == 8)
            && bean.location != 307
        ) {
            serviceStr = "00001826-0000-1000-8000-00805f9b34fb"
            if (bean.location == 101) {
                notifyStr = "d18d2c10-c44c-11e8-a355-529269fb1459"
            } else {
                notifyStr = "00002ad9-0000-1000-8000-00805f9b34fb"
            }
        }
        //指令自带UUID时使用指令的UUID
        if (!bean.serviceUUID.isNullOrEmpty() && !bean.characteristicUUID.isNullOrEmpty()) {
            serviceStr = bean.serviceUUID
            notifyStr = bean.characteristicUUID
        }
        BleManager.getInstance().write(
            BluetoothScanUtils.currentBleDevice,
            serviceStr,
            notifyStr,
            bytes,
            object : BleWriteCallback() {
                // isRemove decides what a successful write does. True drops the location from the
                // queue. False adds the bean again, which moves it to the back so it is written
                // again on a later tick.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    if (bean.isRemove) {
                        removeInstruction(bean.location)
                    } else {
                        addInstruction(bean)
                    }
                    // Follow-ups by location after a successful write: 208 schedules the check
                    // resend, 302 and 907 re-queue themselves while their result is still 0, and
                    // 101 queues location 102.
                    if (bean.location == 208) {
                        //发送智优校验数据
                        instructionHandler.sendEmptyMessageDelayed(
                            HANDLER_INSTRUCTION_YI_ONE_WHAT,
                            2000L
                        )
                    } else if (bean.location == 302) {
                        if (maxResistanceInt == 0) {
                            againSendInstruction(bean)
                        }
                    } else if (bean.location == 101) {
                        addInstruction(InstructionBean(location = 102, cmdStr = "00"))
                    } else if (bean.location == 907) {
                        if (maxWeight == 0.0) {
                            againSendInstruction(bean)
                        }
                    }
                    instructionWriteListener?.writeResultSuccess(bean.location)
                }

                override fun onWriteFailure(exception: BleException) {
                    LogUtils.d("数据发送失败" + bean.location + "：" + exception.description)
                    // A failed write is always queued again. For isRemove beans this raises
                    // sendNum up to 10, and the bean is still queued once sendNum reaches 10.
                    againSendInstruction(bean)
                    instructionWriteListener?.writeResultFail(bean.location, exception)
                }
            }
        )
        // Called right after the write call is made, whatever the later outcome.
        instructionWriteListener?.writeResult(bean.location)
    }

    fun clearSlopeRange() {
        huaweiMinSlope = 0
        huaweiMaxSlope = 0
    }

    fun readValue(bean: InstructionBean) {
        // Reads always use the bean's own service and characteristic UUIDs.
        BleManager.getInstance().read(
            BluetoothScanUtils.currentBleDevice,
            bean.serviceUUID,
            bean.characteristicUUID,
            object : BleReadCallback() {
                override fun onReadFailure(exception: BleException) {
                    //走指令再次发送机制
                    if (bean.location == DEVICE_MODEL_ACTION) {
                        if (bean.sendNum >= 10) {
                            //已经发送到了10次，继续提交服务器
                            removeInstruction(bean.location)
                            deviceInfo()
                            return
                        }
                    }
                    againSendInstruction(bean)
                }

                override fun onReadSuccess(data: ByteArray) {
                    val dataHex: String? = HexTimeUtil.bytesToHexLower(data)
                    // An empty reply returns without removing the bean, so the next tick reads the
                    // same characteristic again.
                    if (dataHex.isNullOrEmpty()) return
                    // A read that answered leaves the queue; an analysis that needs it again re-queues it.
                    removeInstruction(bean.location)
                    when (bean.location) {
                        MAX_RUN_ACTION -> {
                            analysisMaxSpeed(dataHex, bean)
                        }

                        MAX_RESISTANCE_ACTION -> {
                            analysisMaxResistance(dataHex, bean)
                        }

                        DEVICE_MODEL_ACTION -> {
                            //获取设备型号
                            analysisDeviceModel(dataHex, bean)
                        }

                        SOFTWARE_VERSION_ACTION -> {
                            //读取软件版本号
                            analysisSoftwareVersion(dataHex, bean)
                        }

                        HARDWARE_VERSION_ACTION -> {
                            analysisHardwareVersion(dataHex, bean)
                        }

                        FIRMWARE_VERSION_ACTION -> {
                            analysisFirmwareVersion(dataHex, bean)
                        }

                        MAX_SLOPE_ACTION -> {
                            analysisMaxSlope(dataHex, bean)
                        }
                    }
                }
            }
        )
    }

    fun analysisMaxSpeed(dataHex: String, bean: InstructionBean) {
        // The reply is decoded as two hex segments, one starting at offset 0 for the minimum and
        // one at offset 4 for the maximum.
        val min = HexTimeUtil.decodeHexSegment(dataHex, 0, 4)
        huaweiMinSpeed = min.toInt()
        val max = HexTimeUtil.decodeHexSegment(dataHex, 4, 4)
        huaweiMaxSpeed = max.toInt()
        // Published in whole units before the zero check, for example 1800 as 18, so a zero
        // maximum is published too.
        BluetoothMaxDataStation.setMaxSpeedData(huaweiMaxSpeed / 100)
        //读取不到最大值时重新读取
        if (huaweiMaxSpeed == 0) {
            // No retry is queued once sendNum is 10 or more, which leaves huaweiMaxSpeed at 0.
            if (bean.sendNum < 10) {
                againSendInstruction(bean)
            }
        }
    }

    fun setModelAndWeight(model: String, weight: Double) {
        // The frame is built only when a device is present and the weight lies within
        // minWeight..maxWeight.
        if (BluetoothScanUtils.currentBleDevice != null && weight in minWeight..maxWeight) {
            // The frame is the fixed prefix, the model and the encoded weight, then a CRC over
            // those formatted to 4 hex digits, then the fa trailer.
            val weightFormat = PowerDataParseUtils.formatWeightIntraction(weight)
            LogUtils.d("setWeight_formatWeightIntraction:$weightFormat")
            val weightEscape = "f50a0005$model${weightFormat}" +
                    "${
                        PowerDataParseUtils.dataFormat(
                            CRCUtils.calcCRC("f50a0005$model${weightFormat}"),
                            4
                        )
                    }fa"
            // Escaping can change the frame's length, so the byte count below is taken after
            // escaping.
            val finalDate = PowerDataParseUtils.dataEscape(weightEscape)
            LogUtils.d("setWeight_dataEscape:$finalDate")
            val chunkedList = finalDate.chunked(2).toMutableList()
            val hexLength = HexTimeUtil.decimalToHex(chunkedList.size.toString())
            val hexLengthFormat = PowerDataParseUtils.dataFormat(hexLength)
            //第二个字节写入指令长度
            if (chunkedList.size > 2) {
                // The second byte is overwritten with the escaped frame's byte count in hex; a
                // 12-byte frame, for example, gets the value 12. Frames of two bytes or fewer are
                // left unchanged.
                chunkedList[1] = hexLengthFormat
            }
            val joinToString = chunkedList.joinToString("")
            LogUtils.d("setWeight_joinToString:$joinToString")
            // Queued at location 904, so a newer weight replaces one that has not been sent yet.
            addInstruction(
                InstructionBean(
                    location = 904,
                    cmdStr = joinToString
                )
            )
        }
    }

    fun analysisMaxResistance(dataHex: String, bean: InstructionBean) {
        //长度为12时解析最大阻力
        if (dataHex.length == 12) {
            // The segment starting at offset 4 is the maximum in tenths, so 240 gives 24 steps.
            val maxResistance = HexTimeUtil.decodeHexSegment(dataHex, 4, 4)
            if (!maxResistance.isNullOrEmpty()) {
                maxResistanceInt = BigDecimalUtil.divide(maxResistance.toDouble(), 10.0).toInt()
                // On protocol 5, any value other than 32 is replaced by 15.
                if (BluetoothDataUtils.protocolType == 5 && maxResistanceInt != 32) maxResistanceInt = 15
            }
        }
        //读取不到最大值时重新读取
        if (maxResistanceInt == 0) {
            // A result of zero re-queues the read and skips caching. A reply of the wrong length
            // while a cached value is loaded causes no retry, and the cached value is saved again.
            againSendInstruction(bean)
            return
        }
        // Saved under the max_resistance name and the device name, which is the pair getMax looks
        // up.
        ExtendScreenTimeUtil.saveData(maxResistanceInt, BluetoothScanUtils.currentBleDevice?.name!!, "max_resistance")
    }

    /**
     * 解析坡度范围
     */
    fun analysisMaxSlope(dataHex: String, bean: InstructionBean) {
        // Both ends are decoded as signed values, so a negative minimum slope is kept.
        val min = HexTimeUtil.decodeSignedSegment(dataHex, 0, 4, true)
        huaweiMinSlope = min.toInt()
        val max = HexTimeUtil.decodeSignedSegment(dataHex, 4, 4, true)
        huaweiMaxSlope = max.toInt()
        //设置坡度范围
        BluetoothMaxDataStation.setSlopeMaxAndMinData(
            huaweiMaxSlope / 10,
            huaweiMinSlope / 10
        )
        // Only a zero maximum triggers a re-read, and only while sendNum is below 10.
        if (huaweiMaxSlope == 0) {
            //再次发送
            if (bean.sendNum < 10) {
                againSendInstruction(bean)
            }
        }
    }

    fun analysisDeviceModel(dataHex: String, bean: InstructionBean) {
        //按字节拆分，去掉"20"和"00"后转成型号字符串
        val list = mutableListOf<String>()
        // The reply is split into byte pairs only when its length is even. An odd length leaves
        // the list empty and the model blank.
        if (BigDecimalUtil.remainder(dataHex.length.toString(), "2", 2) == 0.0) {
            run {
                var i = 0
                var ii = 0
                while (i < dataHex.length / 2) {
                    list.add(dataHex.substring(ii, ii + 2))
                    i++
                    ii += 2
                }
            }
        }
        var model = ""
        if (list.size > 0) {
            // Every 20 and 00 byte is dropped wherever it sits, not only at the ends, so 41200031
            // keeps 4131. The remaining hex is then turned into text.
            for (itemModel in list) {
                if (itemModel.isNotEmpty() && (itemModel == "20" || itemModel == "00")) {
                } else {
                    model += itemModel
                }
            }
        }
        if (model.isNotEmpty()) {
            model = HexTimeUtil.hexToText(model)
        }
        // Uploads once a model is found, or after 10 attempts even with a blank model. Otherwise
        // the read is queued again.
        if (model.isNotEmpty() || bean.sendNum >= 10) {
            // For a spin device on protocol 7 with pickStatus set, the key state is queried first
            // at location 307, which repeats after each write until it is removed, and deviceInfo
            // waits for the listener.
            if (GetBlueToothUtiles.deviceTypeString(BluetoothScanUtils.currentBleDevice?.name) == "spin"
                && BluetoothDataUtils.protocolType == 7 && pickStatus
            ) {
                //先读取钥匙状态再上传设备信息
                BluetoothDataUtils.keyWLTListener = object : BluetoothDataListener {
                    override fun keyWLTData(responseValue: String?) {
                        super.keyWLTData(responseValue)
                        instructionHandler.removeMessages(HANDLER_INSTRUCTION_RPM_WHAT)
                        removeInstruction(307)
                        BluetoothDataUtils.keyWLTListener = null
                        // The listener cancels the timeout, removes location 307 and unregisters
                        // itself before uploading. isKey is true only when the reply contains the
                        // marker hex.
                        deviceInfo(model, responseValue?.contains("53544f50") == true)
                    }
                }
                addInstruction(
                    InstructionBean(
                        cmd1 = "44",
                        cmd2 = "06",
                        data = "01",
                        location = 307,
                        isRemove = false
                    )
                )
            } else {
                // With no key query, the timeout posted next finds no listener registered and does
                // nothing.
                deviceInfo(model)
            }
            //超时后按没有读取到钥匙状态处理
            instructionHandler.sendEmptyMessageDelayed(HANDLER_INSTRUCTION_RPM_WHAT, 3000L)
            return
        }
        //再次发送
        againSendInstruction(bean)
    }

    fun againSendInstruction(bean: InstructionBean) {
        if (bean.isRemove) {
            // Only beans with isRemove true count attempts, up to 10. Every call queues the bean
            // again, so the limit stops retries only where a caller checks sendNum.
            if (bean.sendNum < 10) bean.sendNum = bean.sendNum + 1
        }
        addInstruction(bean)
        LogUtils.d("重新发送指令：$bean")
    }

    fun analysisSoftwareVersion(dataHex: String, bean: InstructionBean) {
        // The raw reply is decoded to text, passed to the update helper, and stored per device
        // name with a _soft suffix.
        val version = HexTimeUtil.hexToText(dataHex)
        BluetoothWifiUpdateUtils.setSoftwareVersionData(version)
        BluetoothScanUtils.currentBleDevice?.let {
            BluetoothDataUtils.kv.putString("${it.name}_soft", version)
        }
    }

    fun analysisHardwareVersion(dataHex: String, bean: InstructionBean) {
        val version = HexTimeUtil.hexToText(dataHex)
        if (version != null) {
            // Only the part before the first underscore is kept, so H1_B3 gives H1. Without an
            // underscore the whole text is used.
            val userInfoData = version.split("_")
            if (userInfoData.size >= 1) {
                val hardwareVersion = userInfoData[0]
                BluetoothWifiUpdateUtils.setHardwareVersionData(hardwareVersion)
                BluetoothScanUtils.currentBleDevice?.let {
                    BluetoothDataUtils.kv.putString("${it.name}_hard", hardwareVersion)
                }
            }
        }
    }

    fun analysisFirmwareVersion(dataHex: String, bean: InstructionBean) {
        val version = HexTimeUtil.hexToText(dataHex)
        // Only a reply containing one of these two version strings subscribes to the
        // notifications; any other version does nothing.
        if (version != null
            && (version.contains("Y42_V205.18.24_debug2") || version.contains("Y42_V205.18.25"))
        ) {
            BluetoothDataUtils.subscriptionNotifyWLT()
        }
    }

    /**
     * 控制坡度
     *
     * @param slop 坡度
     */
    fun changeSlop(slop: Int = 0) {
        // Protocols 1 and 4 to 8 send the slope times ten as little-endian hex after a 03 byte, so
        // 5 is sent as 50. Protocol 2 sends the plain slope as one a9-framed byte. Other protocols
        // send nothing.
        when (BluetoothDataUtils.protocolType) {
            1, 4, 5, 6, 7, 8 -> {
                val slopHex = HexTimeUtil.intToLittleEndianHex(slop * 10)
                addInstruction(
                    InstructionBean(location = 107, cmdStr = "03${slopHex}")
                )
            }

            2 -> {
                var slopHex = HexTimeUtil.decimalToHex(slop.toString())
                slopHex = HexTimeUtil.padEvenLength(slopHex)
                //发送两次坡度指令
                addInstruction(
                    InstructionBean(
                        cmd1 = "04",
                        dataLenth = "01",
                        data = slopHex,
                        location = 205
                    )
                )
                addInstruction(
                    InstructionBean(
                        cmd1 = "04",
                        dataLenth = "01",
                        data = slopHex,
                        location = 205
                    )
                )
            }
        }
    }

    /**
     * 调整速度
     *
     * @param speed 速度
     */
    fun changeSpeed(speed: Double = 1.0) {
        // Each protocol scales and truncates the speed differently. Protocols 1 and 4 use
        // hundredths in little-endian (6.5 gives 650). Protocols 2 and 5 to 8 use tenths (6.5
        // gives 65). Protocol 3 uses only the whole part (6.5 gives 6), followed by a 00 byte.
        when (BluetoothDataUtils.protocolType) {
            1, 4 -> {
                val speedHex = "02" + HexTimeUtil.toLittleEndianHex((speed * 100).toInt().toString())
                addInstruction(
                    InstructionBean(
                        location = 106,
                        cmdStr = speedHex
                    )
                )
            }

            2 -> {
                var speedHex = HexTimeUtil.decimalToHex((speed * 10).toInt().toString())
                speedHex = HexTimeUtil.padEvenLength(speedHex)
                //发送两次速度控制指令
                addInstruction(
                    InstructionBean(
                        cmd1 = "01",
                        dataLenth = "01",
                        data = speedHex,
                        location = 204
                    )
                )
                addInstruction(
                    InstructionBean(
                        cmd1 = "01",
                        dataLenth = "01",
                        data = speedHex,
                        location = 204
                    )
                )
            }

            3 -> {
                var speedHex = HexTimeUtil.decimalToHex(speed.toInt().toString())
                speedHex = HexTimeUtil.padEvenLength(speedHex) + "00"
                addInstruction(
                    InstructionBean(
                        cmd1 = "44",
                        cmd2 = "05",
                        data = speedHex,
                        location = 305
                    )
                )
            }

            5, 6, 7, 8 -> {
                var speedHex = HexTimeUtil.decimalToHex((speed * 10).toInt().toString())
                speedHex = HexTimeUtil.padEvenLength(speedHex)
                // Protocols 5 to 8 reverse the byte order of the tenths value and put 04 in front.
                speedHex = "04" + HexTimeUtil.reverseHexBytes(speedHex)
                addInstruction(
                    InstructionBean(
                        location = 602,
                        cmdStr = speedHex
                    )
                )
            }
        }
    }

    /**
     * Each protocol has its own location, so a repeated start replaces one still pending. Protocol
     * 3 queues its start only when location is 1, the default.
     */
    fun startRun(location: Int = 1) {
        val protocolType = BluetoothDataUtils.protocolType
        when {
            protocolType == 1 || protocolType == 4 -> {
                addInstruction(
                    InstructionBean(
                        location = 103,
                        cmdStr = "07"
                    )
                )
                instructionStatus = 1
            }

            protocolType == 2 -> {
                //跑步机开始运动，发送两次
                addInstruction(
                    InstructionBean(
                        cmd1 = "a3",
                        dataLenth = "01",
                        data = "01",
                        location = 201
                    )
                )
                addInstruction(
                    InstructionBean(
                        cmd1 = "a3",
                        dataLenth = "01",
                        data = "01",
                        location = 201
                    )
                )
                instructionStatus = 1
            }

            protocolType == 3 && location == 1 -> {
                addInstruction(
                    InstructionBean(
                        cmd1 = "44",
                        cmd2 = "01",
                        location = 304
                    )
                )
            }

            protocolType == 5 || protocolType == 6 -> {
                addInstruction(InstructionBean(location = 601, cmdStr = "07"))
            }

            protocolType == 7 -> {
                addInstruction(InstructionBean(location = 701, cmdStr = "07"))
            }

            protocolType == 8 -> {
                addInstruction(InstructionBean(location = 801, cmdStr = "07"))
            }

            protocolType == 9 -> {
                addInstruction(InstructionBean(location = 901, cmdStr = "f50800050499c2fa"))
            }
        }
        // The start sound plays whenever music is on, even when no command was queued.
        if (SportSpecialEffectsUtils.runMusiceBool) {
            SportSpecialEffectsUtils.setAudioData(
                SportSpecialEffectsUtils.sportsStartEffectList
            )
        }
    }

    /**
     * The caller picks the location. Both UUIDs are always set, so write uses this pair, and the
     * first service pair is chosen when wltIgniteServiceUUIDExist is true.
     */
    fun checkModelIgnite(model: String, location: Int) {
        addInstruction(
            InstructionBean(
                location = location,
                cmdStr = "c00001$model",
                serviceUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00" else "0000fff0-0000-1000-8000-00805f9b34fb",
                characteristicUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b02" else "0000fff2-0000-1000-8000-00805f9b34fb",
            )
        )
    }

    /**
     * Uses the same UUID choice as checkModelIgnite; location 1001 holds only the newest mode
     * request.
     */
    fun modelControlIgnite(model: String) {
        //设置模式
        addInstruction(
            InstructionBean(
                location = 1001,
                cmdStr = "c00101$model",
                serviceUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00" else "0000fff0-0000-1000-8000-00805f9b34fb",
                characteristicUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b02" else "0000fff2-0000-1000-8000-00805f9b34fb",
            )
        )
    }

    fun statueControlIgnite(statue: String) {
        // For state 00, a zero speed is queued at location 1003 first, so it sits ahead of the
        // state command in the queue.
        if (statue == "00") {
            //先把速度置零
            speedControlIgnite(0.0)
        }
        addInstruction(
            InstructionBean(
                location = 1002,
                cmdStr = "c00201$statue",
                serviceUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00" else "0000fff0-0000-1000-8000-00805f9b34fb",
                characteristicUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b02" else "0000fff2-0000-1000-8000-00805f9b34fb",
            )
        )
    }

    fun speedControlIgnite(speed: Double) {

        // The speed is taken in tenths and truncated, so 3.25 gives 32, then converted to hex and
        // formatted by dataFormat.
        var speedHex = HexTimeUtil.decimalToHex((10 * speed).toInt().toString())
        speedHex = PowerDataParseUtils.dataFormat(speedHex)
        //速度控制
        addInstruction(
            InstructionBean(
                location = 1003,
                cmdStr = "c00301$speedHex",
                serviceUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00" else "0000fff0-0000-1000-8000-00805f9b34fb",
                characteristicUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b02" else "0000fff2-0000-1000-8000-00805f9b34fb",
            )
        )
    }

    fun levelControlIgnite(level: Int) {

        // The level is converted from decimal to hex before formatting. Location 1004 keeps only
        // one pending level.
        var levelHex = HexTimeUtil.decimalToHex(level.toString())
        levelHex = PowerDataParseUtils.dataFormat(levelHex)

        //设置档位
        addInstruction(
            InstructionBean(
                location = 1004,
                cmdStr = "c00401$levelHex",
                serviceUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00" else "0000fff0-0000-1000-8000-00805f9b34fb",
                characteristicUUID = if (BluetoothScanUtils.wltIgniteServiceUUIDExist) "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b02" else "0000fff2-0000-1000-8000-00805f9b34fb",
            )
        )
    }

    /**
     * Protocols 1 and 4 to 8 share location 105. instructionStatus 3 is recorded only for these
     * and protocol 2.
     */
    fun stopRun() {
        val protocolType = BluetoothDataUtils.protocolType
        when {
            protocolType == 1 || protocolType == 4 || protocolType == 5 || protocolType == 6 || protocolType == 7 || protocolType == 8 -> {
                addInstruction(
                    InstructionBean(
                        location = 105,
                        cmdStr = "0801"
                    )
                )
                instructionStatus = 3
            }

            protocolType == 2 -> {
                addInstruction(
                    InstructionBean(
                        cmd1 = "a3",
                        dataLenth = "01",
                        data = "00",
                        location = 203
                    )
                )
                instructionStatus = 3
            }

            protocolType == 3 -> {
                addInstruction(
                    InstructionBean(
                        cmd1 = "44",
                        cmd2 = "04",
                        location = 306
                    )
                )
            }

            protocolType == 9 -> {
                addInstruction(
                    InstructionBean(
                        location = 903,
                        cmdStr = "f508000501f251fa"
                    )
                )
            }
        }

        // The end sound plays only while runStatus is above zero.
        if (SportSpecialEffectsUtils.runMusiceBool && BluetoothDataUtils.runStatus > 0) {
            SportSpecialEffectsUtils.setAudioData(
                SportSpecialEffectsUtils.sportsEndEffectList
            )
        }
    }

    /**
     * Protocol 3 has no pause command here, yet instructionStatus becomes 2 for every protocol.
     */
    fun pauseRun() {
        val protocolType = BluetoothDataUtils.protocolType
        when {
            protocolType == 1 || protocolType == 4 || protocolType == 5 || protocolType == 6 || protocolType == 7 || protocolType == 8 -> {
                addInstruction(
                    InstructionBean(
                        location = 104,
                        cmdStr = "0802"
                    )
                )
            }

            protocolType == 2 -> {
                addInstruction(
                    InstructionBean(
                        cmd1 = "a3",
                        dataLenth = "01",
                        data = "03",
                        location = 202
                    )
                )
            }

            protocolType == 9 -> {
                addInstruction(
                    InstructionBean(
                        location = 902,
                        cmdStr = "f508000502eee2fa"
                    )
                )
            }
        }
        instructionStatus = 2

        if (SportSpecialEffectsUtils.runMusiceBool) {
            SportSpecialEffectsUtils.setAudioData(
                SportSpecialEffectsUtils.sportsPauseEffectList
            )
        }
    }

    /**
     * 重新发送智优校验指令
     */
    fun againSendYiShiOne() {
        // Runs 2 s after each write of location 208. A bean built by sendYiShiOne always has
        // dataLenth 01, so it is queued again with the same challenge. Each successful write
        // schedules another resend, so the cycle continues until clearBluetoothInstructionData
        // cancels it or addInstruction drops the bean while disconnected.
        when (mYISHIInstructionBean?.dataLenth) {
            "01" -> {
                mYISHIInstructionBean?.let {
                    againSendInstruction(it)
                }
            }
        }
    }
}
