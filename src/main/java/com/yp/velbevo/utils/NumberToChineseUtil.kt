/*
 * Spells a number from 1 to 9999 one digit at a time, most significant digit first. Each nonzero
 * digit is appended with its place unit, and a single 零 is inserted for any run of zeros before
 * it. A number out of range is returned as plain digits.
 */
package com.yp.velbevo.utils

/**
 * Writes 1..9999 in Chinese numerals, e.g. 12 -> 十二, 105 -> 一百零五 (other numbers in digits).
 */
object NumberToChineseUtil {
    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS = arrayOf("", "十", "百", "千")

    @JvmStatic
    fun intToChinese(number: Int): String {
        if (number <= 0 || number > 9999) return number.toString()
        val text = StringBuilder()
        val digits = number.toString()
        var pendingZero = false
        for (i in digits.indices) {
            val digit = digits[i] - '0'
            // The place power: for 105, i=0 gives 2 (百) and i=2 gives 0 (no unit).
            val unit = digits.length - 1 - i
            if (digit == 0) {
                // A zero only records that 零 is owed, so 1005 gives 一千零五, while 100 gives 一百
                // because the trailing zeros are never followed by a digit.
                pendingZero = true
                continue
            }
            if (pendingZero) text.append(DIGITS[0])
            pendingZero = false
            // 10..19 read 十, 十一 ... rather than 一十, 一十一.
            if (!(digit == 1 && unit == 1 && i == 0)) text.append(DIGITS[digit])
            text.append(UNITS[unit])
        }
        return text.toString()
    }
}
