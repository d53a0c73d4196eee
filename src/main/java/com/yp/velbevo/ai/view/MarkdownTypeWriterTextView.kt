/*
 * Reveals Markdown text one character at a time. startTyping renders the string with Markwon into
 * a spannable and arms a main-thread message. Each message shows one more character, with the
 * styling spans cut to that length, then posts itself again until the end. charIndex is kept
 * between calls, so a longer string passed again goes on from where it stopped. printStatus turns
 * true only when the end is reached while allContent is set.
 */
package com.yp.velbevo.ai.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import kotlin.math.max
import kotlin.math.min

@SuppressLint("AppCompatCustomView")
class MarkdownTypeWriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var content = SpannableStringBuilder()
    private lateinit var spans: Array<out Any>
    private var charIndex = 0
    private var printDelay: Long = 40
    var printStatus = false
    var allContent = false

    val markwon: Markwon = buildMarkwon()
    private val mainHandler = Handler(Looper.getMainLooper())

    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1001) {
                // The bound is inclusive so that the last tick shows the whole text: for length 3
                // the ticks show 0, 1, 2 and 3 characters, and index 4 stops the loop.
                if (charIndex <= content.length) {
                    printStatus = false
                    showPartial(content, spans)
                    charIndex++
                    sendEmptyMessageDelayed(1001, printDelay)
                } else {
                    //文字显示全部结束
                    if (allContent) {
                        printStatus = true
                    }
                }

            }

        }
    }

    private fun buildMarkwon() = Markwon.builder(context)
        .usePlugin(
            (SoftBreakAddsNewLinePlugin.create()
            )
        )
        .build()


    fun startTyping(content: String, pt: Long) {
        printDelay = pt
        this.content = SpannableStringBuilder(markwon.toMarkdown(content))
        spans = this.content.getSpans(0, this.content.length, Any::class.java)

        //没有待处理的打字消息时才启动打字
        if (!mHandler.hasMessages(1001)) {
            mHandler.sendEmptyMessageDelayed(1001, printDelay)
        }
    }

    private fun showPartial(spannable: SpannableStringBuilder, spans: Array<out Any>) {
        val builder = SpannableStringBuilder(spannable.subSequence(0, charIndex))
        // A span from 2 to 6 with charIndex 4 is copied as 2 to 4; spans starting at or past
        // charIndex are left out.
        val visibleSpans = spans.filter { span -> spannable.getSpanStart(span) < charIndex }
        visibleSpans.forEach { span ->
            builder.setSpan(
                span,
                max(0, spannable.getSpanStart(span)),
                min(charIndex, spannable.getSpanEnd(span)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = builder
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeMessages(1001)
    }
}
