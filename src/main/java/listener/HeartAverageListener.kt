/*
 * Callback that receives the heart chart's average heart rate whenever it changes.
 */
package listener

/** 心率图平均心率回调 */
interface HeartAverageListener {
    fun onHeartAverageChanged(avg: Int)
}
