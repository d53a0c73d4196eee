/*
 * Fills a horizontal strip of topic labels and a vertical list of topics from two GET requests
 * made through Action.get. subjectType holds the chosen label's commonId and is sent with every
 * topic request, so label taps and pull-to-refresh both reload the list under the current filter.
 * Callbacks skip UI work once binding is null.
 */
package com.yp.velbevo.community.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.community.adapter.TopicLabelAdapter
import app.community.adapter.TopicPostAdapter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.community.activity.TopicDetailActivity
import com.yp.velbevo.community.bean.TopicLabelBean
import com.yp.velbevo.community.bean.TopicListBean
import com.yp.velbevo.databinding.FragmentTopicBinding

/**
 * The topic tab: topic labels on top (a tapped label filters the list, tapped again clears it)
 * and the topic list; a topic opens TopicDetailActivity.
 */
class TopicFragment : BaseViewBindingFragment<FragmentTopicBinding>() {

    /**
     * Both lists are handed to their adapters and refilled in place with clear and add. Assigning
     * a new list would leave an adapter on the old one.
     */
    private val labelList = ArrayList<TopicLabelBean>()
    private val topicList = ArrayList<TopicListBean>()
    private lateinit var labelAdapter: TopicLabelAdapter
    private lateinit var topicAdapter: TopicPostAdapter
    /**
     * Holds the selected label's commonId, or an empty string when no label is selected.
     */
    private var subjectType = ""

    override fun createBinding(): FragmentTopicBinding {
        return FragmentTopicBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    override fun initListener(view: View) {
        binding.sr.setEnableLoadMore(false)
        // Refresh reloads only the topic list, under the current filter. Labels are fetched once,
        // in initLocalData.
        binding.sr.setOnRefreshListener { loadTopicList() }
    }

    override fun initLocalData() {
        binding.rvLabel.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        labelAdapter = TopicLabelAdapter(labelList)
        // The old state is read before all flags are cleared, so tapping the selected label
        // deselects it and empties subjectType. For example, with A selected, tapping B leaves
        // only B selected and sets subjectType to B's commonId.
        labelAdapter.setOnItemClickListener { _, _, position ->
            val label = labelList.getOrNull(position) ?: return@setOnItemClickListener
            val select = !label.isSelectStatus
            labelList.forEach { it.isSelectStatus = false }
            label.isSelectStatus = select
            subjectType = if (select) label.commonId ?: "" else ""
            labelAdapter.notifyDataSetChanged()
            loadTopicList()
        }
        binding.rvLabel.adapter = labelAdapter

        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        topicAdapter = TopicPostAdapter(topicList)
        topicAdapter.setOnItemClickListener { _, _, position ->
            val topic = topicList.getOrNull(position) ?: return@setOnItemClickListener
            // getOrNull above guards against a stale position. The topic's id is passed in the
            // to_topic_detail_id extra.
            startActivity(Intent(requireActivity(), TopicDetailActivity::class.java).putExtra("to_topic_detail_id", topic.id))
        }
        binding.rv.adapter = topicAdapter

        // Both loads start only after the adapters are assigned above, since the callbacks call
        // notifyDataSetChanged on these lateinit fields.
        loadLabels()
        loadTopicList()
    }

    override fun click(view: View) {
    }

    override fun visibleHint(isVisible: Boolean) {
    }

    private fun loadLabels() {
        val params = HttpParams()
        params.put("typeCode", "social_subject_type")
        Action.get(requireActivity(), Urls.CLOCK_IN_CLAIM_PRIZE_LIST, object : TypeToken<ServerModel<List<TopicLabelBean>>>() {}.type, params, object : OnResponseListener {
            override fun onSuccess(serverModel: ServerModel<*>?) {
                // A null response or null data returns before any change, so the old labels are
                // kept.
                val data = serverModel?.data as List<*>? ?: return
                if (binding == null) return
                labelList.clear()
                data.filterIsInstance<TopicLabelBean>().forEach { labelList.add(it) }
                labelAdapter.notifyDataSetChanged()
                binding.rvLabel.visibility = if (labelList.isEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    private fun loadTopicList() {
        val params = HttpParams()
        params.put("subjectType", subjectType)
        Action.get(requireActivity(), Urls.TOPIC_LIST, object : TypeToken<ServerModel<List<TopicListBean>>>() {}.type, params, object : OnResponseListener {
            override fun onSuccess(serverModel: ServerModel<*>?) {
                // On success the refresh indicator stops and the list is replaced. Null data
                // leaves the list empty rather than keeping the old topics.
                if (binding == null) return
                binding.sr.finishRefresh()
                topicList.clear()
                (serverModel?.data as List<*>?)?.filterIsInstance<TopicListBean>()?.forEach { topicList.add(it) }
                topicAdapter.notifyDataSetChanged()
            }

            // Errors and failures only stop the refresh indicator, leaving the current list shown.
            override fun onError(serverModel: ServerModel<*>?) {
                binding?.sr?.finishRefresh()
            }

            override fun onFail() {
                binding?.sr?.finishRefresh()
            }
        })
    }
}
