/*
 * Keeps one shared set of listeners and the last software version, hardware version and Wi-Fi
 * update strings, and talks to the current BLE device over one service and characteristic.
 * subscriptionNotify must run first: once notifications are on it sends "READ_STATE". Each
 * incoming notification is decoded to text and passed to setWifiUpdate, which stores it and calls
 * every registered observer. Outgoing text goes through sendDate into write. Results of both BLE
 * calls are only logged.
 */
package com.yp.velbevo.bluetooth.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import app.codec.HexTimeUtil
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import observer.WifiUpdateObserver

object BluetoothWifiUpdateUtils {

    /**
     * Listeners are called in the order they were added, and one added twice is called twice;
     * unregisterObserver removes only its first occurrence.
     */
    var observers = ArrayList<WifiUpdateObserver>()

    /**
     * Each cached string stays empty until its setter is first called, then holds the most recent
     * value.
     */
    var softwareVersion = "" // 软件版本号

    var hardwareVersion = "" // 硬件版本号

    var wifiUpdateData = "" // wifi升级数据

    /**
     * 获取当前连接的 WiFi 的 SSID
     */
    fun getCurrentWifiSSID(context: Context): String {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return wifiInfo?.let {
            var ssid = it.ssid
            // 去除可能存在的双引号
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length - 1)
            }
            ssid
        } ?: "未知"
    }

    /**
     * 获取服务
     */
    var serviceUUID = "0000fff0-0000-1000-8000-00805f9b34fb"

    val characteristicUUID = "0000fff9-0000-1000-8000-00805f9b34fb" // 读写特征值

    /**
     * 注册升级数据通知
     */
    fun registerObserver(listener: WifiUpdateObserver){
        observers.add(listener)
    }

    /**
     * 发送数据
     */
    fun sendDate(s:String){
        val result = HexTimeUtil.textToHex(s)
        // The `!!` operators throw NullPointerException before anything is written if either
        // conversion returns null; the hex text is passed along only for the log lines.
        write(HexTimeUtil.hexToBytes(result)!!, result!!)
    }

    /**
     * 设置硬件信息
     */
    fun setHardwareVersionData(s:String){
        hardwareVersion = s
        for (observer in observers){
            observer.onHardwareVersion(s)
        }
    }

    /**
     * 设置软件版本数据
     */
    fun setSoftwareVersionData(s:String){
        softwareVersion = s
        for (observer in observers){
            observer.onSoftwareVersion(s)
        }
    }

    /**
     * 当前接收WIfi升级数据
     */
    fun setWifiUpdate(s:String){
        wifiUpdateData = s
        for (observer in observers){
            observer.onWifiUpdate(s)
        }
    }

    /**
     * 订阅通知
     */
    fun subscriptionNotify(){
        BleManager.getInstance().notify(
            BluetoothScanUtils.currentBleDevice,
            serviceUUID,
            characteristicUUID,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    Log.d("VELBEVO", "通知打开成功")
                    // This request is sent only after notify succeeds, so the reply can come back
                    // through onCharacteristicChanged.
                    sendDate("READ_STATE")
                }

                override fun onNotifyFailure(exception: BleException) {
                    Log.d("VELBEVO", "通知打开失败")
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    val dataStr = HexTimeUtil.bytesToHexLower(data)
                    Log.d("VELBEVO", "dataStr：$dataStr")
                    val decode = HexTimeUtil.hexToText(dataStr)
                    Log.d("VELBEVO", "decode：$decode")
                    // A null decode throws here; otherwise the text is cached and passed to all
                    // observers on the thread the callback runs on.
                    setWifiUpdate(decode!!)
                }
            })
    }

    /**
     * 取消病监听数据
     */
    fun unregisterObserver(listener: WifiUpdateObserver){
        observers.remove(listener)
    }

    /**
     * 给硬件写数据
     */
    fun write(bytes: ByteArray, s1: String) {
        // Uses the same device, service and characteristic as subscriptionNotify; a failed write
        // is only logged and is not retried.
        BleManager.getInstance().write(
            BluetoothScanUtils.currentBleDevice,
            serviceUUID,
            characteristicUUID,
            bytes,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    Log.d("VELBEVO", "数据发送成功：$s1")
                }

                override fun onWriteFailure(exception: BleException) {
                    Log.d("VELBEVO", "数据发送失败：$s1")
                }
            })
    }
}
