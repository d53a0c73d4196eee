package com.yp.velbevo.community

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.SuperKotlin.pictureviewer.ImagePagerActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mmkv.MMKV
import com.yp.velbevo.R
import com.yp.velbevo.community.activity.ReleaseUpdatesActivity
import com.yp.velbevo.community.activity.TopicDetailActivity
import com.yp.velbevo.community.activity.UpdatesDetailActivity
import com.yp.velbevo.community.bean.AttentionBean
import com.yp.velbevo.community.bean.HotBean
import com.yp.velbevo.community.fragment.HotFragment
import com.yp.velbevo.community.SocialTestSupport.call
import com.yp.velbevo.community.SocialTestSupport.dialogView
import com.yp.velbevo.community.SocialTestSupport.tap
import com.yp.velbevo.community.SocialTestSupport.tapRow
import com.yp.velbevo.community.SocialTestSupport.waitFor
import app.community.adapter.HotListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO

/** The community jobs against the stand-in server: publish a post with photos, then read, comment, like and report it. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    /**
     * The server must be running before sign-in, because signing in stores the token that `call`
     * and the app send with each request.
     */
    @Before
    fun setUp() {
        SocialTestSupport.startServer()
        SocialTestSupport.signIn("13800000021")
    }

    /**
     * Stopping the server here lets the next test start with an empty one.
     */
    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun publishedPostShowsInHotListAndDetailAndTakesCommentLikeReport() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val release = Robolectric.buildActivity(ReleaseUpdatesActivity::class.java).setup().get()

        // An empty post is refused: nothing is sent.
        tap(release.binding.rlRelease)
        // The condition is never true, so this just lets two seconds pass, time for any request
        // the tap might have sent to arrive, before the server is checked for zero posts.
        waitFor(2) { false }
        assertEquals(0, call("GET", "social/hotDynamicPage?pageNo=1&pageSize=10").getAsJsonObject("data").get("totalRows").asInt)

        // The add tile opens the picker; the picker compresses what it returns (photos over 100 KB only).
        tapRow(release.binding.rvPhoto, 0)
        val config = SelectorProviders.getInstance().selectorConfig
        // A 600-pixel noise JPEG comes out above 100 KB and a 60-pixel one below it, which the
        // assertion confirms before the compressor is tested.
        val big = photo(app.cacheDir, "big.jpg", 600)
        val small = photo(app.cacheDir, "small.jpg", 60)
        assertTrue(big.length() > 100 * 1024 && small.length() < 100 * 1024)
        val compressed = HashMap<String, String?>()
        config.compressFileEngine.onStartCompress(app, arrayListOf(Uri.fromFile(big), Uri.fromFile(small)),
            OnKeyValueResultCallbackListener { src, out -> compressed[src] = out })
        // The compressor replies through callbacks, so the test waits until both sources have a
        // result.
        assertTrue(waitFor { compressed.size == 2 })
        val media = listOf(big, small).map { f ->
            LocalMedia().apply {
                path = f.absolutePath
                realPath = f.absolutePath
                // The callback's keys are source strings, so each file is matched by how its key
                // ends.
                compressPath = compressed.entries.first { it.key.endsWith(f.name) }.value
            }
        }
        // Only the large photo must have a new path; the small one is not checked.
        assertNotEquals(big.absolutePath, media[0].compressPath)
        config.onResultCallListener.onResult(ArrayList(media))
        // Two photos plus the add tile make three items.
        assertEquals(3, release.binding.rvPhoto.adapter!!.itemCount)

        release.binding.etUpdatesTitle.setText("晨跑")
        release.binding.etContents.setText("今天跑了5公里")
        tap(release.binding.rlRelease)
        // Publishing asks for confirmation in a dialog; the activity finishes only after the
        // server accepts the post.
        tap(dialogView<TextView>(R.id.tv_confirm))
        assertTrue(waitFor { release.isFinishing })

        // The hot list shows the post.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val hot = HotFragment()
        // `commitNow` attaches the fragment at once, so its binding exists before the wait below
        // reads it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, hot).commitNow()
        assertTrue(waitFor { hot.binding.rv.adapter!!.itemCount > 0 })
        // The server had no posts at the start of the test, so the first row is the one just
        // published.
        val row = (hot.binding.rv.adapter as HotListAdapter).data[0] as HotBean.RowsDTO
        assertEquals("晨跑", row.title)
        assertEquals(2, row.picUrl.size)

        // Its detail: text and both photos.
        val detail = Robolectric.buildActivity(UpdatesDetailActivity::class.java,
            Intent(app, UpdatesDetailActivity::class.java).putExtra("to_updates_detail_id", row.id)).setup().get()
        val content = detail.binding.itemUpdatesDetailContent
        assertTrue(waitFor { content.tvTitle.text.toString() == "晨跑" })
        assertEquals(2, content.rvPhoto.adapter!!.itemCount)

        // A comment and a like are stored.
        tap(content.llUpdatesCommentEdit)
        detail.binding.etCommentEdit.setText("加油")
        tap(detail.binding.tvSend)
        assertTrue(waitFor { call("GET", "comment/page?relId=${row.id}&relType=4&queryType=2&pageNo=1&pageSize=10")
            .getAsJsonObject("data").getAsJsonArray("rows").any { it.asJsonObject.get("content").asString == "加油" } })
        tap(content.llCommentLike)
        assertTrue(waitFor { post(row.id).get("isPraise").asInt == 1 })

        // A report goes with the reason picked from the server's report types.
        assertTrue(waitFor { !MMKV.defaultMMKV().decodeString("report_list").isNullOrEmpty() })
        tap(content.rlReport)
        // The second reason is expected to be stored as report type 2, checked below.
        tapRow(dialogView<RecyclerView>(R.id.rv_cause), 1)
        dialogView<EditText>(R.id.et_description).setText("低俗内容")
        tap(dialogView<TextView>(R.id.tv_report))
        assertTrue(waitFor { post(row.id).get("isReport").asInt == 1 })
        val report = call("POST", "social/report", "{\"dynamicId\":\"${row.id}\"}").getAsJsonObject("data")
        assertEquals(2, report.get("type").asInt)
        assertEquals("低俗内容", report.get("content").asString)
    }

    @Test
    fun topicIsFollowedAndJoinedFromItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val topic = Robolectric.buildActivity(TopicDetailActivity::class.java,
            Intent(app, TopicDetailActivity::class.java).putExtra("to_topic_detail_id", "tp1")).setup().get()
        assertTrue(waitFor { topic.binding.tvTitle.text.toString() == "每日打卡" })

        tap(topic.binding.rlAttention)
        assertTrue(waitFor { call("GET", "social/topicDetail?subjectId=tp1").getAsJsonObject("data").get("isFollow").asInt == 1 })

        tap(topic.binding.llNewest)
        assertEquals(android.view.View.VISIBLE, topic.binding.ivNewest.visibility)

        tap(topic.binding.rlJoin)
        // Joining does not call the server; it starts the publish screen with the topic's id and
        // name as extras.
        val join = shadowOf(topic).nextStartedActivity
        assertEquals(ReleaseUpdatesActivity::class.java.name, join.component!!.className)
        assertEquals("tp1", join.getStringExtra("to_release_updates_topic_id"))
        assertEquals("每日打卡", join.getStringExtra("to_release_updates_topic_name"))
    }

    @Test
    fun replyTappedOnAPostsCommentIsStoredAsAReply() {
        val app = RuntimeEnvironment.getApplication()
        // The release reply's "data" field is the new post's id.
        val postId = call("POST", "social/release", "{\"title\":\"夜跑\",\"content\":\"十公里\"}").get("data").asString
        call("POST", "comment/add", "{\"content\":\"好样的\",\"relId\":\"$postId\",\"relType\":\"4\"}")
        val detail = Robolectric.buildActivity(UpdatesDetailActivity::class.java,
            Intent(app, UpdatesDetailActivity::class.java).putExtra("to_updates_detail_id", postId)).setup().get()
        val comments = detail.binding.itemUpdatesDetailContent.rvUpdatesComment
        assertTrue(waitFor { comments.findViewHolderForAdapterPosition(0) != null })

        // The reply control the comment row registers opens a reply to that comment, not a new comment.
        tap(comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_comment_num))
        detail.binding.etCommentEdit.setText("谢谢")
        tap(detail.binding.tvSend)
        val page = "comment/page?relId=$postId&relType=4&queryType=2&pageNo=1&pageSize=10"
        assertTrue(waitFor { call("GET", page).getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject.get("replyCount").asInt == 1 })
        // Still one top-level comment: the reply was counted under that comment and did not become
        // a new comment.
        assertEquals(1, call("GET", page).getAsJsonObject("data").getAsJsonArray("rows").size())
    }

    @Test
    fun ninthPhotoTappedOpensItsPreview() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val release = Robolectric.buildActivity(ReleaseUpdatesActivity::class.java).setup().get()
        // The picker ignores a tap within 600 ms of its last one, timed by a static that outlives the test
        // before this one (whose clock ran further).
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        waitFor(2) { false }
        tapRow(release.binding.rvPhoto, 0)
        // Sides 21 to 29 give nine different small images.
        val media = (1..9).map { i -> LocalMedia().apply { path = photo(app.cacheDir, "p$i.jpg", 20 + i).absolutePath } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        // Nine photos leave no add tile, so the ninth is a photo like the others.
        assertEquals(9, release.binding.rvPhoto.adapter!!.itemCount)
        // Drains activities started earlier, so the next read sees only what the tap on row 8
        // starts.
        while (shadowOf(release).nextStartedActivity != null) Unit
        tapRow(release.binding.rvPhoto, 8)
        val preview = shadowOf(release).nextStartedActivity
        assertEquals(ImagePagerActivity::class.java.name, preview?.component?.className)
    }

    @Test
    fun likeOnATopicPostLandsOnThatPostWhenAnotherRowIsTappedBeforeTheReply() {
        val app = RuntimeEnvironment.getApplication()
        call("POST", "social/release", "{\"title\":\"甲\",\"content\":\"一\",\"subjectId\":\"tp1\"}")
        call("POST", "social/release", "{\"title\":\"乙\",\"content\":\"二\",\"subjectId\":\"tp1\"}")
        val topic = Robolectric.buildActivity(TopicDetailActivity::class.java,
            Intent(app, TopicDetailActivity::class.java).putExtra("to_topic_detail_id", "tp1")).setup().get()
        val rv = topic.binding.rv
        assertTrue(waitFor { rv.findViewHolderForAdapterPosition(1) != null })
        // These are the adapter's own row objects, so the checks below see any change the like
        // reply makes to them.
        val rows = (rv.adapter as BaseQuickAdapter<*, *>).data.map { it as AttentionBean.RowsDTO }
        // Like the first post, then open the second post's author before the like's reply is handled.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_comment_like).performClick()
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rl_avatar).performClick()
        assertTrue(waitFor { rows[0].isPraise == 1 })
        assertEquals(0, rows[1].isPraise)
        assertEquals(1, rows[0].praiseNum)
    }

    @Test
    fun aLikeTakenBackOnAPostsDetailShowsTheCountItStartedWith() {
        val app = RuntimeEnvironment.getApplication()
        val postId = call("POST", "social/release", "{\"title\":\"晨骑\",\"content\":\"二十公里\"}").get("data").asString
        val detail = Robolectric.buildActivity(UpdatesDetailActivity::class.java,
            Intent(app, UpdatesDetailActivity::class.java).putExtra("to_updates_detail_id", postId)).setup().get()
        val content = detail.binding.itemUpdatesDetailContent
        assertTrue(waitFor { content.tvTitle.text.toString() == "晨骑" })
        assertEquals("0", content.tvCommentLike.text.toString())
        tap(content.llCommentLike)
        assertTrue(waitFor { content.tvCommentLike.text.toString() == "1" })
        tap(content.llCommentLike)
        // Waiting for any change and then asserting "0" catches a count that goes to some other
        // value after the unlike.
        assertTrue(waitFor { content.tvCommentLike.text.toString() != "1" })
        assertEquals("0", content.tvCommentLike.text.toString())
        assertEquals(0, post(postId).get("isPraise").asInt)
    }

    /**
     * The post's detail record, as the signed-in user sees it, which carries flags such as
     * `isPraise` and `isReport`.
     */
    private fun post(id: String) = call("GET", "social/dynamicDetail?id=$id").getAsJsonObject("data").getAsJsonObject("dynamicDetail")

    /** A real JPEG of noise (noise hardly compresses), side pixels square. */
    private fun photo(dir: File, name: String, side: Int): File {
        // Seeding by side makes a given size always give the same image, so file sizes stay the
        // same from run to run.
        val random = Random(side.toLong())
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        // A random colour for every pixel, so JPEG compression can shrink the file only a little.
        for (x in 0 until side) for (y in 0 until side) image.setRGB(x, y, random.nextInt())
        return File(dir, name).also { ImageIO.write(image, "jpg", it) }
    }
}
