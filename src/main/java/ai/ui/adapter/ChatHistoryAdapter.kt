/*
 * Binds chat history entries into item_ai_history rows, showing each entry's createTime and title;
 * rl_one is registered as a child click, so the adapter's item-child-click listener receives taps
 * with the row position.
 */
package ai.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.ai.bean.AIChatHistoryBean
import java.util.ArrayList

class ChatHistoryAdapter(data: ArrayList<AIChatHistoryBean>) : BaseQuickAdapter<AIChatHistoryBean, BaseViewHolder>(R.layout.item_ai_history, data) {

    override fun convert(helper: BaseViewHolder, item: AIChatHistoryBean) {
        bindHistory(helper, item)
    }

    fun bindHistory(helper: BaseViewHolder, item: AIChatHistoryBean) {
        helper.setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_name, item.title)
            .addOnClickListener(R.id.rl_one)
    }
}
