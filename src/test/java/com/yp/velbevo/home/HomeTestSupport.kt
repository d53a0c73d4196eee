package com.yp.velbevo.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.tencent.mmkv.MMKV
import com.yp.lib_common.http.Urls
import com.yp.velbevo.login.CoreTestSupport
import com.yp.velbevo.utils.APPInitUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Shared by the home and course tests: server and sign-in as core's tests do them, and direct calls. */
object HomeTestSupport {
    fun startServer() = CoreTestSupport.startServer()

    /** Signs in, then sets up the HTTP client (token header) as the app's start screens do. */
    fun signIn(phone: String = "13900000009") {
        CoreTestSupport.signIn(phone)
        APPInitUtils.initHttp(RuntimeEnvironment.getApplication())
    }

    /** Calls the stand-in directly as the signed-in user (path under /api/main/app/), returns data. */
    fun call(path: String, json: String? = null): JsonElement =
        CoreTestSupport.http("${Urls.BASE_URL}/api/main/app/$path", json ?: "{}",
            MMKV.defaultMMKV().decodeString("login_token")).get("data")

    /** The text of the latest toast (the app's ToastUtils shows its text in a custom view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { text(it) }

    private fun text(v: View): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
        else -> null
    }

    fun waitFor(seconds: Long = 20, condition: () -> Boolean) = CoreTestSupport.waitFor(seconds, condition)
}
