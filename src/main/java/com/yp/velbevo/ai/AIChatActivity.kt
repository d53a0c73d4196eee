/*
 * Runs a chat screen with an AI coach, sending typed or preset questions to a streaming endpoint
 * and showing the answer as it arrives. Each send adds the user bubble, then after one second
 * `sendQuestion` adds a placeholder AI bubble and reads server-sent `data:` lines on an OkHttp
 * worker thread, adding each chunk to `lastAnswer`. A main-looper handler copies `lastAnswer` into
 * the last message once per second while `printing` is true, so all list updates stay on the UI
 * thread. `stopStreaming` is the shared teardown for normal end, failure, user stop, new chat and
 * history loading. A popup lists past sessions, which can be reloaded into the list or deleted.
 */
package com.yp.velbevo.ai

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.base.BaseDialog
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.ai.bean.AIChatHistoryBean
import com.yp.velbevo.ai.bean.AIChatMessageBean
import com.yp.velbevo.ai.bean.AICoachListBean
import com.yp.velbevo.ai.bean.AISessionBean
import com.yp.velbevo.ai.bean.TextAnswerBean
import com.yp.velbevo.ai.utils.CourseMarkdownProcessor
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.ActivityAiChatBinding
import com.yp.velbevo.databinding.PopAiHistoryBinding
import ai.ui.adapter.ChatMessageAdapter
import ai.ui.adapter.CoachPhraseAdapter
import popup.HistoryPopup
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class AIChatActivity : BaseViewBindingActivity<ActivityAiChatBinding>() {
    private val baseUrl = AIServer.baseUrl()

    lateinit var aiChatAdapter: ChatMessageAdapter
    var coachBean: AICoachListBean? = null
    /**
     * Message 1001 drives the typing loop: each tick writes the whole `lastAnswer` into the last
     * message and refreshes that row. It repeats every 1000 ms while `printing` holds. The first
     * tick after `printing` turns false marks the last message as no longer printing and ends the
     * loop.
     */
    val handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1001) {
                //打印消息
                val lastChat = messages.lastOrNull()
                lastChat?.apply {
                    this.msgContent = lastAnswer
                    this.clearLayout = false
                }
                aiChatAdapter.notifyItemChanged(messages.lastIndex)
                if (printing) {
                    sendEmptyMessageDelayed(
                        1001, 1000
                    )
                } else {
                    messages.getOrNull(messages.lastIndex)?.isPrint = false
                }
            }
        }
    }
    /**
     * Set true by the stream reader on the first data chunk and cleared by `stopStreaming`; while
     * true, the handler loop keeps running and a new chat is refused.
     */
    var printing = false
    var historyPopup: HistoryPopup? = null
    /**
     * All `data` chunks of the current stream joined in order; `sendQuestion` resets it to empty
     * before each request.
     */
    var lastAnswer = ""
    /**
     * True while a response body is being read; `updateSendButton` shows the stop icon when true
     * and the send icon when false.
     */
    var streaming = false
    /**
     * The stream now in flight; callbacks compare their call with it so a replaced, older call
     * does not tear down the newer stream.
     */
    private var requestCall: Call? = null
    val messages = ArrayList<AIChatMessageBean>()
    private val phrases = ArrayList<AICoachListBean.Phrase>()
    private var phraseAdapter: CoachPhraseAdapter? = null
    /**
     * Used as the session until the `getMessageId` response replaces it.
     */
    var sessionId: String = "1"
    override fun loadViewLayout(): ActivityAiChatBinding {
        return ActivityAiChatBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The phrase adapter is created before the coach list is requested, so `showCoach` can fill
     * it, and the chat adapter is set up before any click can add a message.
     */
    override fun initLocalData() {
        initPhraseList()
        getMessageId()
        getAICoachList()
        setupMessageList()
        binding.tvOne.applyGradientText()

        // The same button sends when idle and stops the stream while one is running.
        binding.rlSend.setOnClickListener {
            if (streaming) {
                stopStreaming()
            } else {
                val text = binding.etAsk.text.toString()
                if (text.isNotEmpty()) {
                    //发送消息
                    addUserMessage(text)
                    CourseMarkdownProcessor.initData()
                    // 2000 / 2 gives a 1000 ms delay; the task sends only if `messages` is still
                    // non-empty, so a new chat started within that second drops the send.
                    Handler(Looper.getMainLooper()).postDelayed(TextSendTask(this, text), 2000 / 2)
                    binding.etAsk.text.clear()
                }
            }
        }

        binding.rlAiFinish.setOnClickListener {
            finish()
        }

        binding.rlAiHistory.setOnClickListener {
            getMessageList()
        }

        // A new chat stops any stream, requests a fresh session id, clears the list and brings
        // back the coach intro panel.
        binding.llNewChat.setOnClickListener {
            if (printing) {
                ToastUtils.showShort(getString(R.string.ai_chat_answering))
            } else {
                stopStreaming()
                CourseMarkdownProcessor.initData()
                getMessageId()
                messages.clear()
                aiChatAdapter.notifyDataSetChanged()
                binding.rlAiCoatch.setVisibility(View.VISIBLE)
                binding.rvAi.setVisibility(View.GONE)
            }

        }
        binding.etAsk.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //文本改变之前
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //文本改变中
            }

            // Caps the input at 100 characters: pasting up to 130 characters deletes positions 100
            // to 130, shows a toast and puts the cursor at the end.
            override fun afterTextChanged(s: Editable?) {
                //文本改变之后
                val length = s.toString().length
                if (length > 0) {
                    val editEnd = s!!.length
                    if (length > 100) {
                        s.delete(100, editEnd)
                        ToastUtils.showShort(
                            resources.getString(R.string.string_input_max_length)
                        )
                        binding.etAsk.setSelection(s.length)
                    }
                }
            }
        })
    }

    fun initPhraseList() {
        binding.rvGuessQuestion.layoutManager = LinearLayoutManager(this)
        phraseAdapter = CoachPhraseAdapter(phrases)
        binding.rvGuessQuestion.adapter = phraseAdapter
        // Tapping a phrase switches to the chat view, adds its text as the user message and, 1000
        // ms later, sends both its text and code.
        phraseAdapter?.setOnItemClickListener { _, _, position ->
            val item = phrases[position]
            binding.rlAiCoatch.visibility = View.GONE
            binding.rvAi.visibility = View.VISIBLE
            //发送消息
            addUserMessage(item.msg)
            CourseMarkdownProcessor.initData()
            Handler(Looper.getMainLooper()).postDelayed(PhraseSendTask(this, item), 2000 / 2)
        }
    }

    /**
     * Asks the server to stop generating for the logged-in user; the reply is passed to
     * `StopResponseListener`, which does nothing beyond the base handling.
     */
    fun messageStop() {
        val url = "${baseUrl}chat/stop/${User.getLoginInfo().id}"
        val type = object : TypeToken<ServerModel<String>>() {}.type
        Action.post(this, url, type, "", StopResponseListener())
    }

    fun getAICoachList() {
        val params = HttpParams()
        params.put("type", "1")
        val url = "${baseUrl}app/aiRole/list"
        val type = object : TypeToken<ServerModel<AICoachListBean>>() {}.type
        Action.get(this, url, type, params, object : OnResponseListener {
            override fun onSuccess(response: ServerModel<*>?) {
                super.onSuccess(response)
                // A null response or data of another type leaves the coach unset.
                val bean = response?.data as? AICoachListBean ?: return
                coachBean = bean
                showCoach(bean)
            }
        })
    }

    /**
     * Loads the coach avatar cropped to a circle, with the default user avatar as placeholder,
     * fallback and error image. Phrases are appended to the existing list, not put in place of it.
     */
    fun showCoach(bean: AICoachListBean) {
        val options = RequestOptions().placeholder(R.drawable.icon_user_avatar)
            .fallback(R.drawable.icon_user_avatar).error(R.drawable.icon_user_avatar)
        Glide.with(this).load(bean.picUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(options).into(binding.ivAiCoach)
        binding.tvTitleName.text = bean.name
        binding.tvAiCoachDesc.text = bean.tipMsg
        bean.phraseList?.let {
            if (it.isNotEmpty()) {
                phrases.addAll(it)
                phraseAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupMessageList() {
        aiChatAdapter = ChatMessageAdapter(messages)
        val footView = LayoutInflater.from(this)
            .inflate(R.layout.layout_ai_chat_message_foot, null)
        aiChatAdapter.addFooterView(footView)
        val animator = binding.rvAi.itemAnimator as SimpleItemAnimator
        // Turning off change animations stops each per-second `notifyItemChanged` from
        // cross-fading the growing answer row.
        animator.supportsChangeAnimations = false
        binding.rvAi.layoutManager = LinearLayoutManager(this)
        binding.rvAi.adapter = aiChatAdapter
    }

    fun TextView.applyGradientText() {
        val width = this.paint.measureText(this.text.toString())
        val textHeight = this.paint.textSize
        // The gradient runs horizontally across the measured text width, from `color_4A92FF` at
        // the left to `color_BC62F9` at the right; CLAMP keeps the end colors beyond that span.
        val shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            ContextCompat.getColor(this@AIChatActivity, R.color.color_4A92FF),
            ContextCompat.getColor(this@AIChatActivity, R.color.color_BC62F9),
            Shader.TileMode.CLAMP
        )
        LinearGradient(
            0f,
            0f,
            0f,
            textHeight,
            ContextCompat.getColor(this@AIChatActivity, R.color.color_4A92FF),
            ContextCompat.getColor(this@AIChatActivity, R.color.color_BC62F9),
            Shader.TileMode.CLAMP
        )
        this.paint.shader = shader
        this.invalidate()
    }

    /**
     * A non-empty `question` is sent and `phraseCode` is left out; only an empty question with a
     * code other than -1 sends `phraseCode`. For example, `sendQuestion("", 3)` posts `phraseCode`
     * 3 with no question.
     */
    fun sendQuestion(question: String = "", phraseCode: Int = -1) {
        binding.rlAiCoatch.visibility = View.GONE
        binding.rvAi.visibility = View.VISIBLE
        val okHttpClient = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userId", User.getLoginInfo().id)
            jsonObject.put("sessionId", sessionId)
            if (question.isNotEmpty()) {
                jsonObject.put("question", question)
            } else {
                if (phraseCode != -1) jsonObject.put("phraseCode", phraseCode)
            }
            jsonObject.put("aiRoleType", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = jsonObject.toString().toRequestBody(JSON)
        // Asks for an event stream; the 60-second read timeout bounds the gap between streamed
        // lines, not the whole answer.
        val request = Request.Builder().header("Accept", "text/event-stream")
            .url("${baseUrl}chat/stream/flux").post(body).build()
        // Cancels any earlier stream and clears the answer before adding the placeholder bubble
        // that the handler loop later overwrites.
        requestCall?.cancel()
        lastAnswer = ""
        addAiMessage("正在思考中")
        requestCall = okHttpClient.newCall(request)
        requestCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Only the current call may end the stream.
                if (call === requestCall) stopStreaming()
                LogUtils.d("对话接口错误" + e.message)
            }

            // OkHttp calls this on its own worker thread, not the UI thread. A non-successful
            // response is closed and ends the stream.
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val reader = response.body?.source() ?: return
                    streaming = true
                    updateSendButton()
                    try {
                        // Reads line by line until the call is cancelled or the body ends; a null
                        // line also ends the loop.
                        while (!call.isCanceled() && !reader.exhausted()) {
                            val line = reader.readUtf8Line() ?: break
                            // 只处理 SSE 的 data 行
                            if (line.startsWith("data:")) {
                                // A line such as `data: {...}` loses its five-character prefix and
                                // surrounding spaces, then Moshi parses the rest as
                                // `TextAnswerBean`; a null `data` field adds nothing.
                                val realData = line.substring(5).trim()
                                val textAnswerBean: TextAnswerBean? =
                                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(
                                        TextAnswerBean::class.java
                                    ).fromJson(realData)
                                lastAnswer += (textAnswerBean?.data ?: "")
                                // Starts the handler loop once per stream; later chunks only grow
                                // `lastAnswer`.
                                if (!printing && !handler.hasMessages(1001)) {
                                    printing = true
                                    handler.sendEmptyMessage(1001)
                                }
                            }
                        }
                    } finally {
                        // On a normal end, a read error or a cancel, the source is closed. If this
                        // is still the current call, `stopStreaming` clears `printing`, so the
                        // next handler tick shows the final text and ends the loop.
                        reader.close()
                        if (call === requestCall) stopStreaming()
                        LogUtils.d("AI_data：$lastAnswer")
                    }
                } else {
                    response.close()
                    if (call === requestCall) stopStreaming()
                }
            }
        })
    }

    /**
     * Posted to the UI thread because the stream callbacks call it from OkHttp's worker thread.
     */
    fun updateSendButton() {
        runOnUiThread { binding.ivAiSend.setBackground(getDrawable(if (streaming) R.drawable.ic_ai_stop else R.drawable.ic_ai_send)) }
    }

    /**
     * Marks the previous last message as no longer printing, then appends a type-1 message with
     * the user's avatar and scrolls to it.
     */
    fun addUserMessage(msg: String) {
        val lastMessage = messages.getOrNull(messages.lastIndex)
        //更新上一条消息的打印状态
        lastMessage?.isPrint = false
        var userAvatar = User.getLoginInfo().avatar
        messages.add(AIChatMessageBean(msgType = 1, msgContent = msg, userAvatarUrl = userAvatar))
        aiChatAdapter.notifyItemInserted(messages.lastIndex)
        binding.rvAi.scrollToPosition(messages.size - 1)
    }

    /**
     * Appends a type-2 message flagged as printing with `refreshStatus` 2, which `stopStreaming`
     * later sets to 0; the avatar is empty if the coach list has not loaded.
     */
    fun addAiMessage(msg: String) {
        messages.add(
            AIChatMessageBean(
                msgType = 2,
                msgContent = msg,
                aiAvatarUrl = coachBean?.picUrl ?: "",
                isPrint = true,
                refreshStatus = 2
            )
        )
        aiChatAdapter.notifyItemInserted(messages.lastIndex)
        binding.rvAi.scrollToPosition(messages.size - 1)
    }

    fun showHistoryPopup(list: ArrayList<AIChatHistoryBean>) {
        val popupBinding = PopAiHistoryBinding.inflate(LayoutInflater.from(this))
        val popup = HistoryPopup(this, popupBinding, list)
        // Tapping a session loads its messages and closes the popup; a child click on a row asks
        // before deleting that session.
        popup.historyAdapter.setOnItemClickListener { _, _, position ->
            val bean = list.getOrNull(position)
            bean?.let {
                binding.rlAiCoatch.visibility = View.GONE
                binding.rvAi.visibility = View.VISIBLE
                getMessageDetail(bean.sessionId)
            }
            popup.dismiss()
        }
        popup.historyAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = list.getOrNull(position)
            bean?.let {
                showDeleteDialog(bean.sessionId, position)
            }
        }
        popup.showAtLocation(binding.rlOne, Gravity.TOP, 0, 0)
        // Kept so `deleteMessage` can remove the row from the popup once the server confirms.
        historyPopup = popup
    }

    /**
     * Only the confirm button deletes; cancel just closes the dialog.
     */
    fun showDeleteDialog(id: String, position: Int) {
        val dialog = BaseDialog.Builder(this).setWith(0.5f).setTitle(R.string.dialog_delete)
            .setPositiveButton(R.string.string_confirm) { dialog, _ ->
                dialog.dismiss()
                deleteMessage(id, position)
            }
            .setNegativeButton(R.string.string_cancel, DismissClickListener())
        dialog.create().show()
    }

    class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Asynchronous: questions sent before the reply arrives use the previous `sessionId`.
     */
    fun getMessageId() {
        val url = "${baseUrl}user/session/newSessionId"
        val type = object : TypeToken<ServerModel<AISessionBean>>() {}.type
        Action.get(this, url, type, null, object : OnResponseListener {
            override fun onSuccess(response: ServerModel<*>?) {
                super.onSuccess(response)
                val sessionBean = response?.data as? AISessionBean ?: return
                sessionId = sessionBean.sessionId
            }
        })
    }

    fun getMessageList() {
        val params = HttpParams()
        params.put("userId", User.getLoginInfo().id)
        val url = "${baseUrl}user/session/list"
        val type = object : TypeToken<ServerModel<ArrayList<AIChatHistoryBean>>>() {}.type
        Action.get(this, url, type, params, object : OnResponseListener {
            override fun onSuccess(response: ServerModel<*>?) {
                super.onSuccess(response)
                // The session list comes from the `rows` field; the popup opens only when it has
                // entries.
                val list = response?.rows as ArrayList<AIChatHistoryBean>
                if (list.isNotEmpty()) showHistoryPopup(list)
            }
        })
    }

    fun getMessageDetail(sessionId: String) {
        val params = HttpParams()
        params.put("sessionId", sessionId)
        params.put("userId", User.getLoginInfo().id)
        val url = "${baseUrl}user/msg/list"
        val type = object : TypeToken<ServerModel<ArrayList<AIChatMessageBean>>>() {}.type
        Action.get(this, url, type, params, object : OnResponseListener {
            override fun onSuccess(response: ServerModel<*>?) {
                super.onSuccess(response)
                val list = response?.rows as ArrayList<AIChatMessageBean>
                // Stopping the stream and dropping pending 1001 ticks first keeps the handler loop
                // from writing `lastAnswer` over the last loaded message.
                stopStreaming()
                handler.removeMessages(1001)
                messages.clear()
                if (list.isNotEmpty()) messages.addAll(list)
                aiChatAdapter.notifyDataSetChanged()
            }
        })
    }

    fun deleteMessage(id: String, position: Int) {
        // The path carries the user id and the session id; on success the row at the position
        // captured when the dialog opened is removed from the popup list and its adapter.
        val url = "${baseUrl}user/session/${User.getLoginInfo().id}/$id"
        val type = object : TypeToken<ServerModel<String>>() {}.type
        Action.delete(this, url, type, object : OnResponseListener {
            override fun onSuccess(response: ServerModel<*>?) {
                super.onSuccess(response)
                historyPopup?.let {
                    it.historyList.removeAt(position)
                    it.historyAdapter.notifyItemRemoved(position)
                }
            }
        })
    }

    /**
     * Shared teardown: tells the server to stop, cancels the call, resets both flags and sets the
     * last message's `refreshStatus` to 0. The row refresh is posted to the UI thread because this
     * can run on the OkHttp thread.
     */
    fun stopStreaming() {
        messageStop()
        requestCall?.cancel()
        streaming = false
        updateSendButton()
        printing = false
        messages.getOrNull(messages.lastIndex)?.apply {
            this.refreshStatus = 0
        }
        runOnUiThread {
            aiChatAdapter.notifyItemChanged(messages.lastIndex)
        }

    }

    class StopResponseListener : OnResponseListener {
        override fun onSuccess(response: ServerModel<*>?) {
            super.onSuccess(response)
        }
    }

    /**
     * Cancels the stream, drops any pending handler ticks and resets the markdown processor's
     * state.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestCall?.cancel()
        handler.removeCallbacksAndMessages(null)
        CourseMarkdownProcessor.initData()
    }

    /**
     * Runs 1000 ms after the user message is added and sends the typed text, but only if the list
     * was not cleared meanwhile.
     */
    internal class TextSendTask(private val activity: AIChatActivity, private val text: String) :
        Runnable {
        override fun run() {
            if (activity.messages.isNotEmpty()) {
                activity.sendQuestion(text)
            }
        }
    }

    /**
     * Same as `TextSendTask`, but sends the phrase's text and code.
     */
    internal class PhraseSendTask(
        private val activity: AIChatActivity, private val phrase: AICoachListBean.Phrase
    ) : Runnable {
        override fun run() {
            if (activity.messages.isNotEmpty()) {
                activity.sendQuestion(phrase.msg, phrase.code)
            }
        }
    }
}
