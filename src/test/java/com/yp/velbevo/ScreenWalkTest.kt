/*
 * Drives the app by touch from the launcher intent. The path runs through the agreement popup,
 * login, the verification code screen and the name screen. A second pass signs in a returning
 * account and goes through the main tabs and into a course. Robolectric only records a started
 * activity, so next() builds each following screen from the intent its predecessor started,
 * keeping extras intact. At every stop, looked() lets the looper run, saves a picture and requires
 * ScreenCheck to report no faults.
 */
package com.yp.velbevo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.login.CoreTestSupport
import com.yp.velbevo.login.CoreTestSupport.waitFor
import com.yp.velbevo.login.activity.InputVerificationCodeActivity
import com.yp.velbevo.login.activity.LoginActivity
import com.yp.velbevo.login.activity.SetNameActivity
import com.yp.velbevo.login.activity.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File

/**
 * The way in from the start on a 360 by 740 dp phone, by touch: each screen's controls and texts can be seen and reached.
 * A picture of each screen is left in target/walk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    /**
     * Stops the server after each test, including a failed one.
     */
    @After
    fun tearDown() = StubServer.stop()

    /**
     * Waits for the predecessor to start the target, then consumes that intent. If the wait timed
     * out, the assertion names the screen whose touch failed.
     */
    private fun <T : Activity> next(from: Activity, target: Class<T>): T {
        waitFor { shadowOf(from).peekNextStartedActivity()?.component?.className == target.name }
        val intent: Intent? = shadowOf(from).nextStartedActivity
        assertEquals("the touch on ${from.javaClass.simpleName} opens", target.name, intent?.component?.className)
        return Robolectric.buildActivity(target, intent).setup().get()
    }

    /**
     * The condition never holds, so this simply runs the looper for 3 seconds to let loading and
     * animation settle before the picture and the fault check.
     */
    private fun looked(activity: Activity, what: String = activity.javaClass.simpleName) {
        waitFor(3) { false }
        ScreenCheck.picture(activity, File("target/walk/$what.png"))
        assertEquals(what, emptyList<String>(), ScreenCheck.faults(activity))
    }

    @Test
    fun fromTheStartEveryControlIsSeenAndReachedByTouch() {
        // Frame pacing is set before any activity exists, so no animation on the first screen can
        // hold the looper.
        ScreenCheck.frames()
        CoreTestSupport.startServer()
        // Both stores are cleared so the walk starts with no saved sign-in or settings.
        MMKV.defaultMMKV().clearAll()
        MMKV.mmkvWithID("data_save_yifit").clearAll()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        // The agreement appears as a popup rather than an activity, so it is found through the
        // application's latest popup window.
        waitFor(5) { shadowOf(app).latestPopupWindow?.isShowing == true }
        looked(welcome, "agreement")
        ScreenCheck.touch(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.tv_ok))

        val login = next(welcome, LoginActivity::class.java)
        looked(login)
        // The same number is later given to StubServer.smsCode, which returns the code the server
        // issued for it.
        val phone = "13800138077"
        login.findViewById<EditText>(R.id.et_account).setText(phone)
        // The protocol box is ticked before the code is requested, the order the login screen
        // expects.
        ScreenCheck.touch(login.findViewById(R.id.iv_protocol))
        ScreenCheck.touch(login.findViewById(R.id.tv_verification_code))

        val code = next(login, InputVerificationCodeActivity::class.java)
        looked(code)
        (code.findViewById<FrameLayout>(R.id.verify_code_view).getChildAt(1) as EditText).setText(StubServer.smsCode(phone))
        looked(next(code, SetNameActivity::class.java))

        // A returning user (the profile steps done) starts on the tabs.
        CoreTestSupport.signIn("13700000001")
        val again = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        val main = next(again, MainActivity::class.java)
        looked(main, "home")
        val tabs = main.findViewById<RecyclerView>(R.id.rv_nav)
        // The tab list binds after layout, so its four rows are awaited before any touch.
        waitFor { tabs.childCount == 4 }
        assertEquals(4, tabs.childCount)
        // Every window above the decor view that has a tv_cancel gets it tapped, so no popup
        // covers the tabs during the fault checks.
        ScreenCheck.roots(main).drop(1).forEach { root -> root.findViewById<View>(R.id.tv_cancel)?.let { ScreenCheck.touch(it) } }
        // Tab 0 is already shown as home; each later tab must change the set of visible fragment
        // classes.
        for (i in 1 until 4) {
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
            ScreenCheck.touch(tabs.getChildAt(i))
            looked(main, "tab $i")
            assertNotEquals(shown, main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        }

        // From the course tab's list, a course opens.
        ScreenCheck.touch(tabs.getChildAt(1))
        // Returns the first shown view carrying this course title, or null while the course list
        // is still loading.
        fun course() = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "晨间燃脂慢跑", View.FIND_VIEWS_WITH_TEXT) }
            .firstOrNull { it.isShown }
        waitFor { course() != null }
        ScreenCheck.touch(course()!!)
        looked(next(main, CourseDetailActivity::class.java))
    }
}
