package com.yp.velbevo.unity

import android.content.Intent
import com.clj.fastble.sim.machines.FtmsMachine
import com.tencent.mmkv.MMKV
import com.yp.velbevo.ai.MiscTestSupport
import com.yp.velbevo.base.User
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StoredRows
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SceneRunJobsTest {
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
        list.scencesListAdapter!!.setOnItemClick(list.binding.rvContent, 0)
        val toDetail = shadowOf(list).nextStartedActivity
        assertEquals("sc3", toDetail.getStringExtra("EXTRA_1"))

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

        assertTrue(MiscTestSupport.waitFor { StoredRows.of("sports", user.get("id").asString).isNotEmpty() })
        val stored = StoredRows.of("sports", user.get("id").asString).single()
        assertEquals("S003", stored.get("sceneCode").asString)
        assertEquals(treadmill.distance / 1000.0, stored.get("distance").asDouble, 0.02)
        assertTrue(MiscTestSupport.waitFor { shadowOf(detail).nextStartedActivity?.component?.className == SportsSettlementActivityNew::class.java.name })
    }
}
