/*
 * Callback run when the current plan stage starts; by default it does nothing.
 */
package listener

/** 运动开始(开始当前阶段)回调 */
interface PlanStageListener {
    fun onStart() {}
}
