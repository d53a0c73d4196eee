/*
 * Stand-in for XUpdate's UpdateUtils (com.xuexiang.xupdate.utils), written from the app's callers.
 */
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    /** This app's versionCode, or -1 when the package manager does not know it. */
    public static int getVersionCode(Context context) {
        try {
            return (int) PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
