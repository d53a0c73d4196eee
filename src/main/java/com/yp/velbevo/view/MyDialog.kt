/*
 * Builds and immediately shows a non-cancelable confirmation dialog from an inflated layout,
 * filling in title, content and button labels only where non-null arguments are given and
 * otherwise keeping the layout's own text. Either button dismisses the dialog first and then
 * reports cancel or confirm to the optional callback; constructing the object is enough to display
 * it.
 */
package com.yp.velbevo.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.yp.lib_common.R
import com.yp.lib_common.databinding.DialogConnectBluetoothBinding

import callback.DialogCallback

/**
 * 自定义dialog弹窗
 */
class MyDialog @JvmOverloads constructor(
    context: Context,
    title: String? = null,
    content: String? = null,
    cacel: String? = null,
    confirm: String? = null,
    myInterface: DialogCallback? = null,
) : AlertDialog(context) {

    init {
        // 初始化视图
        val binding = DialogConnectBluetoothBinding.inflate(LayoutInflater.from(context))
        title?.let { binding.tvTitle.text = it }
        content?.let {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = it
        }
        cacel?.let { binding.tvCancel.text = it }
        confirm?.let { binding.tvConfirm.text = it }

        binding.tvCancel.setOnClickListener { view ->
            handleCancelClick(this, myInterface, view)
        }
        binding.tvConfirm.setOnClickListener { view ->
            handleConfirmClick(this, myInterface, view)
        }

        setView(binding.root)
        // Back presses and outside touches do not close it, so it closes through its buttons or an
        // explicit dismiss().
        setCancelable(false)
        // 设置背景并显示对话框
        window?.setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8)
        show()
    }

    private fun handleCancelClick(dialog: MyDialog, myInterface: DialogCallback?, view: View?) {
        dialog.dismiss()
        myInterface?.cancel()
    }

    private fun handleConfirmClick(dialog: MyDialog, myInterface: DialogCallback?, view: View?) {
        dialog.dismiss()
        myInterface?.confirm()
    }
}
