/*
 * Shows a chat list driven by ChatViewModel. Send clicks hand the question to the view model, and
 * the activity collects its messageStream, submitting each emitted list to the adapter and
 * scrolling to its last item. Input is disabled for one second after each send.
 */
package com.yp.velbevo.ai

import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityTextAiTwoBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextAITwoActivity : BaseViewBindingActivity<ActivityTextAiTwoBinding>() {
    override fun loadViewLayout(): ActivityTextAiTwoBinding {
        return ActivityTextAiTwoBinding.inflate(LayoutInflater.from(this))
    }

    private val viewModel by viewModels<ChatViewModel>()
    private lateinit var adapter: ChatAdapter
    val messages = mutableListOf<ChatMessage>()

    override fun initLocalData() {
        setupRecycler()

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.messageStream.collect { list ->
                (binding.recyclerView.adapter as ChatAdapter).submitList(list)
                // 滚动到最新一条
                binding.recyclerView.smoothScrollToPosition(list.size - 1)
            }
        }
    }

    private fun setupRecycler() {
        adapter = ChatAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TextAITwoActivity)
            adapter = this@TextAITwoActivity.adapter
            setHasFixedSize(true)
        }
        binding.sendButton.setOnClickListener { onSendClick() }
    }

    private fun onSendClick() {
        val question = binding.inputEditText.text.toString()
        binding.inputEditText.text.clear()
        binding.inputEditText.isEnabled = false
        // Re-enables input after a fixed 1000 ms, whether or not a reply has arrived.
        lifecycleScope.launch {
            delay(1000)
            binding.inputEditText.isEnabled = true
        }
        viewModel.sendMessage(question)
    }

}
