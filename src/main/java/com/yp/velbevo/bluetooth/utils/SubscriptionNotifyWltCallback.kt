/*
 * Handles the WLT key notification used by the remote control box. It has its own retry message
 * 4002 with a 2 s delay and a failure counter capped at 20 retries. On success it also sends
 * checkModelIgnite for the default code "00". Each payload, as a hex string, goes to three
 * listeners in a fixed order and then to igniteDataParse.
 */
package com.yp.velbevo.bluetooth.utils

import app.codec.HexTimeUtil
import com.blankj.utilcode.util.LogUtils
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

/**
 * @Des:打开WLT通知
 */
class SubscriptionNotifyWltCallback : BleNotifyCallback() {
    override fun onNotifySuccess() {
        LogUtils.d("onNotifyWLTSuccess：打开通知操作成功")
        BluetoothDataUtils.mDataHandler.removeMessages(4002)
        BluetoothInstructionUtils.checkModelIgnite("00", 10000)
    }

    override fun onNotifyFailure(exception: BleException) {
        LogUtils.d("onNotifyWLTFailure：打开通知操作失败")
        BluetoothDataUtils.notifyWLTErrorNumber += 1
        if (BluetoothDataUtils.notifyWLTErrorNumber <= 20) {
            BluetoothDataUtils.mDataHandler.sendEmptyMessageDelayed(4002, 2000L)
        }
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        if (BluetoothDataUtils.mDataHandler.hasMessages(4002)) {
            BluetoothDataUtils.mDataHandler.removeMessages(4002)
        }
        data.toString()
        val dataStr = HexTimeUtil.bytesToHexLower(data)
        BluetoothDataUtils.bluetoothDataListener?.keyWLTData(dataStr!!)
        BluetoothDataUtils.keyWLTListener?.keyWLTData(dataStr!!)
        BluetoothDataUtils.bluetoothDataListenerIgnite?.keyWLTData(dataStr!!)
        BluetoothDataUtils.igniteDataParse(dataStr!!)
    }
}
