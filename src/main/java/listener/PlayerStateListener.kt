/*
 * Callback for a sports setting switch, giving the switch type and its new checked state.
 */
package listener

/** 运动设置开关回调：开关类型、是否开启 */
interface PlayerStateListener {
    fun onStateChanged(type: Int, isChecked: Boolean)
}
