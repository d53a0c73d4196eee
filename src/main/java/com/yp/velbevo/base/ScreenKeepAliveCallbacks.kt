/*
 * Lifecycle callback that acts only when an activity resumes, passing that activity to
 * LongLightUtils.keepScreenLongLight; every other callback is empty.
 */
package com.yp.velbevo.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.yp.lib_common.utils.LongLightUtils

class ScreenKeepAliveCallbacks : Application.ActivityLifecycleCallbacks {


    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Resume runs each time an activity comes back to the front, so the call is made again after
     * pauses and for each new activity.
     */
    override fun onActivityResumed(activity: Activity) {
        LongLightUtils.keepScreenLongLight(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
