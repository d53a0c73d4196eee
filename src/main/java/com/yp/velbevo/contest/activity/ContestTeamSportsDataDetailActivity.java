/*
 * Shows the detail screen of a team sports contest for one team. On start it reads the record and
 * team ids from the launching Intent, sets up two ranking lists and requests the detail data from
 * the server. The success callback fills the poster, team counts, distance progress bars, time,
 * calories, member ranking and team ranking. A main-thread Handler ticks a countdown once a second
 * toward the race end time; at zero it opens the settlement screen and closes this one. Scrolling
 * fades in a title overlay, and clicks open the full member ranking, the leaderboard, the sign-up
 * details, or close the screen.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil;
import com.yp.velbevo.contest.bean.ContestRankingBean;
import com.yp.velbevo.contest.bean.ContestTeamSportsDataDetailBean;

import app.codec.HexTimeUtil;

import java.util.ArrayList;
import java.util.List;

import app.contest.adapter.TeamSportsRankAdapter;
import app.contest.adapter.ContestRankingAdapter2;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

/**
 * -团队运动赛-
 */
public class ContestTeamSportsDataDetailActivity extends BaseCommonActivity {
    /**
     * Record and team ids read from the launching Intent in initLocalData; they are sent with the
     * detail request and passed on to the settlement, leaderboard and sign-up screens.
     */
    public String actRecordId;
    public String actTeamId;
    public CustomScrollView scrollView;
    public ImageView posterImage;
    public RelativeLayout titleLayout;
    public View titleDivider;
    public LinearLayout backLayout;
    public TextView teamNameText;
    public TextView countdownText;
    public LinearLayout headerLayout;
    public ImageView remainingBar;
    public ImageView completedBar;
    public TextView progressText;
    public TextView durationText;
    public TextView calorieText;
    public LinearLayout infoLayout;
    public TextView teamNumText;
    public TextView teamUserNumText;
    public RelativeLayout statsLayout;
    public ImageView statusIcon;
    public TextView statText1;
    public TextView statText2;
    public TextView statText3;
    public TextView statText4;
    public TextView statText5;
    public RewriteRecyclerView memberRankRecycler;
    public TeamSportsRankAdapter userRankAdapter;
    /**
     * Backing list of memberRankRecycler's adapter; it holds at most the first five entries of
     * userSportRankList.
     */
    public List userRankList;
    /**
     * Full member ranking from the last response; the view-more click converts all of it, not just
     * the five rows shown.
     */
    public List userSportRankList;
    public LinearLayout viewMoreLayout;
    public RelativeLayout ruleLayoutB;
    public RelativeLayout ruleLayoutA;
    public ImageView avatarImage1;
    public RelativeLayout avatarLayout2;
    public ImageView avatarImage2;
    public RelativeLayout avatarLayout3;
    public ImageView avatarImage3;
    public TextView myNameText;
    public RelativeLayout myRankLayout;
    public TextView myRankText;
    public TextView myDistanceText;
    public TextView myStatText1;
    public TextView myStatText2;
    public TextView myCalorieText;
    public TextView myStatText3;
    public TextView myStatText4;
    public RewriteRecyclerView teamRankRecycler;
    /**
     * Backing list of teamRankRecycler's adapter; it is refilled from the response's team ranking
     * sublist.
     */
    public List compSubList;
    public ContestRankingAdapter2 compSubAdapter;
    public LinearLayout leaderboardLayout;
    public RelativeLayout titleBarOverlay;
    public TextView rankHintText;
    public TextView myDurationText;
    public TextView mySportNumText;
    public LinearLayout signUpLayout;
    /**
     * Last bean returned by the detail request; it stays null if the request failed or returned no
     * data.
     */
    public ContestTeamSportsDataDetailBean teamSportsData;
    public ImageView rankBadgeImage;


    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_contest_team_sports_data_detail;
    }

    @Override
    public void initView() {
        // Dark status-bar text, because the screen draws its own title bar (isUseBaseTitleBar
        // returns false).
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();



        scrollView = (CustomScrollView) findViewById(com.yp.lib_common.R.id.scroll_view);
        posterImage = (ImageView) findViewById(R.id.iv_poster_image);
        titleLayout = (RelativeLayout) findViewById(com.SuperKotlin.pictureviewer.R.id.rl_title);
        titleDivider = (View) findViewById(com.SuperKotlin.pictureviewer.R.id.v);
        // The back button is looked up inside rl_gee_content_container rather than from the window
        // root.
        backLayout = (LinearLayout) findViewById(R.id.rl_gee_content_container).findViewById(R.id.ll_back);
        teamNameText = (TextView) findViewById(R.id.tv_team_name);
        countdownText = (TextView) findViewById(R.id.tv_countdown);
        headerLayout = (LinearLayout) findViewById(R.id.ll_header);
        remainingBar = (ImageView) findViewById(R.id.iv_remaining_bar);
        completedBar = (ImageView) findViewById(R.id.iv_completed_bar);
        progressText = (TextView) findViewById(R.id.tv_progress);
        durationText = (TextView) findViewById(R.id.tv_duration);
        calorieText = (TextView) findViewById(R.id.tv_calorie);
        infoLayout = (LinearLayout) findViewById(R.id.ll_info);
        teamUserNumText = (TextView) findViewById(R.id.tv_team_user_num);
        statsLayout = (RelativeLayout) findViewById(R.id.rl_stats);
        statusIcon = (ImageView) findViewById(R.id.iv_status_icon);
        statText1 = (TextView) findViewById(R.id.tv_stat_1);
        statText2 = (TextView) findViewById(R.id.tv_stat_2);
        statText3 = (TextView) findViewById(R.id.tv_stat_3);
        statText4 = (TextView) findViewById(R.id.tv_stat_4);
        statText5 = (TextView) findViewById(R.id.tv_stat_5);
        memberRankRecycler = (RewriteRecyclerView) findViewById(R.id.recycler_member_rank);
        viewMoreLayout = (LinearLayout) findViewById(R.id.ll_view_more);
        teamNumText = (TextView) findViewById(R.id.tv_team_num);
        ruleLayoutB = (RelativeLayout) findViewById(R.id.rl_rule_b);
        ruleLayoutA = (RelativeLayout) findViewById(R.id.rl_rule_a);
        avatarImage1 = (ImageView) findViewById(R.id.iv_avatar_1);
        avatarLayout2 = (RelativeLayout) findViewById(R.id.rl_avatar_2);
        avatarImage2 = (ImageView) findViewById(R.id.iv_avatar_2);
        avatarLayout3 = (RelativeLayout) findViewById(R.id.rl_avatar_3);
        avatarImage3 = (ImageView) findViewById(R.id.iv_avatar_3);
        myNameText = (TextView) findViewById(R.id.tv_my_name);
        myRankLayout = (RelativeLayout) findViewById(R.id.rl_rank_3);
        myRankText = (TextView) findViewById(R.id.tv_my_rank);
        myDistanceText = (TextView) findViewById(R.id.tv_distance);
        myStatText1 = (TextView) findViewById(R.id.tv_my_stat_1);
        myStatText2 = (TextView) findViewById(R.id.tv_my_stat_2);
        myCalorieText = (TextView) findViewById(R.id.tv_calorie_);
        myStatText3 = (TextView) findViewById(R.id.tv_my_stat_3);
        myStatText4 = (TextView) findViewById(R.id.tv_my_stat_4);
        teamRankRecycler = (RewriteRecyclerView) findViewById(R.id.recycler_team_rank);
        leaderboardLayout = (LinearLayout) findViewById(R.id.ll_leaderboard);
        titleBarOverlay = (RelativeLayout) findViewById(R.id.rl_title_bar_overlay);
        rankHintText = (TextView) findViewById(R.id.tv_rank_hint);
        myDurationText = (TextView) findViewById(R.id.tv_duration_);
        mySportNumText = (TextView) findViewById(R.id.tv_sport_num);
        signUpLayout = (LinearLayout) findViewById(R.id.ll_sign_up);
        rankBadgeImage = (ImageView) findViewById(R.id.iv_rank_badge);
    }

    /**
     * Set once the countdown reaches zero so the settlement screen is started only one time.
     */
    public boolean settled;
    /**
     * End time string parsed with the pattern "yyyy-MM-dd HH:mm:ss"; it is empty until the detail
     * data arrives.
     */
    public String raceEndTime;
    /**
     * Runs on the main looper so updateCountdown can touch views directly; what 6 is the only
     * message this code posts.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 6:
                    updateCountdown();
                    break;
            }
        }
    };

    /**
     * Each call schedules the next tick, which keeps a one-second loop running until the race ends
     * or the activity is destroyed. With an empty end time it returns without rescheduling, so no
     * loop starts.
     */
    private void updateCountdown() {
        if (TextUtils.isEmpty(raceEndTime)) {
            return;
        }
        long endMillis = TimeUtils.string2Millis(raceEndTime, "yyyy-MM-dd HH:mm:ss");

        // For example, an end time 90 seconds from now gives 90000 here, so the else branch runs,
        // shows the time left and ticks again in one second.
        long remainingMillis = endMillis - TimeUtils.getNowMills();

        // At or past the end time it sends the same two ids under the same extra keys this screen
        // was opened with, then finishes so the user cannot go back to a finished countdown.
        if (remainingMillis <= 0 && !settled) {
            settled = true;
            // 比赛已结束，跳转结算页
            Intent intent = new Intent(this, ContestTeamSettlementActivity.class);
            intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
            intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", actTeamId);
            startActivity(intent);
            finish();
        } else {
            handler.sendEmptyMessageDelayed(6, 1000);
            // The precision argument 4 lets the span show up to day, hour, minute and second
            // units.
            String timeSpan = TimeUtils.getFitTimeSpanByNow(endMillis, 4);
            countdownText.setText(getResources().getString(R.string.contest_team_hall_sub) + timeSpan);
        }


    }

    /**
     * Loading stays visible until one of the three callbacks hides it. On error or failure nothing
     * else changes, so the views keep their layout defaults.
     */
    public final void loadTeamSportsData() {
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("actRecordId", actRecordId);
        httpParams.put("actTeamId", actTeamId);
        Action.INSTANCE.get(
                ContestTeamSportsDataDetailActivity.this,
                Urls.TEAM_SPORTS_DATA_DETAIL,
                new TypeToken<ServerModel<ContestTeamSportsDataDetailBean>>() {
                }.getType(),
                httpParams,
                new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel result) {
                        hideLoading();
                        // A response with null data is ignored; showTeamData is only called with a
                        // non-null bean.
                        teamSportsData = ((ContestTeamSportsDataDetailBean) result.getData());
                        if (teamSportsData != null) {
                            showTeamData(teamSportsData);
                        }
                    }

                    @Override
                    public void onError(ServerModel result) {
                        hideLoading();
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                    }
                });
    }

    /**
     * Must run before showTeamData, which clears userRankList and calls notify on userRankAdapter.
     * Nested scrolling is off because the list sits inside the page's scroll view.
     */
    public final void initMemberRankList() {
        userRankList = new ArrayList();
        memberRankRecycler.setLayoutManager(new LinearLayoutManager(this));
        memberRankRecycler.setNestedScrollingEnabled(false);
        userRankAdapter = new TeamSportsRankAdapter(userRankList);
        memberRankRecycler.setAdapter(userRankAdapter);
    }

    /**
     * Same setup as the member list, for the team ranking. It must also run before data arrives,
     * because showTeamData fills compSubList.
     */
    public final void initCompSubList() {
        compSubList = new ArrayList();
        teamRankRecycler.setLayoutManager(new LinearLayoutManager(this));
        teamRankRecycler.setNestedScrollingEnabled(false);
        compSubAdapter = new ContestRankingAdapter2(compSubList);
        teamRankRecycler.setAdapter(compSubAdapter);
    }

    /**
     * Fills the screen in four parts: header texts, the countdown, the team's own result, and the
     * two rankings. Each part is skipped when its data is null or empty, so those views keep their
     * earlier content.
     */
    public final void showTeamData(ContestTeamSportsDataDetailBean teamSportsData) {
        Glide.with(this).load(teamSportsData.getPosterPicUrl()).into(posterImage);
        teamNameText.setText(teamSportsData.getTeamName());
        // 队伍人数
        teamUserNumText.setText(getResources().getString(R.string.label_simicolon) + teamSportsData.getTeamUserNum() + getResources().getString(R.string.ci_person));
        teamNumText.setText(getResources().getString(R.string.label_simicolon) + teamSportsData.getTeamNum() + getResources().getString(R.string.ci));
        // 倒计时
        raceEndTime = teamSportsData.getRaceEndTime();
        // Starts the one-second countdown loop now that the end time is known.
        updateCountdown();
        ContestTeamSportsDataDetailBean.TeamResultInfoSubDTO teamResultInfoSub = teamSportsData.getTeamResultInfoSub();
        if (teamResultInfoSub != null) {
            mySportNumText.setText(teamResultInfoSub.getSportNum() + "");
            // 运动达标情况
            double relDistance = teamResultInfoSub.getRelDistance();
            double tarDistance = teamResultInfoSub.getTarDistance();
            progressText.setText(relDistance + "/" + tarDistance);
            float completedWeight = 0.0f;
            float remainingWeight = 0.0f;
            // The two bars share the row width by layout weight. With 3 of 10 done, completed gets
            // 3 and remaining 7, a 30/70 split. At or over target, completed takes the target and
            // remaining 0, so the completed bar fills the row. A target of 0 with no distance
            // gives both weights 0.
            if (relDistance >= tarDistance) {
                completedWeight = (float) tarDistance;
                remainingWeight = 0.0f;
            } else {
                // Uses the project's BigDecimalUtil for the subtraction, so the difference is
                // taken in decimal rather than plain double arithmetic.
                remainingWeight = (float) BigDecimalUtil.subtract(tarDistance, relDistance);
                completedWeight = (float) relDistance;
            }

            remainingBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, remainingWeight));
            completedBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, completedWeight));
            // 用时
            String duration = HexTimeUtil.formatMinSec(teamResultInfoSub.getDuration());
            durationText.setText(duration);
            calorieText.setText(teamResultInfoSub.getCalorie() + "");
        }
        // 成员排名
        userSportRankList = teamSportsData.getUserSportRankList();
        // An empty or null member list leaves the previous rows and indicator visibility
        // unchanged.
        if (ListUtils.isNotEmpty(userSportRankList)) {
            userRankList.clear();
            // Example: eight members show the first five and the view-more row, with no badge.
            // Three members show all three with the tongpai background. A single member shows the
            // jinpai background.
            if (userSportRankList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    userRankList.add(userSportRankList.get(i));
                }
                viewMoreLayout.setVisibility(View.VISIBLE);
                rankBadgeImage.setVisibility(View.GONE);
            } else {
                userRankList.addAll(userSportRankList);
                viewMoreLayout.setVisibility(View.GONE);
                rankBadgeImage.setVisibility(View.VISIBLE);
                if (userSportRankList.size() == 1) {
                    rankBadgeImage.setBackground(ContextCompat.getDrawable(this, R.drawable.jinpai));
                } else {
                    rankBadgeImage.setBackground(ContextCompat.getDrawable(this, R.drawable.tongpai));
                }
            }
            userRankAdapter.notifyDataSetChanged();
        }
        // 团队运动赛排名
        ContestTeamSportsDataDetailBean.TeamSportRankRepDTO teamSportRankRep = teamSportsData.getTeamSportRankRep();
        if (teamSportRankRep != null) {
            // myCompRank holds the current user's team row in the contest ranking; its avatar
            // field may list several URLs separated by commas.
            ContestRankingBean myCompRank = teamSportRankRep.getMyCompRank();
            if (myCompRank != null) {
                // 用户头像
                String userAvatarUrl = myCompRank.getUserAvatarUrl();
                if (!TextUtils.isEmpty(userAvatarUrl)) {
                    // Splitting a non-empty string yields at least one element, so one of the
                    // three branches below always runs.
                    String[] strings = userAvatarUrl.split(",");
                    if (strings != null && strings.length > 0) {
                        // One URL hides the second and third avatar slots; two URLs hide only the
                        // third.
                        if (strings.length == 1) {
                            // 一个头像
                            avatarLayout2.setVisibility(View.GONE);
                            avatarLayout3.setVisibility(View.GONE);
                            loadAvatar(strings[0], avatarImage1);
                        } else if (strings.length == 2) {
                            // 两个头像，
                            avatarLayout3.setVisibility(View.GONE);
                            loadAvatar(strings[0], avatarImage1);
                            loadAvatar(strings[1], avatarImage2);
                        } else {
                            // 三个头像
                            loadAvatar(strings[0], avatarImage1);
                            loadAvatar(strings[1], avatarImage2);
                            loadAvatar(strings[2], avatarImage3);
                        }
                    }
                }
                // Shows the team name and member count, for example "Team A | 5" followed by the
                // person-unit string.
                myNameText.setText(myCompRank.getUserName() + " | " + myCompRank.getTsNum() + getResources().getString(R.string.ci_person));
                Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
                myRankText.setTypeface(typeFace);
                // The rank number is drawn in the bundled title font as, for example, "NO.3".
                myRankText.setText("NO." + myCompRank.getOrderNumber());
                // 用时
                String duration = HexTimeUtil.formatMinSec(myCompRank.getDuration());
                myDurationText.setText(duration);
                myCalorieText.setText(myCompRank.getCalorie() + "");
                myDistanceText.setText(myCompRank.getDistance() + "");
            }

            List< ContestRankingBean> compSub = teamSportRankRep.getCompSub();
            // An empty team ranking leaves compSubList and its adapter unchanged.
            if (ListUtils.isNotEmpty(compSub)) {
                compSubList.clear();
                compSubList.addAll(compSub);
                compSubAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Circle-crops the image; the default user avatar shows while loading, on a load error and
     * when the URL is null.
     */
    public final void loadAvatar(String avatar, ImageView targetView) {
        // 加载头像
        RequestOptions options;
        options = new RequestOptions().placeholder(com.yp.lib_common.R.drawable.icon_user_avatar)
                .error(com.yp.lib_common.R.drawable.icon_user_avatar)
                .fallback(com.yp.lib_common.R.drawable.icon_user_avatar);
        Glide.with(this).load(avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(targetView);
    }

    @Override
    public void onDestroy() {
        // Drops the pending countdown tick so no update or settlement start runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initLocalData() {
        // Both ids may be null if the caller did not set them; they are passed as they are to the
        // request and onward screens.
        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");
        actTeamId = getIntent().getStringExtra("contest_team_hall_to_contest_team_detail_actteamid");
        // Order matters: both adapters and lists must exist before the request, whose success path
        // fills them.
        initMemberRankList();
        initCompSubList();
        loadTeamSportsData();
    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        viewMoreLayout.setOnClickListener(this);
        leaderboardLayout.setOnClickListener(this);
        signUpLayout.setOnClickListener(this);

        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onTop() {

            }

            @Override
            public void chang(int scrollY) {
                // Overlay opacity follows scroll over the first 100dp. At 50dp it is 0.5; at the
                // top it is 0, and the overlay is set to GONE so it leaves the layout.
                float alpha = (float) scrollY / (float) SizeUtils.dp2px(100);
                titleBarOverlay.setAlpha(alpha);
                if (alpha <= 0) {
                    titleBarOverlay.setVisibility(View.GONE);
                } else {
                    titleBarOverlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBottom() {

            }
        });
    }

    @Override
    public void click(View view) {
        // Views not listed here do nothing; only these four were given this activity as their
        // click listener.
        switch (view.getId()) {
            case R.id.ll_view_more:
                /**
                 * 查看更多
                 */
                if (ListUtils.isNotEmpty(userSportRankList)) {
                    ArrayList rankingBeans = new ArrayList();
                    rankingBeans.clear();
                    // Each member row is copied into a ContestRankingBean, the type
                    // LeaderboardActivity receives under location 4. The cast requires every
                    // element to be a UserSportRankListDTO.
                    for (int i = 0; i < userSportRankList.size(); i++) {
                        ContestTeamSportsDataDetailBean.UserSportRankListDTO userSportRankListDTO = (ContestTeamSportsDataDetailBean.UserSportRankListDTO) userSportRankList.get(i);
                        ContestRankingBean rankingBean = new ContestRankingBean();
                        rankingBean.setUserId(userSportRankListDTO.getUserId());
                        rankingBean.setUserName(userSportRankListDTO.getUserName());
                        rankingBean.setUserAvatarUrl(userSportRankListDTO.getUserAvatarUrl());
                        rankingBean.setTsNum(userSportRankListDTO.getTsNum());
                        rankingBean.setDistance(userSportRankListDTO.getDistance());
                        rankingBean.setDuration(userSportRankListDTO.getDuration());
                        rankingBean.setCalorie(userSportRankListDTO.getCalorie());
                        rankingBean.setOrderNumber(userSportRankListDTO.getOrderNumber());
                        rankingBean.setIsSelf(userSportRankListDTO.getIsSelf());
                        rankingBeans.add(rankingBean);
                    }
                    // Opens the leaderboard at location 4 with the converted list under the
                    // small-team ranking key; no ids are sent for this view.
                    Intent intent = new Intent(this, LeaderboardActivity.class);
                    intent.putExtra("to_leaderboard_location", 4);
                    intent.putExtra("to_leaderboard_location", 4);
                    intent.putExtra("to_leaderboard_small_team_ranking_list", rankingBeans);
                    startActivity(intent);
                }
                break;
            case R.id.ll_leaderboard:
                /**
                 * 榜单
                 */
                Intent intent1 = new Intent(this, LeaderboardActivity.class);
                intent1.putExtra("to_leaderboard_location", 3);
                intent1.putExtra("to_leaderboard_actrecordid", actRecordId);
                startActivity(intent1);
                break;
            case R.id.ll_sign_up:
                /**
                 * 报名详情
                 */
                Intent intent2 = new Intent(this, SignUpDetailActivity.class);
                intent2.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
                startActivity(intent2);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
