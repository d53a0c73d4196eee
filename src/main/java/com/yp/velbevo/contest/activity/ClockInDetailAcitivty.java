/*
 * Shows one clock-in challenge, fetched by the id in the launching intent, and sends the user
 * either to the matching workout or to the settlement screen. initLocalData sets fonts and empty
 * lists, then loadDetail requests the detail. On success, renderDetail fills the header, target
 * grid, calendar list and progress, and picks a countdown target from the activity stage.
 * showContestTime ticks once a second through timerHandler and reloads the detail after the target
 * passes, so the screen moves between stages by itself. handleSportAction draws the sport card
 * when given 1 and launches the workout from the go-run button.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.R;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.contest.bean.ClockInCalendarBean;
import com.yp.velbevo.contest.bean.ClockInDetailBean;
import com.yp.velbevo.databinding.ActivityClockInDetailBinding;
import com.yp.velbevo.login.bean.JumpOneFragment;
import com.yp.velbevo.sports.activity.FreeActivity;
import com.yp.velbevo.sports.activity.PlanListActivity;
import com.yp.velbevo.unity.activity.RealisticViewRunActivity;
import com.yp.velbevo.unity.activity.SceneListActivity;

import java.util.ArrayList;
import java.util.List;

import app.contest.adapter.ClockInCalendarAdapter;
import app.contest.adapter.ClockInTargetAdapter;

public class ClockInDetailAcitivty extends BaseViewBindingActivity<ActivityClockInDetailBinding> {
    /**
     * Record id read from the "to_clock_in_detail_id" extra; it is sent as clockRecordId and
     * forwarded to the sign-up and settlement screens.
     */
    public String clockInId;

    /**
     * Latest successful response body; it becomes null if the server returns no data, which makes
     * handleSportAction return early.
     */
    public ClockInDetailBean detail;

    /**
     * Backing list shared with targetAdapter; renderDetail mutates it in place so the adapter sees
     * the new items.
     */
    public List targetList;

    public ClockInTargetAdapter targetAdapter;

    /**
     * Backing list shared with calendarAdapter, refilled in place by renderDetail.
     */
    public List calendarList;

    public ClockInCalendarAdapter calendarAdapter;

    /**
     * Gates the go-run button in click: false while the stage is 1, true once a later stage has
     * completeStatus 0.
     */
    public boolean canGoRun;

    /**
     * Target time of the countdown, parsed in the "yyyy-MM-dd HH:mm:ss" pattern; it holds
     * raceStartTime in stage 1 and raceEndTime otherwise.
     */
    public String countdownTime;

    /**
     * Set after an expiry has scheduled a reload, so the same target time cannot trigger a second
     * reload.
     */
    public boolean countdownFinished;

    /**
     * Bound to the main looper so the countdown can update views directly; message 18 is the
     * one-second tick.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 18:
                    showContestTime();
                    break;
                // Any other message code is ignored.
                default:
                    break;
            }
        }
    };

    /**
     * Computes the time left until countdownTime and, while it is positive, reschedules itself in
     * one second and writes the remaining span under a stage-specific label.
     */
    private void showContestTime() {
        // A string that does not match the pattern makes the remaining time non-positive, so it
        // takes the expiry path.
        long millis = TimeUtils.string2Millis(countdownTime, "yyyy-MM-dd HH:mm:ss");
        long milli = millis - TimeUtils.getNowMills();
        // On the first expiry the loop stops and the detail is reloaded three seconds later. The
        // reload runs renderDetail again, which either restarts the countdown toward the next time
        // or opens the settlement screen. Once countdownFinished is set, a later expiry of the same
        // time no longer triggers a reload and the ticking stops.
        if (milli <= 0) {
            if (!countdownFinished) {
                timerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDetail();
                        countdownFinished = true;
                    }
                }, 3 * 1000);
            }
            return;
        }
        // The next tick is queued before the text is set, keeping a steady one-second cadence.
        timerHandler.sendEmptyMessageDelayed(18, 1000);
        // Precision 4 formats the span with up to four units, largest first.
        String timeStr = TimeUtils.getFitTimeSpanByNow(millis, 4);
        // Stages other than 1 and 2 leave the text unchanged, though ticking continues.
        int actStage = detail.getActClockInfo().getActStage();
        if (actStage == 1) {
            binding.tvContestTime.setText(getResources().getString(R.string.contest_signup_end_in) + timeStr);
        } else if (actStage == 2) {
            binding.tvContestTime.setText(getResources().getString(R.string.contest_end_in) + timeStr);
        }
    }

    /**
     * Fetches the detail asynchronously; errors and failures only hide the loading indicator and
     * keep the current screen and detail.
     */
    public final void loadDetail() {
        showLoading();
        HttpParams params = new HttpParams();
        params.put("clockRecordId", clockInId);
        Action.INSTANCE.get(this, Urls.CLOCK_IN_DETAIL, new TypeToken<ServerModel<ClockInDetailBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }

            @Override
            public void onSuccess(ServerModel model) {
                // The loading indicator is hidden before rendering, so it is cleared even if
                // rendering leaves the screen.
                hideLoading();
                detail = (ClockInDetailBean) model.getData();
                if (detail != null) {
                    renderDetail(detail);
                }
            }
        });
    }

    /**
     * Must run before the first response arrives, because renderDetail writes into calendarList
     * and notifies calendarAdapter.
     */
    public final void initDateList() {
        calendarList = new ArrayList();
        binding.rvDate.setLayoutManager(new LinearLayoutManager(this));
        calendarAdapter = new ClockInCalendarAdapter(calendarList);
        binding.rvDate.setAdapter(calendarAdapter);
    }

    public final void initTargetList() {
        targetList = new ArrayList();
        // Targets are shown two per row.
        binding.rvTarget.setLayoutManager(new GridLayoutManager(this, 2));
        targetAdapter = new ClockInTargetAdapter(targetList);
        binding.rvTarget.setAdapter(targetAdapter);
    }

    @Override
    public ActivityClockInDetailBinding loadViewLayout() {
        return ActivityClockInDetailBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Renders one response. The stage decides the countdown target: stage 1 counts down to the
     * race start with running disabled. Any other stage either counts down to the race end with
     * running enabled, or, once completeStatus is non-zero, opens settlement and finishes.
     */
    public final void renderDetail(ClockInDetailBean data) {
        ClockInDetailBean.ActClockInfoDTO actClockInfo = data.getActClockInfo();
        if (actClockInfo != null) {
            Glide.with(this).load(actClockInfo.getPosterFileUrl()).into(binding.ivHeadBg);
            binding.tvContestName.setText(actClockInfo.getName());
            binding.tvHeadTitle.setText(actClockInfo.getName());

            String raceStartTime = actClockInfo.getRaceStartTime();
            String raceEndTime = actClockInfo.getRaceEndTime();
            int actStage = actClockInfo.getActStage();
            int completeStatus = actClockInfo.getCompleteStatus();
            if (actStage == 1) {
                // Keeps the finished flag only when the target time is unchanged. A reload that
                // moves from stage 1 to stage 2 switches the target to raceEndTime, which clears
                // the flag and allows a later expiry to trigger another reload.
                countdownFinished = countdownFinished && TextUtils.equals(countdownTime, raceStartTime);
                countdownTime = raceStartTime;
                showContestTime();
                canGoRun = false;
            } else {
                if (completeStatus == 0) {
                    countdownFinished = countdownFinished && TextUtils.equals(countdownTime, raceEndTime);
                    countdownTime = raceEndTime;
                    showContestTime();
                    canGoRun = true;
                } else {
                    // Rendering continues after finish() is called, so the lists and progress are
                    // still filled in for this closing screen.
                    binding.tvContestTime.setText(getResources().getString(R.string.contest_ended));
                    Intent intent = new Intent(ClockInDetailAcitivty.this, ClockInSettlementActivity.class);
                    intent.putExtra("to_clock_in_settlement_id", clockInId);
                    startActivity(intent);
                    finish();
                }
            }
            binding.tvGoRun.setBackground(canGoRun ? ContextCompat.getDrawable(this, R.drawable.drawable_clock_in_go_run_theme_color_bg) : ContextCompat.getDrawable(this, R.drawable.drawable_clock_in_go_run_99_color_bg));
            binding.tvGoRun.setTextColor(canGoRun ? ContextCompat.getColor(this, R.color.color_99) : ContextCompat.getColor(this, com.just.agentweb.R.color.white));
            // Redraws the sport card from the detail field, which holds the same data passed in
            // here.
            handleSportAction(1);
        }

        List<ClockInDetailBean.TargetListDTO> targetList = data.getTargetList();
        // An empty or missing list leaves the previous items in place instead of clearing them.
        if (ListUtils.isNotEmpty(targetList)) {
            this.targetList.clear();
            this.targetList.addAll(targetList);
            targetAdapter.notifyDataSetChanged();
        }

        List<ClockInCalendarBean> calendarSportDataList = data.getCalendarSportDataList();
        if (ListUtils.isNotEmpty(calendarSportDataList)) {
            calendarList.clear();
            calendarList.addAll(calendarSportDataList);
            calendarAdapter.notifyDataSetChanged();
        }

        ClockInDetailBean.TargetProgressDTO progress = data.getTargetProgress();
        if (progress != null) {
            int count = progress.getCount();
            int qualified = progress.getQualified();
            // Shows qualified over count in full-width parentheses, e.g. qualified 3 and count 10
            // give "（3/10）".
            String clockInDays = "（" + qualified + "/" + count + "）";
            binding.tvClockInDays.setText(clockInDays);
        }
    }

    /**
     * With showDetail 1, fills the sport card; any other value launches the workout for the sport
     * type. Types outside "0" to "5", or an empty type, do nothing.
     */
    public final void handleSportAction(int showDetail) {
        if (detail == null || detail.getActClockInfo() == null) {
            return;
        }
        ClockInDetailBean.ActClockInfoDTO actClockInfo = detail.getActClockInfo();
        String sportMode = actClockInfo.getSportType();
        String sceneCode = actClockInfo.getSceneCode();
        String machineTypeId = actClockInfo.getMachineTypeId();
        String machineActCode = actClockInfo.getMachineTypeCode();
        if (TextUtils.isEmpty(sportMode)) {
            return;
        }
        switch (sportMode) {
            // Type "0" picks an icon from the machine code and hides the go-run row; no launch
            // branch exists, so clicks for this type do nothing.
            case "0":
                if (showDetail == 1) {
                    if (!TextUtils.isEmpty(machineActCode)) {
                        if (machineActCode.equals("run")) {
                            binding.ivSportsDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_contest_detail_treadmill));
                        } else if (machineActCode.equals("ell")) {
                            binding.ivSportsDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_contest_detail_elliptical));
                        } else if (machineActCode.equals("row")) {
                            binding.ivSportsDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_contest_detail_row));
                        } else if (machineActCode.equals("spin") || machineActCode.equals("climb")) {
                            binding.ivSportsDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_contest_detail_bicycle));
                        }
                    }
                    binding.tvSportsDetailName.setText(getResources().getString(R.string.clock_in_detail_sport_name));
                    binding.tvSportsDetailDesc.setText(getResources().getString(R.string.contest_detail_free_run_desc));
                    binding.rlGoRun.setVisibility(View.GONE);
                }
                break;
            case "1":
                if (showDetail == 1) {
                    showSportDetail(R.drawable.icon_contest_detail_course_run, R.string.contest_detail_course_run);
                } else {
                    // Posts an event carrying jump 2 instead of starting an activity; the handling
                    // depends on whichever subscriber receives it.
                    JumpOneFragment jump = new JumpOneFragment();
                    jump.jump = 2;
                    org.greenrobot.eventbus.EventBus.getDefault().post(jump);
                }
                break;
            case "2":
                //自由跑
                if (showDetail == 1) {
                    showSportDetail(R.drawable.icon_contest_detail_free_run, R.string.contest_detail_free_run);
                } else {
                    Intent intent = new Intent(ClockInDetailAcitivty.this, FreeActivity.class);
                    // Mode 0 is passed together with the machine id and code taken from the
                    // detail.
                    intent.putExtra("to_theme_list_sports_mode", 0);
                    intent.putExtra("to_theme_list_machine_type_id", machineTypeId);
                    intent.putExtra("to_theme_list_sports_type", machineActCode);
                    startActivity(intent);
                }
                break;
            case "3":
                //计划跑
                if (showDetail == 1) {
                    showSportDetail(R.drawable.icon_contest_detail_plan_run, R.string.contest_detail_plan_run);
                } else {
                    startActivity(new Intent(ClockInDetailAcitivty.this, PlanListActivity.class));
                }
                break;
            case "4":
                if (showDetail == 1) {
                    showSportDetail(R.drawable.icon_contest_detail_screen_run, R.string.contest_detail_screen_run);
                } else {
                    Intent intent = new Intent(ClockInDetailAcitivty.this, SceneListActivity.class);
                    intent.putExtra("contest_detail_to_scenes_list_machinetypeid", machineTypeId);
                    intent.putExtra("contest_detail_to_scenes_list_machinetypecode", machineActCode);
                    intent.putExtra("contest_detail_to_scenes_list_scenecode", sceneCode);
                    startActivity(intent);
                }
                break;
            case "5":
                //实景跑步
                if (showDetail == 1) {
                    showSportDetail(R.drawable.icon_contest_detail_screen_run, R.string.reality_view_run);
                } else {
                    startActivity(new Intent(this, RealisticViewRunActivity.class));
                }
                break;
        }
    }

    @Override
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.ll_clock_in_detail_back) {
            finish();
        } else if (id == R.id.ll_sign_up_content) {
            Intent intent = new Intent(ClockInDetailAcitivty.this, ClockInSignUpDetailActivity.class);
            intent.putExtra("to_clock_in_sign_up_detail_activity_id", clockInId);
            startActivity(intent);
        } else if (id == R.id.rl_go_run) {
            if (!canGoRun) {
                return;
            }
            handleSportAction(2);
        }
    }

    /**
     * Uses the same string resource for both the name and the description.
     */
    public final void showSportDetail(int image, int name) {
        binding.ivSportsDetail.setImageDrawable(ContextCompat.getDrawable(this, image));
        binding.tvSportsDetailName.setText(getResources().getString(name));
        binding.tvSportsDetailDesc.setText(getResources().getString(name));
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        // Drops both the pending tick and any delayed reload, so neither runs against a destroyed
        // activity.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Loads the typeface from the app assets on each call.
     */
    public final void applyFont(TextView tv) {
        //优设标题黑需要导入字体
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");//字体
        tv.setTypeface(type);
    }

    @Override
    public void initListener() {
        binding.scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int scroll) {
                // Header opacity grows linearly over the first 100dp of scroll, e.g. a 50dp scroll
                // gives 0.5. A scroll of zero or less hides the header entirely.
                float alpha = (float) scroll / (float) SizeUtils.dp2px(100);
                binding.rlHead.setAlpha(alpha);
                if (alpha <= 0) {
                    binding.rlHead.setVisibility(View.GONE);
                } else {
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
        binding.llClockInDetailBack.setOnClickListener(this);
        binding.llSignUpContent.setOnClickListener(this);
        binding.rlGoRun.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        applyFont(binding.tvOne);
        applyFont(binding.tvClockInDays);
        applyFont(binding.tvTwo);
        applyFont(binding.tvThree);
        applyFont(binding.tvFour);
        applyFont(binding.tvFive);
        applyFont(binding.tvSix);
        applyFont(binding.tvSeven);
        applyFont(binding.tvEight);

        initTargetList();
        initDateList();

        // Read before loadDetail, which sends it as the request parameter.
        clockInId = getIntent().getStringExtra("to_clock_in_detail_id");

        // Runs after both lists exist so the first render has adapters to notify.
        loadDetail();
    }
}
