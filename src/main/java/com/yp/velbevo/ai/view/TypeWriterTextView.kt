/*
 * Text view that builds a Markwon instance in which soft breaks become new lines. It holds a
 * runnable that, once posted, sets fullText again every 30 ms and posts itself again on the
 * main-thread handler.
 */
package com.yp.velbevo.ai.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin

open class TypeWriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs,defStyleAttr){
    private val uiHandler = Handler(Looper.getMainLooper())
    private var fullText: Spanned? = null
    /**
     * Interval in milliseconds between runs of the ticker.
     */
    private val delay = 30L

    private val markwon =
        Markwon.builder(context).usePlugin(
            SoftBreakAddsNewLinePlugin.create()).build()



    private val ticker = object : Runnable {
        override fun run() {
            setText(fullText)      // 关键：每次都刷新 Spanned
            uiHandler.postDelayed(this, delay)
        }
    }

}
