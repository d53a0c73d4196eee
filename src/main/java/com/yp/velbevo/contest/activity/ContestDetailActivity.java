/*
 * Shows a contest's detail: the poster, the reward list, the title, the state of the entry button
 * and a countdown. onResume requests the detail for the record id taken from the intent, and
 * bindDetail chooses the countdown: stages 1 to 3 count to race start and stage 4 counts to race
 * end. Any other stage opens the settlement screen and closes this one. refreshCountdown re-posts
 * message 3 every second while time remains and reloads once, 3 s after the target passes. onPause
 * clears the handler, and the next onResume starts over with a fresh load.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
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
import com.yp.lib_common.R;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.contest.bean.ContestDetailBean;
import com.yp.velbevo.databinding.ActivityContestDetailBinding;
import com.yp.velbevo.sports.activity.ContestActivity;

import app.contest.adapter.ContestDetailRewardAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContestDetailActivity extends BaseViewBindingActivity<ActivityContestDetailBinding> {
    public ImageView posterImage;
    public RelativeLayout titleBar, contentLayout, contestEntryLayout, bottomLayout;
    public View titleDivider;
    public LinearLayout backLayout, signUpLayout;
    public TextView titleText, countdownText, statusButton, actNameText;
    public ImageView bgImage;
    public RewriteRecyclerView recyclerView;
    public CustomScrollView scrollView;
    public RelativeLayout headBar;
    /**
     * actRecordId comes from the intent and is passed on to the other screens; raceTime is the
     * server time string, in yyyy-MM-dd HH:mm:ss format, that the countdown targets.
     */
    public String actRecordId, raceTime;
    public ContestDetailRewardAdapter rewardAdapter;
    /**
     * The same list object the reward adapter renders; bindDetail replaces its contents in place.
     */
    public List rewardList;
    public ContestDetailBean detailBean;
    /**
     * sportDisabled is true when the server's isSport is 0, which greys the entry button and
     * blocks it; countdownFinished limits the post-target reload to one per expiry.
     */
    public boolean sportDisabled, countdownFinished;

    @Override
    public ActivityContestDetailBinding loadViewLayout() {
        return ActivityContestDetailBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * On success with non-null data the bean is stored before binding, because refreshCountdown
     * and the entry click read detailBean.
     */
    private void loadDetail(){
        HttpParams params = new HttpParams();
        params.put("actRecordId", actRecordId);
        Action.INSTANCE.get(this, Urls.CONTEST_DETAIL, new TypeToken<ServerModel<ContestDetailBean>>() {}.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel result) {
                detailBean = ((ContestDetailBean) result.getData());
                if (detailBean != null)
                    bindDetail(detailBean);
            }

            @Override
            public void onError(ServerModel error) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Must run before the first bindDetail, which clears rewardList and notifies rewardAdapter.
     */
    public final void initRewardList() {
        rewardList = new ArrayList();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        rewardAdapter = new ContestDetailRewardAdapter(rewardList);
        recyclerView.setAdapter(rewardAdapter);
    }

    public final void bindDetail(ContestDetailBean data) {
        String posterPicUrl = data.getPosterPicUrl();
        Glide.with(this).load(posterPicUrl).into(posterImage);

        rewardList.clear();
        rewardList.addAll(data.getRaceRewardRep());
        rewardAdapter.notifyDataSetChanged();

        String actStartTime = data.getRaceStartTime();
        String actEndTime = data.getRaceEndTime();
        int actStage = data.getActStage();
        // Example: stage 2 counts to the start time and stage 4 to the end time.
        if (actStage == 1 || actStage == 2 || actStage == 3) {
            raceTime = actStartTime;
            refreshCountdown();
        } else if (actStage == 4) {
            raceTime = actEndTime;
            refreshCountdown();
        } else {
            // For the remaining stages, the same record id is forwarded under the same extra key,
            // and finish removes this screen from the back stack.
            countdownText.setText("活动已结束");
            Intent intent = new Intent(this, ContestSettlementActivity.class);
            intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
            startActivity(intent);
            finish();
        }
        int isSport = data.getIsSport();
        sportDisabled = isSport == 0;

        // The disabled look uses the receive-award shape and grey text; the enabled look uses the
        // blue shape and white text.
        if (sportDisabled)
            statusButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_receive_award));
        else
            statusButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_status_blue));
        if (sportDisabled)
            statusButton.setTextColor(ContextCompat.getColor(this, R.color.color_99));
        else
            statusButton.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white));

        titleText.setText(data.getActName());
        actNameText.setText(data.getActName());
    }

    /**
     * Re-parses raceTime on every tick and compares it with the current time; for example, 90 s
     * left shows the remaining span and schedules the next tick.
     */
    private void refreshCountdown() {
        long raceTimeLeft = TimeUtils.string2Millis(raceTime, "yyyy-MM-dd HH:mm:ss");
        long nowMills = TimeUtils.getNowMills();
        long remainingMills = raceTimeLeft - nowMills;
        if (remainingMills <= 0) {
            if (!countdownFinished) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDetail();
                        countdownFinished = true;
                    }
                }, 3000);
            }
        } else {
            // Resetting while time remains re-arms the one-time reload, even after a reload that
            // returned a new target.
            countdownFinished = false;
            // Dropping any queued tick first keeps at most one pending, even though bindDetail
            // runs on every resume.
            handler.removeMessages(3);
            handler.sendEmptyMessageDelayed(3, 1000);
            String fitTimeSpanByNow = TimeUtils.getFitTimeSpanByNow(raceTimeLeft, 4);
            // Reads detailBean, which loadDetail assigns before bindDetail is called.
            int actStage = detailBean.getActStage();
            if (actStage == 1 || actStage == 2 || actStage == 3) {
                countdownText.setText("距离活动开始还有" + fitTimeSpanByNow);
            } else if (actStage == 4) {
                countdownText.setText("距离活动结束还有" + fitTimeSpanByNow);
            }
        }
    }

    /**
     * Main-looper handler whose only message, 3, drives the countdown tick.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 3:
                    refreshCountdown();
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // Dark status-bar icons keep them visible over the light header.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        scrollView = findViewById(R.id.scroll_view);
        posterImage = findViewById(R.id.iv_head_bg);
        titleBar = findViewById(com.SuperKotlin.pictureviewer.R.id.rl_title);
        titleDivider = findViewById(com.SuperKotlin.pictureviewer.R.id.v);
        backLayout = findViewById(R.id.ll_contest_detail_back);
        titleText = findViewById(R.id.tv_contest_name);
        countdownText = findViewById(R.id.tv_contest_time);
        signUpLayout = findViewById(R.id.ll_sign_up_bottom);
        contentLayout = findViewById(R.id.rl_rule_content);
        bgImage = findViewById(R.id.iv_rule_bg);
        contestEntryLayout = findViewById(R.id.rl_go_sign_up);
        bottomLayout = findViewById(R.id.rl_bg_bottom);
        recyclerView = findViewById(R.id.rv_award);
        headBar = findViewById(R.id.rl_head);
        actNameText = findViewById(R.id.tv_head_title);
        statusButton = findViewById(R.id.tv_go_sign_up);
    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        signUpLayout.setOnClickListener(this);
        contestEntryLayout.setOnClickListener(this);

        // Same fade as the clock-in screen: full opacity at 100 dp of scrolling, and hidden at the
        // top.
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onTop() {
            }

            @Override
            public void onBottom() {
            }

            @Override
            public void chang(int distance) {
                //占比
                float ratio = (float) distance / SizeUtils.dp2px(100);
                headBar.setAlpha(ratio);
                if (ratio <= 0) {
                    headBar.setVisibility(View.GONE);
                } else {
                    headBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initLocalData() {
        // Only reads the id and prepares the list; the request is made in onResume so the data
        // refreshes each time the screen returns.
        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");
        initRewardList();
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_contest_detail_back:
                finish();
                break;
            case R.id.ll_sign_up_bottom:
                Intent intent = new Intent(this, SignUpDetailActivity.class);
                intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
                startActivity(intent);
                break;
            case R.id.rl_go_sign_up:
                // Ignored before the first successful load or while sport is disabled.
                if (detailBean == null)
                    return;
                if (sportDisabled)
                    return;
                Intent it = new Intent(this, ContestActivity.class);
                // Passes the record id and the distance, as a double, to the contest screen.
                it.putExtra("EXTRA_1", detailBean.getMySportDetailRep().getActRecordId());
                it.putExtra("EXTRA_2", (double) detailBean.getMySportDetailRep().getDistanceClv());
                startActivity(it);
                break;
        }
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the tick loop and any pending reload while the screen is not in the foreground.
        handler.removeCallbacksAndMessages(null);
    }
}
