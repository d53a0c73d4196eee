/*
 * Plays the special effects queued in the shared SportSpecialEffectsUtils.showEffectList one after
 * another. The entry at the head of the list is loaded at construction. Each time the animation
 * ends, that head is removed, and then either the next entry is loaded or the popup dismisses once
 * the list is empty. The list is shared, so entries added elsewhere before an animation ends are
 * played in turn.
 */
package app.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.databinding.PopSportsSpecialEffectsBinding
import com.yp.velbevo.utils.LottieUtils

class LottieSpecialEffectsPopup(
    activity: Activity,
    binding: PopSportsSpecialEffectsBinding
) : BasePopupWindow(activity, binding, -1, -1) {

    private val binding: PopSportsSpecialEffectsBinding

    init {
        this.binding = binding
        lottieSet()
        // 给 LottieAnimationView 添加播放完成的监听器
        binding.lottieSpecialEffects.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // This guard keeps removeAt(0) from throwing when the list is already empty by the
                // time an animation ends.
                if (SportSpecialEffectsUtils.showEffectList.size > 0) {
                    SportSpecialEffectsUtils.showEffectList.removeAt(0)
                }
                if (SportSpecialEffectsUtils.showEffectList.size == 0) {
                    dismiss()
                } else {
                    lottieSet()
                }
            }
        })


    }

    fun lottieSet() {
        // This is null when the list is empty, and then nothing new is loaded.
        val dataDTO = SportSpecialEffectsUtils.showEffectList.getOrNull(0)
        if (dataDTO != null) {
            // The directory comes from account-scoped key-value storage. The animation and audio
            // are expected there as <effectConfigId>.json and <effectConfigId>.mp3, and each
            // entry's URL is passed alongside the path.
            val dir =
                BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("special_effect_data_save_url"))

            LottieUtils.setSpecialEffect(
                binding.lottieSpecialEffects,
                "${dir}/${dataDTO.effectConfigId}.json", -1f, false, dataDTO.jsonAnsUrl
            )
            LottieUtils.setAudio("${dir}/${dataDTO.effectConfigId}.mp3", dataDTO.audioUrl, false)
        }
    }
}
