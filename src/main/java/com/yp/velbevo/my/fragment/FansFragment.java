/*
 * Lists the user's fans from Urls.FANS_LIST and lets the user follow or unfollow each one. A row
 * tap opens that user's HomePageActivity by fromUserId. A child-view tap stores the row's follow
 * state and user id in fields, then either asks for confirmation first or sends the change at
 * once. sendFollowRequest posts a FocusBean to Urls.FOCUS, shows a toast for the outcome and, on
 * success, reloads the list so follow states match the server. Each resume posts an
 * InformationCleanUnreadBean with clean set to false.
 */
package com.yp.velbevo.my.fragment;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommentFollowAdapter;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.Class.bean.FocusBean;
import com.yp.velbevo.base.BaseViewBindingFragment;
import com.yp.velbevo.databinding.FragmentFansBinding;
import com.yp.velbevo.my.activity.HomePageActivity;
import com.yp.velbevo.my.bean.CommentListBean;
import com.yp.velbevo.my.bean.InformationCleanUnreadBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FansFragment extends BaseViewBindingFragment<FragmentFansBinding> {
    /**
     * Raw list shared with CommentFollowAdapter. loadFans clears and refills this same instance
     * rather than replacing it.
     */
    public List items;
    public CommentFollowAdapter adapter;
    /**
     * followState and targetUserId carry the tapped row into showConfirmDialog and
     * sendFollowRequest. Each child tap overwrites them, so the response callbacks use the
     * state captured when the request was sent.
     */
    public int followState;
    public String targetUserId;


    @Override
    public FragmentFansBinding createBinding() {
        return FragmentFansBinding.inflate(LayoutInflater.from(getActivity()));
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initLocalData() {
        items = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentFollowAdapter(items);
        binding.rv.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                String fromUserId = ((CommentListBean) items.get(position)).getFromUserId();

                Intent intent = new Intent(getActivity(), HomePageActivity.class);
                intent.putExtra("to_home_page_user_id",fromUserId);
                getActivity().startActivity(intent);
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Both fields are set before either path runs, because showConfirmDialog and
                // sendFollowRequest take no arguments and read them instead.
                followState = ((CommentListBean) items.get(position)).getIsFollow();
                targetUserId = ((CommentListBean) items.get(position)).getFromUserId();
                // states 1 and 2 ask for confirmation before the request is sent
                if (followState == 1 || followState == 2) {
                    showConfirmDialog();
                } else {
                    sendFollowRequest();
                }
            }
        });


        // Load-more is disabled. The list reloads only on a pull, from the first call below, and
        // after a successful follow change.
        binding.sr.setEnableLoadMore(false);
        binding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFans();
            }
        });

        loadFans();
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
     * Confirms an unfollow. The layout and view ids come from the imported
     * com.SuperKotlin.pictureviewer R, and the strings come from com.yp.velbevo.R. The content line
     * is hidden, so only the title shows.
     */
    public void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_connect_bluetooth,null);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView cancel_btn = dialogView.findViewById(R.id.tv_cancel);
        TextView commit_btn = dialogView.findViewById(R.id.tv_confirm);
        tv_title.setText(getString(com.yp.velbevo.R.string.cancel_follow_dialog_title));
        tv_content.setVisibility(View.GONE);
        commit_btn.setText(getString(com.yp.velbevo.R.string.confirm));

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // Not cancelable, so a back press or a tap outside the dialog does not close it; only the
        // two buttons dismiss it.
        dialog.setCancelable(false);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request is sent, so it does not stay open
                // while the request runs. The request still reads the fields set by the tap that
                // opened the dialog.
                dialog.dismiss();
                sendFollowRequest();
            }
        });
        // The window exists once create has run, so the rounded background is applied here, before
        // show.
        dialog.getWindow().setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8);
        dialog.show();
    }

    private void sendFollowRequest() {
        FocusBean focusBean = new FocusBean();
        focusBean.setUserId(targetUserId);
        // States 1 and 2 send flag "0" and every other state sends flag "1". Example: isFollow 2
        // confirmed in the dialog sends "0", while isFollow 0 skips the dialog and sends "1".
        final boolean unfollow = followState == 1 || followState == 2;
        if (unfollow) {
            focusBean.setFlag("0");
        } else {
            focusBean.setFlag("1");
        }

        // The bean is serialized to JSON and sent as the POST body. The response type is a bare
        // ServerModel, and no callback reads its data.
        String requestBody = GsonUtils.toJson(focusBean);
        Action.INSTANCE.post(getActivity(), Urls.FOCUS, new TypeToken<ServerModel>() {
        }.getType(), requestBody, new OnResponseListener() {
            @Override
            public void onError(ServerModel ret) {
                // Each callback uses the state captured for the flag, so the message matches
                // the request that was sent.
                if (unfollow) {
                    ToastUtils.showShort(getResources().getString(com.yp.velbevo.R.string.cancel_follow_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(com.yp.velbevo.R.string.follow_fail));
                }

            }

            // Shows the same failure toast as onError. Neither failure path reloads the list, so
            // the row keeps its old follow state.
            @Override
            public void onFail() {
                if (unfollow) {
                    ToastUtils.showShort(getResources().getString(com.yp.velbevo.R.string.cancel_follow_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(com.yp.velbevo.R.string.follow_fail));
                }
            }

            @Override
            public void onSuccess(ServerModel ret) {
                if (unfollow) {
                    ToastUtils.showShort(getResources().getString(com.yp.velbevo.R.string.cancel_follow_success));
                } else {
                    ToastUtils.showShort(getResources().getString(com.yp.velbevo.R.string.follow_success));
                }
                // Reloading refreshes the tapped row's isFollow. Without it, the next tap would
                // read the old state and send the same flag again.
                loadFans();

            }
        });
    }

    /**
     * Fetches the whole fan list with no paging. Every callback stops the refresh animation, and
     * on error or failure the earlier rows stay.
     */
    private void loadFans() {
        Action.INSTANCE.get(getActivity(), Urls.FANS_LIST, new TypeToken<ServerModel<List<CommentListBean>>>() {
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
                // A null payload leaves the list empty. No layout type is assigned here, unlike in
                // the comment and like lists.
                List<CommentListBean> commentListBeans = (List<CommentListBean>) ret.getData();
                items.clear();
                if (commentListBeans != null) {
                    items.addAll(commentListBeans);
                }
                // A full notify is used because the whole list has been replaced.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
