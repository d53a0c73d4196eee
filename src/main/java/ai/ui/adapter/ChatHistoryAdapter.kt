package ai.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.ai.bean.AIChatHistoryBean
import java.util.ArrayList

class ChatHistoryAdapter(data: ArrayList<AIChatHistoryBean>) : BaseQuickAdapter<AIChatHistoryBean, BaseViewHolder>(2131558637, data) {

    override fun convert(helper: BaseViewHolder, item: AIChatHistoryBean) {
        bindHistory(helper, item)
    }

    /**
     * createTime and title are shown as received, with no formatting.
     */
    fun bindHistory(helper: BaseViewHolder, item: AIChatHistoryBean) {
        helper.setText(2131364380, item.createTime)
            .setText(2131364102, item.title)
            .addOnClickListener(2131363271)
    }
}
