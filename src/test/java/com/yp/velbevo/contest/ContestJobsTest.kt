/*
 * Drives the contest screens under Robolectric against StubServer, which setUp starts and tearDown
 * stops around every test. Each test signs in a phone number, opens activities with open() or
 * Robolectric.buildActivity and acts through their views. It then checks the outcome on screen
 * (adapter rows, texts, isFinishing, the next started intent) or by asking the server directly
 * through call. Server state lasts for the whole test, so a result stored by one activity is seen
 * by the next one opened. The waitFor helper polls a condition; given a condition that is never
 * true, it simply lets pending work run for its full wait.
 */
package com.yp.velbevo.contest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yp.velbevo.R
import com.yp.velbevo.community.SocialTestSupport
import com.yp.velbevo.community.SocialTestSupport.call
import com.yp.velbevo.community.SocialTestSupport.dialogView
import com.yp.velbevo.community.SocialTestSupport.signIn
import com.yp.velbevo.community.SocialTestSupport.tap
import com.yp.velbevo.community.SocialTestSupport.tapRow
import com.yp.velbevo.community.SocialTestSupport.waitFor
import com.yp.velbevo.contest.activity.ClockInDetailAcitivty
import com.yp.velbevo.contest.activity.ClockInSettlementActivity
import com.yp.velbevo.contest.activity.ClockInSignUpDetailActivity
import com.yp.velbevo.contest.activity.ContestRepeatedlyDetailActivity
import com.yp.velbevo.contest.activity.ContestDetailActivity
import com.yp.velbevo.contest.activity.ContestListActivity
import com.yp.velbevo.contest.activity.ContestPlayerListActivity
import com.yp.velbevo.contest.activity.ContestSettlementActivity
import com.yp.velbevo.contest.activity.SignUpDetailActivity
import com.yp.velbevo.contest.activity.ContestTeamDetailActivity
import com.yp.velbevo.contest.activity.ContestTeamHallActivity
import com.yp.velbevo.contest.activity.ContestTeamSettlementActivity
import com.yp.velbevo.contest.activity.ContestTeamSportsDataDetailActivity
import com.yp.velbevo.contest.activity.EditContestPlayerActivity
import com.yp.velbevo.contest.activity.LeaderboardActivity
import com.yp.velbevo.contest.bean.ContestPlayerBean
import com.yp.velbevo.contest.bean.ContestRankingBean
import com.yp.velbevo.contest.bean.SignUpDetailPhotoListBean
import app.contest.adapter.ContestListAdapter
import app.contest.adapter.RankingListAdapter
import app.contest.adapter.ContestPlayerListAdapter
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
import stubs.server.StubEdits
import stubs.server.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The contest jobs against the stand-in server: players and sign-up, ranking, a team's life. */
@RunWith(RobolectricTestRunner::class)
class ContestJobsTest {
    /**
     * Context for the intents built here, and the object whose shadow reports the latest popup
     * window the team menus open.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SocialTestSupport.startServer()
    }

    @After
    fun tearDown() = StubServer.stop()

    /**
     * Int extras keep their type and every other value is stored as its toString(), so "a1" and
     * teamId go in as strings while a location or mode like 2 stays an Int. setup() drives the
     * activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun signUpWithTwoPlayersListsThem() {
        signIn("13800000031")
        // Each round opens a fresh editor, so the two players are saved by separate activities.
        for ((name, card) in listOf("张三" to "110101199001011234", "李四" to "110101199202022345")) {
            val edit = open(EditContestPlayerActivity::class.java, "to_edit_contest_player_location" to 2)
            edit.findViewById<EditText>(R.id.et_name).setText(name)
            // A missing field is refused: nothing is stored.
            tap(edit.findViewById<View>(R.id.tv_submit))
            // The never-true condition only lets the refused submit finish; the count of 2 checked
            // after the loop shows it stored nothing.
            waitFor(1) { false }
            edit.findViewById<EditText>(R.id.et_id_number).setText(card)
            edit.findViewById<EditText>(R.id.et_phone).setText("13800000031")
            tap(edit.findViewById<View>(R.id.tv_submit))
            // Finishing is the editor's sign that the complete form was accepted.
            assertTrue(waitFor { edit.isFinishing })
        }
        // Exactly two stored players means each round saved once: the complete submit, not the
        // incomplete one.
        assertEquals(2, call("GET", "contest/playerList").getAsJsonArray("data").size())

        val list = open(ContestPlayerListActivity::class.java, "to_contest_player_list_actrecordid" to "a1",
            "to_contest_player_list_actmode" to 1)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { rv.adapter!!.itemCount == 2 })
        // The adapter's order must match the save order, first player first.
        val players = (rv.adapter as ContestPlayerListAdapter).data.map { (it as ContestPlayerBean).userName }
        assertEquals(listOf("张三", "李四"), players)

        // Signing up the selected players closes the list; the server row is checked next rather
        // than the screen.
        tap(list.findViewById<View>(R.id.tv_sign_up_selected))
        assertTrue(waitFor { list.isFinishing })
        // Only the first page of ten rows is searched, and first throws if a1 is not among them.
        val row = call("GET", "contest/page?pageNo=1&pageSize=10").getAsJsonObject("data").getAsJsonArray("rows")
            .map { it.asJsonObject }.first { it.get("actRecordId").asString == "a1" }
        assertEquals(1, row.get("joinStatus").asInt)
    }

    @Test
    fun leaderboardOrdersUploadedResults() {
        // Results are uploaded out of order, 3.2, 8.5, then 5.0, so the sorted board proves the
        // ordering is done after upload.
        for ((phone, km) in listOf("13800000032" to 3.2, "13800000033" to 8.5, "13800000034" to 5.0)) {
            signIn(phone)
            call("POST", "sport/uploadContestResult",
                "{\"actRecordId\":\"a1\",\"type\":\"2\",\"distance\":$km,\"calorie\":120,\"duration\":\"00:30:00\"}")
        }
        val board = open(LeaderboardActivity::class.java, "to_leaderboard_location" to 1, "to_leaderboard_actrecordid" to "a1")
        val rv = board.findViewById<RecyclerView>(R.id.rvDataList)
        assertTrue(waitFor { rv.adapter!!.itemCount == 3 })
        val rows = (rv.adapter as RankingListAdapter).data.map { it as ContestRankingBean }
        // Sorted by distance, largest first: 8.5, 5.0, 3.2.
        assertEquals(listOf(8.5, 5.0, 3.2), rows.map { it.distance.toDouble() })
        assertEquals(listOf(1, 2, 3), rows.map { it.orderNumber })
        // The last user signed in uploaded 5.0 and is still signed in when the board opens, so the
        // second row is the one marked as self.
        assertEquals(1, rows[1].isSelf)
    }

    @Test
    fun teamIsCreatedJoinedAndDisbanded() {
        signIn("13800000035")
        // The owner creates the team from the hall's search panel; the hall closes and starts the
        // team's detail page.
        val hall = open(ContestTeamHallActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a2")
        tap(hall.findViewById<View>(R.id.rl_search_open))
        hall.findViewById<EditText>(R.id.edt_team_name).setText("飞驰队")
        tap(hall.findViewById<View>(R.id.tv_confirm))
        assertTrue(waitFor { hall.isFinishing })
        // This intent carries the new team id and is reused below to reopen the page as the owner.
        val detailIntent = shadowOf(hall).nextStartedActivity
        val teamId = detailIntent.getStringExtra("contest_team_hall_to_contest_team_detail_actteamid")!!

        signIn("13800000036")
        val joiner = open(ContestTeamDetailActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a2",
            "contest_team_hall_to_contest_team_detail_actteamid" to teamId, "to_contest_team_detail_location" to 1)
        // Waiting for the detail first makes sure the invite tap acts on a loaded team.
        assertTrue(waitFor { joiner.teamDetail != null })
        tap(joiner.findViewById<View>(R.id.invite_layout))
        // Join count read from the server: owner plus the joiner make 2.
        assertTrue(waitFor { team(teamId).get("joinPeople").asInt == 2 })

        signIn("13800000035")
        // Same intent the hall started, now opened while the owner is signed in again.
        val owner = Robolectric.buildActivity(ContestTeamDetailActivity::class.java, detailIntent).setup().get()
        // The owner's page must show both members before the team is disbanded.
        assertTrue(waitFor { owner.teamDetail?.teamInfoSub?.teamUsers?.size == 2 })
        tap(owner.findViewById<View>(R.id.iv_more))
        // iv_more opens a popup window; its disband item then asks for confirmation in a dialog.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.disband_group))
        tap(dialogView<TextView>(R.id.tv_confirm))
        assertTrue(waitFor { owner.isFinishing })
        // With an empty name filter, no team at all remains for a2.
        assertEquals(0, call("GET", "contest/teamPage?actRecordId=a2&name=&pageNo=1&pageSize=10")
            .getAsJsonObject("data").get("totalRows").asInt)
    }

    @Test
    fun aContestInItsSignUpStageTakesTheSignUpThenCountsDownToItsRace() {
        signIn("13800000037")
        // The one player is added through the server, so the player list opened below should hold
        // exactly one entry.
        call("POST", "contest/addPlayer", "{\"userName\":\"王五\",\"idCardType\":1,\"idCard\":\"110101199303033456\",\"phone\":\"13800000037\"}")
        val sign = open(SignUpDetailActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a1")
        // The tap below is made only after the detail has loaded with stage 2.
        assertTrue(waitFor { sign.detailBean?.actStage == 2 })
        tap(sign.findViewById<View>(R.id.ll_sign_up))
        // The sign-up tap must start the player list; its intent is then built into a real
        // activity.
        val next = shadowOf(sign).nextStartedActivity
        assertEquals(ContestPlayerListActivity::class.java.name, next.component!!.className)
        val players = Robolectric.buildActivity(ContestPlayerListActivity::class.java, next).setup().get()
        assertTrue(waitFor { players.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 })
        tap(players.findViewById<View>(R.id.tv_sign_up_selected))
        assertTrue(waitFor { players.isFinishing })
        val detail = open(ContestDetailActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a1")
        val countdown = detail.findViewById<TextView>(R.id.tv_contest_time)
        // The detail page's countdown must start with the expected prefix and show no minus sign
        // anywhere.
        assertTrue(waitFor { countdown.text.startsWith("距离活动开始还有") })
        assertFalse(countdown.text.contains("-"))
    }

    @Test
    fun anEndedContestOpensItsSettlementFromTheList() {
        signIn("13700000001") // data.json's entrant of the ended contest a6
        val list = open(ContestListActivity::class.java)
        assertTrue(waitFor { list.dataList.any { it.actRecordId == "a6" } })
        // Drains intents started while the list loaded, so the next one read is the one the row
        // tap starts.
        while (shadowOf(list).nextStartedActivity != null) Unit
        tapRow(list.recyclerView, list.dataList.indexOfFirst { it.actRecordId == "a6" })
        assertEquals(ContestSettlementActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignedUpContestInItsSignUpStageReadsOnlySignedUpInTheList() {
        signIn("13800000040")
        // Signed up through the server, so the list should show a1 already joined.
        call("POST", "contest/signUp", "{\"actRecordId\":\"a1\"}")
        val list = open(ContestListActivity::class.java)
        assertTrue(waitFor { list.dataList.any { it.actRecordId == "a1" && it.actStage == 2 } })
        val adapter = list.recyclerView.adapter as ContestListAdapter
        // One row is created and bound by hand, so its labels can be read without waiting for the
        // RecyclerView to lay out.
        val row = adapter.createViewHolder(list.recyclerView, 0)
        adapter.bindViewHolder(row, list.dataList.indexOfFirst { it.actRecordId == "a1" })
        // Of the two labels only the visible ones count; exactly one, carrying the signed-up text,
        // must remain.
        val texts = listOf(R.id.tv_already_sign_up, R.id.tv_status).map { row.getView<TextView>(it) }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertEquals(listOf("已报名"), texts)
    }

    @Test
    fun aClockInWhoseTargetIsMetOpensItsSettlement() {
        signIn("13800000038")
        val running = open(ClockInDetailAcitivty::class.java, "to_clock_in_detail_id" to "k2")
        assertTrue(waitFor { running.detail != null })
        // Before any result the clock-in still lets the user go running.
        assertTrue(running.canGoRun)
        // This upload names no contest or clock-in; the reopened k2 page must still count it
        // towards its target.
        call("POST", "sport/uploadResult", "{\"type\":\"2\",\"distance\":1.5,\"calorie\":90,\"duration\":\"00:12:00\"}")
        val met = open(ClockInDetailAcitivty::class.java, "to_clock_in_detail_id" to "k2")
        // Once the target is met, opening k2 closes the page and starts the settlement instead.
        assertTrue(waitFor { met.isFinishing })
        assertEquals(ClockInSettlementActivity::class.java.name, shadowOf(met).nextStartedActivity.component!!.className)
    }

    @Test
    fun teamSettlementOpensWithItsResult() {
        signIn("13800000039")
        // createTeam replies with the new team's id as its data string.
        val teamId = call("POST", "contest/createTeam", "{\"actRecordId\":\"a2\",\"name\":\"追风队\",\"description\":\"\",\"isPrivate\":\"0\"}")
            .get("data").asString
        call("POST", "sport/uploadContestResult", "{\"actRecordId\":\"a2\",\"type\":\"2\",\"distance\":4.0,\"calorie\":120,\"duration\":\"00:20:00\"}")
        val settlement = open(ContestTeamSettlementActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a2",
            "contest_team_hall_to_contest_team_detail_actteamid" to teamId)
        // Waits for the team name, which shows the settlement's reply has been applied.
        assertTrue(waitFor { settlement.binding.tvNameShare.text.toString() == "追风队" })
        assertEquals("团队骑行赛", settlement.binding.tvSportsName.text.toString())
        // The member rows, here and on the team's data screen, show the member's name.
        assertTrue(waitFor { settlement.rankRecyclerView.getChildAt(0)?.findViewById<TextView>(R.id.tv_name)?.text == "用户0039" })
        // The team's data screen is opened for the same team, and its first member row is checked
        // the same way.
        val data = open(ContestTeamSportsDataDetailActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a2",
            "contest_team_hall_to_contest_team_detail_actteamid" to teamId)
        assertTrue(waitFor { data.memberRankRecycler.getChildAt(0)?.findViewById<TextView>(R.id.txt_member_desc)?.text == "用户0039" })
    }

    @Test
    fun theAdminSavesATeamsPrivacyAsItShows() {
        signIn("13800000041")
        // Created as public (isPrivate "0") through the server, so the panel's starting state is
        // known.
        val teamId = call("POST", "contest/createTeam", "{\"actRecordId\":\"a2\",\"name\":\"晨风队\",\"description\":\"\",\"isPrivate\":\"0\"}")
            .get("data").asString
        val owner = open(ContestTeamDetailActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a2",
            "contest_team_hall_to_contest_team_detail_actteamid" to teamId)
        assertTrue(waitFor { owner.teamDetail?.teamInfoSub != null })
        tap(owner.findViewById<View>(R.id.iv_more))
        // This menu item opens the privacy panel, which sets isPublic from the loaded team.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.modify_group_label))
        // The panel opens on the team's own state, public, and saving it untouched keeps it public.
        assertTrue(owner.isPublic)
        // Saves with nothing changed; the mask going away shows the panel has closed.
        tap(owner.findViewById<View>(R.id.open_button))
        assertTrue(waitFor { owner.findViewById<View>(R.id.mask_layout).visibility == View.GONE })
        // The stored flag is still 0, so an untouched save does not flip the team to private.
        assertEquals(0, team(teamId).get("isPrivate").asInt)
    }

    @Test
    fun signUpDetailPhotosTakeTheirImagesHeight() {
        signIn("13800000042")
        // Both pages are opened before any waiting, so their loads overlap.
        val sign = open(SignUpDetailActivity::class.java, "contest_list_to_contest_detail_actrecordid" to "a1")
        val clock = open(ClockInSignUpDetailActivity::class.java, "to_clock_in_sign_up_detail_activity_id" to "k1")
        // a1 and k1 have two detail pictures: the first makes the one photo row, and the stand-in's pictures are 1 px high.
        for (photos in listOf(sign.photoList, clock.photoList))
            // The one photo row must both exist and carry the measured height of 1.
            assertTrue(waitFor { photos.size == 1 && (photos[0] as SignUpDetailPhotoListBean).imageHeight == 1 })
    }

    @Test
    fun signUpDetailsLeftWhileTheirReloadWaitsDoNotReload() {
        signIn("13800000044")
        // Rounded down to a whole second, then 5 s added, because the text format has no
        // milliseconds; at 12:00:03.700 this gives exactly 12:00:08.000.
        val deadline = System.currentTimeMillis() / 1000 * 1000 + 5000
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(deadline))
        // a4 opens its sign-up and k1 ends at that time: each page counts down to it and reloads 3 s later.
        StubEdits.set("contests", "actRecordId", "a4", "joinStartTime", time)
        StubEdits.set("clockActs", "id", "k1", "raceEndTime", time)
        // The controller is kept, not just the activity, so the page can later be paused, stopped
        // and destroyed.
        val sign = Robolectric.buildActivity(SignUpDetailActivity::class.java,
            Intent(app, SignUpDetailActivity::class.java).putExtra("contest_list_to_contest_detail_actrecordid", "a4")).setup()
        val clock = Robolectric.buildActivity(ClockInSignUpDetailActivity::class.java,
            Intent(app, ClockInSignUpDetailActivity::class.java).putExtra("to_clock_in_sign_up_detail_activity_id", "k1")).setup()
        // Re-reads both pages' beans on every call.
        val details = { listOf(sign.get().detailBean, clock.get().detailBean) }
        assertTrue(waitFor { details().all { it != null } })
        // Snapshot of the first loaded beans, compared by identity at the end.
        val shown = details()
        // The time passes and the reloads wait; then both pages are left.
        Thread.sleep(maxOf(0, deadline - System.currentTimeMillis() + 300))
        // Runs the main looper's clock forward so the countdowns reach zero and queue their
        // delayed reloads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        for (page in listOf(sign, clock)) {
            page.get().finish()
            // The pages are finished, then driven through the rest of the lifecycle to destroyed,
            // while the reloads are still pending.
            page.pause().stop().destroy()
        }
        // Longer than the 3 s reload delay, so any reload still scheduled would have run by now.
        waitFor(3) { false }
        // A reload would store a new bean object, so unchanged references mean neither page
        // reloaded.
        assertTrue(details().zip(shown).all { (now, before) -> now === before })
    }

    @Test
    fun theRepeatedContestsCountdownOutlivesAnEmptyReplyAndEndsWithThePage() {
        signIn("13800000043")
        // The user signs up for a3 before its page is opened.
        call("POST", "contest/signUp", "{\"actRecordId\":\"a3\"}")
        val intent = Intent(app, ContestRepeatedlyDetailActivity::class.java).putExtra("contest_list_to_contest_detail_actrecordid", "a3")
        // Delays the contest/detail reply by 1000, so the page is paused before the detail
        // arrives.
        StubEdits.late("contest/detail", 1000)
        // The first round leaves the page and the second comes back to it; both rounds use the
        // same intent.
        for (leave in listOf(true, false)) {
            // Paused while its detail loads: the detail comes meanwhile and the countdown to the race end runs.
            val page = Robolectric.buildActivity(ContestRepeatedlyDetailActivity::class.java, intent).setup()
            // In the leaving round the page is finished before the pause, as when the user backs
            // out.
            if (leave) page.get().finish()
            page.pause()
            // Even while paused, the detail arrives and message 7 becomes pending on
            // refreshHandler.
            assertTrue(waitFor { page.get().refreshHandler.hasMessages(7) })
            if (leave) {
                page.stop().destroy()
                // Destroying the page must clear the pending message, so the countdown ends with
                // the page.
                assertFalse(page.get().refreshHandler.hasMessages(7))
            } else {
                // Back on the page, a reply with no data leaves the detail and its countdown as they were.
                StubEdits.empty("contest/detail")
                page.resume()
                waitFor(3) { false }
                // After the empty reply the countdown still runs and keeps its prefix.
                assertTrue(page.get().countdownText.text.startsWith("距结束："))
            }
        }
    }

    /**
     * Reads a team's teamInfoSub from the server's teamDetail reply, for checks that bypass the
     * screens.
     */
    private fun team(id: String) = call("POST", "contest/teamDetail", "{\"actTeamId\":\"$id\"}")
        .getAsJsonObject("data").getAsJsonObject("teamInfoSub")
}
