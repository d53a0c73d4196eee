/*
 * Fills tvAlreadyIntegral once, at construction, from string q335 with SportsThemeUtils.userScore
 * as text, so later score changes are not shown.
 */
package app.popup

import android.app.Activity
import com.yp.velbevo.R
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopSportsThemeUnlockBinding
import com.yp.velbevo.sports.util.SportsThemeUtils

class ThemeUnlockPopup(
    activity: Activity,
    binding: PopSportsThemeUnlockBinding
) : BasePopupWindow(activity, binding, -1, -1) {

    init {


        binding.tvAlreadyIntegral.text = activity.getString(
            R.string.q335, SportsThemeUtils.userScore.toString())

    }

    companion object {
        /**
         * This exposes the value to Java as a plain static field instead of through a getter.
         */
        @JvmField
        val DEFAULT_ANIM_STYLE = -1 // PopupWindow 默认动画样式
    }

}
