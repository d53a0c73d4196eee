/*
 * Shows chat messages in a RecyclerView, with a separate row layout for user messages and for
 * assistant messages. getItemViewType maps user messages to 0 and assistant messages to 1, and
 * onCreateViewHolder picks a layout from that number. Assistant rows pulse an indicator and render
 * Markdown while pending, then show plain text once final.
 */
package com.yp.velbevo.ai

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.yp.velbevo.R
import com.yp.velbevo.ai.view.MarkdownTypeWriterTextView

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin

import kotlinx.coroutines.Job

class ChatAdapter : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    companion object

    private var typingJob: Job? = null

    /**
     * Rebuilt on every onCreateViewHolder call, so assistant binds use the last instance built;
     * reading it before any holder exists throws.
     */
    private lateinit var markwon: Markwon

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ChatMessage.UserMessage -> 0
        is ChatMessage.AssistantMessage -> 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, so the cast holds only while onCreateViewHolder maps 0
        // to user rows and every other type to assistant rows.
        when (holder) {
            is UserViewHolder -> holder.bind(getItem(position) as ChatMessage.UserMessage)
            is AssistantViewHolder -> holder.bind(getItem(position) as ChatMessage.AssistantMessage)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        markwon = Markwon.builder(parent.context)
            .usePlugin(
                SoftBreakAddsNewLinePlugin.create()
            )
            .build()
        return when (viewType) {
            0 -> UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_message, parent, false))
            else -> AssistantViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_assistant_message, parent, false))
        }
    }

    inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(message: ChatMessage.UserMessage) {
            itemView.findViewById<TextView>(R.id.messageText)!!.text = message.content
        }
    }

    inner class AssistantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val contentView: MarkdownTypeWriterTextView = itemView.findViewById(R.id.messageText)!!
        private val indicator: View = itemView.findViewById(R.id.typingIndicator)!!
        /**
         * Each holder owns its animator, and holders are recycled, so bind must cancel it for
         * final messages or a reused row keeps pulsing.
         */
        private val pulseAnimator: ValueAnimator = createPulseAnimator()


        private fun updatePulseAlpha(animator: ValueAnimator) {
            indicator.alpha = animator.animatedValue as Float
        }

        fun bind(message: ChatMessage.AssistantMessage) {
            typingJob?.cancel()  // cancel the previous job before binding

            // Final messages show displayedText if non-empty, else content, as plain text; pending
            // ones re-render the partial content through Markwon on each rebind.
            if (!message.isPending) {
                indicator.visibility = View.INVISIBLE
                pulseAnimator.cancel()
                contentView.text = message.displayedText.ifEmpty { message.content }
                return
            } else {
                markwon.setMarkdown(contentView, message.content)
                indicator.visibility = View.VISIBLE
                pulseAnimator.start()
            }
        }

        fun createPulseAnimator(): ValueAnimator {
            // Alpha runs 0 to 1 in 500 ms and back, so one fade in and out takes 1000 ms,
            // repeating until cancelled.
            return ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = 500
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener { updatePulseAlpha(it) }
            }
        }
    }

    /**
     * Rows match by id alone; contents use data-class equality, so longer content or a cleared
     * isPending rebinds the same row.
     */
    class MessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
            areIdsEqual(oldItem, newItem)

        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
            areMessagesEqual(oldItem, newItem)

        private fun areMessagesEqual(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
            oldItem == newItem

        private fun areIdsEqual(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
            oldItem.id == newItem.id
    }
}
