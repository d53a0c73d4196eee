/*
 * Handles the main data notification of a connected device. Success or any non-empty payload
 * cancels the pending retry, failure schedules another one, and each payload is routed to the
 * parser for the current protocol. Retries meet through message 4001 on the shared mDataHandler,
 * and notifyErrorNumber counts failures without ever being reset here.
 */
package com.yp.velbevo.bluetooth.utils

import app.codec.HexTimeUtil
import com.blankj.utilcode.util.LogUtils
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

/**
 * Des:打开通知
 */
class SubscriptionNotifyCallback : BleNotifyCallback() {
    override fun onNotifySuccess() {
        LogUtils.d("onNotifySuccess：打开通知操作成功")
        BluetoothDataUtils.mDataHandler.removeMessages(4001)
    }

    override fun onNotifyFailure(exception: BleException) {
        LogUtils.d("onNotifyFailure：打开通知操作失败")
        BluetoothDataUtils.notifyErrorNumber += 1
        // Retries are 3 s apart and stop once the counter passes 20, so the 21st failure queues
        // nothing.
        if (BluetoothDataUtils.notifyErrorNumber <= 20) {
            BluetoothDataUtils.mDataHandler.sendEmptyMessageDelayed(4001, 3000L)
        }
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        data.toString()
        val dataStr = HexTimeUtil.bytesToHexLower(data)
        if (!dataStr.isNullOrEmpty()) {
            BluetoothDataUtils.mDataHandler.removeMessages(4001)
            // protocolType 1 and 4 share one parser, as do 5 and 6. Any other value parses
            // nothing.
            when (BluetoothDataUtils.protocolType) {
                1 -> BluetoothDataUtils.runHuaWeiParse(dataStr)
                2 -> BluetoothDataUtils.runEslParse(dataStr)
                3 -> BluetoothDataUtils.ellZhiJianParse(dataStr)
                4 -> BluetoothDataUtils.runHuaWeiParse(dataStr)
                5 -> BluetoothDataUtils.ellHuaWeiParse(dataStr)
                6 -> BluetoothDataUtils.ellHuaWeiParse(dataStr)
                7 -> BluetoothDataUtils.spinHuaWeiParse(dataStr)
                8 -> BluetoothDataUtils.rowHuaWeiParse(dataStr)
                9 -> BluetoothDataUtils.powerParse(dataStr)
            }
            if (BluetoothDataUtils.isWire == 1) {
                BluetoothDataUtils.extendScreenTime()
            }
        }
        // The monitor listener gets the hex string for every notification, whether or not it was
        // parsed.
        BluetoothDataUtils.bluetoothDataListener?.monitorData(dataStr!!)
    }
}
