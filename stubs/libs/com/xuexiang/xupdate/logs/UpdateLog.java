/*
 * Stand-in for XUpdate's UpdateLog (com.xuexiang.xupdate.logs), written from the app's callers.
 */
package com.xuexiang.xupdate.logs;

import android.util.Log;

public final class UpdateLog {

    private static final String TAG = "XUpdate";

    private UpdateLog() {
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
