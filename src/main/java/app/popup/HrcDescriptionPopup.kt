/*
 * An info popup that closes on a tap on rlOne and reports a 0.5 background alpha. The empty llOne
 * listener absorbs taps on its content.
 */
package app.popup

import android.app.Activity
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopHrcDescriptionBinding

class HrcDescriptionPopup(
    private val activity: Activity,
    val popBinding: PopHrcDescriptionBinding
) : BasePopupWindow(activity, popBinding, -1, -1) {

    init {

        popBinding.rlOne.setOnClickListener {
            dismiss()
        }

        // 防穿透点击
        popBinding.llOne.setOnClickListener { }
    }

    override fun getBackgroundAlpha() = 0.5f
}
