/*
 * Tests of the AI chat screens against the server, which is started before each test and stopped
 * after it. The first test sends a question in AIChatActivity, waits for the streamed answer to
 * carry a course marker, taps the rendered course card, then deletes the chat from the history
 * popup and confirms the deletion by querying the server directly. The second renders a stored
 * answer through CourseMarkdownProcessor. The third checks that TextAIActivity's ChatAdapter
 * updates the streamed answer row without removing it.
 */
package com.yp.velbevo.ai

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.R
import com.yp.velbevo.ai.utils.CourseMarkdownProcessor
import com.yp.velbevo.ai.view.CourseCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AIChatJobsTest {
    /**
     * Base address returned by the server start, used to check server state directly.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        base = MiscTestSupport.startServer()
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun questionStreamsAnswerWithCourseCardThenHistoryDeletes() {
        // The signed-in user's JSON supplies the id for the later session query.
        val user = MiscTestSupport.signIn()
        val activity = Robolectric.buildActivity(AIChatActivity::class.java).setup().get()
        // The coach loads asynchronously; sending before it arrives is not exercised.
        assertTrue("coach loaded", MiscTestSupport.waitFor { activity.coachBean != null })

        activity.binding.etAsk.setText("我是跑步新手，想燃脂减重")
        activity.binding.rlSend.performClick()
        // Streaming must have finished and the text must hold a phrase from the server's canned
        // answer, within 30 seconds.
        assertTrue("answer streamed", MiscTestSupport.waitFor(30) {
            !activity.streaming && activity.lastAnswer.contains("量力而行")
        })
        // the screen copies the answer into its message on a once-a-second tick, the last one after streaming ends
        assertTrue("answer printed", MiscTestSupport.waitFor(5) { !activity.handler.hasMessages(1001) })
        // The last message must have type 2 and keep the marker in the form
        // :::{title,tag,(id)}:::.
        val answer = activity.messages.last()
        assertEquals(2, answer.msgType)
        assertTrue(answer.msgContent, answer.msgContent.contains(":::{晨间燃脂慢跑,燃脂,(c01)}:::"))

        // the typewriter renders the card; tapping it opens that course
        val card = MiscTestSupport.let {
            var found: CourseCardView? = null
            it.waitFor(60) { found = find(activity.binding.rvAi, CourseCardView::class.java); found != null }
            found!!
        }
        card.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, opened.component!!.className)
        // The id inside the marker's parentheses becomes the course detail extra.
        assertEquals("c01", opened.getStringExtra("to_sports_detail_sportid"))

        // history lists the session; deleting asks first, then removes it on the server
        activity.binding.rlAiHistory.performClick()
        // The popup exists only after the history tap, and its list fills when the server replies.
        assertTrue(MiscTestSupport.waitFor { activity.historyPopup?.historyList?.size == 1 })
        val popup = activity.historyPopup!!
        val rv = popup.contentView.findViewById<RecyclerView>(R.id.rv_ai_history)!!
        // Rows bind after layout, so row 0 is awaited before its delete control is tapped.
        MiscTestSupport.waitFor { rv.childCount > 0 }
        rv.getChildAt(0).findViewById<View>(R.id.rl_one)!!.performClick()
        // Tapping delete only shows a confirmation dialog; nothing is removed until tv_confirm is
        // pressed.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val uid = user.get("id").asString
        assertTrue(MiscTestSupport.waitFor { popup.historyList.isEmpty() })
        // The server is queried without a token, and no sessions may remain for this user.
        val left = MiscTestSupport.http("${base}/prod-api/user/session/list?userId=$uid", "GET", null)
        assertEquals(0, left.getAsJsonArray("rows").size())
    }

    @Test
    fun historyMarkdownKeepsCardFieldsInOrder() {
        // A plain Activity serves only as context; its shadow records the activity the card
        // starts.
        val context = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val container = LinearLayout(context)
        // Expected output, in order: a view for the bold line, the card, then the closing text,
        // making 3 children. Only the card at index 1 is inspected.
        CourseMarkdownProcessor.parseAndRenderHistory(container, "**推荐**\n:::{间歇冲刺跑,间歇,(c02)}:::\n结尾")
        assertEquals(3, container.childCount)
        val card = container.getChildAt(1) as CourseCardView
        assertEquals("间歇冲刺跑", card.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        card.performClick()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals("c02", opened.getStringExtra("to_sports_detail_sportid"))
    }

    /** Each streamed chunk changes the answer row in place; the row is never removed and inserted again. */
    @Test
    fun streamedChunksUpdateTheAnswerRowInPlace() {
        val activity = Robolectric.buildActivity(TextAIActivity::class.java).setup().get()
        val adapter = activity.binding.recyclerView.adapter as ChatAdapter
        var removed = 0
        // Counts removed rows; an in-place update reports a change, so any removal breaks the
        // rule.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
        })
        activity.binding.inputEditText.setText("跑步")
        activity.binding.sendButton.performClick()
        assertTrue(MiscTestSupport.waitFor(30) { adapter.currentList.lastOrNull()?.content?.contains("量力而行") == true })
        // One row for the question and one for the answer, however many chunks arrived.
        assertEquals(2, adapter.currentList.size)
        assertEquals(0, removed)
    }

    /**
     * Pre-order depth-first search returning the first view of the type, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
