/*
 * Moshi-generated JSON model holding one data string, empty by default.
 */
package com.yp.velbevo.ai.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextAnswerBean(
    val data: String = ""
)
