/*
 * Runs SportSpecialEffectsUtils and the two rate-chart views directly, with no machine or server.
 * The milestone test fills the static distance list with thresholds and points the account-scoped
 * effect-directory setting at files it writes. It then feeds distances to setEffectData and reads
 * the static position and show list after each call. The chart test attaches one chart to an
 * activity, starts the other's drawing thread by giving it a surface, then queues values and moves
 * the main looper's clock forward.
 */
package com.yp.velbevo.sports

import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Looper
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.home.HomeTestSupport.waitFor
import com.yp.velbevo.home.bean.VideoSpecialEffectsBean.DataDTO.EcSubDTO
import com.yp.velbevo.sports.testview.SportsRateChartFourteen
import com.yp.velbevo.sports.testview.SportsRateChartThirteen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Milestone effects: each distance threshold fires once, in order, and one effect is queued once; the rate charts move queued values onto the curve. */
@RunWith(RobolectricTestRunner::class)
class SportsRulesTest {

    @After
    fun tearDown() {
        // The effect lists are static and outlive a test, so they are emptied here.
        SportSpecialEffectsUtils.distanceEffectList.clear()
        SportSpecialEffectsUtils.clearSpecialEffectData()
    }

    @Test
    fun distanceMilestonesFireInOrderWithoutRepeats() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the effect files as the download screen leaves them: <dir>/<effectConfigId>.json|.mp3
        val dir = File(activity.filesDir, "effects").apply { mkdirs() }
        // The files only need to exist at these paths, because playback goes through the shadowed
        // MediaPlayer.
        listOf("e1", "e3").forEach { File(dir, "$it.mp3").writeBytes(ByteArray(16)) }
        BluetoothDataUtils.saveKv.encode(User.accountScopedKey("special_effect_data_save_url"), dir.path)
        listOf("e1", "e3").forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(dir, "$it.mp3").path), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        SportSpecialEffectsUtils.clearSpecialEffectData()
        SportSpecialEffectsUtils.mileageBool = true
        SportSpecialEffectsUtils.distanceEffectList.apply {
            clear()
            add(EcSubDTO(effectConfigId = "e1", achieveVal = 1000))
            add(EcSubDTO(effectConfigId = "e1", achieveVal = 2000))
            add(EcSubDTO(effectConfigId = "e3", achieveVal = 3000))
        }
        // 500 is below the first threshold of 1000, so the position stays 0.
        SportSpecialEffectsUtils.setEffectData(activity, 500f, 1)
        assertEquals(0, SportSpecialEffectsUtils.distancePosition)
        // one threshold per report, even when the distance is past several
        SportSpecialEffectsUtils.setEffectData(activity, 2500f, 1)
        SportSpecialEffectsUtils.setEffectData(activity, 2500f, 1)
        SportSpecialEffectsUtils.setEffectData(activity, 2500f, 1)
        // 2500 passes 1000 and 2000: the first call moves to 1, the second to 2, and the third
        // stops at 3000. The second e1 threshold does not queue e1 again.
        assertEquals(2, SportSpecialEffectsUtils.distancePosition)
        assertEquals(listOf("e1"), SportSpecialEffectsUtils.showEffectList.map { it.effectConfigId })
        // Reaching 3000 passes the last threshold and queues e3.
        SportSpecialEffectsUtils.setEffectData(activity, 3000f, 1)
        assertEquals(listOf("e1", "e3"), SportSpecialEffectsUtils.showEffectList.map { it.effectConfigId })
    }

    @Test
    fun rateChartsMoveQueuedValuesOntoTheCurve() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val thirteen = SportsRateChartThirteen(activity).also { activity.setContentView(it) }
        val fourteen = SportsRateChartFourteen(activity)
        val surface = SurfaceTexture(0)
        fourteen.onSurfaceTextureAvailable(surface, 300, 200)
        try {
            // Waits until a thread is inside SportsRateChartFourteen.run, so its draw loop is
            // running before values are queued.
            assertTrue(waitFor(5) { Thread.getAllStackTraces().keys.any { t -> t.stackTrace.any { it.className == SportsRateChartFourteen::class.java.name && it.methodName == "run" } } })
            // one value before any tick, then one after the queue ran empty
            for (value in listOf(120f, 130f)) {
                thirteen.notDataList += value
                fourteen.notDataList += value
                // One second on the main looper's clock runs the ticks the charts have posted.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            assertEquals(listOf(120f, 130f), thirteen.alreadyDataList)
            assertEquals(listOf(120f, 130f), fourteen.alreadyDataList)
        } finally {
            // Runs even when an assertion fails, so the fourteen chart's drawing thread is told to
            // stop.
            fourteen.onSurfaceTextureDestroyed(surface)
        }
    }
}
