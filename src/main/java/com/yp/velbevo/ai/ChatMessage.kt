/*
 * Two kinds of chat entry: user messages are never pending, while assistant messages carry a
 * pending flag and an optional displayedText that defaults to empty.
 */
package com.yp.velbevo.ai

sealed class ChatMessage(
    open val id: String,
    open val content: String,
    open val isPending: Boolean
) {

    data class UserMessage(
        override val id: String,
        override val content: String
    ) : ChatMessage(id, content, false)

    data class AssistantMessage(
        override val id: String,
        override val content: String,
        override val isPending: Boolean,
        val displayedText: String = ""
    ) : ChatMessage(id, content, isPending)


}
