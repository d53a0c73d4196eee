/*
 * Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy), written from the app's
 * callers: the HTTP the app lends XUpdate. The app uses XUpdate only to download its APK (its
 * version check goes through the app's own HTTP layer), so this holds the download half only.
 * Without one set, UpdateManager downloads through OkHttp itself.
 */
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {

    /** Saves url as path/fileName, reporting through callback (from any thread). */
    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
