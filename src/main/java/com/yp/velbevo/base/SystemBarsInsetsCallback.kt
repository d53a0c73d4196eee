/*
 * Gives each activity's content root a bottom padding equal to the system bars' bottom inset. A
 * listener is set on android.R.id.content when the activity is created, and set again in
 * onActivityEvent, replacing the earlier one. Both helpers apply the same padding and leave left,
 * top and right as they were.
 */
package com.yp.velbevo.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import lifecycle.BaseActivityLifecycleCallbacks

class SystemBarsInsetsCallback : BaseActivityLifecycleCallbacks() {

    //按系统栏高度给内容根布局设置底部内边距

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<View>(android.R.id.content)) { view, insets ->
            applyBottomInsetsPadding(view, insets)
        }
    }

    /**
     * With a 48 px navigation bar the content root gets a bottom padding of 48, replacing what the
     * layout set. The insets are returned unconsumed, so child views still receive them.
     */
    private fun applyBottomInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottom = systemBars.bottom
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottom
        )
        return insets
    }

    override fun onActivityEvent(activity: Activity, value: Int) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<View>(android.R.id.content)) { view, insets ->
            applyBottomInsetsPaddingOnAttach(view, insets)
        }
    }

    private fun applyBottomInsetsPaddingOnAttach(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottom = systemBars.bottom
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottom
        )
        return insets
    }
}
