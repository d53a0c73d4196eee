/*
 * A dialog owned by an activity whose content is the binding's root view, with a transparent
 * window background so only the layout's own shapes show.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.viewbinding.ViewBinding

/**
 * 以 ViewBinding 根视图为内容的弹窗，窗口背景透明
 */
class BindingDialog(activity: Activity, binding: ViewBinding) : Dialog(activity) {
    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
