/*
 * Implements XUpdate's download hook with an OkGo GET that writes the response into path/fileName.
 * The request relays start, progress, success and error to XUpdate's callback. Each request is
 * tagged with its url, which is how cancelDownload finds and cancels it.
 */
package com.yp.velbevo.utils

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File

/**
 * XUpdate's HTTP, lent from the app's OkGo: downloads the APK with progress.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        OkGo.get<File>(url).tag(url).execute(object : FileCallback(path, fileName) {
            override fun onStart(request: Request<File, out Request<*, *>>?) {
                callback.onStart()
            }

            override fun downloadProgress(progress: Progress) {
                // Progress is reported only once the total size is known, so there is no division
                // by zero. The fraction runs from 0 to 1, for example 5 MB of 20 MB gives 0.25.
                if (progress.totalSize > 0) {
                    callback.onProgress(progress.currentSize / progress.totalSize.toFloat(), progress.totalSize)
                }
            }

            override fun onSuccess(response: Response<File>) {
                callback.onSuccess(response.body())
            }

            override fun onError(response: Response<File>) {
                // The callback always receives a non-null Throwable; a generic one is built when
                // OkGo supplies no exception.
                callback.onError(response.exception ?: Exception("download failed"))
            }
        })
    }

    override fun cancelDownload(url: String) {
        OkGo.getInstance().cancelTag(url)
    }
}
