/*
 * isDestroy checks for null first, then for finishing or destroyed. activitySame compares the top
 * activity's full class name and returns false when no activity is on top.
 */
package com.yp.velbevo.bluetooth.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * 页面状态：页面为空、正在结束或已销毁时不再更新界面
 */
object ActivityStatusUtils {
    @JvmStatic
    fun isDestroy(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /** 栈顶页面是否是该类名的页面 */
    @JvmStatic
    fun activitySame(className: String): Boolean =
        ActivityUtils.getTopActivity()?.javaClass?.name == className
}
