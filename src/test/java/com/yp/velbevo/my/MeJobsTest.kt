/*
 * Exercises the Me tab's screens and fragments, and its effects download service, in Robolectric
 * against StubServer. MeTestSupport signs in and calls server APIs directly to create the data
 * each test needs. Some tests switch with signIn(phone) to act as another account and then
 * signIn() back, before the screen under test is built. Results are read from views, the latest
 * toast, started intents, the server's own records, or the rows StubServer counts. RecyclerViews
 * are measured and laid out by hand, because findViewHolderForAdapterPosition returns null for
 * rows that have not been laid out.
 */
package com.yp.velbevo.my

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.yp.velbevo.R
import com.yp.velbevo.base.User
import com.yp.velbevo.home.bean.SpecialEffectsVersionInfoBean
import com.yp.velbevo.login.CoreTestSupport
import com.yp.lib_common.http.Urls
import com.yp.velbevo.my.MeTestSupport.call
import com.yp.velbevo.my.MeTestSupport.signIn
import com.yp.velbevo.my.MeTestSupport.tap
import com.yp.velbevo.my.MeTestSupport.waitFor
import com.yp.velbevo.my.activity.ChangeIntroductionActivity
import com.yp.velbevo.my.activity.ChangeNameActivity
import com.yp.velbevo.my.activity.HomePageActivity
import com.yp.velbevo.my.activity.InformationActivity
import com.yp.velbevo.my.activity.MyBadgeActivity
import com.yp.velbevo.my.activity.MySportsRecordActivity
import com.yp.velbevo.my.activity.SelfServiceActivity
import com.yp.velbevo.my.activity.SetActivity
import com.yp.velbevo.my.activity.ShareActivity
import com.yp.velbevo.my.activity.SetWeekTargetActivity
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import com.yp.velbevo.my.activity.TrendsReportActivity
import com.yp.velbevo.my.activity.VIPActivationActivity
import com.yp.velbevo.my.bean.CommentListBean
import com.yp.velbevo.my.fragment.CommentFragment
import com.yp.velbevo.my.fragment.LikeFragment
import com.yp.velbevo.my.fragment.MyFragment
import com.yp.velbevo.my.SportsSpecialEffectsDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubRows
import stubs.server.StubServer
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The Me tab's jobs against the stand-in server, then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest {

    @Before
    fun setUp() {
        // Every test starts with the server up and the default account signed in.
        MeTestSupport.startServer()
        signIn()
    }

    @After
    fun tearDown() = StubServer.stop()

    /**
     * Reads the signed-in user's record from the server, so asserts see what the server stored and
     * not the app's cached copy.
     */
    private fun user() = call("/api/main/getLoginUser").asJsonObject

    @Test
    fun profileEditsAreSavedAndShownAgainAndATakenNameIsRefused() {
        val edit = Robolectric.buildActivity(ChangeIntroductionActivity::class.java).setup().get()
        edit.introEdit.setText("每天跑五公里")
        tap(edit.submitView)
        // The signature is awaited twice, first on the server and then in the locally stored login
        // info, because the save is asynchronous.
        assertTrue(waitFor { user()["signature"].asString == "每天跑五公里" })
        assertTrue(waitFor { User.getLoginInfo()?.signature == "每天跑五公里" })
        val page = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        assertTrue(waitFor { page.binding.tvIntroduction.text.toString() == "每天跑五公里" })

        // another account holds the name; the check refuses it and nothing is saved
        signIn("13900000010")
        call("user/edit", """{"nickName":"跑者甲"}""")
        signIn()
        val name = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        name.nameEdit.setText("一二三四五六七八九十一二三")
        // The field caps its length: a 13-character entry keeps only its first 12 characters.
        assertEquals("一二三四五六七八九十一二", name.nameEdit.text.toString())
        name.nameEdit.setText("跑者甲")
        tap(name.submitView)
        // The refusal comes back as a toast. The screen stays open, and the server's nickname is
        // still empty.
        assertTrue(waitFor { MeTestSupport.lastToast() == "昵称已被使用" })
        assertFalse(name.isFinishing)
        assertEquals("", user()["nickName"].asString)
    }

    @Test
    fun aSportsRecordOpensItsSettlementWithTheStoredValues() {
        // One result is uploaded directly, so the record list has exactly one row.
        call("sport/uploadResult", """{"calorie":150,"distance":2.5,"duration":"00:20:00","machineTypeId":"1001","type":"2","sportMode":"0"}""")
        val list = Robolectric.buildActivity(MySportsRecordActivity::class.java).setup().get()
        assertTrue(waitFor { list.recyclerView.adapter!!.itemCount == 1 })
        // Measuring and laying out the list creates the view holder that the tap needs.
        list.recyclerView.measure(0, 0)
        list.recyclerView.layout(0, 0, 1080, 1920)
        tap(list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // The intent started by the row tap is reused to build the settlement screen, so it opens
        // with that record's values.
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(SportsSettlementActivityNew::class.java.name, intent.component!!.className)
        val result = Robolectric.buildActivity(SportsSettlementActivityNew::class.java, intent).setup().get()
        // A calorie value of 150 is shown as "150.0"; distance and time are shown as they were
        // sent.
        assertTrue(waitFor { result.binding.tvHeat.text.toString() == "150.0" })
        assertEquals("2.5", result.binding.tvDistance.text.toString())
        assertEquals("00:20:00", result.binding.tvTime.text.toString())
    }

    @Test
    fun aResultIsSharedAsACardImage() {
        // The upload returns the new record's id. The detail for that id is passed to the share
        // screen as the JSON string in EXTRA_2.
        val id = call("sport/uploadResult", """{"calorie":90,"distance":1.5,"duration":"00:12:00","machineTypeId":"1001","type":"2"}""")
            .asJsonObject["recordId"].asString
        val detail = call("sport/detail?sportId=$id").toString()
        val intent = Intent().putExtra("EXTRA_1", 0).putExtra("EXTRA_2", detail)
        // visible() attaches the window so that the fragments and the card can be drawn.
        val share = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().visible().get()
        assertTrue(waitFor { share.deviceFragment?.view != null && share.allDataFragment != null })
        // The share sheet's pager holds six pages.
        assertEquals(6, share.layoutShareMoreFragmentBinding.viewPager.adapter!!.itemCount)
        // Tapping the share row draws the card and closes the sheet, even though nothing can
        // receive the share.
        tap(share.binding.llShareWeixin) // WeChat is not installed here: the card is drawn and the sheet closes
        assertTrue(waitFor { share.isFinishing })
        // A non-zero length for files/share is how the test checks that the card was written.
        assertTrue(File(share.filesDir, "share").length() > 0)
    }

    @Test
    fun aVipCodeIsALicenceKeyAndIsRefused() {
        val vip = Robolectric.buildActivity(VIPActivationActivity::class.java).setup().get()
        val code = vip.findViewById<EditText>(R.id.code_edit)!!
        val confirm = vip.findViewById<TextView>(R.id.confirm_view)!!
        code.setText("ABCD1234")
        // The 8-character code is refused on the device with the length tip. waitFor(1) { false }
        // only runs the looper for a second, and StubServer logs no error row for vip/activate.
        tap(confirm)
        waitFor(1) { false }
        assertEquals(vip.getString(R.string.vip_code_length_tip), MeTestSupport.lastToast())
        assertEquals(0, StubRows.count("errors", "url", "vip/activate"))
        // The field splits the 18 characters into segments; the fourth segment holds characters 13
        // to 16, "5678".
        code.setText("ABCD1234EFGH5678IJ")
        assertEquals("5678", vip.findViewById<TextView>(R.id.code_segment4)!!.text.toString())
        tap(confirm)
        assertTrue(waitFor { MeTestSupport.lastToast() == vip.getString(R.string.vip_error_tip) })
        // A full-length code reaches the server, which logs exactly one error row for it; the user
        // stays non-VIP and the screen stays open.
        assertTrue(waitFor { StubRows.count("errors", "url", "vip/activate") == 1 })
        assertFalse(vip.isFinishing)
        assertEquals("0", call("user/isVip").asJsonObject["isVip"].asString)
    }

    @Test
    fun theMessageCentreListsACommentLeftOnTheUsersPost() {
        // The release call returns the new post's id as its data.
        val post = call("social/release", """{"title":"晨跑","content":"今天跑了五公里"}""").asString
        signIn("13900000011")
        val commenter = user()["id"].asString
        call("comment/add", """{"content":"加油！","relId":"$post","relType":4}""")
        signIn()
        val centre = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        // Page 1 holds the comments. The fragment is looked up inside the wait because it may only
        // appear once its page is selected.
        centre.binding.viewPager.currentItem = 1
        var comments: CommentFragment? = null
        assertTrue(waitFor {
            comments = centre.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().firstOrNull()
            comments?.adapter?.data?.isNotEmpty() == true
        })
        val row = comments!!.adapter.data[0] as CommentListBean
        assertEquals("加油！", row.commentContent)
        assertEquals("晨跑", row.relContent)
        // the commenter's avatar opens the commenter's page
        val rv = comments!!.binding.rv
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        // The commenter's avatar opens a page whose intent carries the commenter's id in
        // to_home_page_user_id.
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_comment))
        assertEquals(commenter, shadowOf(centre).nextStartedActivity.getStringExtra("to_home_page_user_id"))
    }

    @Test
    fun aLikeInTheMessageCentreOpensTheLikersPage() {
        val post = call("social/release", """{"title":"晨跑","content":"今天跑了五公里"}""").asString
        signIn("13900000011")
        val liker = user()["id"].asString
        call("social/like", """{"id":"$post"}""")
        signIn()
        val centre = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        // Page 2 holds the likes, and the liker's avatar opens the liker's page the same way.
        centre.binding.viewPager.currentItem = 2
        var likes: LikeFragment? = null
        assertTrue(waitFor {
            likes = centre.supportFragmentManager.fragments.filterIsInstance<LikeFragment>().firstOrNull()
            likes?.adapter?.data?.isNotEmpty() == true
        })
        val rv = likes!!.binding.rv
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_avatar2))
        assertEquals(liker, shadowOf(centre).nextStartedActivity.getStringExtra("to_home_page_user_id"))
    }

    @Test
    fun aPostsMoreMenuOnTheOwnHomePageOpensAndHidesThePost() {
        call("social/release", """{"title":"晨跑","content":"今天跑了五公里"}""")
        val page = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        val rv = page.binding.rvUpdates
        assertTrue(waitFor { (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 1 })
        // Each call lays the list out again and fetches the row afresh, because a tap can rebind
        // it and leave an earlier itemView out of date.
        fun row() = rv.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(0)!!.itemView }
        tap(row().findViewById(R.id.ll_more))
        assertTrue(waitFor { row().findViewById<android.view.View>(R.id.cv_more).visibility == android.view.View.VISIBLE })
        tap(row().findViewById(R.id.tv_more_hide))
        // Hiding the post is confirmed only by the success toast.
        assertTrue(waitFor { MeTestSupport.lastToast() == page.getString(R.string.s_setting_open_success) })
    }

    @Test
    fun theWeekTargetInputDropsOnlyLeadingZeros() {
        val target = Robolectric.buildActivity(SetWeekTargetActivity::class.java).setup().get()
        // The time field drops the leading zero ("0100" becomes "100"). The burning field keeps
        // only "3" from "0a3".
        target.binding!!.etSetTime.setText("0100")
        assertEquals("100", target.binding!!.etSetTime.text.toString())
        target.binding!!.etSetBurning.setText("0a3")
        assertEquals("3", target.binding!!.etSetBurning.text.toString())
    }

    @Test
    fun theEffectsPackIsDownloadedUnzippedAndItsVersionShownInTheSettings() {
        // The server's version info is turned into the bean the service reads from
        // TO_SERVICE_SPECIAL_EFFECT_URL.
        val info = GsonUtils.fromJson(call("effect/versionInfo").toString(), SpecialEffectsVersionInfoBean::class.java)
        val start = Intent().putExtra("TO_SERVICE_SPECIAL_EFFECT_URL", info)
        // startCommand calls onStartCommand with flags 0 and start id 1. The download runs off the
        // main thread, so the saved path is awaited.
        val service = Robolectric.buildService(SportsSpecialEffectsDownloadService::class.java, start).create().startCommand(0, 1).get()
        val saved = User.accountScopedKey("special_effect_data_save_url")
        assertTrue(waitFor { MMKV.mmkvWithID("data_save_yifit").decodeString(saved) != null })
        // The pack is unpacked under filesDir, in the account's folder, as fx_v1.
        assertTrue(File(service.filesDir, service.user.account + "/fx_v1/effects.json").exists())
        // the download screen keeps the version with the effects data; the settings read it there
        MMKV.mmkvWithID("data_save_yifit").encode(User.accountScopedKey("special_effect_version_info"), """{"effectVersion":3}""")
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // The settings show the stored effectVersion with a V in front.
        assertEquals("V3", set.effectVersionText.text.toString())
    }

    @Test
    fun theSettingsAndSelfServiceRowsOpenTheirPages() {
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        tap(set.binding.rlSetTrendsReport)
        // Each started intent is taken right after its tap, so the next assert reads the next
        // intent.
        assertEquals(TrendsReportActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        tap(set.binding.rlPrivacyPolicy)
        assertEquals("隐私政策", shadowOf(set).nextStartedActivity.getStringExtra("to_web_title_name"))
        tap(set.selfServiceLayout)
        assertEquals(SelfServiceActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        val self = Robolectric.buildActivity(SelfServiceActivity::class.java).setup().get()
        tap(self.binding.rlDeviceUse)
        assertEquals("器械使用视频", shadowOf(self).nextStartedActivity.getStringExtra("to_web_title_name"))
        tap(self.binding.rlDeviceInstall)
        assertEquals("设备安装", shadowOf(self).nextStartedActivity.getStringExtra("to_web_title_name"))
        tap(self.binding.llSelfServiceBack)
        assertTrue(self.isFinishing)
        tap(set.binding.llSetBack)
        assertTrue(set.isFinishing)
    }

    @Test
    fun theMyBadgesRowOfTheMeTabOpensTheBadges() {
        // MyFragment is hosted in a plain FragmentActivity and added with commitNow, so its
        // binding exists before the tap.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val me = MyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        tap(me.binding!!.rlMyBadge)
        assertEquals(MyBadgeActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
    }

    @Test
    fun anEffectsPackIsUnzippedOnlyWhenEveryEntryStaysInItsFolder() {
        // Built without a start intent, the service is driven directly: the user is set by hand
        // and unzipEffectFile is called on chosen files.
        val service = Robolectric.buildService(SportsSpecialEffectsDownloadService::class.java).create().get()
        service.user = User.getLoginInfo()
        val dir = File(service.filesDir, service.user.account).apply { mkdirs() }
        val saved = User.accountScopedKey("special_effect_data_save_url")
        // Writes a zip holding one one-byte entry into the account folder and points effectUrl at
        // a URL ending in the same file name. The extraction folder follows the name, so fx.zip
        // unpacks into fx.
        fun pack(name: String, entry: String) {
            ZipOutputStream(File(dir, name).outputStream()).use { it.putNextEntry(ZipEntry(entry)); it.write(1) }
            service.effectUrl = "http://localhost/fx/$name"
            service.unzipEffectFile()
        }
        // An entry path starting with ../ is not written above the folder, and no path is saved.
        pack("bad.zip", "../escaped.txt")
        assertFalse(File(dir, "escaped.txt").exists())
        assertNull(MMKV.mmkvWithID("data_save_yifit").decodeString(saved))
        pack("fx.zip", "effects/a.json")
        assertTrue(File(dir, "fx/effects/a.json").exists())
        // For a pack that unzips, the saved value is the extraction folder's path.
        assertEquals(File(dir, "fx").path, MMKV.mmkvWithID("data_save_yifit").decodeString(saved))
    }

    @Test
    fun signingOutEndsTheSessionSoTheOldTokenIsRefused() {
        // The token is read before signing out, because the sign-out clears it.
        val token = MMKV.defaultMMKV().decodeString("login_token")!!
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        tap(set.logoutText)
        // Signing out asks for confirmation in a dialog.
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm))
        assertTrue(waitFor { set.isFinishing })
        // Sent with the old token after the sign-out, the user info request comes back with this
        // error code.
        assertEquals(1011006, CoreTestSupport.http(Urls.USER_INFO, null, token)["code"].asInt)
    }

    @Test
    fun theEffectsServiceStopsWhenItsDownloadEndsAndOnARestartWithoutIntent() {
        val info = GsonUtils.fromJson(call("effect/versionInfo").toString(), SpecialEffectsVersionInfoBean::class.java)
        val start = Intent().putExtra("TO_SERVICE_SPECIAL_EFFECT_URL", info)
        val service = Robolectric.buildService(SportsSpecialEffectsDownloadService::class.java, start).create().startCommand(0, 1).get()
        // When the download ends, the service stops itself and leaves the foreground.
        assertTrue(waitFor { shadowOf(service).isStoppedBySelf })
        assertTrue(shadowOf(service).isForegroundStopped)
        // the system restarts a killed sticky service with no intent
        val restarted = Robolectric.buildService(SportsSpecialEffectsDownloadService::class.java).create().get()
        // A start with a null intent makes the service stop itself at once.
        restarted.onStartCommand(null, 0, 1)
        assertTrue(shadowOf(restarted).isStoppedBySelf)
    }
}
