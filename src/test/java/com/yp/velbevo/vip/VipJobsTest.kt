/*
 * Robolectric tests of the VIP purchase flow and the benefit screen, run against a test server
 * with a signed-in account. The purchase test reads and clicks the Compose UI through its
 * semantics tree and feeds pay results with WXPayStateRepository.update. Between steps,
 * assertVipGate checks that the VIP scene r2 stays shut before payment and opens after PaidOrders
 * marks the order paid. The helpers find every Compose root under the decor view, flatten its
 * semantics nodes and read their Text; laidOutTexts first forces a layout pass.
 */
package com.yp.velbevo.vip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import app.vip.ui.BenefitScreen
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.yp.velbevo.ai.MiscTestSupport
import com.yp.velbevo.my.utils.VIPManager
import com.yp.velbevo.unity.activity.RealisticViewRunActivity
import com.yp.velbevo.unity.activity.SceneDetailActivity
import com.yp.velbevo.vip.activity.VIPBuyActivity
import com.yp.velbevo.vip.data.CheckPayState
import com.yp.velbevo.vip.data.RightsConfig
import com.yp.velbevo.wxapi.WXPayStateRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.PaidOrders
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    @Before
    fun setUp() {
        MiscTestSupport.startServer()
        MiscTestSupport.signIn("13800000002")
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun packagesListedPurchaseStaysUnpaidUntilBillingSaysPaid() {
        val activity = Robolectric.buildActivity(VIPBuyActivity::class.java).setup().get()
        assertTrue(MiscTestSupport.waitFor { texts(activity).contains("年度会员") })
        assertTrue(texts(activity).contains("月度会员"))

        // buying: the pay parameters come back, WeChat answers, the order check says unpaid
        click(activity, "立即开通")
        // A non-empty order id shows the pay parameters came back; the pay answer below is sent
        // only after that.
        assertTrue(MiscTestSupport.waitFor { activity.viewModel.orderId.isNotEmpty() })
        WXPayStateRepository.update(0)
        assertTrue(MiscTestSupport.waitFor { texts(activity).contains("订单未支付") })
        // The check call itself succeeds; it carries 0, which the screen shows as the unpaid text.
        assertEquals(CheckPayState.Success(0), activity.viewModel.getCheckPayFlow().value)
        // Waited out before the check, so a VIP switch that arrives late still fails the test.
        MiscTestSupport.waitFor(2) { false }
        assertFalse(VIPManager.isVIP())
        assertVipGate(opens = false)

        // test-only: billing marks the order paid; the next answer turns VIP on
        click(activity, "确定")
        // Sets orderStatus 1 and a payTime on the stored order; the second update(0) then triggers
        // another check.
        PaidOrders.markPaid(activity.viewModel.orderId)
        WXPayStateRepository.update(0)
        assertTrue(MiscTestSupport.waitFor { texts(activity).contains("开通成功") })
        assertTrue(MiscTestSupport.waitFor { VIPManager.isVIP() })
        assertVipGate(opens = true)
    }

    /** The benefit tabs follow a rights list that loads after the screen was first shown. */
    @Test
    fun benefitScreenShowsRightsLoadedAfterFirstShow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Held in Compose state and read inside setContent, so assigning it below recomposes the
        // screen.
        val rights = mutableStateOf(emptyList<RightsConfig>())
        activity.setContent { BenefitScreen({}, rights.value) }
        assertTrue(MiscTestSupport.waitFor(5) { laidOutTexts(activity).contains("会员权益") })
        rights.value = listOf(RightsConfig(name = "专属课程"))
        assertTrue(MiscTestSupport.waitFor(5) { laidOutTexts(activity).contains("专属课程") })
    }

    /** The VIP real scene (r2) opens only for a VIP; otherwise the open-VIP pop shows. */
    private fun assertVipGate(opens: Boolean) {
        val list = Robolectric.buildActivity(RealisticViewRunActivity::class.java).setup().get()
        val rv = list.binding.rvContent
        assertTrue(MiscTestSupport.waitFor { rv.adapter!!.itemCount >= 2 })
        // Recorded before the tap, so only a dialog opened by the tap passes the else branch; an
        // earlier assertVipGate call may have left one behind.
        val before = ShadowDialog.getLatestDialog()
        MiscTestSupport.waitFor(2) { false }
        (rv.adapter as BaseQuickAdapter<*, *>).setOnItemClick(rv, 0) // a tap on r2 (VIP), listed first
        // Null when the tap started nothing.
        val started = shadowOf(list).nextStartedActivity
        if (opens) {
            assertNotNull(started)
            assertEquals(SceneDetailActivity::class.java.name, started.component!!.className)
            assertEquals("r2", started.getStringExtra("EXTRA_1"))
        } else {
            assertNull(started)
            assertTrue(ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog().isShowing)
        }
        list.finish()
    }

    private fun roots(activity: Activity, merged: Boolean = false): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(v: View) {
            // Unmerged roots keep each text on its own node for texts; merged roots fold a
            // button's child text into the clickable node, which click needs.
            if (v is ViewRootForTest) out.add(if (merged) v.semanticsOwner.rootSemanticsNode else v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * Depth-first, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node's Text is a list; its parts are joined, and a node without Text gives an empty
     * string.
     */
    private fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    private fun texts(activity: Activity) = roots(activity).flatMap { all(it) }.map { nodeText(it) }.filter { it.isNotEmpty() }

    /** The texts after each compose root measures and lays out, as the next frame on a device would. */
    private fun laidOutTexts(activity: Activity): List<String> {
        fun walk(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts(activity)
    }

    private fun click(activity: Activity, text: String) {
        val node = roots(activity, merged = true).flatMap { all(it) }
            .first { nodeText(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Never true and ignored, so this only lets work started by the click run.
        MiscTestSupport.waitFor(1) { false }
    }
}
