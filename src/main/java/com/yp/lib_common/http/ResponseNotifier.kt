package com.yp.lib_common.http

import com.blankj.utilcode.util.ToastUtils

/**
 * Tells the user how a request ended when its listener has nothing else to do: onStart shows the
 * server's message of a refused request, onFinish that the network failed.
 */
object ResponseNotifier {
    @JvmStatic
    fun onStart(source: Any?, model: ServerModel<*>?) {
        val message = model?.message
        if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
    }

    @JvmStatic
    fun onFinish(source: Any?) {
        ToastUtils.showShort("网络异常，请稍后重试")
    }
}
