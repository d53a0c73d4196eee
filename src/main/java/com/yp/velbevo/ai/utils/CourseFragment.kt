/*
 * Course-card piece of a split answer, carrying the course the card shows.
 */
package com.yp.velbevo.ai.utils

import com.yp.velbevo.ai.bean.AICourseBean

 data class CourseFragment(
    val courseBean: AICourseBean,
    var isComplete: Boolean = true
) : MarkdownFragment()
