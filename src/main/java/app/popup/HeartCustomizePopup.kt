/*
 * A popup whose range seek bar thumbs both start with indicator text "0". Tapping cancel or rlOne
 * closes it, and it reports a 0.5 background alpha to the base class.
 */
package app.popup

import android.app.Activity
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopHeartCustomizeBinding

class HeartCustomizePopup(
    private val activity: Activity,
    val popBinding: PopHeartCustomizeBinding
) : BasePopupWindow(activity, popBinding, -1, -1) {
    init {

        // 防穿透点击
        popBinding.rlTwo.setOnClickListener { }

        popBinding.rangeSeekBar.leftSeekBar.setIndicatorText("0")
        popBinding.rangeSeekBar.rightSeekBar.setIndicatorText("0")

        popBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // rlOne is the outer area; the empty rlTwo listener keeps taps on the content from
        // reaching it.
        popBinding.rlOne.setOnClickListener {
            dismiss()
        }

    }

    override fun getBackgroundAlpha() = 0.5f
}
