/*
 * Draws one filter option as a pill. Its isSelect flag picks both the background shape and the
 * text color, so the drawing follows the flag each time the parent adapter redraws the grid.
 */
package app.course.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.Class.bean.CourseFilterDataBean
import com.yp.velbevo.R

class FilterPropAdapter(list: List<CourseFilterDataBean.PropsDTO>) :
    BaseQuickAdapter<CourseFilterDataBean.PropsDTO, BaseViewHolder>(R.layout.item_course_filter_prop, list) {

    override fun convert(helper: BaseViewHolder, item: CourseFilterDataBean.PropsDTO) {
        bindPropItem(helper, item)
    }

    fun bindPropItem(helper: BaseViewHolder, item: CourseFilterDataBean.PropsDTO) {
        // Selected options use shape_prop_select with color_4060FF text. Unselected ones use
        // shape_prop_unselect with color_8D8D8D text. Both are set on every bind, so a recycled
        // view never keeps the old state.
        helper
            .setText(R.id.tv_prop_name, item.name)
            .setBackgroundRes(R.id.tv_prop_name, if (item.isSelect) R.drawable.shape_prop_select else R.drawable.shape_prop_unselect)
            .setTextColor(
                R.id.tv_prop_name,
                if (item.isSelect) ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_4060FF) else ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_8D8D8D)
            )
    }
}
