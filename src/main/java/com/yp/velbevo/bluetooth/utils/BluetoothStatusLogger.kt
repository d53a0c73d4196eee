/*
 * Each method logs at debug level through LogUtils, prefixing the calling context's simple class
 * name and a fixed label. A null message prints as the text null.
 */
package com.yp.velbevo.bluetooth.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils

/**
 * 配网/升级文本通道的日志：状态、收到的数据、发出的数据
 */
object BluetoothStatusLogger {
    fun onStatusChanged(context: Context, message: String?) {
        LogUtils.d("${context.javaClass.simpleName} 状态：$message")
    }

    fun onDataReceived(context: Context, data: String) {
        LogUtils.d("${context.javaClass.simpleName} 收到：$data")
    }

    fun onDataSent(context: Context, message: String?) {
        LogUtils.d("${context.javaClass.simpleName} 发送：$message")
    }
}
