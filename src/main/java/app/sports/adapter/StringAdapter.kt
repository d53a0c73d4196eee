/*
 * Adapts a list of strings to rows of one layout. convert casts each item to a non-null String and
 * passes it, with its holder, to bindTextItem.
 */
package app.sports.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R

/**
 * @description:字符串集合adapter
 */
class StringAdapter(mList: java.util.ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.sports_recommend_course_string_adapter_layout, mList) {


    override fun convert(helper: BaseViewHolder, item: String?) {
        bindTextItem(helper, item as String)
    }

    fun bindTextItem(helper: BaseViewHolder, item: String) {

    }
}
