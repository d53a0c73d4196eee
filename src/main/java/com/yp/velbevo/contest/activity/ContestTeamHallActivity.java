/*
 * Shows a paged, searchable list of teams for one contest, a countdown to the contest start, and a
 * panel for creating a new team. The contest id, title and start time come from the launching
 * Intent in initLocalData, and onResume reloads page one each time the screen becomes visible.
 * Pull-to-refresh, load-more, the "all" tab and clearing the search box all go through
 * loadTeamList, which shares the pageNo field with them and reads the current search text. A
 * main-thread Handler re-runs updateCountdown every second until the start time passes, then asks
 * the server once whether the user already joined a team.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.R;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.contest.bean.ContestTeamHallBean;

import app.contest.adapter.TeamHallAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContestTeamHallActivity extends BaseCommonActivity {
    public SmartRefreshLayout refreshLayout;
    public CustomScrollView scrollView;
    public ImageView topImage;
    public RelativeLayout titleLayout;
    public View divider;
    public LinearLayout backLayout;
    public TextView titleText;
    public TextView countdownText;

    public ImageView searchIcon;
    public EditText searchEdit;
    public View dividerOne;
    public TextView allTab;
    public TextView totalText;
    public View bottomView;
    public RewriteRecyclerView recyclerView;

    public RelativeLayout floatTitleLayout;
    public TextView bottomText;

    public RelativeLayout searchOpenLayout;
    public RelativeLayout searchPanel;
    public ImageView cancelIcon;
    public ImageView clearIcon;
    public LinearLayout bottomLayout;
    public TextView cancelText;
    public TextView confirmText;

    public EditText teamNameEdit;
    public ImageView privateToggle;

    public String startTime;
    public boolean countdownEnded;
    /**
     * Runs on the main looper so updateCountdown can touch views directly; message code 4 is the
     * countdown tick that updateCountdown posts to itself.
     */
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    //刷新倒计时
                    updateCountdown();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Raw list shared with teamAdapter; it is mutated in place and the adapter is notified, so it
     * must not be replaced after initRecyclerView creates it.
     */
    public List teamList;
    public TeamHallAdapter teamAdapter;
    /**
     * One-based page index sent to the server; callers set it before calling loadTeamList, and
     * failed requests step it back down.
     */
    public int pageNo = 1;
    public String actRecordId;
    /**
     * Create-panel privacy flag, true meaning public; createTeam sends it as isPrivate "0", or "1"
     * when false.
     */
    public boolean isPublic = true;

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_contest_team_hall;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        refreshLayout = findViewById(R.id.sr);

        scrollView = findViewById(R.id.scroll_view);
        topImage = findViewById(R.id.iv);
        // These ids come from another module's R class, so the layout must declare them under
        // those exact names.
        titleLayout = findViewById(com.SuperKotlin.pictureviewer.R.id.rl_title);
        divider = findViewById(com.SuperKotlin.pictureviewer.R.id.v);
        // The back button is looked up inside its container rather than from the whole layout.
        backLayout = findViewById(R.id.rl_gee_content_container).findViewById(R.id.ll_back);
        titleText = findViewById(R.id.tv_title_name);
        countdownText = findViewById(R.id.tv_title_countdown);

        searchIcon = findViewById(R.id.iv_search);
        searchEdit = findViewById(R.id.edt_search);
        dividerOne = findViewById(com.SuperKotlin.pictureviewer.R.id.v_one);
        allTab = findViewById(R.id.tv_all);
        totalText = findViewById(R.id.tv_total);
        bottomView = findViewById(R.id.v_bottom);
        recyclerView = findViewById(R.id.rcv);

        floatTitleLayout = findViewById(R.id.rl_float);
        bottomText = findViewById(R.id.tv_bottom_name);
        searchOpenLayout = findViewById(R.id.rl_search_open);
        cancelIcon = findViewById(R.id.iv_cancel);
        clearIcon = findViewById(R.id.iv_clear);
        searchPanel = findViewById(R.id.rl_search_panel);
        bottomLayout = findViewById(R.id.ll_bottom);
        teamNameEdit = findViewById(R.id.edt_team_name);
        privateToggle = findViewById(R.id.iv_private_toggle);
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_confirm);
    }

    @Override
    public void initLocalData() {
        // The title and start time are display inputs only; the start time must match the pattern
        // parsed in updateCountdown.
        String title = getIntent().getStringExtra("contest_list_to_contest_team_hall_name");
        titleText.setText(title);
        startTime = getIntent().getStringExtra("contest_list_to_contest_team_hall_start_time");

        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");

        // Starts the one-second countdown loop; the team list is not loaded here because onResume
        // loads page one right after.
        updateCountdown();
        initRecyclerView();
    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        allTab.setOnClickListener(this);
        searchOpenLayout.setOnClickListener(this);
        searchPanel.setOnClickListener(this);
        privateToggle.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);

        // Fades the floating title in as the page scrolls: alpha is the scroll offset divided by
        // 100dp in pixels, so at 50dp it is 0.5, at 100dp it is 1, and at offset 0 the bar is
        // hidden.
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int t) {
                float alpha = (float) t / SizeUtils.dp2px(100);
                floatTitleLayout.setAlpha(alpha);
                if (alpha <= 0) {
                    floatTitleLayout.setVisibility(View.GONE);
                } else {
                    floatTitleLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTop() {
            }

            @Override
            public void onBottom() {
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            // Remembers whether the box held text, so emptying it reloads the full list once, but
            // an already-empty box does not trigger reloads.
            private boolean hasInput;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing does not search on its own; a keyword is only sent when some other path
                // calls loadTeamList, which reads this box.
                String nameStr = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nameStr)) {
                    if (hasInput) {
                        pageNo = 1;
                        // Type 0 skips the loading dialog and only ends any refresh or load-more
                        // animation when the reply arrives.
                        loadTeamList(0);
                        hasInput = false;
                    }
                } else {
                    hasInput = true;
                }
            }
        });
        teamNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps a team name at 15 characters: pasting 20 characters deletes positions 15 to
                // 20, leaves 15, and shows a hint.
                if (!TextUtils.isEmpty(s.toString())) {
                    int length = s.length();
                    if (length > 15) {
                        s.delete(15, length);
                        ToastUtils.showShort(getResources().getString(R.string.team_edt_hint));
                        // Moves the cursor to the end, since the text was cut.
                        teamNameEdit.setSelection(s.length());
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // A refresh starts again from page one; loadTeamList clears the list only when the
                // server answers for page one.
                pageNo = 1;
                loadTeamList(2);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // pageNo is raised before the request; loadTeamList lowers it back if the request
                // errors or fails, so the next pull retries the same page.
                pageNo += 1;
                loadTeamList(2);
            }
        });
    }

    /**
     * Recomputes the time left on each tick rather than counting down a stored value, so a late
     * tick cannot make the display drift.
     */
    private void updateCountdown() {
        if (TextUtils.isEmpty(startTime)) return;
        long startMillis = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm:ss");
        long countTime = startMillis - TimeUtils.getNowMills();
        // countdownEnded makes the join check fire only once; this branch returns without posting
        // another tick, so the loop stops here.
        if (countTime <= 0 && !countdownEnded) {
            countdownEnded = true;
            //倒计时结束后检查是否已加入队伍
            refreshHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkJoinTeam();
                }
            }, 2000);
            return;
        }
        // The next tick is posted before the text is set, so the loop keeps running while the
        // start time is still ahead.
        refreshHandler.sendEmptyMessageDelayed(4, 1000);
        // Precision 4 lets the library show up to four time units of the span between now and the
        // start.
        String text = TimeUtils.getFitTimeSpanByNow(startMillis, 4);
        countdownText.setText(getResources().getString(R.string.before_contest_start_hint) + text);
    }

    /**
     * Asks the server for the user's team in this contest; a non-empty team id in the reply opens
     * that team's sports data screen, while an empty id, error or failure leaves the user on the
     * hall.
     */
    private void checkJoinTeam() {
        HttpParams params = new HttpParams();
        params.put("actRecordId", actRecordId);
        Type typeM = new TypeToken<ServerModel<String>>() {
        }.getType();
        Action.INSTANCE.get(this, Urls.CHECK_JOIN_TEAM, typeM, params, new OnResponseListener() {

            @Override
            public void onError(ServerModel serverModel) {
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onSuccess(ServerModel serverModel) {
                //已加入队伍时进入队伍运动数据页
                String teamId = (String) serverModel.getData();
                if (!TextUtils.isEmpty(teamId)) {
                    Intent intent = new Intent(ContestTeamHallActivity.this, ContestTeamSportsDataDetailActivity.class);
                    intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
                    intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", teamId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Nested scrolling is turned off because the list sits inside the custom scroll view, which
     * scrolls the whole page.
     */
    private void initRecyclerView() {
        teamList = new ArrayList();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        teamAdapter = new TeamHallAdapter(teamList);
        recyclerView.setAdapter(teamAdapter);
        teamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only teams whose full flag is 0 open the detail screen; tapping a child view of
                // any other row does nothing.
                if (((ContestTeamHallBean.RowsDTO) teamList.get(position)).getIsFull() == 0) {
                    Intent intent = new Intent(ContestTeamHallActivity.this, ContestTeamDetailActivity.class);
                    intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
                    intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", ((ContestTeamHallBean.RowsDTO) teamList.get(position)).getActTeamId());
                    // Location 1 and the share link are passed alongside the contest and team ids
                    // for the detail screen to use.
                    intent.putExtra("to_contest_team_detail_location", 1);
                    intent.putExtra("to_contest_team_detail_sharelink", ((ContestTeamHallBean.RowsDTO) teamList.get(position)).getShareLink());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_all:
                // The "all" tab reloads page one with the loading dialog, still filtered by
                // whatever text is in the search box.
                pageNo = 1;
                loadTeamList(1);
                break;
            case R.id.rl_search_open:
                // Opening the panel resets it every time: privacy goes back to public with the
                // matching icon, and the name field is cleared.
                searchPanel.setVisibility(View.VISIBLE);
                isPublic = true;
                privateToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_default_address_press_green));
                teamNameEdit.setText("");
                break;
            case R.id.rl_search_panel:
                // A tap on the panel itself closes it, the same as the cancel text.
                searchPanel.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                searchPanel.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // Type 0 makes createTeam open the team detail screen on success; the name is
                // trimmed but not checked for being empty before sending.
                createTeam(teamNameEdit.getText().toString().trim(), 0);
                break;
            case R.id.iv_private_toggle:
                togglePrivate();
                break;
            default:
                break;
        }
    }

    /**
     * Flips privacy and swaps the toggle icon to match, the highlighted icon meaning public.
     */
    private void togglePrivate() {
        isPublic = !isPublic;
        if (isPublic) {
            privateToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_default_address_press_green));
        } else {
            privateToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_default_address_normal));
        }
    }

    /**
     * Posts the new team as JSON and, when the server returns a non-empty team id, opens the
     * sports data screen for type 1 or the team detail screen for any other type, then finishes
     * this activity so the hall is not returned to.
     */
    public final void createTeam(String name, int type) {
        showLoading();
        HashMap map = new HashMap();
        map.put("name", name);
        map.put("actRecordId", actRecordId);
        // The description is always sent empty from this screen.
        map.put("description", "");
        map.put("isPrivate", isPublic ? "0" : "1");

        String toJson = GsonUtils.toJson(map);
        Type typeM = new TypeToken<ServerModel<String>>() {
        }.getType();
        Action.INSTANCE.post(this, Urls.CREATE_TEAM, typeM, toJson, new OnResponseListener() {

            @Override
            public void onError(ServerModel serverModel) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.create_team_fail_hint));
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.create_team_fail_hint));
            }

            @Override
            public void onSuccess(ServerModel serverModel) {
                hideLoading();
                // The panel closes on any successful reply, even if no team id comes back and the
                // user stays on this screen.
                searchPanel.setVisibility(View.GONE);
                String teamId = (String) serverModel.getData();
                if (!TextUtils.isEmpty(teamId)) {
                    final Intent intent;
                    if (type == 1) {
                        intent = new Intent(ContestTeamHallActivity.this, ContestTeamSportsDataDetailActivity.class);
                    } else {
                        intent = new Intent(ContestTeamHallActivity.this, ContestTeamDetailActivity.class);
                    }
                    intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
                    intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", teamId);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops both the pending countdown tick and the delayed join check, so neither runs
        // against a destroyed activity.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one with the loading dialog on every return to this screen, so teams
        // created or joined elsewhere appear.
        pageNo = 1;
        loadTeamList(1);
    }

    /**
     * Type 1 shows and hides the loading dialog; types 0 and 2 instead finish the pull-to-refresh
     * and load-more animations, and calling both finishes is harmless when only one is active.
     */
    public final void loadTeamList(int type) {
        if (type == 1) {
            showLoading();
        }
        String keyword = searchEdit.getText().toString().trim();
        HttpParams params = new HttpParams();
        params.put("actRecordId", actRecordId);
        params.put("name", keyword);
        params.put("pageNo", pageNo);
        // Pages hold 10 teams.
        params.put("pageSize", 10);
        Type tBy = new TypeToken<ServerModel<ContestTeamHallBean>>() {
        }.getType();
        Action.INSTANCE.get(this, Urls.CONTEST_TEAM_HALL_LIST, tBy, params, new OnResponseListener() {

            @Override
            public void onError(ServerModel serverModel) {
                if (type == 1) {
                    hideLoading();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // Undoes the increment made by load-more; page one is never lowered below 1.
                if (pageNo > 1) pageNo -= 1;
            }

            @Override
            public void onFail() {
                if (type == 1) {
                    hideLoading();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                if (pageNo > 1) pageNo -= 1;
            }

            @Override
            public void onSuccess(ServerModel serverModel) {
                if (type == 1) {
                    hideLoading();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                ContestTeamHallBean bean = (ContestTeamHallBean) serverModel.getData();
                if (bean != null) {
                    // The total shown comes from the server's row count, not from the size of the
                    // loaded list.
                    String str = getResources().getString(R.string.total_team) + bean.getTotalRows() + getResources().getString(R.string.matches);
                    totalText.setText(str);
                    // The list is cleared only when this request was for page one and the server
                    // confirms page one, so a reply for another page never wipes loaded rows.
                    if (pageNo == 1 && pageNo == bean.getPageNo()) {
                        teamList.clear();
                    }

                    // Rows are added only when the server's page matches the current pageNo: if
                    // pageNo is 3 but a reply reports page 2, those rows are skipped.
                    if (ListUtils.isNotEmpty(bean.getRows()) && pageNo == bean.getPageNo()) {
                        teamList.addAll(bean.getRows());
                    }
                }
                // The adapter is refreshed even when the reply had no data, so the view always
                // reflects the list as it now stands.
                teamAdapter.notifyDataSetChanged();
            }
        });
    }

}
