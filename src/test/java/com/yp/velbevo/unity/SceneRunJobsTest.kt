/*
 * Robolectric tests that walk the scene screens against a test server, with a machine from
 * MiscTestSupport.connect. The first goes from list to detail to MainUnityActivity on a connected
 * treadmill. It ends the run with back, then checks the single sports row stored and the
 * settlement screen. The second opens the detail with no machine, connects one through the device
 * screens and checks that the detail shown afterwards still holds its scene. Screens the app
 * starts are taken from Robolectric's started-activity queue and built by hand, and tearDown
 * disconnects the machine and stops the server.
 */
package com.yp.velbevo.unity

import android.content.Intent
import android.content.pm.ActivityInfo
import com.clj.fastble.sim.machines.FtmsMachine
import com.tencent.mmkv.MMKV
import com.yp.velbevo.ai.MiscTestSupport
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.activity.DeviceInfoActivity
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import com.yp.velbevo.unity.activity.MainUnityActivity
import com.yp.velbevo.unity.activity.SceneDetailActivity
import com.yp.velbevo.unity.activity.SceneListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StoredRows
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SceneRunJobsTest {
    /**
     * Set as soon as a test connects, so tearDown disconnects it even when a later assertion
     * fails; it stays null in a test that never connects.
     */
    private var machine: FtmsMachine? = null

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        MiscTestSupport.startServer()
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        machine?.let { MiscTestSupport.disconnect(it) }
        StubServer.stop()
    }

    @Test
    fun sceneRunOnTreadmillUploadsTheMachinesDistance() {
        val user = MiscTestSupport.signIn("13800000004")
        val kv = MMKV.mmkvWithID("data_save_yifit")
        kv.encode(User.accountScopedKey("machinetype_id"), "1001")
        kv.encode(User.accountScopedKey("machinetype_id_bean"), """{"machineTypeId":"1001","machineTypeCode":"run"}""")

        // the list shows the treadmill scenes; the free one opens its detail
        val list = Robolectric.buildActivity(SceneListActivity::class.java).setup().get()
        assertTrue(MiscTestSupport.waitFor { list.scencesList.size == 2 })
        // Clicks the first row through the adapter; nextStartedActivity takes the intent off
        // Robolectric's queue, so each start can be read only once.
        list.scencesListAdapter!!.setOnItemClick(list.binding.rvContent, 0)
        val toDetail = shadowOf(list).nextStartedActivity
        assertEquals("sc3", toDetail.getStringExtra("EXTRA_1"))

        // Connected before the detail opens, because with no machine the start button leads to
        // DeviceTypeActivity instead, as the second test checks.
        val treadmill: FtmsMachine = MiscTestSupport.connect("treadmill", "run")
        machine = treadmill
        val detail = Robolectric.buildActivity(SceneDetailActivity::class.java, toDetail).setup().get()
        assertTrue(MiscTestSupport.waitFor { detail.realDetailBean != null })
        detail.binding.rlStartTrain.performClick()
        val toUnity = shadowOf(detail).nextStartedActivity
        assertEquals(MainUnityActivity::class.java.name, toUnity.component!!.className)
        assertEquals("3", toUnity.getStringExtra("LoadSceneByIndex"))

        // the Unity stand-in asks for the user and scene, starts the machine and follows its distance
        val unity = Robolectric.buildActivity(MainUnityActivity::class.java, toUnity).setup().get()
        assertTrue(MiscTestSupport.waitFor(30) { treadmill.running && unity.runDistance >= 20 })
        assertTrue(unity.machineTypeIndex == "1")
        unity.onBackPressed()
        assertTrue(MiscTestSupport.waitFor { !treadmill.running })

        // The wait comes first because single() throws on zero rows as well as on two or more, so
        // it then also proves the run was stored exactly once.
        assertTrue(MiscTestSupport.waitFor { StoredRows.of("sports", user.get("id").asString).isNotEmpty() })
        val stored = StoredRows.of("sports", user.get("id").asString).single()
        assertEquals("S003", stored.get("sceneCode").asString)
        // Example: a machine distance of 1500 expects 1.5, and any stored value from 1.48 to 1.52
        // passes.
        assertEquals(treadmill.distance / 1000.0, stored.get("distance").asDouble, 0.02)
        // The settlement screen must be started from the detail activity; each poll reads and
        // drops the next started intent.
        assertTrue(MiscTestSupport.waitFor { shadowOf(detail).nextStartedActivity?.component?.className == SportsSettlementActivityNew::class.java.name })
    }

    @Test
    fun sceneDetailIsBackWithItsSceneAfterConnectingAMachine() {
        MiscTestSupport.signIn("13800000006")
        val kv = MMKV.mmkvWithID("data_save_yifit")
        kv.encode(User.accountScopedKey("machinetype_id_bean"), """{"machineTypeId":"1001","machineTypeCode":"run"}""")
        val open = Intent(RuntimeEnvironment.getApplication(), SceneDetailActivity::class.java).putExtra("EXTRA_1", "sc3").putExtra("EXTRA_2", 4)
        val controller = Robolectric.buildActivity(SceneDetailActivity::class.java, open).setup()
        assertTrue(MiscTestSupport.waitFor { controller.get().realDetailBean != null })
        // no machine yet: starting opens the device types first
        controller.get().binding.rlStartTrain.performClick()
        assertEquals(DeviceTypeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        machine = MiscTestSupport.connect("treadmill", "run")
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        info.onBackPressed()
        val back = shadowOf(info).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, back.component!!.className)
        // with CLEAR_TOP Android hands the intent to the open detail only if it is single-top; else it makes a new one from it
        val singleTop = info.packageManager.getActivityInfo(back.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
            back.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        // newIntent delivers back to the instance already built by controller, so the check below
        // reads that same detail object.
        val shown = if (singleTop) controller.newIntent(back).get() else Robolectric.buildActivity(SceneDetailActivity::class.java, back).setup().get()
        // The condition is never true and the result is ignored, so this call only gives the new
        // intent's work time to run.
        MiscTestSupport.waitFor(2) { false }
        assertEquals("S003", shown.realDetailBean?.sceneCode)
    }
}
