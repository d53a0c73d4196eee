package com.yp.velbevo.login

import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import com.yp.lib_common.http.Urls
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.security.MessageDigest
import java.net.URI
import java.time.Duration

/** The core area's tests: the stand-in server on the port chosen once per JVM, and waiting on the main looper. */
object CoreTestSupport {
    /** On the port the app's Urls point at (a free one chosen here unless Urls was read earlier). */
    fun startServer() {
        if (System.getProperty("velbevo.server") == null) {
            System.setProperty("velbevo.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        StubServer.start(URI(Urls.BASE_URL).port)
    }

    /** Signs a phone in as the login screens do (signed SMS request, SMS login, user info) and stores token and user. */
    fun signIn(phone: String): JsonObject {
        val time = (System.currentTimeMillis() / 1000).toString()
        val sign = MessageDigest.getInstance("MD5").digest("YOUR_SECRET_SALT${phone.substring(3, 10)}$time".toByteArray())
            .joinToString("") { "%02x".format(it) }
        post(Urls.VERIFICATION_CODE, """{"phoneNumbers":"$phone","params":{"timestamp":"$time"},"secretCode":"$sign"}""")
        val token = post(Urls.LOGIN, """{"account":"$phone","captcha":"${StubServer.smsCode(phone)}"}""").get("data").asString
        MMKV.defaultMMKV().encode("login_token", token)
        val user = http(Urls.USER_INFO, null, token).getAsJsonObject("data")
        MMKV.defaultMMKV().encode("login_info", user.toString())
        return user
    }

    fun post(url: String, json: String) = http(url, json, null)

    fun http(url: String, json: String?, token: String?): JsonObject {
        val c = URL(url).openConnection() as HttpURLConnection
        if (token != null) c.setRequestProperty("token", token)
        if (json != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A tap as a user makes it: the base screens drop a second click within 500 ms of the last. */
    fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
    }

    /** Runs the main looper (its clock too) until the condition holds or the time is up. */
    fun waitFor(seconds: Long = 20, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
