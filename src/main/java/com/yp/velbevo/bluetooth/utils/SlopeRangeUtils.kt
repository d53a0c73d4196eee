package com.yp.velbevo.bluetooth.utils

/**
 * 斜率范围Util
 */
object SlopeRangeUtils {

    /**
     * 获取当前斜率
     */
    fun constrain(
        slope: Int,
        minSlope: Int,
        maxSlope: Int
    ): Int {
        // 如果 maxSlope 为 0 或 minSlope > maxSlope，直接返回原始值
        if (maxSlope == 0 || minSlope > maxSlope) {
            return slope
        }

        // 1. 如果输入值 < minSlope → 返回 minSlope
        if (slope < minSlope) {
            // Past the guard above, the result always lies in minSlope..maxSlope. For example, 12
            // with bounds 0..10 gives 10.
            return minSlope
        }

        // 2. 如果输入值 > maxSlope → 返回 maxSlope
        if (slope > maxSlope) {
            return maxSlope
        }

        // 3. 正常范围 → 返回原始值
        return slope
    }
}
