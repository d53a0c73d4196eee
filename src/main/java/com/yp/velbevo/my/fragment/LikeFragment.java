/*
 * Runs a pull-to-refresh list of likes that is reloaded in full on each pull. initLocalData
 * connects the shared items list to CommentAdapter2, wires cover and avatar taps, and starts the
 * first load. loadLikes tags each row with a layout type from its noticeType and relType. The tap
 * handler reads that tag back to pick the sender or the receiver id. Each resume posts an
 * InformationCleanUnreadBean with clean set to false.
 */
package com.yp.velbevo.my.fragment;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommentAdapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingFragment;
import com.yp.velbevo.databinding.FragmentLikeBinding;
import com.yp.velbevo.my.activity.HomePageActivity;
import com.yp.velbevo.my.bean.CommentListBean;
import com.yp.velbevo.my.bean.InformationCleanUnreadBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Shows the list from Urls.LIKE_LIST through CommentAdapter2. Rows navigate to HomePageActivity by
 * the avatars the row listens on.
 */
public class LikeFragment extends BaseViewBindingFragment<FragmentLikeBinding> {
    /**
     * Raw list shared with CommentAdapter2. loadLikes clears and refills this same instance on
     * success.
     */
    public List items;
    public CommentAdapter2 adapter;


    @Override
    public FragmentLikeBinding createBinding() {
        return FragmentLikeBinding.inflate(LayoutInflater.from(getActivity()));
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initLocalData() {
        items = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentAdapter2(items);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The layout type comes from loadLikes, and only the iv_avatar2 case below depends
                // on it.
                int layoutType = ((CommentListBean) items.get(position)).getLayoutType();
                String fromUserId = ((CommentListBean) items.get(position)).getFromUserId();
                String toUserId = ((CommentListBean) items.get(position)).getToUserId();


                Intent intent = new Intent(getActivity(), HomePageActivity.class);

                // A tap on iv_cover2 opens the receiver and a tap on iv_comment_avatar opens the
                // sender. On iv_avatar2, layout type 1 opens the sender and type 2 opens the
                // receiver.
                switch (view.getId()) {

                    case R.id.iv_cover2:
                        intent.putExtra("to_home_page_user_id", toUserId);

                        break;
                    case R.id.iv_comment_avatar:
                        intent.putExtra("to_home_page_user_id", fromUserId);
                        break;
                    case R.id.iv_avatar2:
                        if (layoutType == 1) {
                            intent.putExtra("to_home_page_user_id", fromUserId);
                        } else if (layoutType == 2) {
                            intent.putExtra("to_home_page_user_id", toUserId);
                        }
                        break;
                }

                getActivity().startActivity(intent);
            }
        });

        // Load-more is disabled, so the list is only replaced whole by loadLikes.
        binding.sr.setEnableLoadMore(false);
        binding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadLikes();
            }
        });

        loadLikes();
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
        InformationCleanUnreadBean informationCleanUnreadBean = new InformationCleanUnreadBean();
        informationCleanUnreadBean.clean = false;
        EventBus.getDefault().post(informationCleanUnreadBean);
    }

    /**
     * Fetches the whole like list with no paging. Every callback stops the refresh animation, and
     * on error or failure the earlier rows stay.
     */
    private void loadLikes() {
        Action.INSTANCE.get(getActivity(), Urls.LIKE_LIST, new TypeToken<ServerModel<List<CommentListBean>>>() {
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
                // A null payload leaves the list empty after the clear below.
                List<CommentListBean> commentListBeans = (List<CommentListBean>) ret.getData();

                items.clear();


                if (ListUtils.isNotEmpty(commentListBeans)) {

                    // Every row first gets type 1, and only noticeType 3 upgrades it. Example:
                    // noticeType 3 with relType 2 becomes type 2, while noticeType 2 with relType
                    // 2 stays at type 1.
                    for (int i = 0; i < commentListBeans.size(); i++) {
                        CommentListBean commentListBean = commentListBeans.get(i);
                        ((CommentListBean) commentListBeans.get(i)).setLayoutType(1);

                        // noticeType 3 with relType 2 or 3 uses layout type 2 or 3
                        if (commentListBean!=null){
                            int noticeType = commentListBean.getNoticeType();
                            int relType = commentListBean.getRelType();


                            if (noticeType==3){
                                if (relType==2){
                                    ((CommentListBean) commentListBeans.get(i)).setLayoutType(2);
                                }
                                // Two separate ifs work as one choice here, since relType cannot
                                // equal both values.
                                if (relType==3){
                                    ((CommentListBean) commentListBeans.get(i)).setLayoutType(3);
                                }
                            }

                        }
                    }
                }


                if (commentListBeans != null) {
                    items.addAll(commentListBeans);
                }
                // A full notify is used because every row may have changed position or layout
                // type.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
