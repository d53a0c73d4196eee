package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter.CourseFilterAdapter
import com.yp.velbevo.Class.bean.CourseFilterDataBean
import com.yp.velbevo.databinding.PopClassConditionSelectBinding

/**
 * Full-screen course condition picker (category, hot): one group a row, selection kept in the
 * props' isSelect flags. The caller wires "complete" and "reset"; tapping the shade closes it.
 */
class ConditionPopup(
    activity: Activity,
    binding: PopClassConditionSelectBinding,
    private val conditions: ArrayList<CourseFilterDataBean>
) : PopupWindow(
    binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {
    private val adapter = CourseFilterAdapter(conditions)

    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.rvConditionSelect.layoutManager = LinearLayoutManager(activity)
        binding.rvConditionSelect.adapter = adapter
        binding.rlOne.setOnClickListener { dismiss() }
    }

    /** Unselects every prop of every group. */
    fun clearSelection() {
        conditions.forEach { bean -> bean.props.forEach { it.isSelect = false } }
        adapter.notifyDataSetChanged()
    }
}
