/*
 * Shows a paged contest ranking list in a RecyclerView with pull-to-refresh and load-more. The
 * launch location decides how the list is filled, and location 2 adds three tabs that each map to
 * their own rank type. initLocalData reads the intent extras, builds the adapter over the shared
 * rankingList, and then either shows a list passed in the intent (location 4) or loads page 1. The
 * tab clicks, the refresh listeners and the network callbacks all share page, listType and
 * requestSeq, and each request stamps its rows with the current listType and fromDetail before
 * display.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SuperKotlin.pictureviewer.R;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.contest.bean.ContestRankingBean;
import com.yp.velbevo.contest.bean.LeaderboardBean;
import com.yp.velbevo.databinding.ActivityLeaderboardBinding;

import java.util.ArrayList;
import java.util.List;

import app.contest.adapter.RankingListAdapter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class LeaderboardActivity extends BaseViewBindingActivity<ActivityLeaderboardBinding> {

    public RelativeLayout titleLayout;
    public View divider;
    public LinearLayout backLayout;
    public LinearLayout rankTypeTabsLayout;
    public LinearLayout tabOneLayout;
    public TextView tabOneText;
    public ImageView tabOneIndicator;
    public LinearLayout tabTwoLayout;
    public TextView tabTwoText;
    public ImageView tabTwoIndicator;
    public LinearLayout tabThreeLayout;
    public TextView tabThreeText;
    public ImageView tabThreeIndicator;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * The 1-based page last requested. It is reset to 1 on refresh, tab switch or first load,
     * raised by load-more before the request goes out, and lowered again when a later page fails.
     */
    public int page;
    /**
     * Read from the intent, default 0. Value 2 shows the tabs and picks rankType per tab, 1 and 3
     * request rankType 1, 4 shows the intent list without any request, and other values send no
     * rankType.
     */
    public int location;
    public String actRecordId;
    /**
     * Selected tab, 1 to 3, default 1. It is also stamped onto every row for the adapter.
     */
    public int listType;
    public int fromDetail; // 是否来自详情页面 0：否(默认值)  1：是
    public List<ContestRankingBean> rankingList;   // 排行数据
    public RankingListAdapter adapter;
    /**
     * Raised once per request; callbacks drop replies whose captured number differs. For example,
     * if tab 2 is tapped and then tab 3 before the first reply arrives, the tab 2 reply carries 1
     * while requestSeq is 2, so it is ignored.
     */
    private int requestSeq;

    @Override
    public ActivityLeaderboardBinding loadViewLayout() {
        return ActivityLeaderboardBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        // These views are used by initListener and initLocalData, so this lookup must run before
        // either of them.
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        divider = findViewById(R.id.v);
        backLayout = (LinearLayout) findViewById(R.id.llBack);
        rankTypeTabsLayout = (LinearLayout) findViewById(R.id.llTabs);
        tabOneLayout = (LinearLayout) findViewById(R.id.llTabOne);
        tabOneText = (TextView) findViewById(R.id.tvTabOneText);
        tabOneIndicator = (ImageView) findViewById(R.id.ivTabOneIndicator);
        tabTwoLayout = (LinearLayout) findViewById(R.id.llTabTwo);
        tabTwoText = (TextView) findViewById(R.id.tvTabTwoText);
        tabTwoIndicator = (ImageView) findViewById(R.id.ivTabTwoIndicator);
        tabThreeLayout = (LinearLayout) findViewById(R.id.llTabThree);
        tabThreeText = (TextView) findViewById(R.id.tvTabThreeText);
        tabThreeIndicator = (ImageView) findViewById(R.id.ivTabThreeIndicator);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srlTicketOrders);
        recyclerView = (RecyclerView) findViewById(R.id.rvDataList);
    }

    @Override
    public void click(View view) {
        // A tab click always reloads from page 1, even when that tab is already selected.
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;

            case R.id.llTabOne:
                switchListType(1);
                break;

            case R.id.llTabTwo:
                switchListType(2);
                break;

            case R.id.llTabThree:
                switchListType(3);
                break;
        }
    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        tabOneLayout.setOnClickListener(this);
        tabTwoLayout.setOnClickListener(this);
        tabThreeLayout.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // location 4 shows the list passed in the intent, nothing to reload
                if (location == 4) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }

                // Starting again at page 1 makes onSuccess clear the old rows before it adds the
                // new ones.
                page = 1;
                getListData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // Both finish calls stop whichever indicator is showing, because there is no
                // request whose callbacks would do it.
                if (location == 4) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }

                // The page is advanced first so that getListData sends the new number; onError and
                // onFail undo this if the request fails.
                page += 1;
                getListData();
            }
        });
    }

    @Override
    public void initLocalData() {
        Intent intent = getIntent();
        location = intent.getIntExtra("to_leaderboard_location", 0);
        actRecordId = getIntent().getStringExtra("to_leaderboard_actrecordid");
        listType = getIntent().getIntExtra("to_leaderboard_listype", 1);
        fromDetail = getIntent().getIntExtra("to_leaderboard_detail", 0);

        // This may be null when the extra is absent; ListUtils.isNotEmpty guards that case below.
        List<ContestRankingBean> smallTeamRankingList = (List<ContestRankingBean>) getIntent().getSerializableExtra("to_leaderboard_small_team_ranking_list");

        // location must already be read, since the adapter receives it, and the adapter must exist
        // before rankingList or adapter is touched.
        initAdapter();

        if (location != 2) {
            rankTypeTabsLayout.setVisibility(View.GONE);
        }

        // If location is 4 but the passed list is null or empty, the else branch runs; location is
        // not 2 there, so page 1 is fetched with no rankType.
        if (location == 4 && ListUtils.isNotEmpty(smallTeamRankingList)) {
            rankingList.clear();
            rankingList.addAll(smallTeamRankingList);
            if (ListUtils.isNotEmpty(rankingList)) {
                for (int i = 0; i < rankingList.size(); i++) {
                    // Rows are stamped the same way as rows fetched in onSuccess, so the adapter
                    // sees identical fields either way.
                    rankingList.get(i).setListType(listType);
                    rankingList.get(i).setFromDetail(fromDetail);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            if (location == 2) {
                switchListType(listType);
            } else {
                page = 1;
                getListData();
            }
        }

        // Only the first tab's visibility changes; listType and the loaded data stay as set above.
        tabOneLayout.setVisibility(fromDetail == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 切换列表类型
     */
    public final void switchListType(int newType) {
        listType = newType;

        // Exactly one indicator is visible. The others use INVISIBLE rather than GONE, so they
        // keep their space and the tab widths do not shift.
        tabOneIndicator.setVisibility(listType == 1 ? View.VISIBLE : View.INVISIBLE);
        tabTwoIndicator.setVisibility(listType == 2 ? View.VISIBLE : View.INVISIBLE);
        tabThreeIndicator.setVisibility(listType == 3 ? View.VISIBLE : View.INVISIBLE);

        // The typeface is set on the Paint directly, which does not redraw the view, so
        // postInvalidate follows each change.
        tabOneText.getPaint().setTypeface(listType == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabOneText.postInvalidate();

        tabTwoText.getPaint().setTypeface(listType == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabTwoText.postInvalidate();

        tabThreeText.getPaint().setTypeface(listType == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabThreeText.postInvalidate();

        page = 1;
        getListData();
    }

    private void initAdapter() {
        // The adapter holds this same list instance. Every update mutates it in place and calls
        // notifyDataSetChanged, so assigning a new list elsewhere would leave the adapter showing
        // the old one.
        rankingList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankingListAdapter(rankingList, location);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 网络请求数据
     */
    private void getListData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNo", page);          // 页码
        httpParams.put("pageSize", 10);          // 每页条目数量
        httpParams.put("actRecordId", actRecordId);          // 活动记录 ID

        // Tab to rankType mapping for location 2: tab 1 sends 1, tab 2 sends 4, tab 3 sends 3.
        if (location == 1 || location == 3) {
            httpParams.put("rankType", 1);
        } else if (location == 2) {
            // 三个列表对应请求的参数不一样
            if (listType == 1) {
                httpParams.put("rankType", 1);
            } else if (listType == 2) {
                httpParams.put("rankType", 4);
            } else if (listType == 3) {
                httpParams.put("rankType", 3);
            }
        }

        // The number is captured for this request; all three callbacks compare it with requestSeq
        // before touching any state.
        final int thisRequest = ++requestSeq;
        Action.INSTANCE.get(this, Urls.LEADERBOARD, new TypeToken<ServerModel<LeaderboardBean>>() {}.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {
                if (thisRequest != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // For example, if page 3 fails, page drops back to 2 so the next load-more asks
                // for 3 again. If page 1 fails, the list is emptied instead.
                if (page > 1) {
                    page--;
                } else {
                    rankingList.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail() {
                if (thisRequest != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if (page > 1) {
                    page--;
                } else {
                    rankingList.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(ServerModel model) {
                if (thisRequest != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // The cast depends on the TypeToken passed to the request above.
                LeaderboardBean data = (LeaderboardBean) model.getData();

                // Page 1 replaces the list, while later pages append. The clear happens even if
                // data turns out to be null.
                if (page == 1) {
                    rankingList.clear();
                }
                if (data != null) {
                    // Rows are added only when the reply's page number matches the one requested.
                    // A mismatch adds nothing, and page keeps its advanced value.
                    if (page == data.getPageNo()) {
                        List<ContestRankingBean> list = data.getRows();
                        rankingList.addAll(list);

                        // Every row is re-stamped, including earlier pages, so all rows carry the
                        // current listType and fromDetail.
                        if (ListUtils.isNotEmpty(rankingList)) {
                            for (int i = 0; i < rankingList.size(); ++i) {
                                rankingList.get(i).setListType(listType);
                                rankingList.get(i).setFromDetail(fromDetail);
                            }
                        }
                    }
                }
                // The adapter is notified on every success, including a null body, so a page 1
                // clear is always shown.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
