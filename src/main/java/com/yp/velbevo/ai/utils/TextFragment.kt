/*
 * Text piece of an answer; isAllContent marks its text as final, and isComplete marks it as fully
 * typed.
 */
package com.yp.velbevo.ai.utils

data class TextFragment(
    var text: String,
    var isAllContent: Boolean = false,
    var isComplete: Boolean = false
) : MarkdownFragment()
