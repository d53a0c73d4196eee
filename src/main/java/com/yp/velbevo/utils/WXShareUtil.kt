package com.yp.velbevo.utils

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * WeChat checks and request ids for sharing and WeChat sign-in.
 */
object WXShareUtil {
    /** A unique transaction id for a WeChat request of the given type. */
    @JvmStatic
    fun buildTransaction(type: String?): String =
        if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()

    /** Whether WeChat is installed on this phone; tells the user when it is not. */
    @JvmStatic
    fun isWXAppInstalledAndSupported(context: Context, api: IWXAPI?): Boolean {
        val installed = api != null && api.isWXAppInstalled
        if (!installed) ToastUtils.showShort("您还未安装微信客户端")
        return installed
    }
}
