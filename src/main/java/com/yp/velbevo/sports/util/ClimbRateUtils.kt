package com.yp.velbevo.sports.util

import app.codec.HexTimeUtil
import kotlin.math.roundToLong

object ClimbRateUtils {

    /**
     * 计算配速:
     * 每秒速度 = 实时速度(公里/时速) / 3600(每小时3600s) * 1000(转化成米/秒)
     *         = 实时速度(米/秒) 0.2778
     * 配速(1km) = 1000米 / 每秒速度 = 1000 / 实时速度(公里/时速)
     *          = 3600s / 实时速度(公里/时速)
     * @param speed Float
     * @return Long
     */
    private fun paceSeconds(speed: Float, secondsPerSpeedUnit: Float): Long {
        // Zero or negative speed returns 0 rather than dividing by zero, so a stopped machine
        // shows a zero pace.
        if (speed <= 0f) return 0
        return (secondsPerSpeedUnit / speed).roundToLong()
    }

    fun format(speedKmh: Float): String {
        // Seconds per kilometre, e.g. 12 km/h gives 3600 / 12 = 300 s.
        return HexTimeUtil.formatMinutesSeconds(paceSeconds(speedKmh, 3600f))
    }

    fun kilometersPerMinute(speedKmh: Float): Float {
        return speedKmh / 60f
    }

    /** RPM/踏频 等按分钟速率：秒/转 = 60 / rate（与跑步「秒/公里」同一显示逻辑） */
    fun formatRate(rate: Float): String {
        // E.g. 30 rpm gives 60 / 30 = 2 seconds per revolution.
        return HexTimeUtil.formatMinutesSeconds(paceSeconds(rate, 60f))
    }
}
