/*
 * Turns vertical drags on this TextView into opening or closing a second panel through a
 * PullScrollView, and treats a near-still touch as a click. setTwoView must be called first; until
 * then, touches go to the normal TextView handling. setTwoViewTopMargin moves that panel by
 * changing its top margin.
 */
package com.yp.velbevo.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

import kotlin.math.abs

@SuppressLint("AppCompatCustomView")
class scrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    /**
     * Raw screen coordinates of the press, so they stay fixed even if this view moves during the
     * drag.
     */
    private var  downX:Float =0f
    private var  downY:Float =0f
    /**
     * Press position minus the latest move position, reset on each press, so a positive Dy means
     * the finger moved up.
     */
    private var  MOVE_Dx:Float =0f
    private var  MOVE_Dy:Float =0f

    private var layoutParams: LinearLayout.LayoutParams? =null
    var pullScrollView:PullScrollView? =null

    //第二个界面
    private var twoView: FrameLayout? =null

    //手机屏幕高度
    private var mScreenHeight:Float = 0f
    //状态栏高度
    private var statusBarHeight: Int = 0
    private var allScreenHeight: Float = 0f

    companion object {
        /**打开滚动距离*/
        private const val MOVE_SCALE_OPEN_TWO_VIEW = 0.6f
        private const val SCROLL_THRESHOLD = 10
        private const val SCROLL_RATIO = 0.5f
    }
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (twoView != null ){
            when(ev.action){
                MotionEvent.ACTION_DOWN->{
                    downX = ev.rawX
                    downY = ev.rawY
                    MOVE_Dx = 0f
                    MOVE_Dy = 0f
                }
                MotionEvent.ACTION_MOVE->{
                    MOVE_Dy = downY - ev.rawY
                    MOVE_Dx = downX - ev.rawX
                }
                MotionEvent.ACTION_UP->{
                    var absDx = abs(MOVE_Dx)
                    var absDy = abs(MOVE_Dy)
                    // Movement within the threshold counts as a click
                    if (absDx > SCROLL_THRESHOLD || absDy > SCROLL_THRESHOLD ){
                        // For example, a press at y=800 released at y=700 gives 100 and closes the
                        // panel. A mainly horizontal drag past the threshold with no vertical
                        // movement also closes it.
                        if (MOVE_Dy >= 0f ){
                            pullScrollView?.closeTwoView()
                        }else{
                            pullScrollView?.openTwoView()
                        }
                    }else{
                        performClick()
                    }
                }
            }
            // Returning true claims the gesture, so this view keeps getting its MOVE and UP
            // events.
            return true
        }
        return super.onTouchEvent(ev)
    }
    override fun performClick(): Boolean {
        return super.performClick()
    }
    fun setTwoView(twoView: FrameLayout,pullScrollView: PullScrollView?) {
        this.twoView = twoView
        this.pullScrollView = pullScrollView
        mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
        statusBarHeight =  BarUtils.getStatusBarHeight()
        // For example, a 2000 px screen with a 60 px status bar gives 1885.
        allScreenHeight = mScreenHeight - statusBarHeight*2  + 5
    }
    /**第二个界面布局顶部边距*/
    fun setTwoViewTopMargin(moveDy: Float) {
        // The params are built once at full screen height and reused; later calls only change the
        // top margin.
        if (layoutParams == null) {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mScreenHeight.toInt()
            )
        }
        var rawY = twoView!!.top
        // The margin is based on the panel's current top, so repeated calls add up.
        layoutParams!!.topMargin = twoView!!.top + moveDy.toInt()
        twoView!!.layoutParams = layoutParams
    }
}
