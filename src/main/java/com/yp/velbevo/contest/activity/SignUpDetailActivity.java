/*
 * Shows the detail screen of one contest sign-up and routes the user onward according to its
 * stage. initLocalData reads the record id, plus an optional share link and team id, from the
 * intent and builds the photo list. loadDetail then fetches the record, and renderDetail fills the
 * poster, photo rows, bottom image, texts and stage countdown. The countdown is a chain: each
 * updateCountdown call posts message 3 one second later, and handling that message calls
 * updateCountdown again, until the deadline passes and a reload restarts the cycle. A background
 * thread measures the bottom image and hands its scaled height to the main-thread handler as
 * message 8.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contest.adapter.SignUpPhotoAdapter;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils;
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil;
import com.yp.velbevo.contest.bean.SignUpDetailBean;
import com.yp.velbevo.contest.bean.SignUpDetailPhotoListBean;
import com.yp.velbevo.databinding.ActivitySignUpDetailBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class SignUpDetailActivity extends BaseViewBindingActivity<ActivitySignUpDetailBinding> {

    public ImageView posterImage;
    public TextView titleText;
    public TextView joinNumberText;
    public TextView joinTimeText;
    public TextView raceTimeText;
    public View footerView;
    public LinearLayout backLayout;
    public LinearLayout actionLayout;
    public TextView stageText;
    public TextView countdownText;
    public TextView nameText;
    public CustomScrollView scrollView;
    public RelativeLayout titleBar;
    public TextView toolbarTitle;

    /**
     * The last detail received. It is null until the first successful response, and both click and
     * the countdown text read it.
     */
    public SignUpDetailBean detailBean;
    public String actRecordId;
    public String shareLink;
    public String actTeamId;
    /**
     * The deadline the countdown runs toward; 0 means there is none, and updateCountdown then does
     * nothing.
     */
    public long deadlineMillis;
    /**
     * Set once a reload has been scheduled after the deadline passed; renderDetail clears it
     * again.
     */
    public boolean timeUp;
    public String bottomImageUrl;
    /**
     * Pixel size of the bottom image, written by the download thread that renderDetail starts.
     */
    public int imageWidth;
    public int imageHeight;

    /**
     * Rows of SignUpDetailPhotoListBean shared with photoAdapter. It must be created in
     * initAdapter before any detail is rendered, since renderDetail clears and refills it.
     */
    public List photoList;
    public SignUpPhotoAdapter photoAdapter;

    /**
     * Fills every view from one bean. It runs for the first load and again for each reload after a
     * deadline passes, so it rebuilds the rows and resets the countdown state each time.
     */
    public final void renderDetail(SignUpDetailBean bean) {
        if (ListUtils.isNotEmpty(bean.getPosterFiles())) {
            String posterUrl = bean.getPosterFiles().get(0).getCommonVal();
            Glide.with(this)
                    .load(posterUrl)
                    .into(posterImage);
        }
        if (ListUtils.isNotEmpty(bean.getDetailFiles())) {
            // Cleared so that a reload replaces the rows instead of appending a second set.
            photoList.clear();
            // The bound stops one short so the last detail image stays out of the list. With four
            // detail files, rows are made for indexes 0 to 2 and index 3 becomes the bottom image;
            // with one file, no rows are made.
            for (int i = 0; i < bean.getDetailFiles().size() - 1; i++) {
                SignUpDetailBean.DetailFilesDTO dto = bean.getDetailFiles().get(i);
                if (dto != null) {
                    SignUpDetailPhotoListBean listBean = new SignUpDetailPhotoListBean();
                    // This local shadows the imageHeight field. Its value is 0 unless the image
                    // was already in memory, and the load's target fills it in later.
                    int imageHeight = loadImageHeight(dto.getCommonVal());
                    listBean.imageHeight = imageHeight;
                    listBean.imageUrl = dto.getCommonVal();
                    photoList.add(listBean);
                }
            }
            photoAdapter.notifyDataSetChanged();

            // The last detail image is shown as the full-width bottom background
            bottomImageUrl = bean.getDetailFiles().get(bean.getDetailFiles().size() - 1).getCommonVal();
            // Downloading and reading the file blocks, so it runs off the main thread. The result
            // goes back through the handler because views must be changed on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File imageFile = Glide.with(SignUpDetailActivity.this)
                                .downloadOnly()
                                .load(bottomImageUrl)
                                .submit()
                                .get();
                        // getSize gives the width at index 0 and the height at index 1.
                        int[] size = ImageUtils.getSize(imageFile);
                        imageWidth = size[0];
                        imageHeight = size[1];

                        // Scales the image to the screen width while keeping its aspect ratio:
                        // imageHeight times screenWidth over imageWidth. For a 1080 px screen and
                        // a 750 x 1500 image, 1080 / 750 = 1.44, and 1.44 x 1500 = 2160 px.
                        double div = BigDecimalUtil.divide(ScreenUtils.getScreenWidth(), imageWidth);
                        double mul = BigDecimalUtil.multiply(div, imageHeight);
                        Message message = Message.obtain();
                        // Truncated to whole pixels before it is sent as message 8.
                        message.obj = (int) mul;
                        message.what = 8;
                        handler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        nameText.setText(bean.getName());
        toolbarTitle.setText(bean.getName());
        titleText.setText(bean.getTitle());
        joinNumberText.setText(getResources().getString(R.string.sign_up_join_number) + bean.getJoinNumber()
                + getResources().getString(R.string.contest_sign_up_people));

        // Each time arrives as yyyy-MM-dd HH:mm:ss and is shown to the hour with a localized hour
        // suffix. The parsed milliseconds are kept so the stage below can pick one of them as the
        // deadline.
        long joinStartTimeLong = TimeUtils.string2Millis(bean.getJoinStartTime(), "yyyy-MM-dd HH:mm:ss");
        String joinStartTime = TimeUtils.millis2String(joinStartTimeLong, "yyyy.MM.dd HH" + getResources().getString(R.string.sign_up_time_hour));
        long joinEndTimeLong = TimeUtils.string2Millis(bean.getJoinEndTime(), "yyyy-MM-dd HH:mm:ss");
        String joinEndTime = TimeUtils.millis2String(joinEndTimeLong, "yyyy.MM.dd HH" + getResources().getString(R.string.sign_up_time_hour));
        long raceStartTimeLong = TimeUtils.string2Millis(bean.getRaceStartTime(), "yyyy-MM-dd HH:mm:ss");
        String raceStartTime = TimeUtils.millis2String(raceStartTimeLong, "yyyy.MM.dd HH" + getResources().getString(R.string.sign_up_time_hour));
        long raceEndTimeLong = TimeUtils.string2Millis(bean.getRaceEndTime(), "yyyy-MM-dd HH:mm:ss");
        String raceEndTime = TimeUtils.millis2String(raceEndTimeLong, "yyyy.MM.dd HH" + getResources().getString(R.string.sign_up_time_hour));
        joinTimeText.setText(joinStartTime + "-" + joinEndTime);
        raceTimeText.setText(raceStartTime + "-" + raceEndTime);

        // The stage picks the deadline: 1 counts to sign-up start, 2 to sign-up end, 3 to race
        // start and 4 to race end. 5 clears the deadline and hides the countdown. Any other value
        // leaves deadlineMillis and the stage text as they were.
        int actStage = bean.getActStage();
        int joinStatus = bean.getJoinStatus();
        if (actStage == 1) {
            stageText.setText(getResources().getString(R.string.sign_up_stage_not_start));
            countdownText.setVisibility(View.VISIBLE);
            deadlineMillis = joinStartTimeLong;
        } else if (actStage == 2) {
            // In stage 2, a joinStatus of 1 shows the joined text and any other value shows the
            // sign-up prompt.
            if (joinStatus == 1) {
                stageText.setText(getResources().getString(R.string.sign_up_stage_joined));
            } else {
                stageText.setText(getResources().getString(R.string.sign_up_stage_sign));
            }
            countdownText.setVisibility(View.VISIBLE);
            deadlineMillis = joinEndTimeLong;
        } else if (actStage == 3) {
            stageText.setText(getResources().getString(R.string.sign_up_stage_waiting));
            countdownText.setVisibility(View.VISIBLE);
            deadlineMillis = raceStartTimeLong;
        } else if (actStage == 4) {
            stageText.setText(getResources().getString(R.string.sign_up_stage_going));
            countdownText.setVisibility(View.VISIBLE);
            deadlineMillis = raceEndTimeLong;
        } else if (actStage == 5) {
            deadlineMillis = 0;
            stageText.setText(getResources().getString(R.string.sign_up_stage_ended));
            countdownText.setVisibility(View.GONE);
        }
        // Reset before updateCountdown so that a reload after a passed deadline can schedule the
        // next one. Calling updateCountdown here starts a fresh tick chain.
        timeUp = false;
        updateCountdown();
    }

    /**
     * A one-element array lets the anonymous target write into a local of this method. Only an
     * image already in memory arrives before the return; any other arrives later, so the target
     * also writes its height into the photo rows of this image.
     */
    private int loadImageHeight(String url) {
        int[] height = new int[1];
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        height[0] = resource.getHeight();
                        for (Object row : photoList)
                            if (url.equals(((SignUpDetailPhotoListBean) row).imageUrl))
                                ((SignUpDetailPhotoListBean) row).imageHeight = height[0];
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
        return height[0];
    }

    /**
     * Fetches the record by id and renders it on success. Errors and failures are ignored and
     * leave the screen as it was. A response with no data skips rendering, but detailBean is still
     * overwritten with null, and taps on the action area then do nothing.
     */
    public final void loadDetail(String id) {
        HttpParams params = new HttpParams();
        params.put("actRecordId", id);
        Action.INSTANCE.get(this,
                Urls.SIGN_UP_DETATIL,
                new TypeToken<ServerModel<SignUpDetailBean>>() {
                }.getType(),
                params,
                new OnResponseListener() {
                    @Override
                    public void onError(ServerModel errorResponse) {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(ServerModel successResponse) {
                        detailBean = (SignUpDetailBean) successResponse.getData();
                        if (detailBean != null) {
                            renderDetail(detailBean);
                        }
                    }
                });
    }

    /**
     * Sets up a vertical list. Nested scrolling is off, so the list moves with the enclosing
     * scroll view rather than scrolling by itself.
     */
    private void initAdapter() {
        photoList = new ArrayList<>();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        photoAdapter = new SignUpPhotoAdapter(photoList);
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setAdapter(photoAdapter);
    }

    /**
     * Back finishes the screen. The action area works only in stage 2: a user with joinStatus 0
     * goes to the player list when hasRaceUser is 1 and to the player edit screen otherwise, while
     * any other joinStatus closes the screen. Taps in other stages are ignored.
     */
    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_sign_up_back:
                finish();
                break;
            case R.id.ll_sign_up:
                if (detailBean != null) {
                    if (detailBean.getActStage() == 2) {
                        if (detailBean.getJoinStatus() == 0) {
                            if (detailBean.getHasRaceUser() == 1) {
                                Intent displayIntent = new Intent(this, ContestPlayerListActivity.class);
                                displayIntent.putExtra("to_contest_player_list_actrecordid", detailBean.getActRecordId());
                                displayIntent.putExtra("to_contest_player_list_actmode", detailBean.getActMode());
                                displayIntent.putExtra("to_contest_player_list_actname", detailBean.getName());
                                displayIntent.putExtra("to_contest_player_list_start_time", detailBean.getRaceStartTime());
                                // The share link and team id are forwarded together, and only when
                                // a non-empty link came in through the intent.
                                if (!TextUtils.isEmpty(shareLink)) {
                                    displayIntent.putExtra("to_contest_player_list_start_sharelink", shareLink);
                                    displayIntent.putExtra("to_contest_player_list_start_actteamid", actTeamId);
                                }
                                startActivity(displayIntent);
                            } else {
                                Intent intent = new Intent(this, EditContestPlayerActivity.class);
                                intent.putExtra("to_edit_contest_player_location", 1);
                                intent.putExtra("to_edit_contest_player_actrecordid", detailBean.getActRecordId());
                                intent.putExtra("to_edit_contest_player_actmode", detailBean.getActMode());
                                intent.putExtra("to_edit_contest_player_actname", detailBean.getName());
                                intent.putExtra("to_edit_contest_player_start_time", detailBean.getRaceStartTime());
                                if (!TextUtils.isEmpty(shareLink)) {
                                    intent.putExtra("to_edit_contest_player_start_sharelink", shareLink);
                                    intent.putExtra("to_edit_contest_player_start_actteamid", actTeamId);
                                }
                                startActivity(intent);
                            }
                        } else {
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        posterImage = findViewById(R.id.iv_head_bg);
        titleText = findViewById(R.id.tv_group);
        joinNumberText = findViewById(R.id.tv_join_number);
        joinTimeText = findViewById(R.id.tv_sign_up_time);
        raceTimeText = findViewById(R.id.tv_doing_time);
        footerView = findViewById(R.id.v);
        backLayout = findViewById(R.id.ll_sign_up_back);
        actionLayout = findViewById(R.id.ll_sign_up);
        stageText = findViewById(R.id.tv_sign_up);
        countdownText = findViewById(R.id.tv_contest_countdown);
        nameText = findViewById(R.id.tv_doing_title);
        // This id comes from the common library's resources, not this module's.
        scrollView = findViewById(com.yp.lib_common.R.id.scroll_view);
        titleBar = findViewById(R.id.rl_head);
        toolbarTitle = findViewById(R.id.tv_head_title);
    }

    @Override
    public ActivitySignUpDetailBinding loadViewLayout() {
        return ActivitySignUpDetailBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Removes every pending countdown tick, the scheduled reload and any unhandled message 8, so
     * none of them runs against a destroyed screen.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        // Both layouts route their taps to click.
        backLayout.setOnClickListener(this);
        actionLayout.setOnClickListener(this);
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int scrollY) {
                // The title bar fades in over the first 100 dp of scroll. At density 3, 100 dp is
                // 300 px, so scrollY 150 gives alpha 0.5 and scrollY 300 gives 1. At the top the
                // result is 0 and the bar is hidden.
                float result = (float) scrollY / SizeUtils.dp2px(100.0F);
                titleBar.setAlpha(result);
                if (result <= 0) {
                    titleBar.setVisibility(View.GONE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBottom() {

            }

            @Override
            public void onTop() {

            }
        });
    }

    @Override
    public void initLocalData() {
        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");
        shareLink = getIntent().getStringExtra("to_sign_up_detail_link");
        actTeamId = getIntent().getStringExtra("to_sign_up_detail_actteamid");
        // Order matters here: the adapter and photoList must exist before loadDetail, because
        // rendering clears the list and notifies the adapter.
        initAdapter();
        loadDetail(actRecordId);
    }

    /**
     * 更新倒计时
     */
    private void updateCountdown() {
        // One tick shows the time left in the current stage and schedules the next tick as message
        // 3 one second later. With deadlineMillis at 0, nothing is shown or scheduled, so the
        // chain ends, as it does in stage 5.
        if (deadlineMillis != 0) {
            long now = TimeUtils.getNowMills();
            // Once the deadline has passed, the detail reloads after 3 s. The early return skips
            // re-posting message 3, so ticking stops until the reloaded detail calls this again.
            // timeUp then keeps any further reload from being scheduled until the reloaded detail
            // resets it.
            if (deadlineMillis - now <= 0 && !timeUp) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(actRecordId);
                        timeUp = true;
                    }
                }, 3000);
                return;
            }
            handler.sendEmptyMessageDelayed(3, 1000);
            // The time between now and the deadline, shown in up to four units, such as days,
            // hours, minutes and seconds.
            String countdown = TimeUtils.getFitTimeSpanByNow(deadlineMillis, 4);
            int actStage = detailBean.getActStage();
            if (actStage == 1) {
                countdownText.setText(getResources().getString(R.string.sign_up_countdown_start) + countdown);
            } else if (actStage == 2) {
                countdownText.setText(getResources().getString(R.string.sign_up_countdown_end) + countdown);
            } else if (actStage == 3) {
                countdownText.setText(getResources().getString(R.string.sign_up_countdown_race) + countdown);
            } else if (actStage == 4) {
                countdownText.setText(getResources().getString(R.string.sign_up_countdown_race_end) + countdown);
            }
        }
    }

    /**
     * Runs on the main looper. Message 3 drives the countdown, and message 8 carries the bottom
     * image height from the download thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    updateCountdown();
                    break;
                case 8:
                    int height = (int) msg.obj;
                    // The bottom image is given the full width and the computed height before its
                    // picture is loaded.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivBottomBg.getLayoutParams();
                    layoutParams.height = height;
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    binding.ivBottomBg.setLayoutParams(layoutParams);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Glide refuses loads for a destroyed activity, and the download
                            // thread can finish after the screen has closed, so the load is
                            // skipped in that case.
                            if (!ActivityStatusUtils.isDestroy(SignUpDetailActivity.this))
                                Glide.with(SignUpDetailActivity.this)
                                        .load(bottomImageUrl)
                                        .into(binding.ivBottomBg);
                        }
                    });
                    break;
            }
        }
    };
}
