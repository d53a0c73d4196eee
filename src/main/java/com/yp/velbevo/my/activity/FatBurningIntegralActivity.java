/*
 * Shows the user's fat-burning points screen: the current point total, the gained and spent totals
 * for one month, and a paged list of point records filtered by month and by gain or pay type.
 * initLocalData fetches the score, sets up the record list, defaults the month to the current one,
 * requests page one and the month totals, and wires load-more paging. The shared fields
 * selectedDate, recordType and pageNo drive every request. Any change of month or type resets
 * pageNo to 1 before reloading, so the reply replaces the list instead of being appended. A header
 * bar fades in as the content scrolls.
 */
package com.yp.velbevo.my.activity;

import androidx.annotation.NonNull;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.R;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityFatBurningIntegralBinding;
import com.yp.velbevo.home.activity.PointsMallActivity;
import com.yp.velbevo.my.bean.FatBurningIntegralDateSelectBean;
import com.yp.velbevo.my.bean.IntegralRecordListBean;
import com.yp.velbevo.my.bean.IntegralRecordStatisticsBean;

import app.adapter.DateSelectAdapter;
import app.adapter.IntegralRecordAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class FatBurningIntegralActivity extends BaseViewBindingActivity<ActivityFatBurningIntegralBinding> {
    /**
     * Month used as the "date" filter for both the record and statistics requests, written as a
     * two-digit month, a slash and the four-digit year; it is set in initLocalData and changed
     * afterwards only by the date popup.
     */
    public String selectedDate;
    /**
     * 1-based page of the record list; it is reset to 1 whenever the month or type changes,
     * incremented by load-more and stepped back after a failed load.
     */
    public int pageNo;
    public int pageSize=20;
    /**
     * Type filter sent with each record request: empty for no filter, "1" while the gain tab is
     * active and "2" while the pay tab is active.
     */
    public String recordType = "";
    /**
     * Backing list shared with recordAdapter; requestRecordList changes it in place and then
     * notifies the adapter, so it must not be replaced after initRecordList.
     */
    public List recordList;
    public IntegralRecordAdapter recordAdapter;
    /**
     * Kept so the month click handler can dismiss the popup; it is reassigned each time
     * showDatePicker runs.
     */
    public PopupWindow dateSelectPopup;

    @Override
    public ActivityFatBurningIntegralBinding loadViewLayout() {
        return ActivityFatBurningIntegralBinding.inflate(LayoutInflater.from(this));
    }

    //获取用户得分
    private void loadFarmScore() {
        // The response data is read as a plain string and shown unchanged; an empty or null value
        // leaves the current text in place.
        Action.INSTANCE.get(this, Urls.USER_FARM_SCORE, new TypeToken<ServerModel<String>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                String integral = (String) response.getData();
                if (!TextUtils.isEmpty(integral)) {
                    binding.tvIntegral.setText(integral);

                }
            }

            @Override
            public void onError(ServerModel<?> response) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        //监听scrollview的滑动距离
        binding.scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int y) {
                // Header opacity grows linearly over the first 200dp of scroll: at 100dp alpha is
                // 0.5, and at 0 the header is set to GONE so it neither shows nor takes touches
                // over the content.
                float alpha = y / (float)SizeUtils.dp2px(200);
                binding.rlHead.setAlpha(alpha);
                if (alpha <= 0) {
                    binding.rlHead.setVisibility(View.GONE);
                }else {
                    binding.rlHead.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTop() {

            }

            @Override
            public void onBottom() {

            }
        });

    }

    @Override
    public void initListener() {
        binding.llFatBurningIntegralBack.setOnClickListener(this);
        binding.llFatBurningIntegralBackHead.setOnClickListener(this);
        binding.llFatBurningIntegralMall.setOnClickListener(this);
        binding.llFatBurningIntegralOrderList.setOnClickListener(this);
        binding.llDateSelect.setOnClickListener(this);
        binding.llPointGain.setOnClickListener(this);
        binding.llPointPay.setOnClickListener(this);

    }

    @Override
    public void initLocalData() {
        // initRecordList has to run before requestRecordList, because the request callback writes
        // into recordList and recordAdapter.
        loadFarmScore();
        initRecordList();
        Calendar calendar = Calendar.getInstance();
        String year = calendar.get(Calendar.YEAR) + "";
        int month = calendar.get(Calendar.MONTH) + 1;
        // Pads single-digit months so this string matches the ones built in showDatePicker, which
        // compares them with equals; month 3 becomes "03/" followed by the year.
        if (month < 10) {
            selectedDate = "0" + month + "/" + year;
        }else {
            selectedDate = month + "/" + year;
        }
        binding.tvDate.setText(selectedDate);
        pageNo = 1;
        requestRecordList();
        requestStatistics();

        //刷新头部不显示
        binding.sr.setEnableRefresh(false);
        //加载
        binding.sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; requestRecordList appends its rows, and a failed request
                // steps pageNo back so the next pull asks for the same page again.
                pageNo++;
                requestRecordList();
            }
        });
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case com.yp.velbevo.R.id.ll_fat_burning_integral_back:
            case com.yp.velbevo.R.id.ll_fat_burning_integral_back_head:
                finish();
                break;
            case com.yp.velbevo.R.id.ll_fat_burning_integral_mall:
                startActivity(new Intent(FatBurningIntegralActivity.this, PointsMallActivity.class));
                break;
            case com.yp.velbevo.R.id.ll_fat_burning_integral_order_list:
                startActivity(new Intent(FatBurningIntegralActivity.this, OrderListActivity.class));
                break;
            case com.yp.velbevo.R.id.ll_date_select:
                showDatePicker();
                break;
            case com.yp.velbevo.R.id.ll_point_gain:
                // The two tabs toggle each other. Pressing gain with no filter, or while pay is
                // active, selects "1", and pressing it again while "1" is active clears the
                // filter: "" -> "1" -> "", or "2" -> "1".
                if (TextUtils.isEmpty(recordType)) {
                    recordType = "1";
                } else if (recordType.equals("2")) {
                    recordType = "1";
                } else {
                    recordType = "";
                }
                switchTypeTab();
                break;
            case com.yp.velbevo.R.id.ll_point_pay:
                // Mirror of the gain tab: "" or "1" becomes "2", and "2" becomes empty again.
                if (TextUtils.isEmpty(recordType)) {
                    recordType = "2";
                } else if (recordType.equals("1")) {
                    recordType = "2";
                } else {
                    recordType = "";
                }
                switchTypeTab();
                break;
        }
    }

    //切换类型
    public final void switchTypeTab() {
        // Both tabs are first reset to grey with their underlines hidden, then only the active one
        // is highlighted; with an empty recordType neither tab is.
        binding.tvPointGain.setTextColor(ContextCompat.getColor(this, R.color.color_777777));
        binding.tvPointGainName.setTextColor(ContextCompat.getColor(this, R.color.color_777777));
        binding.vPointGain.setVisibility(View.GONE);
        binding.tvPointPay.setTextColor(ContextCompat.getColor(this, R.color.color_777777));
        binding.tvPointPayName.setTextColor(ContextCompat.getColor(this, R.color.color_777777));
        binding.vPointPay.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(recordType)) {
            if (recordType.equals("1")) {
                binding.tvPointGain.setTextColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33));
                binding.tvPointGainName.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));
                binding.vPointGain.setVisibility(View.VISIBLE);
            } else {
                binding.tvPointPay.setTextColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33));
                binding.tvPointPayName.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));
                binding.vPointPay.setVisibility(View.VISIBLE);
            }
        }
        // A type change restarts paging; the statistics are not reloaded because they are
        // requested by month only.
        pageNo = 1;
        requestRecordList();
    }

    public final void initRecordList() {
        recordList=new ArrayList<>();
        binding.rvPointList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter=new IntegralRecordAdapter(recordList);
        binding.rvPointList.setAdapter(recordAdapter);
    }

    public final void requestRecordList() {
        HttpParams params = new HttpParams();
        params.put("date", selectedDate);
        params.put("type", recordType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Action.INSTANCE.get(this, Urls.INTEGRAL_RECORD_LIST, new TypeToken<ServerModel<IntegralRecordListBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                // Stops the load-more footer on every outcome so the user can pull again.
                binding.sr.finishLoadMore();
                IntegralRecordListBean data = (IntegralRecordListBean) response.getData();
                if (data != null) {
                    //判断是不是刷新
                    if (pageNo == 1 && pageNo == data.getPageNo()) {
                        recordList.clear();
                    }
                    //判断是不是最新的
                    if (ListUtils.isNotEmpty(data.getRows()) && pageNo == data.getPageNo()) {
                        recordList.addAll(data.getRows());
                    }
                    recordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ServerModel<?> response) {
                binding.sr.finishLoadMore();
                // Undoes the load-more increment so the failed page is requested again; page 1 is
                // never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFail() {
                binding.sr.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    public final void requestStatistics() {
        HttpParams params = new HttpParams();
        params.put("date", selectedDate);
        Action.INSTANCE.get(this, Urls.INTEGRAL_RECORD_STATISTICS, new TypeToken<ServerModel<IntegralRecordStatisticsBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                IntegralRecordStatisticsBean data = (IntegralRecordStatisticsBean) response.getData();
                if (data != null) {
                    // The month's gained and spent totals are shown with explicit signs; for
                    // example 30 and 12 become "+30" and "-12".
                    binding.tvPointGain.setText("+" + data.getAddScore());
                    binding.tvPointPay.setText("-" + data.getSubScore());
                }
            }

            @Override
            public void onError(ServerModel<?> response) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    private void showDatePicker() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_date_select, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Builds one entry for each month of the current year, January to December, in the same
        // two-digit format as selectedDate.
        List<FatBurningIntegralDateSelectBean> dateList = new ArrayList<>();
        dateList.clear();
        Calendar calendar = Calendar.getInstance();
        String year = calendar.get(Calendar.YEAR) + "";
        int month = calendar.get(Calendar.MONTH) + 1;
        for (int i = 1; i < 13; i++) {
            FatBurningIntegralDateSelectBean dateBean=new FatBurningIntegralDateSelectBean();
            String dateStr = "";
            if (i < 10) {
                dateStr = "0" + i + "/" + year;
            } else {
                dateStr = i + "/" + year;
            }
            dateBean.setDate(dateStr);
            // Months after the current one are flagged as not shown, and clicks on them are
            // ignored below.
            if (i <= month) {
                dateBean.setShowStatus(true);
            } else {
                dateBean.setShowStatus(false);
            }
            // Marks the entry equal to the current selection so the adapter can highlight it.
            if (!TextUtils.isEmpty(selectedDate) && selectedDate.equals(dateStr)) {
                dateBean.setSelectStatus(true);
            } else {
                dateBean.setSelectStatus(false);
            }
            dateList.add(dateBean);
        }
        RecyclerView rv = view.findViewById(com.yp.velbevo.R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        DateSelectAdapter dateSelectAdapter = new DateSelectAdapter(dateList);
        rv.setAdapter(dateSelectAdapter);
        dateSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean showStatus = dateList.get(position).isShowStatus();
                // A shown month dismisses the popup, resets to page 1, and reloads both the record
                // list and the month statistics, since both depend on selectedDate.
                if (showStatus) {
                    if (dateSelectPopup != null) dateSelectPopup.dismiss();
                    selectedDate=dateList.get(position).getDate();
                    binding.tvDate.setText(selectedDate);
                    pageNo=1;
                    requestRecordList();
                    requestStatistics();
                }
            }
        });
        dateSelectPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dateSelectPopup.setOutsideTouchable(false);
        dateSelectPopup.setTouchable(true);
        dateSelectPopup.setFocusable(true);
        // The activity window is kept fully opaque when the popup opens and again when it is
        // dismissed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
        // Anchored directly below the date selector row with no offset.
        dateSelectPopup.showAsDropDown(binding.llDateSelect, 0, 0);
        dateSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
}
