/*
 * Confirm-button handler for the activity's dialog. It always dismisses the dialog; only for the
 * resend dialog (location 2) does it show loading, reset the index and collected ids, and upload
 * the first photo.
 */
package com.yp.velbevo.community.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.FileUtils

/**
 * 退出确认弹窗按钮2
 */
class UploadRetryClickListener(
    private val dialog: AlertDialog,
    private val location: Int,
    private val activity: ReleaseUpdatesActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        if (location == 2) {
            activity.binding.loadingView.visibility = View.VISIBLE
            activity.currentUploadIndex = 0
            activity.picIds.clear()
            // selectedMedia is non-empty here because the release button opens dialog 2 only when
            // photos are selected; compressPath is preferred over realPath.
            var filePath: String? = activity.selectedMedia[activity.currentUploadIndex].compressPath
            if (filePath == null || filePath.isEmpty()) {
                filePath = activity.selectedMedia[activity.currentUploadIndex].realPath
            }
            val file = FileUtils.getFileByPath(filePath)
            if (file != null) {
                activity.uploadPhoto(file)
            }
        }
    }
}
