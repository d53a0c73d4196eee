/*
 * Popup listing strings in a vertical RecyclerView through StringAdapter; its list starts empty
 * and nothing here adds to it.
 */
package app.popup

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.sports.adapter.StringAdapter
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopSportsDefinitionBinding

class SportsDefinitionPopup(activity: Activity, binding: PopSportsDefinitionBinding) : BasePopupWindow(activity, binding) {

    init {
        binding.rvDefinition.layoutManager = LinearLayoutManager(activity)

        val list = arrayListOf<String>()
        binding.rvDefinition.adapter = StringAdapter(list)

    }
}
