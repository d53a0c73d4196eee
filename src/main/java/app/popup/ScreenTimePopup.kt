/*
 * A popup given 200 and 216 + 210 as its size arguments. It shows the options 1 to 5 through a
 * SelectableNumberAdapter in a vertical RecyclerView.
 */
package app.popup

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.bluetooth.adapter.SelectableNumberAdapter
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopExtendScreenTimeBinding

class ScreenTimePopup(
    activity: Activity,
    binding: PopExtendScreenTimeBinding
) : BasePopupWindow(activity, binding, 200, 216 + 210) {
    /**
     * Public fields, so callers can reach the adapter and the option list after construction.
     */
    var adapter: SelectableNumberAdapter? = null
    var options: ArrayList<Int> = arrayListOf()

    init {
        options.add(1)
        options.add(2)
        options.add(3)
        options.add(4)
        options.add(5)

        adapter = SelectableNumberAdapter(options)
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = adapter
    }

    /**
     * Overridden with an empty body, so calling showCentered on this popup shows nothing.
     */
    override fun showCentered(viewBinding: ViewBinding) {
    }
}
