/*
 * Plays one fixed course video full screen in landscape, with a single button that toggles pause
 * and play. Playback runs through GSYVideoManager: activity pause and resume are passed on to it,
 * and all videos are released on back press and on destroy. Layout and view ids come from the
 * common library's R.
 */
package com.yp.velbevo.bluetooth.activity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yp.lib_common.R;
import com.yp.lib_common.base.BaseCommonActivity;

public class VideoActivity extends BaseCommonActivity {

    public EmptyControlVideo player;
    public LinearLayout leftPanel;
    public RelativeLayout playButton;
    public LinearLayout rightPanel;
    public RelativeLayout overlayLayout;
    public ProgressBar loadingBar;
    public LinearLayout bottomPanel;

    /**
     * Starts false because initLocalData begins playback at once.
     */
    public boolean isPaused = false;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_video;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        // 横屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // 设置全屏
        ScreenUtils.setFullScreen(this);
        // 隐藏底部虚拟导航栏
        BarUtils.setNavBarVisibility(this, false);

        player = findViewById(R.id.videoPlayer);
        leftPanel = findViewById(R.id.ll_bottom_left);
        playButton = findViewById(R.id.rl_play);
        rightPanel = findViewById(R.id.ll_progress);
        overlayLayout = findViewById(R.id.rl_shade);
        loadingBar = findViewById(R.id.progress);
        bottomPanel = findViewById(R.id.ll_train);
    }

    @Override
    public void click(View v) {

        switch (v.getId()) {
            case R.id.rl_play:
                if (isPaused) {
                    // isPaused is true here, so the button resumes playback; it flips after the
                    // call.
                    player.getGSYVideoManager().start(); // 播放
                } else {
                    player.getGSYVideoManager().pause(); // 暂停
                }
                isPaused = !isPaused;
                break;
        }
    }

    @Override
    public void initListener() {

        // Only the play button is wired to this activity, so click handles rl_play alone.
        playButton.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {

        // The true flag asks the player to cache the stream while playing; startPlayLogic then
        // begins playback without a user tap.
        player.setUp("https://res.video-host.example/courseVideo/1501825194502758401.mp4", true, "");
        player.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back press releases the player right away, and onDestroy releases again for exits that
        // skip back press.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
