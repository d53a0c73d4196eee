/*
 * Shows a paged feed of posts in a pull-to-refresh list and handles the actions on each row:
 * opening a post, opening its author's page, following, liking and reporting. The child-click
 * handler stores the tapped row's post id, author id and position in fields, and the follow, like
 * and report helpers read those fields when they build their requests. Each helper posts JSON and,
 * on success, flips the matching flag on the row it captured, then redraws that row if it is still
 * in the list. Paging is driven by the pageNo field: refresh resets it to 1, load-more increments
 * it, and a failed load undoes the increment.
 */
package com.yp.velbevo.community.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.Class.bean.FocusBean;
import com.yp.velbevo.base.BaseViewBindingFragment;
import com.yp.velbevo.base.User;
import com.yp.velbevo.community.activity.UpdatesDetailActivity;
import com.yp.velbevo.community.bean.AttentionBean;
import com.yp.velbevo.community.bean.ReportBean;
import com.yp.velbevo.contest.bean.ClockInClaimPrizeBean;
import com.yp.velbevo.databinding.FragmentAttentionBinding;
import com.yp.velbevo.my.activity.HomePageActivity;

import app.community.adapter.AttentionAdapter;
import app.community.adapter.ClockInPrizeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 关注页 */
public class AttentionFragment extends BaseViewBindingFragment<FragmentAttentionBinding> {
    /**
     * One-based page number sent with the next list request; it is rolled back by one when a page
     * beyond the first fails to load.
     */
    public int pageNo = 1;
    /**
     * Backing list shared with the adapter, so every change to it must be followed by an adapter
     * notify call.
     */
    public List<AttentionBean.RowsDTO> attentionItems;
    public AttentionAdapter adapter;
    /**
     * reportType holds the chosen report category id, or "" while none is chosen; dynamicId is the
     * post id of the most recently tapped row.
     */
    public String reportType, dynamicId;
    /**
     * Index of the last tapped row, read by the follow, like and report helpers to find the row
     * they update.
     */
    public int selectedPosition;
    /**
     * Whether the report-type dropdown in the open dialog is expanded; reset to false each time
     * the dialog is built or a type is picked.
     */
    public boolean dropdownExpanded;
    /**
     * Total row count from the previous first-page load, used to work out how many posts are new
     * since then.
     */
    public int totalRows;
    public String selectedUserId;

    @Override
    public FragmentAttentionBinding createBinding() { return FragmentAttentionBinding.inflate(LayoutInflater.from(getActivity())); }

    @Override
    public void click(View v) {}

    @Override
    public void initListener(View view) {
        // Pull-to-refresh starts again from page 1; the list is cleared only when that page's
        // response arrives.
        binding.sr.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) { pageNo = 1; loadAttentionList(); }
        });
        binding.sr.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            // Advances the page before the request; the error callbacks undo this so a retry asks
            // for the same page.
            @Override public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) { pageNo++; loadAttentionList(); }
        });
    }

    @Override
    public void initLocalData() {
        attentionItems = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the same list instance, so later clear and addAll calls on
        // attentionItems change what it shows.
        adapter = new AttentionAdapter(attentionItems);
        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rv.getItemAnimator().setChangeDuration(0);
        binding.rv.setAdapter(adapter);
        // Tapping a row opens the post detail screen with that row's id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = attentionItems.get(position).getId();
                Intent i = new Intent(getActivity(), UpdatesDetailActivity.class);
                i.putExtra("to_updates_detail_id", id);
                getActivity().startActivity(i);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These fields are set before the switch so the helpers called below read the
                // tapped row's ids and position.
                AttentionBean.RowsDTO m = attentionItems.get(position);
                dynamicId = m.getId();
                selectedUserId = attentionItems.get(position).getUserId();
                selectedPosition = position;
                switch (view.getId()) {
                    case R.id.rl_report: {
                        // Called before the dialog is built; the dialog reads the report type list
                        // from the string stored under report_list.
                        User.create().fetchReportTypes(getActivity(), "social_dynamic_report_type");
                        int isReport = attentionItems.get(position).getIsReport();
                        showReportDialog(isReport);
                        break;
                    }
                    case R.id.rl_avatar: {
                        Intent i = new Intent(getActivity(), HomePageActivity.class);
                        i.putExtra("to_home_page_user_id", selectedUserId);
                        getActivity().startActivity(i);
                        break;
                    }
                    case R.id.ll_focus: {
                        // Passes the current follow state so toggleFollow can send the opposite
                        // flag.
                        int isFollow = attentionItems.get(position).getIsFollow();
                        toggleFollow(isFollow);
                        break;
                    }
                    case R.id.ll_comment_like: {
                        int isPraise = attentionItems.get(position).getIsPraise();
                        togglePraise(isPraise);
                        break;
                    }
                }
            }
        });
        // Loads the first page once the list and its listeners are in place.
        pageNo = 1;loadAttentionList();
    }

    @Override
    public void visibleHint(boolean isVisible) {

    }

    /**
     * Builds the report dialog in one of two modes: with isReport 0 the user picks a type and
     * enters a reason, and with isReport 1 it shows the existing report read-only, filled in from
     * the server.
     */
    private void showReportDialog(int isReport) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_report, null);
        RelativeLayout rlReportType = view.findViewById(R.id.rl_cause);
        TextView tvReportType = view.findViewById(R.id.tv_cause);
        ImageView ivDrop = view.findViewById(R.id.iv_two);
        EditText etReason = view.findViewById(R.id.et_description);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_report);
        CardView cvType = view.findViewById(R.id.cv_cause);
        RecyclerView rv = view.findViewById(R.id.rv_cause);
        dialog.setView(view);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.setCancelable(false);
        // For a row already reported, the fields are made read-only and submitReport is called at
        // once with isReport 1, which sends only the post id and fills the type label and reason
        // from the response.
        if (isReport == 1) {
            ivDrop.setVisibility(View.GONE);
            tvCancel.setText(getString(R.string.attention_report_close));
            tvConfirm.setText(getString(R.string.attention_report_ok));
            etReason.setFocusable(false);
            etReason.setFocusableInTouchMode(false);
            submitReport("", isReport, tvReportType, etReason);
        } else {
            ivDrop.setVisibility(View.VISIBLE);
            tvCancel.setText(getString(R.string.attention_report_exit));
            tvConfirm.setText(getString(R.string.course_report_submit));
            etReason.setFocusable(true);
            etReason.setFocusableInTouchMode(true);
        }
        // 默认为空字符串
        reportType = "";
        // The stored string is parsed as a JSON list of type entries; if it is empty or has no
        // entries, the dropdown list has no adapter and no type can be chosen.
        String sData = kv.decodeString("report_list");
        if (!TextUtils.isEmpty(sData)) {
            final List<ClockInClaimPrizeBean> list = GsonUtils.fromJson(sData, new TypeToken<List<ClockInClaimPrizeBean>>() {
            }.getType());
            if (ListUtils.isNotEmpty(list)) {
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                ClockInPrizeAdapter adapter = new ClockInPrizeAdapter(list);
                rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ClockInClaimPrizeBean uModel = list.get(position);
                        // Picking an entry stores its commonId as the type to send, shows its
                        // label and collapses the dropdown.
                        reportType = uModel.getCommonId();
                        tvReportType.setText(uModel.getCommonVal());
                        dropdownExpanded = false;
                        cvType.setVisibility(View.GONE);
                    }
                });
            }
        }
        dropdownExpanded = false;
        cvType.setVisibility(View.GONE);
        rlReportType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dropdown opens only in submit mode, so in read-only mode the shown type
                // cannot be changed.
                if (isReport == 0) {
                    dropdownExpanded = !dropdownExpanded;
                    cvType.setVisibility(dropdownExpanded ? View.VISIBLE : View.GONE);
                }
            }
        });

        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //确定
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In submit mode, a request is sent only once a type is chosen; the reason text
                // may be empty. In read-only mode the button only closes the dialog.
                if (isReport == 0) {
                    String strReason = etReason.getText().toString().trim();
                    if (!TextUtils.isEmpty(reportType)) {
                        submitReport(strReason, isReport, tvReportType, etReason);
                        alertDialog.dismiss();
                    } else {
                        ToastUtils.showShort(getActivity().getString(R.string.attention_report_choose_type));
                    }
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Sends flag "0" to unfollow when isFollow is 1 and flag "1" to follow otherwise. For example,
     * isFollow 0 sends "1" and, on success, sets isFollow to 1.
     */
    private void toggleFollow(int isFollow) {
        FocusBean fBean = new FocusBean();
        fBean.setUserId(selectedUserId);
        if (isFollow == 1) {
            fBean.setFlag("0");
        } else {
            fBean.setFlag("1");
        }
        String json = GsonUtils.toJson(fBean);
        // The row object is captured now, because selectedPosition can change before the response
        // arrives.
        final AttentionBean.RowsDTO item = attentionItems.get(selectedPosition);
        Action.INSTANCE.post(getActivity(), Urls.FOCUS, new TypeToken<ServerModel>() {
        }.getType(), json, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                item.setIsFollow(isFollow == 1 ? 0 : 1);
                // Looks the row up again, since a refresh may have replaced the list's contents;
                // if the row is no longer present (-1), nothing is redrawn.
                int pos = attentionItems.indexOf(item);
                if (pos >= 0) adapter.notifyItemChanged(pos);
                if (isFollow == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_cancel_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_follow_success));
                }
            }

            @Override
            public void onError(ServerModel model) {
                if (isFollow == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_cancel_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_follow_fail));
                }
            }

            @Override
            public void onFail() {
                if (isFollow == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_cancel_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_follow_fail));
                }
            }
        });
    }

    /**
     * Sends only the post id. On success it flips isPraise and moves the like count one step the
     * other way; for example, isPraise 0 with praiseNum 5 becomes isPraise 1 with praiseNum 6.
     */
    private void togglePraise(int isPraise) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", dynamicId);
        final AttentionBean.RowsDTO item = attentionItems.get(selectedPosition);
        String json = GsonUtils.toJson(paramsMap);
        Action.INSTANCE.post(getActivity(), Urls.UPDATES_LIKE, new TypeToken<ServerModel>() {
        }.getType(), json, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                item.setIsPraise(isPraise == 1 ? 0 : 1);
                int praiseNum = item.getPraiseNum();
                if (isPraise == 1) {
                    item.setPraiseNum(praiseNum - 1);
                } else {
                    item.setPraiseNum(praiseNum + 1);
                }
                // Uses the row's current index rather than selectedPosition, for the same reason
                // as in toggleFollow.
                int pos = attentionItems.indexOf(item);
                if (pos >= 0) adapter.notifyItemChanged(pos);
                if (isPraise == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_success));
                }
            }

            @Override
            public void onError(ServerModel model) {
                if (isPraise == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_fail));
                }
            }

            @Override
            public void onFail() {
                if (isPraise == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_fail));
                }
            }
        });
    }

    /**
     * Posts to the report endpoint with the post id. Reason and type are added only when isReport
     * is 0, so with isReport 1 the call acts as a lookup of the existing report.
     */
    private void submitReport(String reason, int isReport, TextView tvReportType, EditText etReason) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("dynamicId", dynamicId);
        if (isReport == 0) {
            paramsMap.put("content", reason);
            paramsMap.put("type", reportType);
        }
        final AttentionBean.RowsDTO item = attentionItems.get(selectedPosition);
        String json = GsonUtils.toJson(paramsMap);
        Action.INSTANCE.post(getActivity(), Urls.REPORT, new TypeToken<ServerModel<ReportBean>>() {
        }.getType(), json, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                ReportBean bean = ((ReportBean) model.getData());
                // Read-only mode: the returned numeric type is matched against the stored entries'
                // commonId strings. For example, type 3 matches commonId "3", and that entry's
                // label is shown. The returned content fills the reason field.
                if (isReport == 1 && bean != null) {
                    int type = bean.getType();
                    String sData = kv.decodeString("report_list");
                    if (!TextUtils.isEmpty(sData)) {
                        List<ClockInClaimPrizeBean> list = GsonUtils.fromJson(sData, new TypeToken<List<ClockInClaimPrizeBean>>() {
                        }.getType());
                        // The loop stops at the first match; if nothing matches, the label keeps
                        // its layout text.
                        for (int index = 0; index < list.size(); index++) {
                            ClockInClaimPrizeBean uModel = list.get(index);
                            if (uModel != null && !TextUtils.isEmpty(uModel.getCommonId())) {
                                if (uModel.getCommonId().equals(type + "")) {
                                    tvReportType.setText(uModel.getCommonVal());
                                    break;
                                }
                            }
                        }
                    }
                    etReason.setText(bean.getContent());
                } else {
                    // In submit mode isReport is 0, so this marks the row as reported and redraws
                    // it.
                    item.setIsReport(isReport != 1 ? 1 : 0);
                    int pos = attentionItems.indexOf(item);
                    if (pos >= 0) adapter.notifyItemChanged(pos);
                    ToastUtils.showShort(getActivity().getString(R.string.attention_report_success));
                }
            }

            @Override
            public void onError(ServerModel model) {
                ToastUtils.showShort(getActivity().getString(R.string.attention_report_fail));
            }

            @Override
            public void onFail() {
                ToastUtils.showShort(getActivity().getString(R.string.attention_report_fail));
            }
        });
    }

    /**
     * Requests page pageNo with 10 rows per page, then merges the rows into the list, updates the
     * footer and load-more state, and on page 1 shows a short-lived header with the count of new
     * posts.
     */
    public final void loadAttentionList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);
        Action.INSTANCE.get(getActivity(), Urls.ATTENTION_LIST, new TypeToken<ServerModel<AttentionBean>>() {
        }.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                // Both spinners are stopped whichever action started the request.
                binding.sr.finishRefresh();
                binding.sr.finishLoadMore();
                AttentionBean bean = ((AttentionBean) model.getData());
                if (bean != null) {
                    // The list is cleared only for a first-page response that really is page 1, so
                    // a late reply for another page cannot wipe the list.
                    if (pageNo == 1 && pageNo == bean.getPageNo()) attentionItems.clear();
                    if (ListUtils.isNotEmpty(bean.getRows())) {
                        List<AttentionBean.RowsDTO> list = bean.getRows();
                        // Rows are added only if the response's page equals the current pageNo,
                        // which drops replies to pages that are no longer current.
                        if (pageNo == bean.getPageNo()) attentionItems.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                    // When there is at least one row in total, the end-of-list footer is shown
                    // once every row is loaded and removed while more remain.
                    if (bean.getTotalRows() != 0) {
                        View loadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.item_hot_foot, null);
                        if (attentionItems.size() >= bean.getTotalRows())
                            adapter.setFooterView(loadMoreView);
                        else adapter.removeAllFooterView();
                    }
                    // Load-more stays enabled only while fewer rows are held than the server
                    // reports; for example, 20 loaded of 23 keeps it enabled.
                    binding.sr.setEnableLoadMore(attentionItems.size() < bean.getTotalRows());
                    if (pageNo == 1) {
                        View topView = LayoutInflater.from(getActivity()).inflate(R.layout.item_hot_head, null);
                        TextView tv = topView.findViewById(R.id.tv_head);
                        // The header shows how many posts were added since the last first-page
                        // load. For example, a previous total of 20 and a new total of 23 gives
                        // prefix + 3 + suffix. On the first load totalRows is 0, so the whole
                        // count is shown.
                        if (bean.getTotalRows() > totalRows) {
                            int rows1 = (bean.getTotalRows() - totalRows);
                            tv.setText(getActivity().getString(R.string.hot_head_prefix) + rows1 + getActivity().getString(R.string.hot_head_suffix));
                        } else if (bean.getTotalRows() == 0)
                            tv.setText(getActivity().getString(R.string.attention_no_updates));
                        else tv.setText(getActivity().getString(R.string.hot_head_latest));
                        adapter.setHeaderView(topView);
                        // Saves this total as the baseline for the next refresh.
                        totalRows = bean.getTotalRows();
                        // The header is removed after 1.5 seconds unless the feed is empty, in
                        // which case the no-updates message stays.
                        if (bean.getTotalRows() != 0) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    adapter.removeAllHeaderView();
                                }}, 1500);
                        }
                    }
                }
            }

            @Override
            public void onError(ServerModel model) {
                binding.sr.finishRefresh();
                binding.sr.finishLoadMore();
                // Undoes the load-more increment so the next attempt asks for the same page; page
                // 1 is never lowered.
                if (pageNo > 1) pageNo--;
            }

            @Override
            public void onFail() {
                binding.sr.finishRefresh();
                binding.sr.finishLoadMore();
                // Same rollback as in onError, for requests that did not get a server reply.
                if (pageNo > 1) pageNo--;
            }
        });
    }
}
