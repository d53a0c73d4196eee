/*
 * Shows the shared SportSpecialEffectsUtils.sportsSetBeanList through SportsSetAdapter in a
 * vertical list and closes when rlOne is tapped. The adapter stays reachable through the public
 * tipAdapter field.
 */
package app.popup

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.sports.adapter.SportsSetAdapter
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.databinding.PopSportsSetBinding

class SportsSetPopup(
    activity: Activity,
    viewBinding: PopSportsSetBinding
) : BasePopupWindow(activity, viewBinding, -1, -1) {
    var tipAdapter: SportsSetAdapter? = null
    init {
        viewBinding.rvTip.layoutManager = LinearLayoutManager(activity)
        tipAdapter = SportsSetAdapter(SportSpecialEffectsUtils.sportsSetBeanList)
        viewBinding.rvTip.adapter = tipAdapter
        viewBinding.rlOne.setOnClickListener {
            dismiss()
        }
    }
}
