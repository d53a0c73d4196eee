/*
 * Popup base class that shows itself as soon as it is built. init sets the touch flags, sets the
 * host window's alpha from getBackgroundAlpha and registers a dismiss listener that puts the alpha
 * back to 1. It then calls showCentered, which centres the binding root over the activity.
 */
package com.yp.velbevo.base

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

/**
 * PopupWindow 基类
 *
 * 子类通过构造参数传入 ViewBinding 和尺寸，复写 showCentered(binding) 做 View 操作
 */
abstract class BasePopupWindow(
    activity: Activity,
    viewBinding: ViewBinding,
    width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    height: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    focusable: Boolean = true
) : PopupWindow(viewBinding.root, width, height, focusable) {

    open fun getBackgroundAlpha(): Float = 1.0f

    /**
     * Both open methods are called here during construction, before a subclass's own property
     * initializers have run, so overrides must not depend on those properties.
     */
    init {
        isOutsideTouchable = true
        isTouchable = true
        isClippingEnabled = false

        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = getBackgroundAlpha()
        activity.window.attributes = lp

        setOnDismissListener {
            resetWindowAlpha(activity)
        }

        showCentered(viewBinding)
    }

    /** 子类复写：对 binding 做 View 操作，然后调用 super 弹出 */
    open fun showCentered(viewBinding: ViewBinding) {
        showAtLocation(viewBinding.root, Gravity.CENTER, 0, 0)
    }

    companion object {
        fun resetWindowAlpha(activity: Activity) {
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 1.0f
            activity.window.attributes = lp
        }
    }
}
