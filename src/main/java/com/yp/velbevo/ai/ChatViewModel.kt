/*
 * Keeps the conversation as a StateFlow list and streams assistant replies into it. sendMessage
 * appends a user message and an empty pending assistant message, then collects the API's string
 * flow on the IO dispatcher. It regroups the strings into fixed-size chunks and appends each chunk
 * to the assistant entry by index. When the stream ends the entry stops pending; on an upstream
 * error its text becomes an error message.
 */
package com.yp.velbevo.ai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.selnedor.ChatApi
import net.selnedor.FlowConverterFactory

import retrofit2.Retrofit

import java.util.concurrent.CancellationException

class ChatViewModel : ViewModel() {
    private val _messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messageStream: StateFlow<List<ChatMessage>> = _messages.asStateFlow()

    private val chunkSize = 5

    private fun appendMessage(message: ChatMessage) {
        // Assigns a new list so collectors receive the appended message.
        _messages.value += message
    }

    /**
     * Forwards incoming text in pieces of exactly size characters; any shorter remainder stays in
     * buffer for chunked to emit once the flow ends.
     */
    private class ChunkEmitter(
        private val buffer: StringBuilder,
        private val size: Int,
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            emitChunks(value)
        }

        private suspend fun emitChunks(value: String) {
            buffer.append(value)
            while (buffer.length >= size) {
                collector.emit(buffer.substring(0, size))
                buffer.delete(0, size)
            }
        }
    }

    private val chatApi: ChatApi = Retrofit.Builder()
        .baseUrl(AIServer.baseUrl())
        .addConverterFactory(FlowConverterFactory())
        .build()
        .create(ChatApi::class.java)

    public fun sendMessage(input: String) {
        viewModelScope.launch {
            val userMessage = ChatMessage.UserMessage("2", input)
            appendMessage(userMessage)
            val assistantMessage = ChatMessage.AssistantMessage(
                "1",
                "",
                true
            )
            appendMessage(assistantMessage)
            // Every later update targets the assistant entry by this captured index.
            val assistantIndex = _messages.value.lastIndex

            try {
                chatApi.streamChat(input)
                    .flowOn(Dispatchers.IO)
                    .chunked(chunkSize)
                    .catch { error ->
                        updateMessageAt(assistantIndex) {
                            // Built from the original empty message, so chunks already shown are
                            // replaced, not kept; catch then ends the flow normally and the final
                            // update still runs.
                            assistantMessage.copy(
                                content = "Error: ${error.message}",
                                isPending = false
                            )
                        }
                    }
                    .collect { chunk ->
                        updateMessageAt(assistantIndex) {
                            val current = it as? ChatMessage.AssistantMessage ?: assistantMessage
                            current.copy(content = current.content + chunk)
                        }
                    }

                // Runs after normal completion or a caught error, clearing the pending flag so the
                // adapter hides the indicator.
                updateMessageAt(assistantIndex) {
                    val current = it as? ChatMessage.AssistantMessage ?: assistantMessage
                    current.copy(isPending = false)
                }
            } catch (e: CancellationException) {
                // a cancelled request ends without an error message
            }
        }
    }



    private suspend fun updateWithChunk(
        message: ChatMessage.AssistantMessage,
        chunk: String
    ) {
        withContext(Dispatchers.Main) {
            updateLastMessage {
                val current = it as? ChatMessage.AssistantMessage ?: message
                current.copy(content = current.content + chunk)
            }
        }
    }



    /**
     * With size 5, upstream "Hel", "lo wor", "ld" emits "Hello" on the second piece, " worl" on
     * the third, and the leftover "d" after completion.
     */
    fun Flow<String>.chunked(size: Int): Flow<String> = flow {
        val buffer = StringBuilder()
        collect(ChunkEmitter(buffer, size, this))
        if (buffer.isNotEmpty()) {
            emit(buffer.toString())
        }
    }

    private fun updateLastMessage(update: (ChatMessage) -> ChatMessage) {
        val lastMessages = _messages.value.toMutableList()
        if (lastMessages.isNotEmpty()) {
            val lastMessage = lastMessages.removeLast()
            lastMessages.add(update(lastMessage))
        }
        _messages.value = lastMessages
    }

    /**
     * An index outside the list changes nothing; the copied list equals the old one, so StateFlow
     * emits nothing new.
     */
    private fun updateMessageAt(index: Int, update: (ChatMessage) -> ChatMessage) {
        val messages = _messages.value.toMutableList()
        if (index in messages.indices) {
            messages[index] = update(messages[index])
        }
        _messages.value = messages
    }

}
