package com.yp.velbevo.community

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.yp.lib_common.http.Urls
import com.yp.velbevo.utils.APPInitUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.yp.velbevo.login.CoreTestSupport
import java.net.HttpURLConnection
import java.net.URL

/** Shared by the social area's tests: the stand-in server, sign-in, direct calls to it, waiting. */
object SocialTestSupport {
    var token = ""

    fun startServer() {
        CoreTestSupport.startServer()
        // What the start does before any screen: HTTP with the token header.
        APPInitUtils.initHttp(RuntimeEnvironment.getApplication())
    }

    /** Signs a phone in as the login screens do; later calls here go as that user. */
    fun signIn(phone: String): JsonObject = CoreTestSupport.signIn(phone).also {
        token = MMKV.defaultMMKV().decodeString("login_token")!!
    }

    /** A call to the stand-in as the signed-in user; a body makes it a JSON POST. */
    fun call(method: String, path: String, body: String? = null): JsonObject =
        http(method, Urls.BASE_URL + "/api/main/app/" + path, body)

    private fun http(method: String, url: String, body: String?): JsonObject {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (token.isNotEmpty()) c.setRequestProperty("token", token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    fun waitFor(seconds: Long = 20, condition: () -> Boolean) = CoreTestSupport.waitFor(seconds) { runCatching(condition).getOrDefault(false) }

    fun tap(view: View) = CoreTestSupport.tap(view)

    /** Taps a row of a list, as the adapter reports it. */
    fun tapRow(rv: RecyclerView, position: Int) {
        (rv.adapter as BaseQuickAdapter<*, *>).setOnItemClick(rv, position)
    }

    fun <T : View> dialogView(id: Int): T = (ShadowDialog.getLatestDialog() as Dialog).findViewById(id)
}
