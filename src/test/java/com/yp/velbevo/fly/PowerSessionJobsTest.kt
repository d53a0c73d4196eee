/*
 * Runs power-trainer jobs in BeldaVoControlActivity against a simulated PowerTrainer and
 * StubServer, with sign-in and connection done through MiscTestSupport. setUp pauses frame drawing
 * before starting the server. tearDown resumes drawing, disconnects any machine a test stored in
 * machine, and stops the server. The last test checks the CRC helpers directly on fixed frames.
 */
package com.yp.velbevo.fly

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.clj.fastble.sim.machines.PowerTrainer
import com.yp.velbevo.ai.MiscTestSupport
import com.yp.velbevo.bluetooth.activity.DeviceInfoActivity
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.fly.activity.BeldaVoControlActivity
import com.yp.velbevo.fly.utils.CRCUtils
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.server.StoredRows
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PowerSessionJobsTest {
    /**
     * Kept in a field so tearDown can disconnect the trainer even when a test fails.
     */
    private var machine: PowerTrainer? = null

    @Before
    fun setUp() {
        // no frame drawing while the main looper idles: the live chart would keep it busy for ever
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
    fun sessionSetsWeightFollowsFramesAndUploadsPoints() {
        val user = MiscTestSupport.signIn("13800000003")
        val trainer: PowerTrainer = MiscTestSupport.connect("power", "pow")
        machine = trainer
        val activity = Robolectric.buildActivity(BeldaVoControlActivity::class.java).setup().get()
        val vm = activity.viewModel

        // the machine's weight range arrives; the minimum goes out in a valid (CRC-checked) frame
        assertTrue(MiscTestSupport.waitFor { vm.stateFlow.value.maxWeight == 150f })
        assertEquals(2f, vm.stateFlow.value.minWeight)
        // The trainer counts weight in tenths, so 2.0 kg arrives as 20 and 24.0 as 240.
        assertTrue(MiscTestSupport.waitFor { trainer.weightTenths == 20 })
        vm.applyControl(value = 24.0)
        assertTrue(MiscTestSupport.waitFor { trainer.weightTenths == 240 })

        // start: the machine's frames drive the counters shown
        vm.resetControl()
        assertTrue(MiscTestSupport.waitFor { trainer.running && vm.stateFlow.value.openState })
        // the machine counts a rep per second on each side; the screen shows their sum
        assertTrue(MiscTestSupport.waitFor { trainer.reps >= 3 && vm.stateFlow.value.number == (trainer.reps * 2).toString() })
        assertEquals(24f, vm.stateFlow.value.currentWeight)
        assertTrue(vm.outputPoints.isNotEmpty())

        // finishing uploads the session's points, time and consumption, and opens the settlement
        val time = vm.stateFlow.value.sportTime
        val consume = vm.stateFlow.value.consume
        activity.onBackPressedDispatcher.onBackPressed()
        // Passes only once an intent has been started, and that intent must be the settlement.
        assertTrue(MiscTestSupport.waitFor { shadowOf(activity).nextStartedActivity?.let {
            assertEquals(SportsSettlementActivityNew::class.java.name, it.component!!.className); true } ?: false })
        // single() requires exactly one stored sports row for this user.
        val stored = StoredRows.of("sports", user.get("id").asString).single()
        val points = stored.getAsJsonArray("sportMatch")[0].asJsonObject.getAsJsonArray("powerKwPoint")
        assertTrue(points.size() > 0)
        // The first power point carries the 24.0 kg weight that was set.
        assertEquals(24.0, points[0].asJsonObject.get("volumeKg").asDouble, 0.0)
        assertEquals(time, stored.get("duration").asString)
        assertEquals(consume.toDouble(), stored.get("calorie").asDouble, 0.01)
    }

    @Test
    fun backAfterConnectingATrainerReturnsToThePowerScreen() {
        MiscTestSupport.signIn("13800000005")
        ShadowChoreographer.setPaused(false) // the dialog's window is laid out on a frame
        val activity = Robolectric.buildActivity(BeldaVoControlActivity::class.java).setup().get()
        // no trainer connected: the screen offers 去连接, which opens the device types
        var go: SemanticsNode? = null
        // Polls for up to 5 for a clickable node with that text in the latest dialog, keeping it
        // through also.
        assertTrue(MiscTestSupport.waitFor(5) { dialogNode("去连接")?.also { go = it } != null })
        // Drawing is paused again before the click, as the other tests need.
        ShadowChoreographer.setPaused(true)
        // Invokes the node's click action straight from its semantics.
        go!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(DeviceTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Connected only after the device-type screen was opened; the info screen's back must then
        // lead to the power screen.
        machine = MiscTestSupport.connect("power", "pow")
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        info.onBackPressed()
        assertEquals(BeldaVoControlActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }

    /**
     * Finds the first Compose view under the latest dialog's decor view depth first, flattens its
     * semantics tree, and returns the first node whose joined text equals text and which can be
     * clicked. Returns null when there is no dialog or no Compose view.
     */
    private fun dialogNode(text: String): SemanticsNode? {
        fun owner(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { owner(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val root = ShadowDialog.getLatestDialog()?.window?.decorView?.let { owner(it) } ?: return null
        return all(root.semanticsOwner.rootSemanticsNode).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
    }

    @Test
    fun crcFramesAreCheckedOverTheUnescapedBody() {
        // start / pause / stop frames the app sends: f5 LEN 00 05 xx CRC fa
        assertTrue(CRCUtils.checkCRC("08000504" + "99c2"))
        assertTrue(CRCUtils.checkCRC("08000502" + "eee2"))
        assertFalse(CRCUtils.checkCRC("08000504" + "99c3"))
        // calcCRC over the same body with its leading f5 gives the same digits; padStart covers a
        // result shorter than four digits.
        assertEquals("99c2", CRCUtils.calcCRC("f508000504").padStart(4, '0'))
    }
}
