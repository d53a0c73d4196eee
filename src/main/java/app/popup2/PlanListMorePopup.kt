/*
 * Wraps a PopPlanListMoreBinding in a BasePopupWindow and overrides getBackgroundAlpha to return
 * 0.5.
 */
package app.popup2

import android.app.Activity
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopPlanListMoreBinding

class PlanListMorePopup(private val activity: Activity, val binding: PopPlanListMoreBinding) : BasePopupWindow(activity,binding,-1,-1) {
    override fun getBackgroundAlpha(): Float {
        return 0.5f
    }

}
