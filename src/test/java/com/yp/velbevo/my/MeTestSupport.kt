package com.yp.velbevo.my

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.yp.velbevo.login.CoreTestSupport
import com.yp.velbevo.utils.APPInitUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** The stand-in server for the Me tests: one port per JVM, SMS sign-in as the login screen signs it, direct calls, waiting. */
object MeTestSupport {
    private var token = ""

    fun startServer() {
        val base = System.getProperty("velbevo.server")
            ?: ("http://127.0.0.1:" + ServerSocket(0).use { it.localPort }).also { System.setProperty("velbevo.server", it) }
        StubServer.start(base.substringAfterLast(':').toInt())
        APPInitUtils.initHttp(RuntimeEnvironment.getApplication()) // what the welcome screen does once the agreement is accepted
    }

    /** Signs a phone in and stores token and profile where the login screens store them. */
    fun signIn(phone: String = "13900000009") {
        token = ""
        val time = (System.currentTimeMillis() / 1000).toString()
        val sign = EncryptUtils.encryptMD5ToString("YOUR_SECRET_SALT" + phone.substring(3, 10) + time).lowercase()
        call("login/sendSms", """{"phoneNumbers":"$phone","params":{"timestamp":"$time"},"secretCode":"$sign"}""")
        token = call("login/smsLogin", """{"account":"$phone","captcha":"${StubServer.smsCode(phone)}"}""").asString
        MMKV.defaultMMKV().encode("login_token", token)
        MMKV.defaultMMKV().encode("login_info", call("/api/main/getLoginUser").toString())
    }

    /** Calls the stand-in as the signed-in user (app path or absolute path), with a JSON body if given; returns data. */
    fun call(path: String, json: String? = null): JsonElement {
        val base = System.getProperty("velbevo.server")
        val c = URL(if (path.startsWith("/")) base + path else "$base/api/main/app/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        if (token.isNotEmpty()) c.setRequestProperty("token", token)
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    /** Runs the main looper (its clock too) until the condition holds or the time is up. */
    fun waitFor(seconds: Long = 20, condition: () -> Boolean) = CoreTestSupport.waitFor(seconds, condition)

    /** The text of the latest toast (the app's toasts carry their own view). */
    fun lastToast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view) ?: ShadowToast.getTextOfLatestToast()
    }

    /** A tap as a user makes it: the app drops a second tap within 500 ms as a double click. */
    fun tap(v: View) {
        Thread.sleep(600)
        v.performClick()
    }
}
