// Stand-in for GSYVideoPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The one playback shared by all player views: at most one video plays at a time. It holds the
 * player core and the view that shows it, and the list tag and position of what plays.
 */
public class GSYVideoManager implements IPlayerManager.Listener {

    private static GSYVideoManager instance;

    private IPlayerManager core;
    private GSYBaseVideoPlayer listener;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private boolean needMute;
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    // ---- the shared playback ----

    /** Opens the player's source, ending whatever played before. */
    public void prepare(GSYBaseVideoPlayer player, String url, String tag, int position) {
        GSYBaseVideoPlayer previous = listener;
        releaseCore();
        if (previous != null && previous != player) {
            previous.onVideoReset();
        }
        listener = player;
        playTag = tag == null ? "" : tag;
        playPosition = position;
        core = PlayerFactory.getPlayManager();
        core.setNeedMute(needMute);
        core.prepare(player.getContext(), url, optionModelList, this);
    }

    private void releaseCore() {
        if (core != null) {
            core.release();
            core = null;
        }
    }

    @Override
    public void onPrepared() {
        if (core != null) {
            core.start();
        }
        if (listener != null) {
            listener.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        if (listener != null) {
            listener.onAutoCompletion();
        }
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    /** The view that now shows the playback (the full-screen one while it is up). */
    public void setListener(GSYBaseVideoPlayer player) {
        listener = player;
    }

    public void start() {
        if (core != null) {
            core.start();
        }
    }

    public void pause() {
        if (core != null) {
            core.pause();
        }
    }

    public void seekTo(long position) {
        if (core != null) {
            core.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return core != null && core.isPlaying();
    }

    public long getCurrentPosition() {
        return core == null ? 0 : core.getCurrentPosition();
    }

    public long getDuration() {
        return core == null ? 0 : core.getDuration();
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<VideoOptionModel>() : optionModelList;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (core != null) {
            core.setNeedMute(needMute);
        }
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    // ---- page lifecycle ----

    /** Stops and forgets the playback; its view goes back to its start state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer player = manager.listener;
        manager.releaseCore();
        manager.listener = null;
        manager.playTag = "";
        manager.playPosition = -22;
        if (player != null) {
            player.onVideoReset();
        }
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = instance().listener;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes a playback paused by onPause (seek: whether to go back to the paused position). */
    public static void onResume(boolean seek) {
        GSYBaseVideoPlayer player = instance().listener;
        if (player != null) {
            player.onVideoResume(seek);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static GSYBaseVideoPlayer fullPlayerOf(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return null;
        }
        View view = activity.findViewById(android.R.id.content).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        return view instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) view : null;
    }

    /** Whether a full-screen player is up in this activity. */
    public static boolean isFullState(Activity activity) {
        return fullPlayerOf(activity) != null;
    }

    /** Leaves full screen if a full-screen player is up; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = fullPlayerOf(context);
        if (full == null) {
            return false;
        }
        full.quitWindowFullscreen();
        return true;
    }
}
