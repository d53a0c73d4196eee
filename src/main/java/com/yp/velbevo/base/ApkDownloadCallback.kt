/*
 * Follows an update APK download. A horizontal progress dialog tracks it, and errors close the
 * dialog. A finished file is installed only when its package name matches this app's; otherwise it
 * is deleted.
 */
package com.yp.velbevo.base

import com.yp.velbevo.utils.HProgressDialogUtils

import java.io.File

import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener

class ApkDownloadCallback internal constructor(private val activity: MainActivity) : OnFileDownloadListener {
    override fun onStart() {
        HProgressDialogUtils.showHorizontalProgressDialog(activity, "下载进度", false)
    }

    override fun onProgress(progress: Float, total: Long) {
        // The fraction is scaled to a percent and rounded, e.g. 0.456 becomes 46.
        HProgressDialogUtils.setProgress(Math.round(progress * 100))
    }

    override fun onError(throwable: Throwable) {
        HProgressDialogUtils.cancel()
    }

    override fun onCompleted(file: File): Boolean {
        HProgressDialogUtils.cancel()
        if (isUpdateOfThisApp(file)) {
            _XUpdate.startInstallApk(activity, file)
        } else {
            file.delete()
        }
        return false
    }

    private fun isUpdateOfThisApp(file: File): Boolean {
        // getPackageArchiveInfo gives null for a file it cannot parse, and null never matches
        // packageName, so such a file is deleted.
        val archiveInfo = activity.packageManager.getPackageArchiveInfo(file.path, 0)
        return archiveInfo?.packageName == activity.packageName
    }
}
