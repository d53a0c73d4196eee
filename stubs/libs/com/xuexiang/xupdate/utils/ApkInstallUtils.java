/*
 * Stand-in for XUpdate's ApkInstallUtils (com.xuexiang.xupdate.utils), written from the app's
 * callers: hands Android the install intent for an APK. The file is shared through the app's
 * FileProvider (authority <package>.fileprovider, declared in the app's manifest), so it must lie
 * under a path that provider exposes.
 */
package com.xuexiang.xupdate.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public final class ApkInstallUtils {

    private ApkInstallUtils() {
    }

    public static boolean install(Context context, File apkFile) throws IOException {
        if (apkFile == null || !apkFile.isFile()) throw new IOException("no apk at " + apkFile);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
