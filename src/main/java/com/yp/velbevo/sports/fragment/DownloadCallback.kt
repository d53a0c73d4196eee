/*
 * Relays ThemeDownloadService events to SportsThemeFragment, which installs it as the service's
 * listener once bound. Start sets the selected theme's isDownloadStatus, and progress drives the
 * progress bar. Success or error unbinds from the service and stops it. Finish clears the flag. On
 * success the theme is also saved and marked 1 in upDataStatus, and the fragment then redraws its
 * status label.
 */
package com.yp.velbevo.sports.fragment

import android.content.Intent
import com.blankj.utilcode.util.ServiceUtils
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils
import com.yp.velbevo.home.ThemeDownloadService
import com.yp.velbevo.sports.util.SportsThemeUtils
import java.io.File

/**
 * Holds the fragment directly; the fragment detaches this listener from the service in its
 * onDestroy.
 */
class DownloadCallback internal constructor(private val fragment: SportsThemeFragment) :
    ThemeDownloadService.DownloadListener {
    override fun onStart2(task: Request<File, out Request<*, *>>?) {
        fragment.selectedTheme?.isDownloadStatus = true
    }

    override fun onProgress(task: Progress) {
        // A total size of zero or less is skipped, so the division below never divides by zero.
        if (task.totalSize <= 0) return
        // Computed in Long before narrowing: currentSize 512 of totalSize 2048 gives 51200 / 2048
        // = 25.
        val progress = (task.currentSize * 100 / task.totalSize).toInt()
        fragment.themeListBinding.progress.progress = progress
    }

    override fun onSuccess2(task: Response<File>?) {
        fragment.selectedTheme?.isDownloadStatus = false
        fragment.themeListBinding.progress.progress = 100

        // The connection is unbound only while the host activity is still alive, then the service
        // is stopped by intent; onError2 runs the same teardown.
        if (ServiceUtils.isServiceRunning(ThemeDownloadService::class.java)) {
            if (!ActivityStatusUtils.isDestroy(fragment.activity)) {
                ServiceUtils.unbindService(fragment.serviceConnection)
            }
            val intent = Intent(fragment.activity, ThemeDownloadService::class.java)
            ServiceUtils.stopService(intent)
        }

        // Both the list entry at themeIndex and the selected bean get upDataStatus 1 before
        // updateUnlockStatus reads it to pick the label.
        fragment.selectedTheme?.apply {
            //记录下载的数据地址
            SportsThemeUtils.saveDownloadThemeData(this)

            fragment.themeList[fragment.themeIndex].upDataStatus = 1

            this.upDataStatus = 1

            fragment.updateUnlockStatus()
        }
    }

    override fun onError2(task: Response<File>?) {
        fragment.selectedTheme?.isDownloadStatus = false

        if (ServiceUtils.isServiceRunning(ThemeDownloadService::class.java)) {
            if (!ActivityStatusUtils.isDestroy(fragment.activity)) {
                ServiceUtils.unbindService(fragment.serviceConnection)
            }
            val intent = Intent(fragment.activity, ThemeDownloadService::class.java)
            ServiceUtils.stopService(intent)
        }
    }

    override fun onFinish2() {
        fragment.selectedTheme?.isDownloadStatus = false
    }
}
