/*
 * Shows system notices from Urls.NOTICE_LIST and opens NoticeDetailActivity for a tapped row,
 * passing its sysNoticeType. This list loads in onResume, not in initLocalData, so it refetches
 * each time the fragment resumes. A manual pull also reloads the list, and it posts an
 * InformationCleanUnreadBean with clean set to true.
 */
package com.yp.velbevo.my.fragment;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.NoticeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.base.BaseViewBindingFragment;
import com.yp.velbevo.databinding.FragmentNoticeBinding;
import com.yp.velbevo.my.activity.NoticeDetailActivity;
import com.yp.velbevo.my.bean.InformationCleanUnreadBean;
import com.yp.velbevo.my.bean.NoticeListBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NoticeFragment extends BaseViewBindingFragment<FragmentNoticeBinding> {
    public NoticeAdapter adapter;
    /**
     * Raw list shared with NoticeAdapter. loadNotices clears and refills this same instance on
     * success.
     */
    public List items;

    @Override
    public FragmentNoticeBinding createBinding() {
        return FragmentNoticeBinding.inflate(LayoutInflater.from(getActivity()));
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initLocalData() {
        items = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NoticeAdapter(items);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Only the notice's type is passed on, as an int extra; the detail screen receives
                // no other value from this row.
                int sysNoticeType = ((NoticeListBean) items.get(position)).getSysNoticeType();

                Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                intent.putExtra("to_notice_detail_type",  sysNoticeType);
                getActivity().startActivity(intent);
            }
        });


        // Load-more is disabled, so every load replaces the whole list.
        binding.sr.setEnableLoadMore(false);
        binding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The clean event below is posted as soon as the reload starts, whether or not the
                // reload later succeeds.
                loadNotices();
                // a manual refresh clears the unread state
                InformationCleanUnreadBean informationCleanUnreadBean = new InformationCleanUnreadBean();
                informationCleanUnreadBean.clean = true;
                EventBus.getDefault().post(informationCleanUnreadBean);
            }
        });


    }

    @Override
    public void initListener(View view) {

    }

    @Override
    public void visibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void click(View view) {


    }


    @Override
    public void onResume() {
        super.onResume();
        // No load is started in initLocalData, so every resume refetches here. The callbacks use
        // items and adapter, which initLocalData creates.
        loadNotices();
    }

    public void loadNotices() {
        Action.INSTANCE.get(getActivity(), Urls.NOTICE_LIST, new TypeToken<ServerModel<List<NoticeListBean>>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onError(ServerModel ret) {
                binding.sr.finishRefresh();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onFail() {
                binding.sr.finishRefresh();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(ServerModel ret) {
                binding.sr.finishRefresh();
                // A null payload leaves the list empty. On error or failure the earlier rows stay
                // and only the refresh animation stops.
                List<NoticeListBean> noticeListBeans = (List<NoticeListBean>) ret.getData();
                items.clear();
                if (noticeListBeans != null) {
                    items.addAll(noticeListBeans);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
