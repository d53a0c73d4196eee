/*
 * Lists the user's saved players and signs the user up for one contest, either directly or with
 * the player picked in the list. Contest details arrive as intent extras in initLocalData and are
 * reused by jumpActivity after a successful sign-up. Tapping a row's select icon keeps exactly one
 * player selected, and selectedRaceUserId follows that choice. The player list is fetched again on
 * every onResume, so players added or edited in EditContestPlayerActivity show up on return. After
 * a successful sign-up the screen finishes and opens the screen that matches the contest mode.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contest.adapter.ContestPlayerListAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestPlayerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选手列表
public class ContestPlayerListActivity extends BaseCommonActivity {
    /**
     * Looked up by id in initView; they stay null until then.
     */
    public RelativeLayout titleLayout;
    public View dividerView;
    public LinearLayout backLayout;
    public TextView btnSignUp;
    public RewriteRecyclerView recyclerView;
    public TextView btnAddPlayer;
    public TextView btnSignUpSelected;

    /**
     * The adapter is built around this list object, which is refilled in place.
     */
    public List<ContestPlayerBean> playerList;
    public ContestPlayerListAdapter adapter;

    /**
     * Index of the selected row. It is kept across reloads and reset to 0 when a reload returns
     * fewer rows.
     */
    public int selectedPosition = 0;
    /**
     * Sent as raceUserId only by signUp(2). It stays null until a list loads or a row is tapped.
     */
    public String selectedRaceUserId;

    public String actRecordId;
    /**
     * actMode decides where jumpActivity goes; it is 0 when the extra is absent.
     */
    public int actMode;
    /**
     * shareLink and actTeamId are read only by the mode-3 branch of jumpActivity.
     */
    public String shareLink;
    public String actTeamId;
    public String actName;
    public String startTime;

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }//end isUseBaseTitleBar


    @Override
    public int loadViewLayout() {
        return R.layout.activity_contest_player_list;
    }//end loadViewLayout

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.layout_back_player://返回
                finish();
                break;

            case R.id.tv_sign_up://直接报名
                // Type 1 sends only the contest record id, with no player.
                signUp(1);
                break;

            case R.id.tv_add_player://添加选手
                Intent intent = new Intent(this, EditContestPlayerActivity.class);
                // 2 marks this add entry point; a row's edit button sends 3 along with the player
                // bean.
                intent.putExtra("to_edit_contest_player_location", 2);
                startActivity(intent);
                break;

            case R.id.tv_sign_up_selected://确认选择
                // Type 2 adds the selected player's race user id to the request.
                signUp(2);
                break;

            default:
                break;
        }
    }//end click

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        btnAddPlayer.setOnClickListener(this);
        btnSignUpSelected.setOnClickListener(this);
    }//end initListener

    @Override
    public void initLocalData() {
        // Each field is filled from an extra set by the opening screen; a missing string extra
        // leaves its field null.
        actRecordId = getIntent().getStringExtra("to_contest_player_list_actrecordid");
        actMode = getIntent().getIntExtra("to_contest_player_list_actmode", 0);
        actName = getIntent().getStringExtra("to_contest_player_list_actname");
        startTime = getIntent().getStringExtra("to_contest_player_list_start_time");
        shareLink = getIntent().getStringExtra("to_contest_player_list_start_sharelink");
        actTeamId = getIntent().getStringExtra("to_contest_player_list_start_actteamid");

        // Needs recyclerView, which initView assigns.
        initRecyclerView();
    }//end initLocalData

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        dividerView = findViewById(com.SuperKotlin.pictureviewer.R.id.v);
        backLayout = (LinearLayout) findViewById(R.id.layout_back_player);
        btnSignUp = (TextView) findViewById(R.id.tv_sign_up);
        recyclerView = (RewriteRecyclerView) findViewById(R.id.recycler_view);
        btnAddPlayer = (TextView) findViewById(R.id.tv_add_player);
        btnSignUpSelected = (TextView) findViewById(R.id.tv_sign_up_selected);
    }//end initView

    //初始化recycler
    private void initRecyclerView() {
        playerList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ContestPlayerListAdapter(playerList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_select_status://选中
                        // Every row is unselected first, so only the tapped row ends up selected.
                        for (int i = 0; i < playerList.size(); i++) {
                            playerList.get(i).setSelect(false);
                        }
                        selectedPosition = position;
                        playerList.get(position).setSelect(true);
                        selectedRaceUserId = playerList.get(position).getActRaceUserId();
                        // The whole list is redrawn because the previously selected row may be
                        // anywhere.
                        adapter.notifyDataSetChanged();
                        break;

                    case R.id.ll_edit://编辑
                        ContestPlayerBean playerBean = playerList.get(position);
                        Intent intent = new Intent(ContestPlayerListActivity.this, EditContestPlayerActivity.class);
                        // The bean itself is passed, so ContestPlayerBean must be Serializable or
                        // Parcelable for this putExtra call to compile.
                        intent.putExtra("to_edit_contest_player_bean", playerBean);
                        intent.putExtra("to_edit_contest_player_location", 3);
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });
    }//end initRecyclerView

    //获取选手列表
    private void getListData() {
        showLoading();
        // The request is sent with no query parameters.
        Action.INSTANCE.get(this, Urls.PLAYER_LIST, new TypeToken<ServerModel<List<ContestPlayerBean>>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onError(ServerModel serverModel) {
                hideLoading();
            }//end onError

            @Override
            public void onFail() {
                hideLoading();
            }//end onFail

            @Override
            public void onSuccess(ServerModel serverModel) {
                hideLoading();
                List<ContestPlayerBean> data = (List<ContestPlayerBean>)serverModel.getData();
                // Cleared before adding so a reload replaces the rows instead of appending.
                playerList.clear();
                if (ListUtils.isNotEmpty(data)) {
                    playerList.addAll(data);
                    // Example: selectedPosition 4 and a reload returning 3 players gives index 0.
                    if (selectedPosition >= playerList.size()) selectedPosition = 0;
                    selectedRaceUserId = playerList.get(selectedPosition).getActRaceUserId();
                    // The fresh beans carry no selection, so the flag is set again on the kept
                    // index.
                    playerList.get(selectedPosition).setSelect(true);
                }
                adapter.notifyDataSetChanged();
            }//end onSuccess
        });
    }//end getListData

    //报名赛事
    public final void signUp(int type) {
        showLoading();
        // The parameters are sent as a JSON string body rather than form fields.
        Map<String, Object> params = new HashMap<>();
        params.put("actRecordId", actRecordId);
        if (type == 2) {//使用选中的选手报名
            params.put("raceUserId", selectedRaceUserId);
        }
        String jsonStr = GsonUtils.toJson(params);
        Action.INSTANCE.post(this, Urls.SIGN_UP, new TypeToken<ServerModel<String>>() {
        }.getType(), jsonStr, new OnResponseListener() {
            @Override
            public void onError(ServerModel serverModel) {
                ToastUtils.showShort(getResources().getString(R.string.sign_up_seccess_fail));
                hideLoading();
            }//end onError

            @Override
            public void onFail() {
                ToastUtils.showShort(getResources().getString(R.string.sign_up_seccess_fail));
                hideLoading();
            }//end onFail

            @Override
            public void onSuccess(ServerModel serverModel) {
                ToastUtils.showShort(getResources().getString(R.string.apply_seccess));
                hideLoading();
                // The list is closed first, so backing out of the next screen does not return
                // here.
                finish();

                //报名成功跳转界面
                jumpActivity();
            }//end onSuccess
        });
    }//end signUp

    //报名成功，跳转界面
    private void jumpActivity() {
        Intent intent = null;
        // Mode 1 and mode 2 open their detail screens; mode 3 goes to team detail or the team
        // hall.
        if (actMode == 1) {
            intent = new Intent(this, ContestDetailActivity.class);
        } else if (actMode == 2 ){
            //多次比赛详情页
            intent = new Intent(this, ContestRepeatedlyDetailActivity.class);
        } else if (actMode == 3){
            // A non-empty share link goes straight to the team detail screen with the team id,
            // location code 1 and the link. Otherwise the team hall opens with the contest name
            // and start time.
            if (!TextUtils.isEmpty(shareLink)) {//链接如果不为空可以直接跳转详情页面
                intent = new Intent(getApplicationContext(), ContestTeamDetailActivity.class);
                intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", actTeamId);
                intent.putExtra("to_contest_team_detail_location", 1);
                intent.putExtra("to_contest_team_detail_sharelink", shareLink);
            } else {
                //还没有加入团队--进入团队大厅
                intent = new Intent(this, ContestTeamHallActivity.class);
                intent.putExtra("contest_list_to_contest_team_hall_name", actName);
                intent.putExtra("contest_list_to_contest_team_hall_start_time", startTime);
            }
        }
        // The contest record id is added whichever screen was chosen.
        intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
        startActivity(intent);
    }//end jumpActivity

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, reapplying the kept selectedPosition to the fresh
        // list.
        getListData();
    }//end onResume
}// end class---
