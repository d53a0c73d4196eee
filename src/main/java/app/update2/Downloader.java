/*
 * Contract for a file downloader. A download is started with a URL, a queue id and a target file
 * name, and can be cancelled by id. DownloadListener receives start, progress, error and the
 * resulting file.
 */
package app.update2;

import java.io.File;

public interface Downloader {

    void download(String url, String enqueueId, String fileName, DownloadListener listener);

    void cancelDownload(String id);

    interface DownloadListener {
        void onStart();
        /**
         * Progress is a float reported together with the total size.
         */
        void onProgress(float progress, long total);
        void onError(Throwable error);
        void onSuccess(File file);
    }

    interface DownloadOptions {
    }
}
