/*
 * Screen that fetches the topic list from the server and shows it with a fixed default topic
 * first. Tapping a row posts that topic on the default EventBus for subscribers, then closes the
 * screen. initLocalData builds the list and the adapter and then starts the request; the success
 * callback refills that same list and refreshes the adapter.
 */
package com.yp.velbevo.community.activity;

import org.greenrobot.eventbus.EventBus;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.community.adapter.TopicNameAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.community.bean.TopicListBean;
import com.yp.velbevo.databinding.ActivityReleaseUpdatesTopicListBinding;

import java.util.ArrayList;
import java.util.List;

public class ReleaseUpdatesTopicListActivity extends BaseViewBindingActivity<ActivityReleaseUpdatesTopicListBinding> {

    public TopicNameAdapter adapter;
    /**
     * Raw list passed to the adapter; click positions index straight into it, so its order must
     * match what is displayed.
     */
    public List topicList;


    @Override
    public ActivityReleaseUpdatesTopicListBinding loadViewLayout() {
        return ActivityReleaseUpdatesTopicListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_release_updates_topic_list_back:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        binding.llReleaseUpdatesTopicListBack.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        topicList = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicNameAdapter(topicList);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                // Position 0 is the default topic built in onSuccess, which has only a name set,
                // so subscribers receive a bean with no other fields for that row.
                TopicListBean bean = (TopicListBean) topicList.get(position);
                EventBus.getDefault().post(bean);
                finish();
            }
        });
        // Called only after the list and adapter exist, since the response callback writes into
        // both.
        loadTopicList();
    }

    @Override
    public void initView() {

    }

    public void loadTopicList() {
        HttpParams params = new HttpParams();
        // subjectType is sent as an empty value.
        params.put("subjectType", "", new boolean[0]);
        Action.INSTANCE.get(this, Urls.TOPIC_LIST, new TypeToken<ServerModel<List<TopicListBean>>>() {
                }.getType(),
                params, new OnResponseListener() {
                    // On failure or error the list is left as it was and nothing is shown to the
                    // user.
                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(ServerModel model) {
                        List<TopicListBean> data = (List<TopicListBean>) model.getData();
                        // The list is cleared and refilled in place rather than replaced, so the
                        // instance passed to the adapter holds the new rows when
                        // notifyDataSetChanged runs.
                        topicList.clear();
                        // 列表首项为固定的默认话题
                        TopicListBean bean = new TopicListBean();
                        bean.setName(getString(R.string.community_text30));
                        topicList.add(bean);
                        topicList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ServerModel model) {

                    }
                });
    }
}
