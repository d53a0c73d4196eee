/*
 * Sends a typed question to a chat server as an HTTP event stream and shows the growing answer in
 * a list. A send click appends the user message, then startStream adds an assistant entry and
 * reads "data:" lines on OkHttp's background thread, adding each parsed chunk to a shared answer
 * string. Each chunk hops to the UI thread, where replaceLastMessage swaps the last entry for a
 * new assistant message and submits a copy of the list. streamGeneration lets only the newest
 * stream change the last message.
 */
package com.yp.velbevo.ai

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.LogUtils
import com.yp.velbevo.ai.bean.TextAnswerBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityTextAiBinding

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.util.UUID

import kotlin.jvm.internal.Ref

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TextAIActivity : BaseViewBindingActivity<ActivityTextAiBinding>() {

    override fun loadViewLayout() = ActivityTextAiBinding.inflate(LayoutInflater.from(this))

    private lateinit var adapter: ChatAdapter
    private val messages = mutableListOf<ChatMessage>()
    // Counts started streams; only the newest one may update the last message.
    private var streamGeneration = 0

    override fun initLocalData() {
        setupRecycler()
    }

    private fun setupRecycler() {
        adapter = ChatAdapter()
        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@TextAIActivity)
            adapter = this@TextAIActivity.adapter
        }
        binding.sendButton.setOnClickListener { onSendClick() }
    }

    private fun onSendClick() {
        val question = binding.inputEditText.text.toString().apply {
            if (length > 0) {
                appendUserMessage(this)
                startStream()
                // Cleared only after startStream, because startStream reads the question from this
                // field again rather than using the passed text.
                binding.inputEditText.text.clear()
            }
        }
    }

    private fun appendUserMessage(text: String) {
        messages.add(
            ChatMessage.UserMessage(
                "2",
                text
            )
        )
        // A new copy is submitted each time so the adapter gets a different list to compare
        // against the one it already holds.
        adapter.submitList(messages.toList())   // 声明式更新
        binding.recyclerView.scrollToPosition(messages.size - 1)
    }

    /**
     * Needs a non-empty list, since removeAt on an empty list throws; startStream adds an entry
     * before its first call. The new entry always has id "1" and stays pending.
     */
    private fun replaceLastMessage(text: String) {
        // 1. 生成新的 id（可保持原 id）
        val newId = UUID.randomUUID().toString()
        // 2. 移除最后一条
        messages.removeAt(messages.lastIndex)
        // 3. 构建全新对象
        val newMsg: ChatMessage = ChatMessage.AssistantMessage(
            id      = "1",
            content = text,
            isPending = true
        )
        // 4. 添加并提交给 ListAdapter
        messages.add(newMsg)
        adapter.submitList(messages.toList())
        // 5. 滚动到底线
        binding.recyclerView.smoothScrollToPosition(messages.size - 1)
    }


    private fun startStream() {
        // For example, two quick sends take generations 1 and 2; callbacks of the first then see 1
        // != 2 and leave the list alone.
        val generation = ++streamGeneration
        // Encoded for the query string and read from the field, so this must run before
        // onSendClick clears it.
        val question = java.net.URLEncoder.encode(binding.inputEditText.text.toString(), "UTF-8")
        val client = OkHttpClient()
        val request = Request.Builder()
            .get()
            .header("Accept", "text/event-stream")
            .header("App-Client-Info", "userId=2")
            .url(AIServer.baseUrl() + "chat/stream/flux?question=" + question + "&sessionId=4")
            .build()

        // Holds the running answer shared by all chunk callbacks of this stream, starting empty.
        val answer = Ref.ObjectRef<String>()
        answer.element = ""

        // The empty entry is removed at once by replaceLastMessage, leaving one assistant entry
        // showing the thinking text.
        messages.add(ChatMessage.AssistantMessage("1", "", true))
        replaceLastMessage("正在思考中")


        // enqueue runs the callbacks off the main thread, so every list change goes through
        // runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    if (generation == streamGeneration) replaceLastMessage("请求失败，请重试")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-success status closes the response and shows the failure text if this
                // stream is still the newest.
                if (!response.isSuccessful) {
                    response.close()
                    runOnUiThread {
                        if (generation == streamGeneration) replaceLastMessage("请求失败，请重试")
                    }
                    return
                }

                // With no body the method returns and the thinking text stays.
                val source = response.body?.source() ?: return
                try {
                    while (!source.exhausted()) {
                        val line = source.readUtf8Line() ?: break
                        if (line.startsWith("data:")) {
                            // Drops the five-character "data:" prefix, so "data:{...}" yields
                            // "{...}".
                            val json = line.substring(5)
                            val gson = Moshi.Builder()
                                .add(KotlinJsonAdapterFactory())
                                .build()
                            // Each chunk is parsed by Moshi's reflection adapter, and its data is
                            // added to the full answer shown so far.
                            val result = gson.adapter(TextAnswerBean::class.java).fromJson(json)
                            // 追加
                            answer.element+=result?.data
                            // 主线程刷新 UI
                            runOnUiThread {
                                // 改变 UI
                                if (generation == streamGeneration) replaceLastMessage(answer.element)
                                // Logs even when a newer stream made this update skip.
                                LogUtils.d("AI_data："+answer.element)
                            }
                            LogUtils.d("AI_single_data："+json)
                        }
                    }
                } finally {
                    // Closing in finally releases the stream even when a line fails to parse.
                    source.close()
                }
            }
        })
    }

}
