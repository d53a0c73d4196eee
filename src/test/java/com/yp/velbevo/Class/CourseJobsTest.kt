/*
 * Robolectric tests for the course screens against a local server, which setUp starts and signs
 * into and tearDown stops. Each test opens activities through Robolectric and polls with waitFor
 * until the asynchronous loads settle. It then checks both the UI and the server's own counts
 * through call. open builds a course detail for one id and waits for its data. pullUp runs the
 * comment list's load-more code directly.
 */
package com.yp.velbevo.Class

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.Class.activity.TractionListActivity
import com.yp.velbevo.Class.activity.TractionVideoActivity
import com.yp.velbevo.R
import com.yp.velbevo.home.HomeTestSupport
import com.yp.velbevo.home.HomeTestSupport.call
import com.yp.velbevo.home.HomeTestSupport.toastText
import com.yp.velbevo.home.HomeTestSupport.waitFor
import com.yp.velbevo.sports.activity.CourseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import popup.FilterPopup
import stubs.server.StubServer

/** The course tab and course detail against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    @Before
    fun setUp() {
        HomeTestSupport.startServer()
        HomeTestSupport.signIn()
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun aPostedCommentComesBackInItsListAndAnEmptyOneIsRefused() {
        val detail = open("c01")
        detail.click(detail.bottom_comment_layout)
        // A blank comment must be refused with the input_evaluate toast and must never reach the
        // server, so the count stays 0.
        detail.comment_et.setText("   ")
        detail.click(detail.send_tv)
        assertTrue(waitFor { toastText() == detail.getString(R.string.input_evaluate) })
        assertEquals("0", call("comment/count?relId=c01").asString)
        // A real comment must appear in the detail's list and raise the server's count to 1.
        detail.comment_et.setText("跟练很带劲")
        detail.click(detail.send_tv)
        assertTrue(waitFor { detail.courseComments.any { it.content == "跟练很带劲" } })
        assertEquals("1", call("comment/count?relId=c01").asString)
    }

    @Test
    fun loadingMoreOnAFullLastPageShowsEachCommentOnce() {
        // Twenty comments exactly fill two pages of the 10 that the first load shows.
        repeat(20) { call("comment/add", GsonUtils.toJson(mapOf("relId" to "c03", "relType" to 1, "content" to "第${it + 1}条"))) }
        val detail = open("c03")
        assertTrue(waitFor { detail.courseComments.size == 10 })
        pullUp(detail)
        assertTrue(waitFor { detail.courseComments.size == 20 })
        // Counts adapter change notifications. It is registered after the second page, so only the
        // third load is counted.
        var loads = 0
        detail.courseCommentAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { loads++ }
        })
        // at the end in time order, load-more reads the full last page again
        pullUp(detail)
        assertTrue(waitFor { loads == 1 })
        // The full last page read again must not be appended a second time: still 20 comments with
        // 20 distinct ids.
        assertEquals(20, detail.courseComments.map { it.id }.distinct().size)
        assertEquals(20, detail.courseComments.size)
    }

    @Test
    fun filtersNarrowTheList() {
        // ClassFragment is hosted in a bare FragmentActivity. Its pages are child fragments, and
        // the page whose EXTRA_1 is 1001 is waited for until its second course is c02.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ClassFragment()).commitNow()
        var page: ClassContentFragment? = null
        assertTrue(waitFor {
            page = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ClassContentFragment>().firstOrNull { it.arguments?.getString("EXTRA_1") == "1001" }
            page?.secondCourseId == "c02"
        })
        assertEquals("c01", page!!.firstCourseId)
        page!!.binding.llDifficulty.performClick()
        // Tapping difficulty opens a FilterPopup, which is read back from the shadow application
        // as its latest popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as FilterPopup
        // Choosing prop d1 through the adapter's click handler must empty the second course slot
        // and keep c01 first.
        popup.adapter.setOnItemClick(null, popup.adapter.data.indexOfFirst { it.code == "d1" })
        assertTrue(waitFor { page!!.secondCourseId.isEmpty() && page!!.firstCourseId == "c01" })
    }

    @Test
    fun aVipCourseRefusesANonVipUser() {
        val vip = open("c02")
        // c02 is a VIP course and the signed-in user is not, so nothing starts; the free course
        // c01 starts CourseActivity.
        vip.startCourse()
        assertNull(shadowOf(vip).nextStartedActivity)
        val free = open("c01")
        free.startCourse()
        assertEquals(CourseActivity::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTractionListShowsItsCoursesWhichPlayAsVideos() {
        val list = Robolectric.buildActivity(TractionListActivity::class.java).setup().get()
        // The traction list must show c07 and c08 in that order, and starting c07 opens
        // TractionVideoActivity.
        assertTrue(waitFor { list.list?.map { it.id } == listOf("c07", "c08") })
        open("c07").let {
            it.startCourse()
            assertEquals(TractionVideoActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
        }
    }

    /** What pulling the comment list up past its end runs (the list's load-more listener). */
    private fun pullUp(detail: CourseDetailActivity) {
        // The listener field is private, so reflection reads it; calling it runs the detail's own
        // load-more code without a simulated drag.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(detail.comment_srl) as OnLoadMoreListener).onLoadMore(detail.comment_srl)
    }

    private fun open(courseId: String): CourseDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
            .putExtra("to_sports_detail_sportid", courseId)
        val activity = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        // Waits until the detail has loaded the data for this exact course id.
        assertTrue(waitFor { activity.courseDetailBeanData?.id == courseId })
        // Drains the activities started during setup, so a later nextStartedActivity sees only
        // what the test itself triggers.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }
}
