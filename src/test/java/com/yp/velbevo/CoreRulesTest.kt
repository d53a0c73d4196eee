/*
 * Robolectric tests of four pieces of shared code, each test standing alone. The first feeds reply
 * envelopes to a ResponseObservable and records which listener callback fires and which
 * login-expired events reach the default EventBus. The second parses raw HTTP bodies through
 * JsonConvert. The third writes sign-in records into the default MMKV store and reads back the
 * account-scoped keys. The fourth checks HexTimeUtil's conversions against hand-worked values.
 * Only the envelope test starts the server, and it stops the server again before asserting.
 */
package com.yp.velbevo

import app.codec.HexTimeUtil
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.yp.lib_common.bean.ErrorUploadBean
import com.yp.lib_common.bean.LoginExpiredBean
import com.yp.lib_common.http.JsonConvert
import com.yp.lib_common.http.JsonConvertException
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ResponseObservable
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.User
import com.yp.velbevo.login.CoreTestSupport
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The rules the shared code rests on: the reply envelope, per-account keys, the machines' hex codec. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * Collects every LoginExpiredBean posted on the default EventBus while it is registered, so
     * the test can count expiry events that never reach the listener.
     */
    class ExpiredSubscriber {
        val received = mutableListOf<LoginExpiredBean>()

        @Subscribe
        fun onExpired(bean: LoginExpiredBean) {
            received += bean
        }
    }

    /**
     * Builds a bare envelope whose message is "m" plus the code, so each reply in a sequence can
     * be told apart.
     */
    private fun model(code: Int, success: Boolean) = ServerModel<Any>().apply {
        this.code = code
        this.success = success
        message = "m$code"
    }

    @Test
    fun envelopeSuccessExpiredAndFailureBranches() {
        val heard = mutableListOf<String>()
        val listener = object : OnResponseListener {
            override fun onSuccess(serverModel: ServerModel<*>?) {
                heard += "success ${serverModel?.code}"
            }

            override fun onError(serverModel: ServerModel<*>?) {
                heard += "error ${serverModel?.code}"
            }

            override fun onFail() {
                heard += "fail"
            }
        }
        CoreTestSupport.startServer()
        // The error record names ERROR_UPLOAD itself, so nothing is uploaded from this test.
        val observer = ResponseObservable<Any?>(listener, ErrorUploadBean(url = Urls.ERROR_UPLOAD))
        val subscriber = ExpiredSubscriber()
        EventBus.getDefault().register(subscriber)
        // Unregistering and stopping sit in finally, so a throw from any onNext leaves no
        // subscriber or server behind for the next test.
        try {
            // Expected routing, traced from the assertions: code 200 reaches onSuccess even though
            // success is false, and code 0 with success true does too. Codes 1011006 and 1011008
            // call no listener method but each posts an expired LoginExpiredBean. Code 500 goes to
            // onError, and a thrown error goes to onFail.
            observer.onNext(model(200, false))
            observer.onNext(model(0, true))
            observer.onNext(model(1011006, false))
            observer.onNext(model(1011008, false))
            observer.onNext(model(500, false))
            observer.onError(RuntimeException("down"))
        } finally {
            EventBus.getDefault().unregister(subscriber)
            StubServer.stop()
        }
        // Order matters: the two expiry codes add nothing to heard, so the list holds four entries
        // for six inputs.
        assertEquals(listOf("success 200", "success 0", "error 500", "fail"), heard)
        assertEquals(2, subscriber.received.size)
        assertTrue(subscriber.received.all { it.expired })
    }

    /**
     * A minimal 200 response wrapping the given body; the request URL is never fetched and only
     * satisfies the builder.
     */
    private fun reply(body: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(body.toResponseBody()).build()

    @Test
    fun envelopeParsing() {
        // The TypeToken keeps the generic argument, so the data field is built as a String rather
        // than a map.
        val type = object : TypeToken<ServerModel<String>>() {}.type
        val ok = JsonConvert(type).convertResponse(reply("""{"code":200,"success":true,"message":"操作成功","data":"tok"}"""))!!
        assertEquals("tok", ok.data)
        assertTrue(ok.success)
        // An empty body does not throw: it yields an envelope with code 0 and the fixed "服务器无返回"
        // message.
        val empty = JsonConvert(type).convertResponse(reply(""))!!
        assertEquals(0, empty.code)
        assertEquals("服务器无返回", empty.message)
        // Malformed JSON must surface as JsonConvertException; if convertResponse returned
        // normally, broken would be null and the assertion would fail.
        val broken = try {
            JsonConvert(type).convertResponse(reply("{not json"))
            null
        } catch (e: JsonConvertException) {
            e
        }
        assertTrue(broken != null)
    }

    @Test
    fun keysAreScopedToTheSignedInAccount() {
        // With no login_info record, the key comes back unchanged.
        MMKV.defaultMMKV().removeValueForKey("login_info")
        assertEquals("machinetype_id", User.accountScopedKey("machinetype_id"))
        // A stored account becomes the prefix, joined by an underscore.
        MMKV.defaultMMKV().encode("login_info", """{"account":"13800000000","id":"u1","isNew":"1"}""")
        assertTrue(User.isLoggedIn())
        assertEquals("13800000000_machinetype_id", User.accountScopedKey("machinetype_id"))
        // A blank account counts as no account, so the key falls back to the bare name.
        MMKV.defaultMMKV().encode("login_info", """{"account":"","id":"u2"}""")
        assertEquals("machinetype_id", User.accountScopedKey("machinetype_id"))
        MMKV.defaultMMKV().removeValueForKey("login_info")
        assertTrue(!User.isLoggedIn())
    }

    @Test
    fun hexCodecOfTheMachineFrames() {
        // The checksum is the XOR of the bytes, written as two upper-case hex digits: 01^02=03,
        // F7^0A^01^02=FE, and A5^A5=00.
        assertEquals("03", HexTimeUtil.checksumHex("0102"))
        assertEquals("FE", HexTimeUtil.checksumHex("F70A0102"))
        assertEquals("00", HexTimeUtil.checksumHex("A5A5"))
        // Little-endian 2- and 3-byte fields; a field past the end reads 0.
        assertEquals("4660", HexTimeUtil.decodeHexSegment("3412", 0, 4))
        assertEquals("1193046", HexTimeUtil.decodeHexSegment("00563412", 2, 6))
        assertEquals("0", HexTimeUtil.decodeHexSegment("3412", 2, 4))
        assertEquals("255", HexTimeUtil.decodeHexSegment("ff", 0, 2))
        // The top bit of the high byte scales by 10.
        assertEquals("4660", HexTimeUtil.decodeScaledValue("3412", 0, 4))
        assertEquals("46600", HexTimeUtil.decodeScaledValue("3492", 0, 4))
        // 300 is 0x012C, written low byte first in lower case. toLittleEndianHex instead takes a
        // decimal string: 4660 becomes 0x1234, written as 3412.
        assertEquals("2c01", HexTimeUtil.intToLittleEndianHex(300))
        assertEquals("3412", HexTimeUtil.toLittleEndianHex("4660"))
        assertEquals("78563412", HexTimeUtil.reverseHexBytes("12345678"))
        assertEquals("41", HexTimeUtil.textToHex("A"))
        assertEquals("yifit", HexTimeUtil.hexToText(HexTimeUtil.textToHex("yifit")))
        // 1×3600 + 2×60 + 3 = 3723. formatDuration(3725) gives 1 h 2 min 5 s, and under an hour
        // the hour field is dropped, so 125 gives 02:05. formatMinutesSeconds does not wrap at 60,
        // so 3725 gives 62'05''.
        assertEquals(3723, HexTimeUtil.clockToSeconds("01:02:03"))
        assertEquals("01:02:05", HexTimeUtil.formatDuration(3725))
        assertEquals("02:05", HexTimeUtil.formatDuration(125))
        assertEquals("62'05''", HexTimeUtil.formatMinutesSeconds(3725))
    }
}
