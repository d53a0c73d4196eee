/*
 * Lists comment notices from Urls.COMMENT_LIST in a pull-to-refresh RecyclerView that is reloaded
 * in full on each pull. initLocalData builds the shared items list and CommentAdapter, routes
 * avatar and reply taps to HomePageActivity, and then starts the first load. loadComments gives
 * each row a layout type before handing the rows to the adapter. The tap handler reads that layout
 * type back to choose which user id to open. Each resume posts an InformationCleanUnreadBean with
 * clean set to false on the default EventBus.
 */
package com.yp.velbevo.my.fragment;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommentAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingFragment;
import com.yp.velbevo.databinding.FragmentCommentBinding;
import com.yp.velbevo.my.activity.HomePageActivity;
import com.yp.velbevo.my.bean.CommentListBean;
import com.yp.velbevo.my.bean.InformationCleanUnreadBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CommentFragment extends BaseViewBindingFragment<FragmentCommentBinding> {
    /**
     * Raw list shared with the adapter. Each successful load clears and refills this same
     * instance, so the adapter always sees the current rows.
     */
    public List items;
    public CommentAdapter adapter;


    @Override
    public FragmentCommentBinding createBinding() {
        return FragmentCommentBinding.inflate(LayoutInflater.from(getActivity()));
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initLocalData() {
        items = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentAdapter(items);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The layout type was set in loadComments and decides below whether an iv_comment
                // tap opens the sender or the receiver.
                int layoutType = ((CommentListBean) items.get(position)).getLayoutType();
                String fromUserId = ((CommentListBean) items.get(position)).getFromUserId();
                String toUserId = ((CommentListBean) items.get(position)).getToUserId();


                Intent intent = new Intent(getActivity(), HomePageActivity.class);

                // A tap on iv_updates opens the receiver and a tap on iv_reply opens the sender.
                // On iv_comment, layout type 1 opens the sender and types 2 and 3 open the
                // receiver. Example: a row tagged 3 tapped on iv_comment passes toUserId.
                switch (view.getId()) {

                    case R.id.iv_updates:
                        intent.putExtra("to_home_page_user_id", toUserId);

                        break;
                    case R.id.iv_reply:
                        intent.putExtra("to_home_page_user_id", fromUserId);
                        break;
                    case R.id.iv_comment:
                        if (layoutType == 1) {
                            intent.putExtra("to_home_page_user_id", fromUserId);
                        } else if (layoutType == 2||layoutType == 3) {
                            intent.putExtra("to_home_page_user_id", toUserId);
                        }
                        break;
                }

                getActivity().startActivity(intent);
            }
        });


        // Load-more is disabled, so the list is only ever replaced whole by loadComments, from a
        // pull or the call below.
        binding.sr.setEnableLoadMore(false);
        binding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadComments();
            }
        });

        loadComments();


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
     * Fetches the whole comment list with no paging. Every callback stops the refresh animation so
     * a pull never keeps spinning. On error or failure the earlier rows stay as they were.
     */
    private void loadComments() {
        Action.INSTANCE.get(getActivity(), Urls.COMMENT_LIST, new TypeToken<ServerModel<List<CommentListBean>>>() {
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
                // The TypeToken above makes the payload a List of CommentListBean. A null payload
                // leaves the list empty after the clear.
                List<CommentListBean> commentListBeans = (List<CommentListBean>) ret.getData();

                items.clear();

                if (ListUtils.isNotEmpty(commentListBeans)) {

                    // Every row starts as layout type 1 and is upgraded only when noticeType is 2.
                    // For example, noticeType 1 with relType 2, or noticeType 2 with relType 5,
                    // stays at type 1.
                    for (int i = 0; i < commentListBeans.size(); i++) {
                        CommentListBean commentListBean = commentListBeans.get(i);
                        ((CommentListBean) commentListBeans.get(i)).setLayoutType(1);


                        // noticeType 2 with relType 2 or 3 uses layout type 2 or 3
                        if (commentListBean!=null){
                            int noticeType = commentListBean.getNoticeType();
                            int relType = commentListBean.getRelType();


                            if (noticeType==2){
                                if (relType==2){
                                    ((CommentListBean) commentListBeans.get(i)).setLayoutType(2);
                                } else if (relType==3) {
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
