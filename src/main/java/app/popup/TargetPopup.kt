/*
 * A popup that closes when llContinueRun is tapped and reports a 0.5 background alpha to the base
 * class.
 */
package app.popup

import android.app.Activity
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopTargetBinding

class TargetPopup(
    val activity: Activity,
    private val popBinding: PopTargetBinding
) : BasePopupWindow(activity, popBinding, -1, -1) {
    init {
        popBinding.llContinueRun.setOnClickListener {
            dismiss()
        }
    }

    override fun getBackgroundAlpha(): Float {
        return 0.5f
    }

}
