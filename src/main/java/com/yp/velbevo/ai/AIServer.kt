/*
 * Resolves the URL afresh on every call with no caching, so a property set at runtime applies to
 * the next call.
 */
package com.yp.velbevo.ai

import android.text.TextUtils
import com.yp.lib_common.base.ServerEnvironment

/**
 * AI 教练服务的地址：读取系统属性 velbevo.ai.server，其次环境变量 VELBEVO_AI_SERVER；
 * 都未设置时为后端地址下的 /prod-api/（本机的替身服务）。以 / 结尾。
 */
object AIServer {
    @JvmStatic
    fun baseUrl(): String {
        var url = System.getProperty("velbevo.ai.server")
        if (TextUtils.isEmpty(url)) url = System.getenv("VELBEVO_AI_SERVER")
        if (TextUtils.isEmpty(url)) url = ServerEnvironment.baseUrl() + "/prod-api/"
        // The !! cannot fail, because the last fallback is a string concatenation and is never
        // null.
        return if (url!!.endsWith("/")) url else "$url/"
    }
}
