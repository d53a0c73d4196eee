/*
 * Shows each filter group as a row with its title and a nested two-column grid of options, and
 * handles taps on those options. The nested FilterPropAdapter draws each option from its isSelect
 * flag. A tap goes to toggleFilterSelect, which changes the props of the bound bean and redraws
 * the grid, so the selection state lives in the data beans.
 */
package app.course.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.Class.bean.CourseFilterDataBean
import com.yp.velbevo.R

class CourseFilterAdapter(data: ArrayList<CourseFilterDataBean>) :
    BaseQuickAdapter<CourseFilterDataBean, BaseViewHolder>(R.layout.item_course_filter_module, data) {

    override fun convert(helper: BaseViewHolder, item: CourseFilterDataBean) {
        bindFilterItem(helper, item)
    }

    fun bindFilterItem(helper: BaseViewHolder, item: CourseFilterDataBean) {
        helper.setText(R.id.tv_left_title, item.typeName)
        val rcProps = helper.getView<RecyclerView>(R.id.rc_props)
        // A new layout manager and option adapter are built on every bind, including when a
        // recycled row is reused for another group.
        rcProps.layoutManager = GridLayoutManager(mContext, 2)
        // With nested scrolling off, the inner grid does not scroll on its own inside the outer
        // list.
        rcProps.isNestedScrollingEnabled = false
        val propAdapter = FilterPropAdapter(item.props)
        rcProps.adapter = propAdapter
        propAdapter.setOnItemClickListener { adapter, view, position ->
            toggleFilterSelect(item, adapter, view, position)
        }
    }

    companion object {
        // 非 "sub" 类型为单选：先取消全部选中，再切换点击项
        private fun toggleFilterSelect(
            bean: CourseFilterDataBean,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if ("sub" != bean.typeCode) {
                for (i in bean.props.indices) {
                    bean.props[i].isSelect = false
                }
            }
            // In a single-select group, tapping the option that is already selected clears it and
            // then flips it back to true, so it stays selected.
            bean.props[position].isSelect = !bean.props[position].isSelect
            adapter.notifyDataSetChanged()
        }
    }
}
