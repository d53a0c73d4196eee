/*
 * Shows the user's own sport plans as a paged list loaded from the server, and lets the user open
 * a plan's detail, start training on it, rename it, delete it, or select several plans and delete
 * them together. rowsDTOList backs the adapter. getListData fills it page by page using pageNo,
 * and the rename and delete requests patch it in place or trigger a refresh. showDelete switches
 * both the item clicks and the bottom button between normal mode and multi-select delete mode.
 * Opening the "more" panel on a row stores itemChildPosition and editPlanId, and the edit and
 * delete actions in that panel read them, so the panel must be opened first. Visibility and
 * empty-state changes are posted as PlanSportsActivityDeletePlanBean events on the default
 * EventBus.
 */
package com.yp.velbevo.bluetooth.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.data.BleDevice;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.lib_common.base.BaseFragment;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.activity.FreeRunActivity;
import com.yp.velbevo.bluetooth.activity.PlanSportsDetailActivity;
import com.yp.velbevo.bluetooth.adapter.PlanSportsListAdpater;
import com.yp.velbevo.bluetooth.bean.ChangePlanSportsNameBean;
import com.yp.velbevo.bluetooth.bean.DeletePlanBean;
import com.yp.velbevo.bluetooth.bean.PlanSportsActivityDeletePlanBean;
import com.yp.velbevo.bluetooth.bean.PlanSportsListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlanSportsSelfBuiltFragment extends BaseFragment {
    private RelativeLayout mRlNullPlan;
    private RelativeLayout mRlNullAddPlan;
    private SmartRefreshLayout mSr;
    private RecyclerView mRvContent;
    private RelativeLayout mRlBottomAddPlan;
    private LinearLayout mLlBottomAddPlan;
    private LinearLayout mLlBottomDeletePlan;

    /**
     * Page to request next, starting at 1. Load-more raises it before the request and a failed
     * request lowers it again, so it always names the last page asked for.
     */
    private int pageNo = 1;
    private PlanSportsListAdpater planSportsListAdpater;
    /**
     * Same list instance the adapter was built with, so rows are changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<PlanSportsListBean.RowsDTO> rowsDTOList;
    /**
     * True while the list is in multi-select delete mode. It changes what a row tap does, what the
     * bottom button does, and whether the row "more" and train buttons respond.
     */
    private boolean showDelete = false;

    /**
     * Overlay opened from a row's "more" button, with edit-name and delete actions for that one
     * plan.
     */
    private RelativeLayout mRlPlanSportsMore;
    private TextView mTvPlanName;
    private LinearLayout mLlMoreEditPlan;
    private LinearLayout mLlMoreDeletePlan;

    /**
     * Rename dialog, capped at 15 characters with a remaining-count label.
     */
    private RelativeLayout mRlNewAddPlan;
    private LinearLayout mLlEditNewPlanNameDelete;
    private TextView mTvLaveInputNum;
    private EditText mEtNewPlanName;
    private TextView mTvNewPlanCancel;
    private TextView mTvNewPlanConfirm;

    /**
     * Adapter position of the row whose "more" panel was last opened. The rename flow uses it to
     * read and later update that row.
     */
    private int itemChildPosition;
    /**
     * Set to 1 while this fragment is visible and 0 otherwise. It is copied into every event
     * posted by setNullLayout.
     */
    private int currentPosition;
    /**
     * Passed unchanged as a parcelable list extra to each detail or training screen started from
     * here.
     */
    private ArrayList<BleDevice> bleDeviceList;

    @Override
    public int loadViewLayout() {
        return R.layout.fragment_plan_sports_self_built;
    }

    @Override
    public void initView(View rootView) {
        mRlNullPlan = (RelativeLayout) rootView.findViewById(R.id.rl_null_plan);
        mRlNullAddPlan = (RelativeLayout) rootView.findViewById(R.id.rl_null_add_plan);
        mSr = (SmartRefreshLayout) rootView.findViewById(R.id.sr);
        mRvContent = (RecyclerView) rootView.findViewById(R.id.rv_content);
        mRlBottomAddPlan = (RelativeLayout) rootView.findViewById(R.id.rl_bottom_add_plan);
        mLlBottomAddPlan = (LinearLayout) rootView.findViewById(R.id.ll_bottom_add_plan);
        mLlBottomDeletePlan = (LinearLayout) rootView.findViewById(R.id.ll_bottom_delete_plan);

        mRlPlanSportsMore = (RelativeLayout) rootView.findViewById(R.id.rl_plan_sports_more);
        mTvPlanName = (TextView) rootView.findViewById(R.id.tv_plan_name);
        mLlMoreEditPlan = (LinearLayout) rootView.findViewById(R.id.ll_more_edit_plan);
        mLlMoreDeletePlan = (LinearLayout) rootView.findViewById(R.id.ll_more_delete_plan);

        mRlNewAddPlan = (RelativeLayout) rootView.findViewById(R.id.rl_new_add_plan);
        mLlEditNewPlanNameDelete = (LinearLayout) rootView.findViewById(R.id.ll_edit_new_plan_name_delete);
        mTvLaveInputNum = (TextView) rootView.findViewById(R.id.tv_lave_input_num);
        mEtNewPlanName = (EditText) rootView.findViewById(R.id.et_new_plan_name);
        mTvNewPlanCancel = (TextView) rootView.findViewById(R.id.tv_new_plan_cancel);
        mTvNewPlanConfirm = (TextView) rootView.findViewById(R.id.tv_new_plan_confirm);


        initList();
    }

    /**
     * Builds the adapter over an empty rowsDTOList, wires the row and row-child clicks, then loads
     * page 1 with the loading dialog.
     */
    private void initList() {
        rowsDTOList = new ArrayList<>();
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        planSportsListAdpater = new PlanSportsListAdpater(rowsDTOList);
        mRvContent.setAdapter(planSportsListAdpater);
        planSportsListAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In delete mode a tap only flips the row's selection flag. The batch delete in
                // click later collects the flagged rows.
                if (showDelete) {
                    boolean select = ((PlanSportsListBean.RowsDTO) adapter.getData().get(position)).isSelect();
                    ((PlanSportsListBean.RowsDTO) adapter.getData().get(position)).setSelect(!select);
                    adapter.notifyDataSetChanged();
                } else {
                    // Outside delete mode a tap opens the detail screen for that plan id. The
                    // add-plan buttons open the same screen without an id.
                    String id = ((PlanSportsListBean.RowsDTO) adapter.getData().get(position)).getId();
                    Intent intent = new Intent(getActivity(), PlanSportsDetailActivity.class);
                    intent.putExtra("EXTRA_1", id);
                    intent.putParcelableArrayListExtra("plan_list_to_plan_detail_bluetooth_list", bleDeviceList);
                    startActivity(intent);
                }
            }
        });
        planSportsListAdpater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row child buttons are ignored in delete mode, so a single-plan action cannot
                // start while a batch selection is in progress.
                if (!showDelete) {
                    int id = view.getId();
                    if (id == R.id.rl_plan_more) {
                        // 展示更多
                        itemChildPosition = position;
                        String planName = ((PlanSportsListBean.RowsDTO) adapter.getData().get(position)).getPlanName();
                        // Stored for the later rename or single delete, which run after this panel
                        // closes and no longer know the row.
                        editPlanId = ((PlanSportsListBean.RowsDTO) adapter.getData().get(position)).getId();
                        mRlPlanSportsMore.setVisibility(View.VISIBLE);
                        mTvPlanName.setText(planName);
                    } else if (id == R.id.rl_go_train) {
                        // 跳转训练
                        String planId = ((PlanSportsListBean.RowsDTO) adapter.getData().get(position)).getId();
                        Intent intent = new Intent(getActivity(), FreeRunActivity.class);
                        // Training screen launched with type 3 and the plan id, using its own
                        // extra key for the device list.
                        intent.putExtra("to_blue_tooth_type", 3);
                        intent.putExtra("to_blue_tooth_plan_id", planId);
                        intent.putParcelableArrayListExtra("course_detail_to_blue_tooth_bluetooth_list", bleDeviceList);
                        startActivity(intent);
                    }
                }
            }
        });

        // First load uses type 1, so the loading dialog is shown instead of the refresh header.
        pageNo = 1;
        getListData(1);
    }

    @Override
    public void initLocalData() {
        mEtNewPlanName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the remaining count as 15 minus the length and cuts anything past 15.
                // Example: pasting 18 characters first shows -3, then delete(15, 18) re-enters
                // this watcher with length 15, which sets the label to 0.
                if (!TextUtils.isEmpty(editable.toString())) {
                    int length = editable.length();
                    mTvLaveInputNum.setText("" + (15 - length));
                    if (length > 15) {
                        editable.delete(15, length);
                        // Moves the cursor to the new end, because the cut can leave it past the
                        // text.
                        mEtNewPlanName.setSelection(editable.length());
                    }
                } else {
                    // Empty text, including after the clear button, resets the counter to the full
                    // 15.
                    mTvLaveInputNum.setText("15");
                }
            }
        });
    }

    @Override
    public void initListener(View rootView) {
        // All these views route to click, which the base fragment is expected to call through its
        // OnClickListener.
        mRlBottomAddPlan.setOnClickListener(this);
        mLlMoreEditPlan.setOnClickListener(this);
        mLlMoreDeletePlan.setOnClickListener(this);
        mRlPlanSportsMore.setOnClickListener(this);

        mRlNewAddPlan.setOnClickListener(this);
        mLlEditNewPlanNameDelete.setOnClickListener(this);
        mTvNewPlanCancel.setOnClickListener(this);
        mTvNewPlanConfirm.setOnClickListener(this);
        mRlNullAddPlan.setOnClickListener(this);

        // Pull-to-refresh and load-more both use type 0, so the callbacks stop the header and
        // footer animations instead of hiding a dialog.
        mSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getListData(0);
            }
        });

        mSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request. getListData lowers it again if the request
                // fails, so the next load-more asks for the same page.
                pageNo++;
                getListData(0);
            }
        });
    }


    @Override
    public void visibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible, its current delete-mode state is posted with
        // show set, so listeners can sync to it.
        if (isVisibleToUser) {
            PlanSportsActivityDeletePlanBean planSportsActivityDeletePlanBean = new PlanSportsActivityDeletePlanBean();
            planSportsActivityDeletePlanBean.show = true;
            planSportsActivityDeletePlanBean.showDelete = showDelete;
            planSportsActivityDeletePlanBean.currentPosition = 1;
            EventBus.getDefault().post(planSportsActivityDeletePlanBean);

            currentPosition = 1;

        } else {
            currentPosition = 0;
        }
    }

    @Override
    public void click(View view) {
        int id = view.getId();
        // The bottom button has two roles. In delete mode it confirms deletion of the selected
        // rows; otherwise it opens a blank plan detail to add one.
        if (id == R.id.rl_bottom_add_plan) {
            if (showDelete) {
                // Joins the ids of selected rows with commas, in list order. For example, rows a
                // and c selected give "a,c".
                String ids = "";
                for (int i = 0; i < rowsDTOList.size(); i++) {
                    PlanSportsListBean.RowsDTO rowsDTO = rowsDTOList.get(i);
                    if (rowsDTO != null) {
                        boolean select = rowsDTO.isSelect();
                        if (select) {
                            String id1 = rowsDTO.getId();
                            if (!TextUtils.isEmpty(ids)) {
                                ids = ids + "," + id1;
                            } else {
                                ids = id1;
                            }
                        }
                    }
                }
                // With nothing selected, only a toast is shown and delete mode stays on.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("请选择需要删除的计划");
                } else {
                    // Leaves delete mode before the request is sent, so the bottom bar is back to
                    // "add" whether or not the delete succeeds.
                    changeDeleteUI();
                    deletePlan(ids, 1);
                }
            } else {
                Intent intent = new Intent(getActivity(), PlanSportsDetailActivity.class);
                intent.putParcelableArrayListExtra("plan_list_to_plan_detail_bluetooth_list", bleDeviceList);
                startActivity(intent);
            }
        } else if (id == R.id.rl_null_add_plan) {
            Intent intent = new Intent(getActivity(), PlanSportsDetailActivity.class);
            intent.putParcelableArrayListExtra("plan_list_to_plan_detail_bluetooth_list", bleDeviceList);
            startActivity(intent);
        } else if (id == R.id.ll_more_edit_plan) {
            // 更多编辑
            mRlPlanSportsMore.setVisibility(View.GONE);
            mRlNewAddPlan.setVisibility(View.VISIBLE);
            // Prefills the rename dialog from the row saved when the "more" panel opened.
            String planName = rowsDTOList.get(itemChildPosition).getPlanName();
            mEtNewPlanName.setText(planName);
            String trim = mEtNewPlanName.getText().toString();
            // Places the cursor after the prefilled name and then raises the soft keyboard on the
            // field.
            mEtNewPlanName.setSelection(trim.length());
            KeyboardUtils.showSoftInput(mEtNewPlanName);
        } else if (id == R.id.ll_more_delete_plan) {
            // 更多删除
            mRlPlanSportsMore.setVisibility(View.GONE);
            // Single delete of the plan stored when the panel opened, with type 0 so success
            // removes only that row locally.
            deletePlan(editPlanId, 0);
        } else if (id == R.id.rl_plan_sports_more) {
            // 更多
            mRlPlanSportsMore.setVisibility(View.GONE);
        } else if (id == R.id.rl_new_add_plan) {
            mRlNewAddPlan.setVisibility(View.GONE);
        } else if (id == R.id.ll_edit_new_plan_name_delete) {
            mEtNewPlanName.setText("");
        } else if (id == R.id.tv_new_plan_cancel) {
            mRlNewAddPlan.setVisibility(View.GONE);
        } else if (id == R.id.tv_new_plan_confirm) {
            changePlanSportsName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the loading dialog each time the fragment resumes, so changes made
        // on the detail screen are picked up.
        pageNo = 1;
        getListData(1);
    }

    /**
     * Toggles delete mode, copies the new flag into every non-null row so the adapter can render
     * the select state, and swaps the bottom bar between its add and delete layouts.
     */
    public void changeDeleteUI() {
        showDelete = !showDelete;
        if (ListUtils.isNotEmpty(rowsDTOList)) {
            for (int i = 0; i < rowsDTOList.size(); i++) {
                PlanSportsListBean.RowsDTO rowsDTO = rowsDTOList.get(i);
                if (rowsDTO != null) {
                    rowsDTO.setShowDelete(showDelete);
                }
            }
            planSportsListAdpater.notifyDataSetChanged();
        }
        mLlBottomAddPlan.setVisibility(showDelete ? View.GONE : View.VISIBLE);
        mLlBottomDeletePlan.setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests page pageNo with 10 rows. type 1 shows and hides the loading dialog, and any other
     * value only ends the refresh or load-more animations. The response is applied only if its
     * page number still matches pageNo.
     */
    private void getListData(int type) {
        if (type == 1) {
            showLoading();
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNo", pageNo, new boolean[0]);
        httpParams.put("pageSize", 10, new boolean[0]);
        httpParams.put("isSys", "0", new boolean[0]);

        Action.getInstance().get(getActivity(), Urls.PLAN_SPORTS_LIST,
                new TypeToken<ServerModel<PlanSportsListBean>>() {
                }.getType(), httpParams, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        if (type == 1) {
                            hideLoading();
                        } else {
                            mSr.finishRefresh();
                            mSr.finishLoadMore();
                        }
                        PlanSportsListBean result = (PlanSportsListBean) serverModel.getData();
                        if (result != null) {
                            List<PlanSportsListBean.RowsDTO> rows = result.getRows();
                            if (ListUtils.isNotEmpty(rows)) {
                                // The list is cleared only when a non-empty page 1 arrives, so the
                                // old rows stay visible until replacement data exists.
                                if (pageNo == 1 && pageNo == result.getPageNo()) {
                                    setNullLayout(2);
                                    rowsDTOList.clear();
                                }
                                // Skips a response for a page other than the one now requested.
                                // For example, a page-2 reply that arrives after a refresh has
                                // reset pageNo to 1 is ignored.
                                if (pageNo == result.getPageNo()) {
                                    rowsDTOList.addAll(rows);
                                }
                                planSportsListAdpater.notifyDataSetChanged();
                            } else {
                                // An empty later page leaves the list as it is; only an empty
                                // first page switches to the empty-state layout.
                                if (pageNo == 1) {
                                    setNullLayout(1);
                                }
                            }
                        } else {
                            if (pageNo == 1) {
                                setNullLayout(1);
                            }
                        }
                    }

                    @Override
                    public void onError(ServerModel serverModel) {
                        if (type == 1) {
                            hideLoading();
                        } else {
                            mSr.finishRefresh();
                            mSr.finishLoadMore();
                        }
                        if (pageNo == 1) {
                            setNullLayout(1);
                        }
                        // Undoes the increment from load-more, so a failed page 3 sets pageNo back
                        // to 2 and the next load-more retries page 3.
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                        }
                    }

                    @Override
                    public void onFail() {
                        if (type == 1) {
                            hideLoading();
                        } else {
                            mSr.finishRefresh();
                            mSr.finishLoadMore();
                        }
                        if (pageNo == 1) {
                            setNullLayout(1);
                        }
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                        }
                    }
                });

    }

    /**
     * type 1 shows the empty placeholder and hides the list and bottom bar. type 2 does the
     * reverse. Either way the result is posted on EventBus with show set to whether the list is
     * shown, the current delete mode, and currentPosition.
     */
    private void setNullLayout(int type) {
        PlanSportsActivityDeletePlanBean planSportsActivityDeletePlanBean = new PlanSportsActivityDeletePlanBean();
        planSportsActivityDeletePlanBean.currentPosition = currentPosition;
        if (type == 1) {
            mRlNullPlan.setVisibility(View.VISIBLE);
            planSportsActivityDeletePlanBean.show = false;
            planSportsActivityDeletePlanBean.showDelete = showDelete;
            mSr.setVisibility(View.GONE);
            mRlBottomAddPlan.setVisibility(View.GONE);
        } else if (type == 2) {
            mRlNullPlan.setVisibility(View.GONE);
            planSportsActivityDeletePlanBean.show = true;
            planSportsActivityDeletePlanBean.showDelete = showDelete;
            mSr.setVisibility(View.VISIBLE);
            mRlBottomAddPlan.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(planSportsActivityDeletePlanBean);
    }

    /**
     * Id of the plan whose "more" panel was last opened. It is sent by both the rename request and
     * the single delete.
     */
    private String editPlanId;

    /**
     * Posts the trimmed name with editPlanId as JSON. On success it updates only the row at
     * itemChildPosition instead of reloading, and on every outcome it closes the dialog and hides
     * the loading dialog.
     */
    private void changePlanSportsName() {
        showLoading();
        // Trimmed here and captured by the callback, so the local row gets exactly the name that
        // was sent.
        String trim = mEtNewPlanName.getText().toString().trim();
        ChangePlanSportsNameBean changePlanSportsNameBean = new ChangePlanSportsNameBean();
        changePlanSportsNameBean.setPlanName(trim);
        changePlanSportsNameBean.setId(editPlanId);
        String postJson = GsonUtils.toJson(changePlanSportsNameBean);
        Action.getInstance().post(getActivity(), Urls.CHANGE_PLAN_SPORTS_NAME,
                new TypeToken<ServerModel>() {
                }.getType(), postJson, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        ToastUtils.showShort("名称修改成功");
                        mRlNewAddPlan.setVisibility(View.GONE);
                        rowsDTOList.get(itemChildPosition).setPlanName(trim);
                        planSportsListAdpater.notifyDataSetChanged();
                        hideLoading();
                    }

                    @Override
                    public void onError(ServerModel serverModel) {
                        ToastUtils.showShort("名称修改失败");
                        mRlNewAddPlan.setVisibility(View.GONE);
                        hideLoading();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showShort("名称修改失败");
                        mRlNewAddPlan.setVisibility(View.GONE);
                        hideLoading();
                    }
                });
    }

    /**
     * ids is either one plan id (type 0, from the "more" panel) or a comma-joined list (type 1,
     * from batch delete), posted as JSON.
     */
    private void deletePlan(String ids, int type) {
        showLoading();
        DeletePlanBean deletePlanBean = new DeletePlanBean();
        deletePlanBean.setIds(ids);
        String postJson = GsonUtils.toJson(deletePlanBean);
        Action.getInstance().post(getActivity(), Urls.DELETE_PLAN,
                new TypeToken<ServerModel>() {
                }.getType(), postJson, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        ToastUtils.showShort("删除成功");
                        hideLoading();
                        // A batch delete (type 1) reloads the list from the server. A single
                        // delete from the "more" panel (type 0) removes that plan's row locally,
                        // unless it was the last row. In that case a refresh is needed so the
                        // empty layout is shown.
                        if (type == 1) {
                            mSr.autoRefresh();
                        } else {
                            if (rowsDTOList.size() == 1) {
                                mSr.autoRefresh();
                            } else {
                                // Removes the row whose id was deleted, wherever it now sits.
                                for (int i = 0; i < rowsDTOList.size(); i++) {
                                    PlanSportsListBean.RowsDTO rowsDTO = rowsDTOList.get(i);
                                    if (rowsDTO != null && TextUtils.equals(rowsDTO.getId(), ids)) {
                                        rowsDTOList.remove(i);
                                        break;
                                    }
                                }
                                planSportsListAdpater.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(ServerModel serverModel) {
                        // On failure the list is left unchanged. For a batch delete, delete mode
                        // has already been turned off, so the previous selection stays on the rows
                        // but is no longer shown.
                        ToastUtils.showShort("删除失败");
                        hideLoading();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showShort("删除失败");
                        hideLoading();
                    }
                });
    }

}
