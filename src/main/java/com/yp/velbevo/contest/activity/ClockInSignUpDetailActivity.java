/*
 * Shows the detail of one clock-in sign-up record. initLocalData reads the record id, builds the
 * empty photo list and requests the detail, and a successful response is handed to bindDetail,
 * which fills the header, photo rows, texts and countdown. All detail files but the last become
 * photo rows. The last one is downloaded on a worker thread, and its screen-width-scaled height is
 * posted to the main-thread handler as message 20, which sizes and loads the bottom image. The
 * countdown re-posts message 19 each second through refreshCountdown until its target passes, and
 * onDestroy clears every pending message and runnable.
 */
package com.yp.velbevo.contest.activity;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils;
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil;
import com.yp.velbevo.contest.bean.ClockInSignUpDetailBean;
import com.yp.velbevo.contest.bean.SignUpDetailPhotoListBean;
import com.yp.velbevo.databinding.ActivityClockInSignUpDetailBinding;

import app.contest.adapter.SignUpPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.target.CustomTarget;

public class ClockInSignUpDetailActivity extends BaseViewBindingActivity<ActivityClockInSignUpDetailBinding> {
    /**
     * clockRecordId comes from the intent and is the only request parameter; detailImageUrl is the
     * last detail file's URL, written by bindDetail and read later by the handler when it loads
     * the bottom image.
     */
    public String clockRecordId,detailImageUrl;
    /**
     * Holds SignUpDetailPhotoListBean items and is the same list object the adapter renders, so
     * bindDetail clears and refills it in place instead of replacing it.
     */
    public List photoList;
    public SignUpPhotoAdapter photoAdapter;
    public ClockInSignUpDetailBean detailBean;
    /**
     * Pixel size of the last detail image, written on the download thread in bindDetail.
     */
    public int imageWidth = 0;
    public int imageHeight = 0;
    /**
     * Set true by the delayed reload and reset by bindDetail only when the countdown target
     * changes, so a reload that returns the same target does not reload again.
     */
    public boolean countdownFinished;
    /**
     * Epoch milliseconds the countdown runs toward; 0 means stage 0, where refreshCountdown does
     * nothing.
     */
    public long countdownTargetMillis;

    @Override
    public ActivityClockInSignUpDetailBinding loadViewLayout() {
        return ActivityClockInSignUpDetailBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * On success with non-null data the bean is kept in detailBean before binding, because
     * refreshCountdown reads the stage from detailBean; errors and failures leave the screen as it
     * was.
     */
    public final void loadDetail(){
        HttpParams params = new HttpParams();
        params.put("clockRecordId", clockRecordId);
        Action.INSTANCE.get(this, Urls.CLOCK_SIGN_UP_DETAIL, new TypeToken<ServerModel<ClockInSignUpDetailBean>>() {}.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel result) {
                detailBean = ((ClockInSignUpDetailBean) result.getData());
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
     * The no-argument CustomTarget requests the original size, so the height reported is the
     * bitmap's full pixel height.
     */
    public final int measureImageHeight(String imageUrl) {
        // A one-element array so the anonymous Glide callback can write the height back to this
        // method. Only an image already in memory arrives before the return; any other arrives
        // later, so the callback also writes its height into the photo items of this image.
        final int[] height = new int[1];
        Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>(){
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                height[0] = resource.getHeight();
                // Matches by URL, so every row sharing this image, duplicates included, gets the
                // height.
                for (Object item : photoList)
                    if (imageUrl.equals(((SignUpDetailPhotoListBean) item).imageUrl))
                        ((SignUpDetailPhotoListBean) item).imageHeight = height[0];
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return height[0];
    }

    /**
     * Must run before any bindDetail call, because bindDetail clears photoList and notifies
     * photoAdapter; initLocalData calls it before loadDetail.
     */
    public final void initPhotoList() {
        photoList = new ArrayList();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        photoAdapter = new SignUpPhotoAdapter(photoList);
        // Lets the enclosing scroll view handle the scrolling while the list shows every row.
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setAdapter(photoAdapter);
    }

    public final void bindDetail(ClockInSignUpDetailBean data) {

        // Only the first poster file is used; an empty or absent list leaves the header background
        // untouched.
        if (ListUtils.isNotEmpty(data.getPosterFiles())){
            String bgImage = data.getPosterFiles().get(0).getCommonVal();
            Glide.with(this).load(bgImage).into(binding.ivHeadBg);
        }

        if (ListUtils.isNotEmpty(data.getDetailFiles())){
            photoList.clear();
            //最后一张图片不加入列表，只获取width和height
            for (int i = 0; i < data.getDetailFiles().size()-1; i++) {
                ClockInSignUpDetailBean.DetailFilesDTO detailFilesDTO = data.getDetailFiles().get(i);
                if (detailFilesDTO != null){
                    SignUpDetailPhotoListBean item = new SignUpDetailPhotoListBean();
                    // Usually 0 here, since the height arrives asynchronously unless the bitmap is
                    // already in memory.
                    int measureImageHeight = measureImageHeight(detailFilesDTO.getCommonVal());
                    item.imageHeight = measureImageHeight;
                    item.imageUrl = detailFilesDTO.getCommonVal();
                    photoList.add(item);
                }
            }
            photoAdapter.notifyDataSetChanged();
            detailImageUrl = data.getDetailFiles().get(data.getDetailFiles().size()-1).getCommonVal();
            // A worker thread is needed because submit().get() blocks until the file is
            // downloaded.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File cacheFile = (File) Glide.with(ClockInSignUpDetailActivity.this)
                                .downloadOnly()
                                .load(detailImageUrl)
                                .submit()
                                .get(); // 这里会阻塞直到加载完成
                        // getSize returns width at index 0 and height at index 1.
                        int[] imageSize = ImageUtils.getSize(cacheFile);
                        imageWidth = imageSize[0];
                        imageHeight = imageSize[1];
                        //要计算新图的高度
                        double newHeight = BigDecimalUtil.multiply(BigDecimalUtil.divide(ScreenUtils.getScreenWidth(),imageWidth),imageHeight);
                        // The height is sent as message 20 so that layout params are only changed
                        // on the main thread.
                        Message msg = Message.obtain();
                        msg.obj = (int)newHeight;
                        msg.what = 20;
                        handler.sendMessage(msg);
                    } catch (InterruptedException e){
                        e.printStackTrace();
                    } catch (ExecutionException e){
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        binding.tvDoingTitle.setText(data.getName());
        binding.tvHeadTitle.setText(data.getName());
        binding.tvGroup.setText(data.getTitle());
        binding.tvJoinNumber.setText(getResources().getString(R.string.sign_up_join_number) + data.getJoinNum() + getResources().getString(R.string.contest_sign_up_people));

        //时间
        String signText = "yyyy.MM.dd HH" + getResources().getString(R.string.sign_up_time_hour);
        String doingText = "yyyy.MM.dd HH" + getResources().getString(R.string.sign_up_time_hour);

        String clockJoinStartTime = TimeUtils.millis2String(TimeUtils.string2Millis(data.getJoinStartTime(), "yyyy-MM-dd HH:mm:ss"), signText);
        String clockJoinEndTime = TimeUtils.millis2String(TimeUtils.string2Millis(data.getJoinEndTime(), "yyyy-MM-dd HH:mm:ss"), signText);

        // Despite its name, this holds the absolute start instant in epoch milliseconds, which
        // stage 1 uses as the countdown target.
        long raceStartTimeLeft = TimeUtils.string2Millis(data.getRaceStartTime(), "yyyy-MM-dd HH:mm:ss");
        String clockActStartTime = TimeUtils.millis2String(raceStartTimeLeft, doingText);

        long raceEndTimeLeft = TimeUtils.string2Millis(data.getRaceEndTime(), "yyyy-MM-dd HH:mm:ss");
        String clockActEndTime = TimeUtils.millis2String(raceEndTimeLeft, doingText);

        binding.tvSignUpTime.setText(clockJoinStartTime+"-"+clockJoinEndTime);
        binding.tvDoingTime.setText(clockActStartTime+"-"+clockActEndTime);

        // Saved so a change of target can be detected after the stage switch.
        long previousTargetMillis = countdownTargetMillis;
        int actStage = data.getActStage();
        // Stage 0 hides the countdown, stage 1 counts to race start and stage 2 counts to race
        // end; any other value keeps the previous target and visibility.
        if (actStage == 0){
            countdownTargetMillis = 0;
            binding.tvSignUp.setText(getResources().getString(R.string.sign_up_stage_ended));
            binding.tvContestCountdown.setVisibility(View.GONE);
        } else if (actStage == 1){
            countdownTargetMillis = raceStartTimeLeft;
            binding.tvSignUp.setText(getResources().getString(R.string.sign_up_stage_waiting));
            binding.tvContestCountdown.setVisibility(View.VISIBLE);
        } else if (actStage == 2){
            countdownTargetMillis = raceEndTimeLeft;
            binding.tvSignUp.setText(getResources().getString(R.string.sign_up_stage_going));
            binding.tvContestCountdown.setVisibility(View.VISIBLE);
        }
        if (countdownTargetMillis != previousTargetMillis)
            countdownFinished = false;

        // Starts or restarts ticking for the new target.
        refreshCountdown();
    }

    /**
     * Computes the time left to countdownTargetMillis and, while some remains, shows it and
     * schedules message 19, whose handling calls this method again a second later.
     */
    public final void refreshCountdown() {
        if (countdownTargetMillis == 0)
            return;

        long nowMills = TimeUtils.getNowMills();
        long remainingMills = countdownTargetMillis - nowMills;

        // Once the target has passed, the detail is reloaded a single time per target after 3 s.
        // No tick is scheduled here, so ticking stops until bindDetail calls this method again.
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
            handler.sendEmptyMessageDelayed(19, 1000);
            // Precision 4 shows up to four time units, for example days, hours, minutes and
            // seconds.
            String fitTimeSpanByNow = TimeUtils.getFitTimeSpanByNow(countdownTargetMillis, 4);
            // Reads the stage from detailBean, which loadDetail assigns before bindDetail runs.
            int actStage = detailBean.getActStage();
            if (actStage == 1) {
                binding.tvContestCountdown.setText(getResources().getString(R.string.sign_up_countdown_race).toString() + fitTimeSpanByNow);
            } else if (actStage == 2) {
                binding.tvContestCountdown.setText(getResources().getString(R.string.sign_up_countdown_race_end).toString() + fitTimeSpanByNow);
            }
        }
    }

    /**
     * Bound to the main looper, so both cases touch views safely; onDestroy drops everything still
     * queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 20:
                    int x = (int) msg.obj;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivBottomBg.getLayoutParams();
                    layoutParams.height = x;
                    // The image spans the screen width that the height was scaled for.
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    binding.ivBottomBg.setLayoutParams(layoutParams);
                    // handleMessage already runs on the main thread, so this runnable runs at
                    // once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped once the activity is destroyed, because Glide cannot start a
                            // load for a destroyed activity.
                            if (!ActivityStatusUtils.isDestroy(ClockInSignUpDetailActivity.this))
                                Glide.with(ClockInSignUpDetailActivity.this).load(detailImageUrl).into(binding.ivBottomBg);
                        }
                    });
                    break;
                case 19:
                    if (!ActivityStatusUtils.isDestroy(ClockInSignUpDetailActivity.this))
                        refreshCountdown();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Removes pending ticks, image messages and the delayed reload so none of them reach views
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initView() {
        //闯关任务详情
    }

    @Override
    public void initListener() {
        binding.llSignUpBack.setOnClickListener(this);
        binding.llSignUp.setOnClickListener(this);

        binding.scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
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
                binding.rlHead.setAlpha(ratio);
                // At the top the ratio is 0, and the header is removed from layout as well as made
                // transparent.
                if (ratio <= 0) {
                    binding.rlHead.setVisibility(View.GONE);
                } else {
                    binding.rlHead.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initLocalData() {
        clockRecordId = getIntent().getStringExtra("to_clock_in_sign_up_detail_activity_id");
        // The list and adapter must exist before the detail request can bind into them.
        initPhotoList();
        loadDetail();
    }

    @Override
    public void click(View view) {
        // Both the back view and the sign-up view simply close this screen.
        switch (view.getId()){
            case R.id.ll_sign_up_back:
            case R.id.ll_sign_up:
                finish();
                break;
        }
    }
}
