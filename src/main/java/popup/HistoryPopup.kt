/*
 * Shows the AI coach's chat history in a full-screen, focusable popup over a transparent
 * background. The caller handles row taps and deletions through historyAdapter, which is built
 * from historyList.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import ai.ui.adapter.ChatHistoryAdapter
import com.yp.velbevo.ai.bean.AIChatHistoryBean
import com.yp.velbevo.databinding.PopAiHistoryBinding

/**
 * AI 教练的历史会话列表。点击行与删除由调用方通过 [historyAdapter] 处理；点击列表外的遮罩关闭。
 */
class HistoryPopup(
    activity: Activity,
    binding: PopAiHistoryBinding,
    val historyList: ArrayList<AIChatHistoryBean>
) : PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
    val historyAdapter = ChatHistoryAdapter(historyList)

    init {
        // Outside touches and a non-null background let the popup close on a touch outside its
        // window.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.rvAiHistory.layoutManager = LinearLayoutManager(activity)
        binding.rvAiHistory.adapter = historyAdapter
        // rlOne surrounds the list, so tapping anywhere outside the rows dismisses the popup.
        binding.rlOne.setOnClickListener { dismiss() }
    }
}
