package com.yp.velbevo.sports

import android.app.Activity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.home.bean.VideoSpecialEffectsBean.DataDTO.EcSubDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Milestone effects: each distance threshold fires once, in order, and one effect is queued once. */
@RunWith(RobolectricTestRunner::class)
class SportsRulesTest {

    @After
    fun tearDown() {
        SportSpecialEffectsUtils.distanceEffectList.clear()
        SportSpecialEffectsUtils.clearSpecialEffectData()
    }

    @Test
    fun distanceMilestonesFireInOrderWithoutRepeats() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the effect files as the download screen leaves them: <dir>/<effectConfigId>.json|.mp3
        val dir = File(activity.filesDir, "effects").apply { mkdirs() }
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
        SportSpecialEffectsUtils.setEffectData(activity, 500f, 1)
        assertEquals(0, SportSpecialEffectsUtils.distancePosition)
        // one threshold per report, even when the distance is past several
        SportSpecialEffectsUtils.setEffectData(activity, 2500f, 1)
        SportSpecialEffectsUtils.setEffectData(activity, 2500f, 1)
        SportSpecialEffectsUtils.setEffectData(activity, 2500f, 1)
        assertEquals(2, SportSpecialEffectsUtils.distancePosition)
        assertEquals(listOf("e1"), SportSpecialEffectsUtils.showEffectList.map { it.effectConfigId })
        SportSpecialEffectsUtils.setEffectData(activity, 3000f, 1)
        assertEquals(listOf("e1", "e3"), SportSpecialEffectsUtils.showEffectList.map { it.effectConfigId })
    }
}
