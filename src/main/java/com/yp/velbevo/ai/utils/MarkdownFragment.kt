/*
 * Sealed parent of the text and course pieces an answer is split into.
 */
package com.yp.velbevo.ai.utils

sealed class MarkdownFragment
