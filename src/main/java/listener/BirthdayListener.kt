/*
 * Callback that receives the date picked for a birthday.
 */
package listener

import java.util.Date

/** 生日选择回调 */
interface BirthdayListener {
    fun onBirthdaySelected(date: Date)
}
