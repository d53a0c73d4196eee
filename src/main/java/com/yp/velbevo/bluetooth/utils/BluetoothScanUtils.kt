/*
 * Runs Bluetooth LE discovery and connection through FastBle's BleManager, keeps the results in
 * shared singleton fields and announces every stage as a numeric status through
 * BluetoothStatusStation. checkBlueToothPremission requests the Bluetooth permission group, plus
 * location on older Android. Once granted, it either scans for devices by name or scans for one
 * MAC address and connects straight away. Both connect paths store the device, set the protocol
 * from its name and call bluetoothSuccess. That method records the device on the sport upload
 * result and queues notification subscriptions and characteristic reads.
 */
package com.yp.velbevo.bluetooth.utils

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.yp.lib_common.base.BaseDialog
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.R
import com.yp.velbevo.bluetooth.bean.InstructionBean

/**
 * Process-wide singleton whose fields are written from FastBle callbacks and read by callers;
 * clearBluetoothScanData resets only the connection fields, leaving bleDeviceList and
 * wltIgniteServiceUUIDExist as they were.
 */
object BluetoothScanUtils {
    //扫描的蓝牙设备
    val bleDeviceList = arrayListOf<BleDevice>()

    //当前连接成功的蓝牙设备
    var currentBleDevice: BleDevice? = null

    //当前连接失败的蓝牙设备
    var failBleDevice: BleDevice? = null

    //蓝牙连接状态[1:正在扫描;2:扫描已完成;3:扫描失败;4:正在连接;5:连接失败;6:连接成功;7:连接断开]
    var bluetoothConnectStatus = 0

    //当前设备是否存在WLT服务（3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00）
    var wltIgniteServiceUUIDExist = false

    /**
     * 清除蓝牙扫描数据
     */
    fun clearBluetoothScanData() {
        // Status 0 is outside the listed 1–7 values, and no broadcast is sent, so observers keep
        // the last status until the next scan or connect.
        currentBleDevice = null
        failBleDevice = null
        bluetoothConnectStatus = 0
    }

    /**
     * 检查蓝牙权限(onlyCheck为true时只检查)
     */
    fun checkBlueToothPremission(context: Context, onlyCheck: Boolean = false, macStr: String? = null, deviceType: String = "run") {
        val lists = ArrayList<String>()
        lists.addAll(Permission.Group.BLUETOOTH)
        //android12及以下需要地理位置权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            lists.add(Permission.ACCESS_FINE_LOCATION)
            lists.add(Permission.ACCESS_COARSE_LOCATION)
        }
        XXPermissions.with(context).permission(lists).interceptor(
            MyPermissionInterceptor(context.getString(R.string.permission_bluetooth_model_tip, ""))
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // When only some permissions are granted, nothing proceeds and a dialog is shown
                // instead.
                if (all) {
                    //全部权限授予后执行下一步
                    if (!onlyCheck) {
                        // A non-empty MAC takes the targeted scan-and-connect path; null or an
                        // empty string falls back to a name-filtered scan for deviceType, which
                        // defaults to "run".
                        if (!macStr.isNullOrEmpty()) {
                            scanAndConnectBluetooth(macStr)
                        } else {
                            scanBluetooth(deviceType)
                        }
                    }
                } else {
                    // The dialog title argument depends on the SDK level, and activity is null, so
                    // confirming only dismisses the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        openPermissionFailDialog(context, null, context.resources.getString(R.string.permission_bluetooth_model_tip, context.resources.getString(R.string.permission_health_title)))
                    } else {
                        openPermissionFailDialog(context, null, context.resources.getString(R.string.permission_bluetooth_model_tip, context.resources.getString(R.string.permission_body_title)))
                    }
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                // When never is true the denial is permanent, so the user is sent to the
                // permission settings page with the denied list instead of the dialog.
                if (never) {
                    ToastUtils.showShort(context.resources.getString(R.string.permission_please_set))
                    XXPermissions.startPermissionActivity(context, permissions)
                } else {
                    ToastUtils.showShort(context.resources.getString(R.string.permission_failure))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        openPermissionFailDialog(context, null, context.resources.getString(R.string.permission_bluetooth_model_tip, context.resources.getString(R.string.permission_health_title)))
                    } else {
                        openPermissionFailDialog(context, null, context.resources.getString(R.string.permission_bluetooth_model_tip, context.resources.getString(R.string.permission_body_title)))
                    }
                }
            }
        })
    }

    /**
     * 扫描蓝牙设备
     */
    fun scanBluetooth(deviceType: String) {
        // Only advertisers whose names match these patterns are reported, and the scan stops after
        // 3000 ms.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, "YP", "yp", "LAWIN", "lawin", "SLD", "sld", "ESL", "esl", "YPEM", "YPBM", "P1", "L8_P1PRO", "-YJ-", "-yj-", "-Yj-", "-yJ-")
            .setScanTimeOut(3000).build()
        // initScanRule replaces the manager-wide rule, so whichever of the two scan methods ran
        // last decides the filter in force.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().setReConnectCount(10)
        BleManager.getInstance().scan(object : BleScanCallback() {
            // Single results are ignored; the list is only built once the scan finishes.
            override fun onScanning(bleDevice: BleDevice) {
                return
            }

            override fun onScanStarted(success: Boolean) {
                bluetoothConnectStatus = 1
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            // The list is rebuilt from scratch with only the devices whose name maps to the
            // requested deviceType. Already-connected devices are then appended without that
            // filter. Example: no matching scan result and one connected device gives size 1 and
            // status 2; both empty gives status 3.
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                bleDeviceList.clear()
                scanResultList.forEachIndexed { _, bleDevice ->
                    if (deviceType == GetBlueToothUtiles.deviceTypeString(bleDevice.name)) {
                        bleDeviceList.add(bleDevice)
                    }
                }
                BleManager.getInstance().getAllConnectedDevice().forEachIndexed { _, bleDevice ->
                    bleDeviceList.add(bleDevice)
                }
                bluetoothConnectStatus = if (bleDeviceList.isNotEmpty()) 2 else 3
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }
        })
    }

    /**
     * 扫描并连接蓝牙设备
     */
    fun scanAndConnectBluetooth(macStr: String) {
        // When a device is already held, BluetoothDataUtils.notifyDestroy runs before the new scan
        // starts.
        currentBleDevice?.let {
            BluetoothDataUtils.notifyDestroy()
        }
        // This filters by exact MAC instead of by name, with the same 3000 ms timeout.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceMac(macStr)
            .setScanTimeOut(3000).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().setReConnectCount(10)
        BleManager.getInstance().scanAndConnect(object : BleScanAndConnectCallback() {

            override fun onScanStarted(success: Boolean) {
                bluetoothConnectStatus = 1
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            override fun onScanning(bleDevice: BleDevice?) {
                return
            }

            // scanResult is null when the MAC was not seen before the timeout, which leaves the
            // list empty and sends status 3.
            override fun onScanFinished(scanResult: BleDevice?) {
                bleDeviceList.clear()
                scanResult?.let {
                    bleDeviceList.add(it)
                }
                bluetoothConnectStatus = if (bleDeviceList.isNotEmpty()) 2 else 3
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            override fun onStartConnect() {
                bluetoothConnectStatus = 4
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            // Only failBleDevice changes here; currentBleDevice still holds whatever device was
            // connected before.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                failBleDevice = bleDevice
                bluetoothConnectStatus = 5
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {

                // After a connect, the list holds just the connected device.
                bleDeviceList.clear()
                bleDeviceList.add(bleDevice)

                // This must be set before bluetoothSuccess, because that method and
                // checkExistServices read currentBleDevice; setting it later would record the
                // previous device or null.
                currentBleDevice = bleDevice

                failBleDevice = null
                BluetoothInstructionUtils.clearSlopeRange()
                BluetoothDataUtils.setProtocolType(bleDevice.name)
                bluetoothSuccess(true)
                // Status 6 is broadcast only after the subscriptions and instruction queue have
                // been set up.
                bluetoothConnectStatus = 6
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {

                // Status 7 is sent on disconnect, but currentBleDevice keeps the disconnected
                // device.
                bluetoothConnectStatus = 7
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }
        })
    }

    /**
     * 连接蓝牙
     */
    fun connectBluetooth(bleDevice: BleDevice) {
        // Connect handling matches scanAndConnectBluetooth, but bleDeviceList is left untouched
        // because the device was picked from an earlier scan.
        currentBleDevice?.let {
            BluetoothDataUtils.notifyDestroy()
        }
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                bluetoothConnectStatus = 4
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                failBleDevice = bleDevice
                bluetoothConnectStatus = 5
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                currentBleDevice = bleDevice
                failBleDevice = null
                BluetoothInstructionUtils.clearSlopeRange()
                BluetoothDataUtils.setProtocolType(bleDevice.name)
                bluetoothSuccess(true)
                bluetoothConnectStatus = 6
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                bluetoothConnectStatus = 7
                BluetoothStatusStation.setBluetoothStatusChangeData(bluetoothConnectStatus)
            }
        })
    }

    /**
     * 蓝牙连接成功
     */
    fun bluetoothSuccess(pickStatus: Boolean = false) {
        // The device name and the matching machine type id are copied into the shared upload
        // result; with no current device both become null.
        SportUploadUtils.sportsResultBean.bluetooth = currentBleDevice?.name
        val bean = GetBlueToothUtiles.deviceTypePicUrl(currentBleDevice?.name)
        SportUploadUtils.sportsResultBean.machineTypeId = bean?.id
        // With pickStatus false (the default), no subscriptions are made and only the 503 read
        // below is queued; both connect paths pass true.
        BluetoothInstructionUtils.pickStatus = pickStatus
        if (pickStatus) {
            //订阅通知
            BluetoothDataUtils.subscriptionNotify()
            // This is reset before the check, so a spin device or an unmatched code leaves it
            // false rather than carrying over from the previous device.
            wltIgniteServiceUUIDExist = false
            // A null bean has a null code, so neither branch runs.
            if (bean?.code == "run") {
                //存在WLT服务时订阅WLT通知，否则读取设备固件版本
                wltIgniteServiceUUIDExist = checkExistServices("3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00")
                if (wltIgniteServiceUUIDExist) {
                    BluetoothDataUtils.subscriptionNotifyWLT(serviceUUID = "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b00", notifyUUID = "3f2d8b7c-91a4-4e6d-bc82-9e7f1a3d5b01")
                } else {
                    BluetoothInstructionUtils.addInstruction(InstructionBean(location = 506, serviceUUID = "0000180a-0000-1000-8000-00805f9b34fb", characteristicUUID = "00002a26-0000-1000-8000-00805f9b34fb"))
                }
            } else if (bean?.code == "spin") {
                BluetoothDataUtils.subscriptionNotifyWLT()
            }
        }
        // This read is queued on every call, after any 506 instruction queued above.
        BluetoothInstructionUtils.addInstruction(InstructionBean(location = 503, serviceUUID = "0000180a-0000-1000-8000-00805f9b34fb", characteristicUUID = "00002a24-0000-1000-8000-00805f9b34fb"))
    }

    /**
     * 检查对应sevice是否存在
     */
    private fun checkExistServices(uuid: String): Boolean {
        // With no current device, or no discovered services, the result is false.
        currentBleDevice?.let {
            val services = BleManager.getInstance().getBluetoothGattServices(it)
            if (!services.isNullOrEmpty()) {
                for (index in services.indices) {
                    val gattService = services[index]
                    val serviceUUID = gattService.uuid.toString()
                    // The match is a case-sensitive substring test on the UUID string form.
                    if (serviceUUID.isNotEmpty() && serviceUUID.contains(uuid, false)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun openPermissionFailDialog(context: Context, activity: Activity?, title: String = "") {
        // The positive button dismisses the dialog and finishes the activity when one is passed.
        // The negative button opens this app's system details settings.
        BaseDialog.Builder(context).setWith(0.5f).setTitle(title)
            .setPositiveButton(R.string.course_yes) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                activity?.finish()
            }.setNegativeButton(R.string.permission_setting) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                PermissionUtils.launchAppDetailsSettings()
            }.create().show()
    }
}
