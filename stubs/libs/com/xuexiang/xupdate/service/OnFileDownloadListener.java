/*
 * Stand-in for XUpdate's OnFileDownloadListener (com.xuexiang.xupdate.service), written from the
 * app's callers. Called on the main thread. progress is a fraction from 0 to 1 and total the
 * length in bytes; onCompleted returns true to have the file installed.
 */
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    void onProgress(float progress, long total);

    void onError(Throwable throwable);

    boolean onCompleted(File file);
}
