/*
 * Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate), written from the app's callers
 * (XUpdate.newBuild(ctx).apkCacheDir(dir).build().download(url, listener)): downloads the file
 * into the cache dir through the IUpdateHttpService set at start, or through OkHttp when none is
 * set, and reports to the listener on the main thread. When onCompleted returns true the APK is
 * handed to Android's installer.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private final Context context;
    private final String apkCacheDir;

    private UpdateManager(Builder builder) {
        context = builder.context;
        apkCacheDir = builder.apkCacheDir != null ? builder.apkCacheDir : builder.context.getCacheDir().getPath();
    }

    public void download(String url, final OnFileDownloadListener listener) {
        String fileName = Uri.parse(url).getLastPathSegment();
        if (fileName == null || fileName.isEmpty()) fileName = "update.apk";
        IUpdateHttpService.DownloadCallback callback = new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                MAIN.post(listener::onStart);
            }

            @Override
            public void onProgress(float progress, long total) {
                MAIN.post(() -> listener.onProgress(progress, total));
            }

            @Override
            public void onSuccess(File file) {
                MAIN.post(() -> {
                    if (listener.onCompleted(file)) _XUpdate.startInstallApk(context, file);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                MAIN.post(() -> listener.onError(throwable));
            }
        };
        IUpdateHttpService service = XUpdate.get().httpService;
        if (service != null) {
            service.download(url, apkCacheDir, fileName, callback);
        } else {
            final String name = fileName;
            new Thread(() -> downloadWithOkHttp(url, name, callback), "XUpdate download").start();
        }
    }

    private void downloadWithOkHttp(String url, String fileName, IUpdateHttpService.DownloadCallback callback) {
        callback.onStart();
        synchronized (UpdateManager.class) {
            if (client == null) client = new OkHttpClient();
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            File dir = new File(apkCacheDir);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File file = new File(dir, fileName);
            long total = body.contentLength();
            long written = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    long now = SystemClock.uptimeMillis();
                    if (total > 0 && now - lastReport >= 300) {
                        lastReport = now;
                        callback.onProgress(written / (float) total, total);
                    }
                }
            }
            callback.onProgress(1f, total > 0 ? total : written);
            callback.onSuccess(file);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder apkCacheDir(String dir) {
            apkCacheDir = dir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
