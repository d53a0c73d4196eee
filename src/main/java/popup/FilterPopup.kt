package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import app.course.adapter.FilterPropAdapter
import com.yp.velbevo.Class.bean.CourseFilterDataBean
import com.yp.velbevo.databinding.PopClassListFilterBinding

/**
 * Drop-down under a course-list filter (difficulty, duration, fat level): a grid of the filter's
 * props. The caller handles taps through [adapter] and swaps the props with [setData]; tapping the
 * shade below the grid closes it.
 */
class FilterPopup(activity: Activity, binding: PopClassListFilterBinding) : PopupWindow(
    binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {
    private val props = ArrayList<CourseFilterDataBean.PropsDTO>()
    val adapter = FilterPropAdapter(props)

    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.rv.layoutManager = GridLayoutManager(activity, 3)
        binding.rv.adapter = adapter
        binding.rlOne.setOnClickListener { dismiss() }
    }

    fun setData(list: ArrayList<CourseFilterDataBean.PropsDTO>) {
        props.clear()
        props.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
