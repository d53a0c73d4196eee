/*
 * Lets the user drag the view given to setTwoView down from above its own top edge by pulling this
 * scroll view down while its scroll offset is 0. onInterceptTouchEvent records where the gesture
 * began. onTouchEvent moves the view with the finger and reports progress. On release, openTwoView
 * or closeTwoView animates the view to its final place. Both listeners are optional, and
 * changeState keeps isTwoViewOpen and the state listener in step.
 */
package com.yp.velbevo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView

/**
 * The home page's scroll view. Pulled down while at its top it slides the activity's second view
 * (the device panel) down over the page; closeTwoView slides it back up.
 */
class PullScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var twoView: FrameLayout? = null
    private var scrollTwoViewListener: ScrollTwoViewListener? = null
    private var scrollStateListener: ScrollStateListener? = null
    private var downY = 0f
    private var pulling = false

    var isTwoViewOpen = false
        private set

    fun setTwoView(twoView: FrameLayout?) {
        this.twoView = twoView
        // Posted so that the view has been laid out first. Translating by -(height + top) puts its
        // bottom edge at the parent's top: height 800 and top 100 give -900.
        twoView?.post { if (!isTwoViewOpen) twoView.translationY = -twoView.height.toFloat() - twoView.top }
    }

    fun setScrollTwoViewListener(listener: ScrollTwoViewListener?) {
        scrollTwoViewListener = listener
    }

    fun setScrollStateListener(listener: ScrollStateListener?) {
        scrollStateListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // The pull distance is measured from the raw Y of each gesture's ACTION_DOWN, and the
            // pulling flag is reset for every new gesture.
            downY = ev.rawY
            pulling = false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = twoView ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                // Only a downward move at the very top while the panel is closed counts as a pull;
                // every other move falls through to normal scrolling.
                if (scrollY == 0 && dy > 0 && !isTwoViewOpen) {
                    pulling = true
                    // The pull span is the panel's hidden distance, kept at least 1 so the ratio
                    // below never divides by zero.
                    val height = (view.height + view.top).coerceAtLeast(1)
                    // The translation follows the finger but stops at 0: with a span of 900, a 300
                    // px pull gives -600.
                    view.translationY = -height + dy.coerceAtMost(height.toFloat())
                    // Progress is dy divided by the span, capped at 1, for example 0.33 for the
                    // pull above.
                    scrollStateListener?.scrollState((dy / height).coerceAtMost(1f))
                    scrollTwoViewListener?.showTwoView(true)
                    // Consuming the move stops the scroll view from also scrolling during the
                    // pull.
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pulling) {
                pulling = false
                // A release past a quarter of the span opens the panel, otherwise it springs back;
                // with a span of 900 the threshold is 225 px.
                if (ev.rawY - downY > (view.height + view.top).coerceAtLeast(1) * PULL_OPEN_SCALE) openTwoView() else closeTwoView()
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    fun openTwoView() {
        val view = twoView ?: return
        view.animate().translationY(0f).setDuration(ANIM_MILLIS).start()
        // The state and the listeners change as the animation starts, not when it ends.
        changeState(true)
        scrollTwoViewListener?.openTwoView()
    }

    fun closeTwoView() {
        val view = twoView ?: return
        view.animate().translationY(-view.height.toFloat() - view.top).setDuration(ANIM_MILLIS).start()
        changeState(false)
        scrollTwoViewListener?.closeTwoView()
    }

    private fun changeState(open: Boolean) {
        isTwoViewOpen = open
        scrollStateListener?.changedState(open)
        scrollStateListener?.scrollState(if (open) 1f else 0f)
    }

    interface ScrollTwoViewListener {
        fun showTwoView(openChange: Boolean)

        fun openTwoView()

        fun closeTwoView()
    }

    interface ScrollStateListener {
        fun changedState(changeEd: Boolean)

        fun scrollState(alpha: Float)
    }

    companion object {
        private const val PULL_OPEN_SCALE = 0.25f
        private const val ANIM_MILLIS = 300L
    }
}
