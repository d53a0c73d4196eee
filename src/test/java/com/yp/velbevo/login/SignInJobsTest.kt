/*
 * Runs the welcome and sign-in screens in Robolectric against StubServer, and reads the SMS code
 * straight from the server. Each test wipes both MMKV stores. Tests that open LoginActivity
 * directly first set the agreement flag and call initHttp themselves. Screens are advanced through
 * the next started activity: its intent is either peeked while waiting or taken to build the next
 * screen.
 */
package com.yp.velbevo.login

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.tencent.mmkv.MMKV
import com.yp.velbevo.R
import com.yp.velbevo.base.User
import com.yp.velbevo.login.CoreTestSupport.tap
import com.yp.velbevo.login.CoreTestSupport.waitFor
import com.yp.velbevo.login.activity.InputVerificationCodeActivity
import com.yp.velbevo.login.activity.LoginActivity
import com.yp.velbevo.login.activity.SetNameActivity
import com.yp.velbevo.login.activity.WelcomeActivity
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
import stubs.server.StubServer

/** The start and the sign-in, through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    @Before
    fun setUp() {
        CoreTestSupport.startServer()
        // The agreement flag is not set here, so the first test sees a first start and the others
        // set it themselves.
        MMKV.defaultMMKV().clearAll()
        MMKV.mmkvWithID("data_save_yifit").clearAll()
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /**
     * Peeks rather than takes the started intent, so it stays queued for the nextStartedActivity
     * call that builds the verification screen.
     */
    private fun startedNext(activity: Activity, target: Class<*>) = waitFor {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == target.name
    }

    @Test
    fun firstStartAsksForTheAgreementThenGoesToLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, so the test checks that
        // WelcomeActivity is the entry point and then starts it with that same intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        // The agreement is a PopupWindow, reached through the application's shadow; a 5 s wait is
        // enough for it.
        assertTrue(waitFor(5) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true })

        // Tapping OK is what stores the agreement flag in the data_save_yifit store.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_ok)!!)
        assertTrue(MMKV.mmkvWithID("data_save_yifit").decodeBool("show_user_agreement", false))
        // Not signed in: when the ad's countdown ends the sign-in screen opens.
        assertTrue(startedNext(welcome, LoginActivity::class.java))
        // The welcome screen finishes itself after starting the sign-in screen.
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun signInWithTheSmsCodeStoresTokenAndUser() {
        val app = RuntimeEnvironment.getApplication()
        // The agreement is marked accepted and the HTTP client set up, so LoginActivity is not
        // stopped by the agreement check.
        MMKV.mmkvWithID("data_save_yifit").encode("show_user_agreement", true)
        APPInitUtils.initHttp(app)
        val phone = "13800138000"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_account)!!.setText(phone)
        // The privacy row must be tapped before the code request. Each tap first sleeps 600 ms, so
        // the 500 ms double-click guard lets the second tap through.
        tap(login.findViewById<View>(R.id.ll_privacy_and_protocol)!!)
        tap(login.findViewById<View>(R.id.tv_verification_code)!!)

        assertTrue(startedNext(login, InputVerificationCodeActivity::class.java))
        // The server keeps the code it sent for each phone, so the test reads it there.
        val code = StubServer.smsCode(phone)!!
        val input = Robolectric.buildActivity(
            InputVerificationCodeActivity::class.java, shadowOf(login).nextStartedActivity
        ).setup().get()
        // The code view is a FrameLayout whose child at index 1 is the text field; entering the
        // whole code there signs in with no confirm tap.
        val codeField = input.findViewById<FrameLayout>(R.id.verify_code_view)!!.getChildAt(1) as EditText
        codeField.setText(code)

        // A first sign-in is a new user: the profile steps come next.
        assertTrue(startedNext(input, SetNameActivity::class.java))
        // A non-empty login_token shows that the sign-in stored the token the later requests send.
        assertFalse(MMKV.defaultMMKV().decodeString("login_token", "").isNullOrEmpty())
        val user = User.getLoginInfo()!!
        assertEquals(phone, user.account)
        assertEquals("0", user.isNew)
        // accountScopedKey joins the signed-in account and the key with an underscore, so "steps"
        // becomes the phone plus "_steps".
        assertEquals(phone + "_steps", User.accountScopedKey("steps"))
    }

    @Test
    fun oneBackOnTheSignInScreenOnlyWarnsAndASecondLeaves() {
        MMKV.mmkvWithID("data_save_yifit").encode("show_user_agreement", true)
        APPInitUtils.initHttp(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A hardware back press is sent as a down event followed by an up event.
        fun back() {
            login.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            login.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        // The first press only warns and the screen stays open; the second press finishes it.
        back()
        assertFalse(login.isFinishing)
        back()
        assertTrue(login.isFinishing)
    }
}
