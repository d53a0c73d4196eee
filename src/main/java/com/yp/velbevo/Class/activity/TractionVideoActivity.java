/*
 * Shows one video full-bleed in a view-bound player, taking its address from the "EXTRA_2" intent
 * extra and its title from "EXTRA_3", and starts playback as soon as the activity is created.
 * onCreate inflates the layout, darkens the status-bar font, reads both extras and then calls
 * init, which configures the player and an OrientationUtils tied to it. The remaining lifecycle
 * callbacks forward pause and resume to the shared GSYVideoManager and release its videos on back
 * press and on destroy.
 */
package com.yp.velbevo.Class.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.yp.velbevo.databinding.ActivityTractionVideoBinding;

public class TractionVideoActivity extends AppCompatActivity {
    public ActivityTractionVideoBinding binding;
    public String videoUrl,videoTitle;
    public OrientationUtils orientationUtils;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTractionVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true ,0.2f).init();
        // getStringExtra yields null when the caller did not put the extra, and that null is
        // passed straight to setUp.
        videoUrl = getIntent().getStringExtra("EXTRA_2");
        videoTitle = getIntent().getStringExtra("EXTRA_3");
        init();
    }

    private void init() {
        binding.videoPlayer.setUp(videoUrl, true, videoTitle);
        binding.videoPlayer.setLooping(false);
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // 初始化方向转换器
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // 设置旋转
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        // 是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true);
        // 设置返回按键功能
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 设置旋转
        binding.videoPlayer.setNeedOrientationUtils(false);

        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so playback stops as the activity finishes; onDestroy
        // calls the same release again.
        GSYVideoManager.releaseAllVideos();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // Guard kept because orientationUtils is assigned only inside init.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }



    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player paused in onPause; the player is process-wide through
        // GSYVideoManager, not owned by this view.
        GSYVideoManager.onResume(false);
    }
}
