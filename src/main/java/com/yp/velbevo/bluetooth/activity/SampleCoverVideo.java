/*
 * Subclasses StandardGSYVideoPlayer without changes. Its three constructors forward to the
 * parent's, so the player can be built from code, from an XML layout via attrs, or with fullFlag.
 */
package com.yp.velbevo.bluetooth.activity;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 连接说明列表里的视频播放器（标题、返回、全屏按钮由列表设置）
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }
}
