package com.yp.lib_common.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen on while an activity is shown, and lets it sleep again.
 */
public class LongLightUtils {

    public static void keepScreenLongLight(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void closeScreenLongLight(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
