/*
 * Stand-in for XUpdate's OnInstallListener (com.xuexiang.xupdate.listener), written from the app's
 * callers: the app implements it with an MD5-checking installer.
 */
package com.xuexiang.xupdate.listener;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

public interface OnInstallListener {

    boolean onInstallApk(Context context, File apkFile, DownloadEntity downloadEntity);

    void onInstallApkSuccess();
}
