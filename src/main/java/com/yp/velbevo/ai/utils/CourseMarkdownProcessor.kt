/*
 * Turns AI answer markdown with embedded course tags into a vertical run of text views and
 * tappable course cards inside a LinearLayout. A tag is text between two ::: markers whose
 * metadata, once braces and parentheses are removed, holds three comma-separated values: name, tag
 * and id. For streamed answers, splitMarkdownFragments numbers the pieces from 1 into the shared
 * typeList. parseAndRender then runs one main-thread loop that walks those pieces by currentIndex,
 * typing text into the current view and inserting a card when it reaches a course piece. typeList,
 * currentIndex, currentTextView and typingJob live in this singleton and persist between calls, so
 * initData must run before a new answer starts, while parseAndRenderHistory renders a finished
 * answer at once and leaves that state untouched.
 */
package com.yp.velbevo.ai.utils

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.ai.bean.AICourseBean
import com.yp.velbevo.ai.view.CourseCardView
import com.yp.velbevo.ai.view.MarkdownTypeWriterTextView
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin

object CourseMarkdownProcessor {


    //课程标签的正则
    private val COURSE_PATTERN = Regex(":::(.*?):::", RegexOption.DOT_MATCHES_ALL)


    //文本逐字打印间隔，越大打印越慢
    private const val TEXT_DELAY_PER_CHAR = 40L


    //课程卡片延时加载时间
    private const val CARD_DELAY = 300L


    //记录当前渲染文本控件
    private var currentTextView: MarkdownTypeWriterTextView? = null

    //当前打印index
    var currentIndex = 1


    /**
     * 记录全局的分割信息
     */
    private val typeList = hashMapOf<Int, MarkdownFragment>()


    //全局handler
    private val handler = Handler(Looper.getMainLooper())


    //当前定时任务
    private var typingJob: Runnable? = null


    /**
     * 重置所有记录
     */
    fun initData() {
        // Keys in typeList start at 1, so resetting to 1 points the loop back at the first piece
        // of the next answer.
        currentIndex = 1
        typeList.clear()
        currentTextView = null
        // Cancels the pending tick of the loop that parseAndRender keeps reposting; without it the
        // old loop would go on reading the cleared map.
        typingJob?.let {
            handler.removeCallbacks(it)
            typingJob = null
        }
    }


    /**
     * 预解析内容，将文本和课程标签分开
     * @param text markdown文本
     */
    fun splitMarkdownFragments(text: String, isAnswer: Boolean = false) {
        // Called again with the whole accumulated text as it streams in, so numbering restarts
        // each call and lands on the same keys, letting an existing TextFragment be updated in
        // place and keep its isComplete flag.
        var lastIndex = 0

        var index = 0

        // For "Hi :::{(Yoga),(Core),(12)}::: bye" this yields key 1 text "Hi ", key 2 a course
        // named Yoga with tag Core and id 12, and the trailing pass puts " bye" at key 3.
        COURSE_PATTERN.findAll(text).forEach { match ->

            val textPart = text.substring(lastIndex, match.range.first)

            // Text that precedes a closed tag is already whole, so it is stored with isAllContent
            // true; an empty gap between adjacent tags takes no key.
            if (textPart.isNotEmpty()) {
                index++
                val fragment =
                    if (typeList[index] is TextFragment) {
                        typeList[index] as TextFragment
                    } else {
                        null
                    }
                var content = textPart
                if (content.contains(":::")) {
                    content = content.substring(0, content.indexOf(":::"))
                    typeList[index] =
                        if (fragment == null) {
                            TextFragment(content, true, false)
                        } else {
                            fragment.text = content
                            fragment.isAllContent = true
                            fragment
                        }
                } else {
                    if (fragment == null) {
                        typeList[index] = TextFragment(
                            textPart, true, false
                        )
                    } else {
                        fragment.text = content
                        fragment.isAllContent = true
                        typeList[index] = fragment
                    }
                }
            }


            val rawMeta = match.groupValues[1]
            // Only exactly three comma-separated parts become a card, in the order name, tag, id;
            // any other count is skipped without using a key.
            if (rawMeta.isNotEmpty()) {
                val regex1 = rawMeta.trim().let {

                    val fixedTags = it.replace("{", "")
                        .replace("}", "")
                        .replace("(", "")
                        .replace(")", "")

                    fixedTags.split(",")
                }

                if (regex1.size == 3) {
                    val (name, tag, id) = regex1

                    index++
                    // 课程卡片区块
                    typeList.put(
                        index,
                        CourseFragment(AICourseBean(id, name, tag))
                    )
                }
            }
            // The next text run begins just after the closing marker.
            lastIndex = match.range.last + 1
        }

        // Text after the last closed tag may still be growing, so its completeness comes from
        // isAnswer rather than being set to true.
        val textPart = text.substring(lastIndex)

        if (textPart.isNotEmpty()) {
            index++
            val fragment =
                if (typeList[index] is TextFragment) {
                    typeList[index] as TextFragment
                } else {
                    null
                }
            var content = textPart
            // An opening ::: with no closing marker yet is a tag still streaming in; cutting the
            // text there keeps the raw marker and partial metadata off screen until a later call
            // sees it closed and makes it a card.
            if (content.contains(":::")) {
                content = content.substring(0, content.indexOf(":::"))
                typeList[index] = if (fragment == null) {
                    TextFragment(
                        content, isAnswer, false
                    )
                } else {
                    fragment.text = content
                    fragment.isAllContent = isAnswer
                    fragment
                }
            } else {
                if (fragment == null) {
                    typeList[index] = TextFragment(textPart, isAnswer, false)
                } else {
                    fragment.text = content
                    fragment.isAllContent = isAnswer
                    typeList[index] = fragment
                }
            }
        }

    }


    /**
     * 解析markdown并渲染
     * @param container 装载的容器
     * @param markdownText markdown文本
     * @param isAnswer 是否最后一句回答，用于判断标签断点
     */
    fun parseAndRender(container: LinearLayout, markdownText: String, isAnswer: Boolean) {

        // The new text is merged into typeList first, so a loop that is already running finds any
        // added pieces by key.
        splitMarkdownFragments(markdownText, isAnswer)

        // Each tick handles at most one piece: a text piece advances only once the view reports
        // printStatus true, while a course piece advances at once.
        val runnable = object : Runnable {
            override fun run() {
                val fragment = typeList[currentIndex]
                fragment?.let {
                    when (it) {
                        is TextFragment -> {

                            // One view is reused across ticks for a text piece; a new one is made
                            // at the start or after a card.
                            if (currentTextView == null) {
                                currentTextView = createTypewriterView(
                                    container,
                                    it.text
                                )
                            }

                            currentTextView?.allContent = it.isAllContent

                            // startTyping is called again on every 40 ms tick with the piece's
                            // current text, which may have grown since the previous call.
                            currentTextView?.startTyping(it.text, TEXT_DELAY_PER_CHAR)
                            if (currentTextView?.printStatus == true) {
                                it.isComplete = true
                                currentIndex++
                            }

                        }

                        is CourseFragment -> {
                            // Clearing currentTextView makes the next text piece open a new view
                            // below the card, keeping screen order equal to key order.
                            currentIndex++
                            currentTextView = null
                            addCourseCard(container, it.courseBean)
                        }
                    }
                }

                // The loop keeps rescheduling after the last piece, doing nothing while there is
                // no entry at currentIndex, so text added by a later call is picked up; it ends
                // only through initData or an empty map.
                if (typeList.isNotEmpty()) {
                    handler.postDelayed(this, TEXT_DELAY_PER_CHAR)
                }
            }
        }
        // Only one loop is kept: a pending tick from an earlier call is removed before the new
        // runnable is posted.
        typingJob?.let { handler.removeCallbacks(it) }
        handler.post(runnable)
        typingJob = runnable

    }


    /**
     * Renders a stored answer at once: each text run gets its own view, filled through that view's
     * markwon, and each valid tag becomes a card in place, with no typing, no typeList and no
     * handler.
     */
    fun parseAndRenderHistory(
        container: LinearLayout,
        markdownText: String
    ) {
        var lastIndex = 0

        COURSE_PATTERN.findAll(markdownText).forEach { match ->

            var textPart = markdownText.substring(lastIndex, match.range.first)

            if (textPart.isNotEmpty() && textPart.contains(":::")) {
                textPart = textPart.substring(0, textPart.indexOf(":::"))
            }

            val typewriterView = createTypewriterView(
                container, textPart
            )

            typewriterView.markwon.setMarkdown(typewriterView, textPart)

            val rawMeta = match.groupValues[1]

            if (rawMeta.isNotEmpty()) {
                val regex1 = rawMeta.trim().let {

                    val fixedTags = it.replace("{", "")
                        .replace("}", "")
                        .replace("(", "")
                        .replace(")", "")

                    fixedTags.split(",")
                }

                if (regex1.size == 3) {
                    val (name, tag, id) = regex1

                    // 课程卡片区块
                    addCourseCard(container, AICourseBean(id, name, tag))
                }
            }
            lastIndex = match.range.last + 1
        }

        // The text after the last tag still gets its own view, even when it is empty.
        val textPart = markdownText.substring(lastIndex)

        val typewriterView = createTypewriterView(
            container, textPart
        )

        typewriterView.markwon.setMarkdown(typewriterView, textPart)
    }


    /**
     * 创建课程卡片
     * @param container
     * @param course
     */
    private fun addCourseCard(container: LinearLayout, course: AICourseBean) {
        // The card starts transparent and fades to full opacity over 500 ms once it is added.
        val cardView = CourseCardView(container.context).apply {
            bindCourse(course)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 16.dp, 0, 16.dp)
            }
            alpha = 0f
            animate()
                .alpha(1f)  // 目标透明度
                .setDuration(500L)  // 动画时长
                .start()
        }
        // Tapping opens CourseDetailActivity with the course id under the extra key
        // to_sports_detail_sportid.
        cardView.setOnClickListener {
            val intent = Intent(
                container.context,
                CourseDetailActivity::class.java
            )
            intent.putExtra("to_sports_detail_sportid", course.id)
            container.context.startActivity(intent)
        }

        container.addView(cardView)
    }


    /**
     * 添加文本框
     * @param container
     * @param text
     *
     */
    private fun addTextView(container: LinearLayout, text: String) {
        // Builds a fresh Markwon in which single line breaks become new lines, and shows the
        // rendered spans in a plain TextView without typing.
        val markwon = Markwon.builder(container.context)
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .build()

        // 创建 TextView 显示
        val textView = TextView(container.context)
        val markdown = markwon.toMarkdown(text)
        val spanned = SpannableStringBuilder(markdown)
        textView.text = spanned
        textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 8.dp, 0, 8.dp)
        }
        container.addView(textView)
    }


    /**
     * 创建文本框
     * @param container 容器
     * @param text 文本
     * @return 文本打印框
     */
    private fun createTypewriterView(
        container: ViewGroup,
        text: String
    ): MarkdownTypeWriterTextView {
        val typewriterView = MarkdownTypeWriterTextView(
            container.context
        )

        // Each view is appended to the end of the container, so repeated calls stack pieces in
        // call order.
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParams.setMargins(0, 8.dp, 0, 8.dp)

        typewriterView.layoutParams = linearLayoutParams
        container.addView(typewriterView)
        return typewriterView
    }

}
