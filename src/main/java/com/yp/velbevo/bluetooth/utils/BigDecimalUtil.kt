/*
 * Every method passes its inputs through big() before doing the arithmetic.
 */
package com.yp.velbevo.bluetooth.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的加减乘除（BigDecimal），结果为 Double；除法默认保留 10 位小数，四舍五入
 */
object BigDecimalUtil {
    private const val DEF_DIV_SCALE = 10

    /**
     * Numbers go through toString, so 0.1 stays exactly 0.1 and add(0.1, 0.2) gives 0.3. Null or
     * blank strings count as 0, and any other text that is not a number throws
     * NumberFormatException.
     */
    private fun big(v: Any?): BigDecimal = when (v) {
        is BigDecimal -> v
        is Number -> BigDecimal(v.toString())
        else -> BigDecimal(v?.toString()?.trim().takeUnless { it.isNullOrEmpty() } ?: "0")
    }

    @JvmStatic
    fun add(v1: Number, v2: Number): Double = big(v1).add(big(v2)).toDouble()

    @JvmStatic
    fun add(v1: String?, v2: String?): Double = big(v1).add(big(v2)).toDouble()

    @JvmStatic
    fun subtract(v1: Number, v2: Number): Double = big(v1).subtract(big(v2)).toDouble()

    @JvmStatic
    fun subtract(v1: String?, v2: String?): Double = big(v1).subtract(big(v2)).toDouble()

    @JvmStatic
    fun multiply(v1: Number, v2: Number): Double = big(v1).multiply(big(v2)).toDouble()

    @JvmStatic
    fun multiply(v1: String?, v2: String?): Double = big(v1).multiply(big(v2)).toDouble()

    /**
     * Dividing by zero throws ArithmeticException. At the default scale, divide(1, 3) gives
     * 0.3333333333.
     */
    @JvmStatic
    @JvmOverloads
    fun divide(v1: Number, v2: Number, scale: Int = DEF_DIV_SCALE): Double =
        big(v1).divide(big(v2), scale, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    @JvmOverloads
    fun divide(v1: String?, v2: String?, scale: Int = DEF_DIV_SCALE): Double =
        big(v1).divide(big(v2), scale, RoundingMode.HALF_UP).toDouble()

    /**
     * round(2.345, 2) gives 2.35, because the string form 2.345 is rounded half up.
     */
    @JvmStatic
    fun round(v: Number, scale: Int): Double = big(v).setScale(scale, RoundingMode.HALF_UP).toDouble()

    /**
     * remainder("10", "3", 2) is 1.00 before conversion, so the result is 1.0.
     */
    @JvmStatic
    fun remainder(v1: String?, v2: String?, scale: Int): Double =
        big(v1).remainder(big(v2)).setScale(scale, RoundingMode.HALF_UP).toDouble()

    /**
     * Trims before parsing, so " 12.5 " is numeric, while blank text and null are not.
     */
    @JvmStatic
    fun isNumeric(str: String?): Boolean = !str.isNullOrEmpty() && str.trim().toBigDecimalOrNull() != null
}
