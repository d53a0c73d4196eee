/*
 * Adds nothing to BasePopupWindow; it only passes on the activity, the binding and two -1
 * arguments.
 */
package app.popup

import android.app.Activity
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopSportsRunPauseBinding

class SportsRunPausePopup(
    activity: Activity,
    binding: PopSportsRunPauseBinding
) : BasePopupWindow(activity, binding, -1, -1)
