/*
 * Cancel-button handler for the activity's confirmation dialog. It always dismisses the dialog,
 * and for the exit dialog (location 1) it also closes the activity.
 */
package com.yp.velbevo.community.activity

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * 退出确认弹窗按钮1
 */
class ExitDialogClickListener(
    private val dialog: AlertDialog,
    private val location: Int,
    private val activity: ReleaseUpdatesActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        if (location == 1) {
            activity.finish()
        }
    }
}
