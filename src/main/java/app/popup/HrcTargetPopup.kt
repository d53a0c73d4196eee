/*
 * Full-screen popup that picks a heart-rate target level and turns it into a range, using integer
 * percentages of maxHr. Each row click calls applyLevel. applyLevel validates custom values,
 * stores the level, marks only the matching row selected and recomputes minTarget and maxTarget.
 * Set maxHr, and customMin/customMax for the custom row, before any row is tapped, because the
 * range is computed at that moment.
 */
package app.popup

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.yp.lib_common.R
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopHrcTargetChangeBinding

class HrcTargetPopup(
    private val activity: Activity,
    val popBinding: PopHrcTargetChangeBinding,
) : BasePopupWindow(
    activity, popBinding, -1, -1
) {
    var maxHr: Int = 0                       // 极限心率
    var minTarget: Int = 0                   // 目标下限
    var maxTarget: Int = 0                   // 目标上限

    var customMin: Int = 0
    var customMax: Int = 0

    /**
     * -1 means no level has been applied yet.
     */
    var level: Int = -1

    init {
        popBinding.apply {
            // Giving llOne a listener makes it clickable, so taps on it are consumed there instead
            // of passing to views beneath it.
            llOne.setOnClickListener { }
            rlOne.setOnClickListener { dismiss() }
            tvCancel.setOnClickListener { dismiss() }
            rlBounds.setOnClickListener { applyLevel(5) }
            rlBig.setOnClickListener { applyLevel(4) }
            rlMedium.setOnClickListener { applyLevel(3) }
            rlLow.setOnClickListener { applyLevel(2) }
            rlVeryLow.setOnClickListener { applyLevel(1) }
            rlCustomize.setOnClickListener { applyLevel(0) }
        }
    }

    override fun getBackgroundAlpha(): Float {
        return 0.5f
    }

    /** 按 maxHr 的百分比设置目标范围 */
    private fun setRangeByPercent(vmin: Int, vmax: Int) {
        // Integer division truncates: a maxHr of 185 at 90 gives 166.
        minTarget = (maxHr * vmin) / 100
        maxTarget = (maxHr * vmax) / 100
    }

    /** 应用等级：0=自定义，1~5 按 maxHr 的百分比 */
    fun applyLevel(lvl: Int) {
        // The custom level needs both bounds non-zero; otherwise a toast is shown and level,
        // selection and range stay as they were.
        if (lvl == 0 && (customMin == 0 || customMax == 0)) {
            ToastUtils.showShort(activity.getString(R.string.CI_2025100100042))
            return
        }

        level = lvl

        popBinding.apply {
            rlBounds.isSelected = (lvl == 5)
            rlBig.isSelected = (level == 4)
            rlMedium.isSelected = (level == 3)
            rlLow.isSelected = (level == 2)
            rlVeryLow.isSelected = (level == 1)
            rlCustomize.isSelected = (level == 0)
        }

        // Custom bounds are also read as percentages of maxHr, not as heart rates.
        when (level) {
            // 自定义：使用 customMin / customMax
            0 -> setRangeByPercent(customMin, customMax)

            // 按 maxHr 的百分比
            1 -> setRangeByPercent(60, 50)
            2 -> setRangeByPercent(70, 60)
            3 -> setRangeByPercent(80, 70)
            4 -> setRangeByPercent(90, 80)

            // 区间：100%-90%
            5 -> setRangeByPercent(100, 90)
        }
    }
}
