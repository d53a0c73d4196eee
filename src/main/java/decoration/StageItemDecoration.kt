/*
 * Adds horizontal gaps between the stage items: 6 dp on every item's right, plus 6 dp on the first
 * item's left.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 训练计划阶段列表(横向)的间距：每个阶段右侧留 6dp，第一个阶段左侧留 6dp
 */
class StageItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = SizeUtils.dp2px(6f)
        // Only the first item gets a left gap, so neighbouring items are 6 dp apart rather than
        // 12.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space
        }
        outRect.right = space
    }
}
