/*
 * Stand-in for XUpdate's _XUpdate (com.xuexiang.xupdate), written from the app's callers: hands
 * a downloaded APK to Android's installer, and reports update errors to the failure listener set
 * at start (or to the log when none is set).
 */
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.utils.ApkInstallUtils;

import java.io.File;
import java.io.IOException;

public final class _XUpdate {

    /** The code a failed install is reported with. */
    private static final int INSTALL_FAILED = 5000;

    private _XUpdate() {
    }

    public static void startInstallApk(Context context, File apkFile) {
        try {
            ApkInstallUtils.install(context, apkFile);
        } catch (IOException e) {
            onUpdateError(INSTALL_FAILED, "An error occurred while install apk:" + e.getMessage());
        }
    }

    public static void onUpdateError(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        if (XUpdate.get().failureListener != null) {
            XUpdate.get().failureListener.onFailure(error);
        } else {
            UpdateLog.e(error);
        }
    }
}
