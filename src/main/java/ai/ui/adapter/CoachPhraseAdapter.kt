/*
 * Shows each Phrase's msg in the tv view of an item_ai_guess_question row; convert passes to
 * bindPhrase, which sets only that text and adds no click handling.
 */
package ai.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.ai.bean.AICoachListBean
import java.util.ArrayList

class CoachPhraseAdapter(list: ArrayList<AICoachListBean.Phrase>) : BaseQuickAdapter<AICoachListBean.Phrase, BaseViewHolder>(R.layout.item_ai_guess_question, list) {

    override fun convert(helper: BaseViewHolder, item: AICoachListBean.Phrase) {
        bindPhrase(helper, item)
    }

    fun bindPhrase(helper: BaseViewHolder, phrase: AICoachListBean.Phrase) {
        helper.setText(R.id.tv, phrase.msg)
    }
}
