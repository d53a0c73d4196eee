/*
 * Drives whole workout screens under Robolectric against a simulated FTMS treadmill and the local
 * server. Before every test, setUp signs a phone in, repoints the app's static stores, registers
 * the treadmill named by the "velbevo.machines" property, scans for it by name and connects.
 * startSession then opens a session screen, confirms its start dialog and returns only once the
 * treadmill reports running. Tests check what the screen shows, which FTMS commands the treadmill
 * received, and what the server stored, read back by the id carried in the settlement intent.
 * tearDown disconnects, unregisters the machines and clears the static Bluetooth and upload state.
 */
package com.yp.velbevo.sports

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.adapter.PlanSportsAdapter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.clj.fastble.BleManager
import com.clj.fastble.sim.Peripherals
import com.clj.fastble.sim.machines.FtmsMachine
import com.clj.fastble.sim.machines.Machines
import com.clj.fastble.sim.machines.SimMachine
import com.tencent.mmkv.MMKV
import com.yp.velbevo.R
import com.yp.velbevo.base.User
import com.yp.velbevo.bean.MachineTypeIdBean
import com.yp.velbevo.bluetooth.activity.PlanSportsDetailActivity
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.PopHrcSetBinding
import com.yp.velbevo.home.HomeTestSupport
import com.yp.velbevo.home.bean.SportsThemeListBean
import com.yp.velbevo.home.ThemeDownloadService
import com.yp.velbevo.home.HomeTestSupport.waitFor
import com.yp.velbevo.login.CoreTestSupport
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import com.yp.velbevo.sports.activity.BaseSportsActivity
import com.yp.velbevo.sports.activity.CourseActivity
import com.yp.velbevo.sports.activity.FreeActivity
import com.yp.velbevo.sports.activity.HRCSetActivity
import com.yp.velbevo.sports.activity.PlanActivity
import com.yp.velbevo.sports.activity.PlanListActivity
import com.yp.velbevo.sports.activity.RemoteControlActivity
import com.yp.velbevo.sports.activity.TargetActivity
import com.yp.velbevo.sports.activity.SportsThemeActivity
import com.yp.velbevo.sports.fragment.SportsThemeFragment
import com.yp.velbevo.sports.pop.HRCSetPop
import com.yp.velbevo.sports.util.SportsThemeUtils
import com.yp.velbevo.utils.APPInitUtils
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.Calendar

/** Workout sessions on a stand-in treadmill against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SportsJobsTest {

    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every machine registered in setUp goes here, and tearDown unregisters each of them.
     */
    private val machines = mutableListOf<SimMachine>()
    /**
     * The most recently registered machine; an empty list throws NoSuchElementException, and a
     * machine of another kind throws ClassCastException.
     */
    private val treadmill get() = machines.last() as FtmsMachine

    @Before
    fun setUp() {
        HomeTestSupport.startServer()
        // This class uses its own phone number, and the sign-in finishes before any app store or
        // Bluetooth setup below runs.
        HomeTestSupport.signIn("13900000015")
        // The scan and connect permissions are granted up front, together with the location ones,
        // so no permission request stops the scan in setUp.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The shadow adapter is switched on before the scan starts.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        // the app's stores are held in statics, which outlive a test: point them at this test's
        BluetoothDataUtils.kv = MMKV.defaultMMKV()
        BluetoothDataUtils.saveKv = MMKV.mmkvWithID("data_save_yifit")
        // HTTP and Bluetooth are initialised again after the stores above are repointed.
        APPInitUtils.initHttp(app)
        APPInitUtils.initBlueTooth(app)
        // the machine type the home screen stores when a treadmill is chosen
        MMKV.mmkvWithID("data_save_yifit").encode(
            User.accountScopedKey("machinetype_id_bean"), GsonUtils.toJson(MachineTypeIdBean("1001", "run"))
        )
        // System properties are shared by the whole JVM, so tearDown clears this one and it does
        // not reach other test classes.
        System.setProperty("velbevo.machines", "treadmill")
        machines += Machines.registerFromSetting()
        // Scans for "run" machines, then waits until a scanned device has the treadmill's name and
        // connects to the first such device. If waitFor times out it returns false, so the
        // assertTrue fails setUp before any test body runs.
        BluetoothScanUtils.scanBluetooth("run")
        assertTrue(waitFor { BluetoothScanUtils.bleDeviceList.any { it.name == treadmill.name } })
        BluetoothScanUtils.connectBluetooth(BluetoothScanUtils.bleDeviceList.first { it.name == treadmill.name })
        // Sessions send speed commands straight away, so setUp does not return until the
        // connection is up.
        assertTrue(waitFor { BleManager.getInstance().isConnected(BluetoothScanUtils.currentBleDevice) })
    }

    @After
    fun tearDown() {
        // Disconnects first, then removes the machines, then clears the static scan, instruction
        // and upload state. Without this the previous connection would carry into the next test.
        BleManager.getInstance().disconnectAllDevice()
        machines.forEach { Peripherals.unregister(it) }
        BluetoothInstructionUtils.clearBluetoothInstructionData()
        BluetoothScanUtils.clearBluetoothScanData()
        SportUploadUtils.clearSportsUploadData()
        System.clearProperty("velbevo.machines")
    }

    /** Opens a session screen as the app does; the connected machine is unlocked and the start dialog confirmed. */
    private fun <A : BaseSportsActivity> startSession(cls: Class<A>, intent: Intent = Intent(app, cls)): A {
        // setup() runs the lifecycle up to resume and visible but gives no window focus, so focus
        // is delivered by hand before waiting for the start dialog.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controller.windowFocusChanged(true)
        val activity = controller.get()
        assertTrue(waitFor { activity.sportsDialog?.isShowing == true })
        activity.sportsDialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        // Returning only after the treadmill runs lets callers send speed changes at once.
        assertTrue(waitFor { treadmill.running })
        return activity
    }

    /**
     * Takes Robolectric's started-intent queue one intent at a time and drops intents for other
     * classes. It returns the first match, or null once the queue is empty. Intents taken off the
     * queue are gone, so polling inside waitFor never sees the same intent twice, and skipped
     * intents cannot be read later.
     */
    private fun started(activity: Activity, cls: Class<*>): Intent? {
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className == cls.name) return next
        }
    }

    @Test
    fun freeRunShowsDistanceGrowingAndUploadsTheSession() {
        val activity = startSession(FreeActivity::class.java)
        // Reads the distance shown on screen as a float; text that is not a number throws
        // NumberFormatException.
        val shown = { activity.sportsView.framlayoutSportsDataShowBinding.tvShowDistance.text.toString().toFloat() }
        // 18 km/h is 5 m/s, so 40 m takes about 8 s and 120 m about 24 s. The 40 s limits leave
        // room for both.
        BluetoothInstructionUtils.changeSpeed(18.0)
        assertTrue(waitFor(40) { BluetoothDataUtils.distanceMeter >= 40 })
        val first = shown()
        assertTrue(waitFor(40) { BluetoothDataUtils.distanceMeter >= 120 })
        assertTrue(shown() > first)

        BluetoothInstructionUtils.pauseRun()
        // Distance and time are read only once speed is 0, so they stop growing before they are
        // compared with the stored record.
        assertTrue(waitFor { BluetoothDataUtils.speedFloat == 0f })
        val km = BluetoothDataUtils.distanceKilometer
        val seconds = BluetoothDataUtils.elapsedTimeLong
        activity.sportsView.finishSports()
        var settlement: Intent? = null
        assertTrue(waitFor(20) { started(activity, SportsSettlementActivityNew::class.java)?.also { settlement = it } != null })
        val id = settlement!!.getStringExtra("to_sports_settlement_id")
        // The free run's settlement type, matching the type string the stored record carries
        // below.
        assertEquals(2, settlement!!.getIntExtra("to_sports_settlement_type", 0))

        val record = HomeTestSupport.call("sport/detail?sportId=$id").asJsonObject
        // The kilometre value is a Float, so it is compared within 0.001 km, that is 1 m.
        assertEquals(km.toDouble(), record["distance"].asDouble, 0.001)
        assertEquals(seconds, record["durationSecond"].asLong)
        assertEquals("2", record["type"].asString)
    }

    @Test
    fun planStagesSendTheirSpeedsInOrder() {
        // Three 20 s stages at 6, 8 and 5 km/h; sort is the stage's 1-based position.
        val stages = listOf(6, 8, 5).mapIndexed { i, speed ->
            mapOf("sort" to i + 1, "duration" to 20, "speed" to speed, "slope" to 0, "ellSlope" to 0, "stageName" to "阶段${i + 1}")
        }
        // The plan is stored as the signed-in user, and the call's data is the new plan's id.
        val planId = HomeTestSupport.call(
            "plan/addSportPlan",
            GsonUtils.toJson(mapOf("planName" to "三段变速", "machineTypeId" to "1001", "planStage" to stages))
        ).asString
        val intent = Intent(app, PlanActivity::class.java).putExtra("EXTRA_1", planId).putExtra("EXTRA_2", "三段变速")
        val activity = startSession(PlanActivity::class.java, intent)
        // 90 s covers the 60 s of stages plus starting and finishing.
        assertTrue(waitFor(90) { started(activity, SportsSettlementActivityNew::class.java) != null })

        // target speed commands (FTMS 0x02, u16 LE in 0.01 km/h): 6.00, 8.00, 5.00
        val speeds = treadmill.written.filter { it.startsWith("02") && it.length == 6 }
        // Worked for 8.00 km/h: 800 is 0x0320, low byte first gives 20 03, so "022003". The length
        // check keeps only 3-byte writes. distinct drops repeated commands but keeps first-seen
        // order, so the order assertion still holds.
        assertEquals(listOf("025802", "022003", "02f401"), speeds.distinct())
    }

    @Test
    fun aCourseSessionRunsTheCoursesStages() {
        val intent = Intent(app, CourseActivity::class.java).putExtra("EXTRA_1", "c01").putExtra("EXTRA_3", "晨间燃脂慢跑")
        val activity = startSession(CourseActivity::class.java, intent)
        // The stage speeds arrive from the server as strings.
        assertTrue(waitFor { activity.sportsView.stageList.map { it.speed } == listOf("8", "10", "12") })
        // the first stage's speed, 8.00 km/h, goes to the treadmill
        assertTrue(waitFor(30) { treadmill.written.contains("022003") })
        endShortSession(activity)
    }

    @Test
    fun aThemeIsDownloadedUsedAndShownByTheFreeSession() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        // Robolectric does not run a started service itself. The service is built here and bound
        // through the shadow, and the intent the screen starts is fed to onStartCommand by hand
        // further down.
        val service = Robolectric.buildService(ThemeDownloadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ThemeDownloadService::class.java), service.binder)
        val themes = Robolectric.buildActivity(SportsThemeActivity::class.java, Intent(app, SportsThemeActivity::class.java).putExtra("EXTRA_1", "run")).setup().get()
        var page: SportsThemeFragment? = null
        // The assignment runs on every poll, so page ends up holding the first page's fragment,
        // found by tag "0", once its selected theme is t11.
        assertTrue(waitFor { page = themes.supportFragmentManager.findFragmentByTag("0") as SportsThemeFragment?; page?.selectedTheme?.sportThemeId == "t11" })
        val status = page!!.themeListBinding.tvStatus
        // Before the download, the button reads "start download"; after it, it reads "use". A
        // second tap applies the theme and closes the screen.
        assertEquals(app.getString(R.string.sports_theme_start_download), status.text.toString())
        page!!.themeListBinding.rlStart.performClick()
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        assertTrue(waitFor { status.text.toString() == app.getString(R.string.sports_theme_use) })
        // The theme's files go under the app's files dir, in <account>/t11.
        val dir = File(app.filesDir, "${User.getLoginInfo()!!.account}/t11")
        assertTrue(waitFor { File(dir, "bg.json").exists() && File(dir, "bg.mp3").exists() })
        page!!.themeListBinding.rlStart.performClick()
        assertTrue(themes.isFinishing)

        // The shadowed player needs media info for a path before it can prepare it; here that is
        // 1000 ms of duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(dir, "bg.mp3").path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val free = startSession(FreeActivity::class.java)
        // The free session picks up the theme selected above.
        assertEquals("t11", free.sportsView.sportsThemeListBean?.sportThemeId)
        assertTrue(waitFor { free.sportsView.layoutSportsShowLottieBinding.lottieBackground.composition != null })
        endShortSession(free)
    }

    @Test
    fun themeMusicPlaysAgainWhenTheSessionReturnsFromTheBackground() {
        // The theme is saved as selected directly, without downloading. The audio file only has to
        // exist; its 600000 ms duration keeps the music from ending during the test.
        val theme = SportsThemeListBean(sportThemeId = "m01", name = "音乐主题", audioFileName = "bg.mp3", bgAnsFileName = "bg.json",
            referAnsFileName = "refer.json", vehicleAnsFileName = "vehicle.json", referIntervalSpeed = 1f)
        SportsThemeUtils.saveSelectThemeBean("run", theme)
        val audio = File(app.filesDir, "${User.getLoginInfo()!!.account}/m01/bg.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.path), ShadowMediaPlayer.MediaInfo(600000, 0))
        // startSession is written out by hand here because the controller is needed to drive the
        // lifecycle.
        val controller = Robolectric.buildActivity(FreeActivity::class.java).setup()
        controller.windowFocusChanged(true)
        val activity = controller.get()
        assertTrue(waitFor { activity.sportsDialog?.isShowing == true })
        activity.sportsDialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(waitFor { treadmill.running })
        assertTrue(activity.sportsView.backgroundMediaPlayer!!.isPlaying)

        // Sends the screen to the background and back; the player must be playing again after
        // resume.
        controller.pause().stop()
        controller.restart().start().resume()
        assertTrue(activity.sportsView.backgroundMediaPlayer!!.isPlaying)
        endShortSession(activity)
    }

    /** Ends a session too short to keep, as the user does: the machine stops, nothing runs on into the next test. */
    private fun endShortSession(activity: BaseSportsActivity) {
        activity.sportsView.finishSports()
        // Waits until the screen is closing and the treadmill has stopped, so no running machine
        // carries into the next test.
        assertTrue(waitFor { activity.isFinishing && !treadmill.running })
    }

    @Test
    fun heartRateZoneFollowsTheAgeRule() {
        val activity = Robolectric.buildActivity(HRCSetActivity::class.java).setup().get()
        val pop = HRCSetPop(activity, PopHrcSetBinding.inflate(LayoutInflater.from(activity)))
        // One day past the 40th birthday, so the age is 40 whatever today's date.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -40); add(Calendar.DAY_OF_YEAR, -1) }
        pop.birthdayText = TimeUtils.date2String(birthday.time, "yyyy-MM-dd")
        pop.changeUserInfo()
        // changeUserInfo saves the profile, and the test waits until the stored login info shows
        // the new age.
        assertTrue(waitFor { User.getLoginInfo()?.age == 40 })

        SportSpecialEffectsUtils.initSportsSet(activity, "run")
        // (220 - 40) x 65% .. 85%
        assertEquals(117, SportSpecialEffectsUtils.minHeartRate)
        assertEquals(153, SportSpecialEffectsUtils.maxHeartRate)
    }

    @Test
    fun remoteControlStopStoresASessionOfAFewHundredMetres() {
        val activity = Robolectric.buildActivity(RemoteControlActivity::class.java).setup().get()
        // CoreTestSupport.tap waits before clicking, so the app's double-click filter does not
        // drop the tap.
        CoreTestSupport.tap(activity.binding.rlPlay)
        assertTrue(waitFor { treadmill.running })
        BluetoothInstructionUtils.changeSpeed(18.0)
        assertTrue(waitFor(60) { BluetoothDataUtils.distanceMeter >= 300 })
        CoreTestSupport.tap(activity.binding.rlStop)
        var settlement: Intent? = null
        assertTrue(waitFor { started(activity, SportsSettlementActivityNew::class.java)?.also { settlement = it } != null })
        val record = HomeTestSupport.call("sport/detail?sportId=${settlement!!.getStringExtra("to_sports_settlement_id")}").asJsonObject
        // Distance is stored in kilometres: 0.3 km is 300 m.
        assertTrue(record["distance"].asDouble >= 0.3)
    }

    @Test
    fun draggingTheSlopeRulerSendsTheSlopeOnlyWhenReleased() {
        val activity = Robolectric.buildActivity(RemoteControlActivity::class.java).setup().get()
        val ruler = activity.binding.slopeRulerView
        // Each event has down time 0, the given event time, and y fixed at 10.
        fun touch(action: Int, x: Float, time: Long) =
            ruler.onTouchEvent(MotionEvent.obtain(0L, time, action, x, 10f, 0))
        // the finger goes down and moves left step by step; each frame's draw pass runs computeScroll
        touch(MotionEvent.ACTION_DOWN, 500f, 0L)
        // Six moves of 20 px, 16 ms apart, leave the finger 120 px left of where it went down, at
        // 380.
        for (step in 1..6) {
            touch(MotionEvent.ACTION_MOVE, 500f - step * 20, step * 16L)
            ruler.computeScroll()
        }
        // while the finger is still down the machine is sent no slope
        assertFalse(waitFor(3) { treadmill.incline != 0 })
        // released (at rest, so no fling): the snapped value goes to the machine, in 0.1 % steps
        touch(MotionEvent.ACTION_UP, 380f, 2000L)
        val slope = ruler.getCurrentValue().toInt()
        assertTrue(slope > 0)
        // Incline is counted in 0.1 % units: a slope of 3 gives 30.
        assertTrue(waitFor { treadmill.incline == slope * 10 })
    }

    @Test
    fun aReachedTargetEndsTheSessionByItselfAndStoresIt() {
        // A target of 0.1, met by a stored distance of at least 0.1 km; at 18 km/h that takes
        // about 20 s, so no stop is sent and the session has to end by itself.
        val intent = Intent(app, TargetActivity::class.java).putExtra("EXTRA_2", 0.1f)
        val activity = startSession(TargetActivity::class.java, intent)
        BluetoothInstructionUtils.changeSpeed(18.0)
        var settlement: Intent? = null
        assertTrue(waitFor(60) { started(activity, SportsSettlementActivityNew::class.java)?.also { settlement = it } != null })
        val record = HomeTestSupport.call("sport/detail?sportId=${settlement!!.getStringExtra("to_sports_settlement_id")}").asJsonObject
        // The target session's type, which differs from the free run's "2".
        assertEquals("8", record["type"].asString)
        assertTrue(record["distance"].asDouble >= 0.1)
    }

    @Test
    fun planStartsFromItsRowInThePlanList() {
        val stage = mapOf("sort" to 1, "duration" to 60, "speed" to 6, "slope" to 0, "ellSlope" to 0, "stageName" to "阶段1")
        val planId = HomeTestSupport.call(
            "plan/addSportPlan",
            GsonUtils.toJson(mapOf("planName" to "列表计划", "machineTypeId" to "1001", "planStage" to listOf(stage)))
        ).asString
        // The machine type the plan list reads when it loads its plans.
        MMKV.mmkvWithID("data_save_yifit").encode(User.accountScopedKey("machinetype_id"), "1001")
        val activity = Robolectric.buildActivity(PlanListActivity::class.java).setup().get()
        var row: View? = null
        // Waits until the first row has been bound, then taps its train button.
        assertTrue(waitFor { row = activity.findViewById<RecyclerView>(R.id.rv_content)?.findViewHolderForAdapterPosition(0)?.itemView; row != null })
        row!!.findViewById<View>(R.id.rl_go_train).performClick()
        val plan = started(activity, PlanActivity::class.java)
        // The list starts the plan with the same extras that are used to open PlanActivity
        // directly.
        assertEquals(planId, plan?.getStringExtra("EXTRA_1"))
        assertEquals("列表计划", plan?.getStringExtra("EXTRA_2"))
    }

    @Test
    fun aPlanAddedFromTheListsBottomButtonShowsOnReturn() {
        val stage = mapOf("sort" to 1, "duration" to 60, "speed" to 6, "slope" to 0, "ellSlope" to 0, "stageName" to "阶段1")
        val addPlan = { name: String ->
            HomeTestSupport.call("plan/addSportPlan", GsonUtils.toJson(mapOf("planName" to name, "machineTypeId" to "1001", "planStage" to listOf(stage))))
        }
        addPlan("已有计划")
        MMKV.mmkvWithID("data_save_yifit").encode(User.accountScopedKey("machinetype_id"), "1001")
        val activity = Robolectric.buildActivity(PlanListActivity::class.java).setup().get()
        // Gives an empty list while the recycler or its adapter is not yet there.
        val names = { (activity.findViewById<RecyclerView>(R.id.rv_content)?.adapter as PlanSportsAdapter?)?.data?.map { it.planName } ?: emptyList() }
        assertTrue(waitFor { "已有计划" in names() })
        activity.findViewById<View>(R.id.rl_bottom_add_plan).performClick()
        val detail = started(activity, PlanSportsDetailActivity::class.java)!!
        // the detail screen stores the new plan, then the user comes back to the list
        addPlan("新建计划")
        // RESULT_OK is delivered back to the list, which must then show the new plan.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, null)
        assertTrue(waitFor { "新建计划" in names() })
    }

    @Test
    fun sessionSettingsOpenAndASwitchTakes() {
        val activity = startSession(FreeActivity::class.java)
        // The test checks that the switch flips row 0's tipStatus in the shared settings list.
        val before = SportSpecialEffectsUtils.sportsSetBeanList[0].tipStatus
        settingsSwitch(activity, 0).performClick()
        assertEquals(!before, SportSpecialEffectsUtils.sportsSetBeanList[0].tipStatus)
    }

    @Test
    fun stepTipsSwitchedOffStayOffInTheNextSession() {
        val first = startSession(FreeActivity::class.java)
        settingsSwitch(first, 2).performClick()
        assertFalse(SportSpecialEffectsUtils.stepBool)
        endShortSession(first)
        val next = startSession(FreeActivity::class.java)
        // The second session is a new activity, yet the step flag switched off in the first one is
        // still false.
        assertFalse(SportSpecialEffectsUtils.stepBool)
        endShortSession(next)
    }

    /** Opens the session's settings popup and gives the switch of its row at [position]. */
    private fun settingsSwitch(activity: Activity, position: Int): View {
        activity.findViewById<View>(R.id.ll_SportsSet).performClick()
        // The popup opened by the click is the latest PopupWindow, and its rows are waited for
        // because they are bound after layout.
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_tip)
        var row: View? = null
        assertTrue(waitFor { row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null })
        return row!!.findViewById(R.id.sport_tip_switch)
    }
}
