package com.yp.velbevo.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.login.CoreTestSupport.tap
import com.yp.velbevo.login.CoreTestSupport.waitFor
import com.yp.velbevo.login.activity.CompletePersonalInforActivity
import com.yp.velbevo.login.activity.LoginActivity
import com.yp.velbevo.login.activity.MaterialCardActivity
import com.yp.velbevo.login.activity.SetNameActivity
import com.yp.velbevo.utils.APPInitUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.server.StubServer
import java.io.File

/** A new user's profile steps, the app update offered on the main screen, and a session the server no longer knows. */
@RunWith(RobolectricTestRunner::class)
class ProfileStepsTest {

    @Before
    fun setUp() {
        CoreTestSupport.startServer()
        MMKV.defaultMMKV().clearAll()
        MMKV.mmkvWithID("data_save_yifit").clearAll()
        MMKV.mmkvWithID("data_save_yifit").encode("show_user_agreement", true)
        APPInitUtils.initHttp(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    private fun next(activity: Activity, target: Class<*>) = waitFor {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == target.name
    }

    @Test
    fun newUserNameSizeAndCardAreSavedThenMain() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the card's compressor caches there
        val phone = "13900139000"
        assertEquals("0", CoreTestSupport.signIn(phone).get("isNew").asString)

        val setName = Robolectric.buildActivity(SetNameActivity::class.java).setup().get()
        setName.findViewById<EditText>(R.id.et_name)!!.setText("跑者小王")
        tap(setName.findViewById<View>(R.id.tv_next)!!)
        assertTrue(next(setName, CompletePersonalInforActivity::class.java))

        val size = Robolectric.buildActivity(CompletePersonalInforActivity::class.java).setup().get()
        tap(size.findViewById<View>(R.id.tv_confirm)!!)
        assertTrue(next(size, MaterialCardActivity::class.java))

        // The card uploads the avatar and sends the profile; the server answers with the advice.
        val card = Robolectric.buildActivity(MaterialCardActivity::class.java).setup().get()
        assertTrue(waitFor { card.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "跑者小王" })
        assertTrue(card.findViewById<TextView>(R.id.tv_height)!!.text.contains("170.0"))
        tap(card.findViewById<View>(R.id.tv_confirm)!!)
        assertTrue(next(card, MainActivity::class.java))

        val user = CoreTestSupport.http(Urls.USER_INFO, null, MMKV.defaultMMKV().decodeString("login_token")).getAsJsonObject("data")
        assertEquals("1", user.get("isNew").asString)
        assertEquals("跑者小王", user.get("nickName").asString)
        assertEquals("170.0", user.get("height").asString)
    }

    @Test
    fun anEmptyNameGetsTheDefaultName() {
        CoreTestSupport.signIn("13900139001")
        val setName = Robolectric.buildActivity(SetNameActivity::class.java).setup().get()
        tap(setName.findViewById<View>(R.id.tv_next)!!)
        assertTrue(next(setName, CompletePersonalInforActivity::class.java))
        val draft = MMKV.defaultMMKV().decodeString("run_sunggestion").orEmpty()
        assertTrue(draft, Regex("\"nickName\":\"用户\\d+\"").containsMatchIn(draft))
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndInstalledOnlyIfItIsThisApp() {
        CoreTestSupport.signIn("13600136000")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the home tab may open dialogs of its own after the update check's
        fun offered() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == "发现新版本" }
        assertTrue(waitFor { offered() != null })
        val offer = offered()!!
        assertTrue(offer.findViewById<TextView>(R.id.tv_content)!!.text.contains("修复已知问题"))
        tap(offer.findViewById<View>(R.id.tv_confirm)!!)
        // The download shows its progress; what the stand-in serves is no APK of this app, so it is deleted, not installed.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is ProgressDialog })
        assertTrue(waitFor { !ShadowDialog.getLatestDialog().isShowing })
        assertFalse(File(main.filesDir, "velbevo-2.apk").exists())
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.none { it.action == Intent.ACTION_VIEW || it.action == Intent.ACTION_INSTALL_PACKAGE })
    }

    @Test
    fun anExpiredSessionIsClearedAndSignInOpens() {
        MMKV.defaultMMKV().encode("login_info", """{"account":"13700137000","id":"gone","isNew":"1"}""")
        MMKV.defaultMMKV().encode("login_token", "no-longer-valid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(next(main, LoginActivity::class.java))
        assertTrue(MMKV.defaultMMKV().decodeString("login_token").isNullOrEmpty())
        assertTrue(MMKV.defaultMMKV().decodeString("login_info").isNullOrEmpty())
    }
}
