// Stand-in for GSYVideoPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

/** A player core: opens a source and plays it, telling its listener what happens. */
public interface IPlayerManager {

    /** What a core reports; called on the main thread. */
    interface Listener {
        void onPrepared();

        void onCompletion();
    }

    void prepare(Context context, String url, List<VideoOptionModel> options, Listener listener);

    void start();

    void pause();

    void seekTo(long position);

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void setNeedMute(boolean needMute);
}
