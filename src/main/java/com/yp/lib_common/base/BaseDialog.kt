/*
 * Builds a themed dialog, either around a caller-supplied view binding or around a default layout
 * with a title, a message and confirm and cancel buttons. The builder's setters only store values
 * and return the builder for chaining. Nothing touches any view until create(), which inflates and
 * fills the layout, wires the button listeners to the new dialog and sizes its window as a
 * fraction of the display.
 */
package com.yp.lib_common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yp.lib_common.R
import com.yp.lib_common.databinding.DialogConnectBluetoothBinding

class BaseDialog(myContext: Context, themeResId: Int) : Dialog(myContext, themeResId) {
    /**
     * Holds every dialog option until create(); the context must be an Activity because create()
     * casts it to read the display size.
     */
    class Builder(private val contextBuilder: Context) {
        private var title = ""
        private var message = ""

        /**
         * Fraction of the display height for the window; 0 leaves the height as the theme and
         * layout give it.
         */
        fun setHeight(v: Float): Builder {
            heightOffSize = v
            return this
        }

        /**
         * Fraction of the display width for the window; 0 selects the default of 77 percent.
         */
        fun setWith(v: Float): Builder {
            withOffSize = v
            return this
        }

        private var withOffSize = 0f
        private var heightOffSize = 0f
        /**
         * When set, create() uses this binding's root as it is, and the title, message, button and
         * color options are not applied to it.
         */
        private var contentView: ViewBinding? = null
        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * Resolves the string resource through the builder's context when this is called, not when
         * create() runs.
         */
        fun setMessage(message: Int): Builder {
            this.message = contextBuilder.getText(message) as String
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setTitle(title: Int): Builder {
            this.title = contextBuilder.getText(title) as String
            return this
        }

        fun setContentView(v: ViewBinding): Builder {
            contentView = v
            return this
        }

        private var positiveButtonContent = ""
        private var negativeButtonContent = ""
        private var positiveButtonListener: DialogInterface.OnClickListener? = null
        private var negativeButtonListener: DialogInterface.OnClickListener? = null
        /**
         * Controls both the cancel button and the vOne view; the default is shown.
         */
        fun setIsShowNegative(b: Boolean): Builder {
            isShowNegative = b
            return this
        }

        /**
         * 0 means keep the layout's own text color, so a color int of exactly 0 can never be
         * applied.
         */
        private var messageColor = 0
        private var isShowNegative = true
        fun setMessageColor(messageColor: Int): Builder {
            this.messageColor = messageColor
            return this
        }

        fun setPositiveButton(
            text: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            positiveButtonContent = text
            positiveButtonListener = listener
            return this
        }

        fun setPositiveButton(
            textId: Int,
            listener: DialogInterface.OnClickListener
        ): Builder {
            positiveButtonContent = contextBuilder.getText(textId) as String
            positiveButtonListener = listener
            return this
        }

        /**
         * Keeps the current button text, so the default label is used unless text was set earlier.
         */
        fun setPositiveButton(listener: DialogInterface.OnClickListener): Builder {
            positiveButtonListener = listener
            return this
        }

        fun setNegativeButton(
            text: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            negativeButtonContent = text
            negativeButtonListener = listener
            return this
        }

        fun setNegativeButton(
            textId: Int,
            listener: DialogInterface.OnClickListener
        ): Builder {
            negativeButtonContent = contextBuilder.getText(textId) as String
            negativeButtonListener = listener
            return this
        }

        fun setNegativeButton(listener: DialogInterface.OnClickListener): Builder {
            negativeButtonListener = listener
            return this
        }

        /**
         * Also stores the inflated default binding in contentView, so a second create() on the
         * same builder reuses that binding and does not fill it again.
         */
        fun create(): BaseDialog {
            val dialog = BaseDialog(contextBuilder, R.style.custom_dialog2)
            // The default layout is only inflated and filled when no custom content view was set
            val mLayoutBinding = if (contentView == null) {
                DialogConnectBluetoothBinding.inflate(LayoutInflater.from(contextBuilder))
                    .also { contentView = it }
            } else {
                null
            }
            mLayoutBinding?.let { binding ->
                binding.tvTitle.text = title
                // An empty message hides the content view instead of showing a blank line.
                if (message == null || message?.isEmpty() == true) {
                    binding.tvContent.visibility = View.GONE
                } else {
                    binding.tvContent.text = message
                    binding.tvContent.visibility = View.VISIBLE
                }
                // Without custom text the button falls back to the library's R.string.sure label.
                if (positiveButtonContent == null || positiveButtonContent.isEmpty()) {
                    binding.tvConfirm.text = contextBuilder.getString(R.string.sure)
                } else {
                    binding.tvConfirm.text = positiveButtonContent
                }
                // The handler only forwards the click with the dialog and BUTTON_POSITIVE. It does
                // not dismiss, so the listener must do that if needed, and with no listener the
                // click does nothing.
                binding.tvConfirm.setOnClickListener { v: View? ->
                    if (positiveButtonListener != null) {
                        positiveButtonListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                    }
                }
                // The vOne view follows the same flag as the cancel button.
                binding.tvCancel.visibility = if (isShowNegative) View.VISIBLE else View.GONE
                binding.vOne.visibility = if (isShowNegative) View.VISIBLE else View.GONE
                if (negativeButtonContent == null || negativeButtonContent.isEmpty()) {
                    binding.tvCancel.text = contextBuilder.getString(R.string.cancel)
                } else {
                    binding.tvCancel.text = negativeButtonContent
                }
                binding.tvCancel.setOnClickListener { v: View? ->
                    if (negativeButtonListener != null) {
                        negativeButtonListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                }
                if (messageColor != 0) {
                    binding.tvContent.setTextColor(messageColor)
                }
            }
            contentView?.let {
                dialog.setContentView(it.root)
            }
            // Touches outside the window do not close the dialog.
            dialog.setCanceledOnTouchOutside(false)
            val dialogWindow = dialog.window
            // Throws ClassCastException if the builder was given a context that is not an
            // Activity.
            val windowManager = (contextBuilder as Activity).windowManager
            val display = windowManager.defaultDisplay
            val lp = dialogWindow!!.attributes
            // Example: on a display 1080 pixels wide the default gives (1080 * 0.77).toInt() =
            // 831, while setWith(0.9f) gives 972.
            if (withOffSize == 0f) {
                lp.width = (display.width * 0.77).toInt()
            } else {
                lp.width = (display.width * withOffSize).toInt()
            }
            // With setHeight(0.5f) on a display 2340 pixels tall the height becomes 1170.
            if (heightOffSize != 0f) {
                lp.height = (display.height * heightOffSize).toInt()
            }
            // Assigning the attributes back is what applies the changed width and height to the
            // window.
            dialogWindow.attributes = lp
            return dialog
        }
    }
}
