// Stand-in for GSYVideoPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * A video player view: a surface with a cover (thumb), a top bar (back, title) and a bottom bar
 * (start, time, progress, full screen). Its layout is the one getLayoutId names, with the parts
 * found by their id names (surface_container, thumb, start, back, title, fullscreen, current,
 * total, progress, bottom_progressbar, layout_top, layout_bottom, loading); with no layout the
 * standard player builds one in code. Playback goes through GSYVideoManager.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The library also has a buffering state with value 3. This stub never enters it, so buffering
     * shows as PLAYING here.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The id of a full-screen player in its activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    /**
     * mNeedOrientationUtils, mRotateViewAuto, mShowFullAnimation and mNeedLockFull are only stored
     * in this stub, and no code here reads them. In the library they steer screen rotation, the
     * full-screen animation and the full-screen lock button.
     */
    protected boolean mNeedOrientationUtils = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    // touch on the surface
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected int mThreshold = 80;

    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;

    private GSYBaseVideoPlayer mSmallPlayer;
    private GSYBaseVideoPlayer mFullPlayer;
    private int mOrientationBeforeFull = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean mPausedByPage;
    private long mPositionAtPause;
    private float mDownX;
    private float mDownY;
    private long mDownPosition;
    private int mDownVolume;
    private float mDownBrightness;
    private GestureDetector mGestureDetector;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(this, 300);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout of the player, or 0 to build the standard one in code. */
    public abstract int getLayoutId();

    /** Builds the player's parts in code when getLayoutId is 0. */
    protected abstract void buildDefaultLayout(Context context);

    /** The view of the layout with this id name, when it is of the given class. */
    private <T extends View> T byName(String name, Class<T> type) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    protected void init(Context context) {
        removeAllViews();
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
            mTextureViewContainer = byName("surface_container", ViewGroup.class);
            mThumbImageViewLayout = byName("thumb", ViewGroup.class);
            mStartButton = byName("start", View.class);
            mLoadingProgressBar = byName("loading", View.class);
            mBackButton = byName("back", ImageView.class);
            mFullscreenButton = byName("fullscreen", ImageView.class);
            mTitleTextView = byName("title", TextView.class);
            mCurrentTimeTextView = byName("current", TextView.class);
            mTotalTimeTextView = byName("total", TextView.class);
            mProgressBar = byName("progress", SeekBar.class);
            mBottomProgressBar = byName("bottom_progressbar", ProgressBar.class);
            mTopContainer = byName("layout_top", ViewGroup.class);
            mBottomContainer = byName("layout_bottom", ViewGroup.class);
        } else {
            buildDefaultLayout(context);
        }
        if (mTextureViewContainer != null) {
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // The new Surface goes to onSurfaceAvailable, which is empty in this stub, so
                    // no video frames are drawn here. In the library this surface is handed on for
                    // the video to render onto.
                    onSurfaceAvailable(new Surface(surface));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    onSurfaceUpdated(new Surface(surface));
                }
            });
            mTextureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp(e);
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClickUiToggle(e);
                    return true;
                }
            });
            mTextureViewContainer.setOnTouchListener((v, event) -> onSurfaceTouch(event));
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    quitWindowFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null && mIfCurrentIsFullscreen) {
            mBackButton.setOnClickListener(v -> quitWindowFullscreen());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (isInPlayingState()) {
                        long duration = getGSYVideoManager().getDuration();
                        getGSYVideoManager().seekTo(duration * seekBar.getProgress() / 100);
                        updateProgress();
                    }
                }
            });
        }
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // ---- state and UI ----

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean playing = state == CURRENT_STATE_PLAYING;
        if (mStartButton instanceof ENPlayView) {
            if (playing) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(playing
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (state == CURRENT_STATE_PREPAREING) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
        setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, state == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        setViewShowState(mThumbImageViewLayout, playing || state == CURRENT_STATE_PAUSE ? INVISIBLE : VISIBLE);
        mHandler.removeCallbacks(mProgressTicker);
        if (playing) {
            mHandler.post(mProgressTicker);
        } else if (state == CURRENT_STATE_NORMAL) {
            resetProgress();
        }
    }

    private static String time(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format("%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60)
                : String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private void resetProgress() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(time(0));
        }
    }

    protected void updateProgress() {
        if (GSYVideoManager.instance().listener() != this) {
            return;
        }
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(percent);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(percent);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(time(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(time(duration));
        }
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(percent, duration > 0 ? 100 : 0, position, duration);
        }
    }

    /** In a playback that has started and not ended. */
    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    // ---- the source and playback ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // This stub only stores cacheWithPlay, copies it to the full-screen player and never
        // passes it to prepare, so nothing is cached. The library caches the video while it plays
        // when this is true.
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(this, mUrl, mPlayTag, mPlayPosition);
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                getGSYVideoManager().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                getGSYVideoManager().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    /** Called by the manager once the source is open (playback has begun). */
    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /** Called by the manager at the end of the source. */
    public void onAutoCompletion() {
        if (mLooping) {
            getGSYVideoManager().seekTo(0);
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            return;
        }
        updateProgress();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Called by the manager when this view's playback was ended for another. */
    public void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mPositionAtPause = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
            mPausedByPage = true;
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && mPausedByPage) {
            mPausedByPage = false;
            if (seek) {
                getGSYVideoManager().seekTo(mPositionAtPause);
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    // ---- settings ----

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    // ---- surface ----

    protected void onSurfaceAvailable(Surface surface) {
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    // ---- touch ----

    protected void onClickUiToggle(MotionEvent e) {
        // Here the bars toggle only on a tap. The library also hides them again after a delay,
        // which this stub never does.
        int shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, shown);
        setViewShowState(mBottomContainer, shown);
    }

    /** A double tap pauses or resumes. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            clickStartIcon();
        }
    }

    /** Decides what a drag on the surface changes: position (across), else volume or brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            if (absDeltaX >= mThreshold) {
                mChangePosition = isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING;
            } else {
                int width = getWidth();
                mChangeVolume = mDownX >= width * 0.5f;
                mBrightness = !mChangeVolume;
            }
        }
    }

    private boolean onSurfaceTouch(MotionEvent event) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        if (!mIfCurrentIsFullscreen && !mIsTouchWiget) {
            return true;
        }
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownPosition = getGSYVideoManager().getCurrentPosition();
                mDownVolume = audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                Activity activity = activityOf(getContext());
                mDownBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
                if (mDownBrightness < 0) {
                    mDownBrightness = 0.5f;
                }
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                float deltaY = event.getY() - mDownY;
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                // This stub seeks on every move and shows no dialog. The library shows progress,
                // volume and brightness dialogs while the finger moves, and seeks once when the
                // finger lifts.
                if (mChangePosition && getWidth() > 0) {
                    long duration = getGSYVideoManager().getDuration();
                    long target = mDownPosition + (long) (deltaX / getWidth() * duration);
                    getGSYVideoManager().seekTo(Math.max(0, Math.min(target, duration)));
                    updateProgress();
                } else if (mChangeVolume && audio != null && getHeight() > 0) {
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mDownVolume + (int) (-deltaY / getHeight() * max * 3);
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(volume, max)), 0);
                } else if (mBrightness && getHeight() > 0) {
                    Activity activity2 = activityOf(getContext());
                    if (activity2 != null) {
                        WindowManager.LayoutParams lp = activity2.getWindow().getAttributes();
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, mDownBrightness - deltaY / getHeight()));
                        activity2.getWindow().setAttributes(lp);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    // ---- full screen ----

    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** This player, or its full-screen copy while that is up. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null && mFullPlayer.getParent() != null ? mFullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Shows a copy of this player (same class, made with the full-screen constructor) over the
     * whole activity, which takes over the playback; with lockLand the page turns landscape.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar is ignored here, so the action bar stays shown, and statusBar only adds
        // FLAG_FULLSCREEN. The library hides the action bar and the status bar according to these
        // two flags.
        Activity activity = activityOf(context);
        if (activity == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(FULLSCREEN_ID);
        full.setBackgroundColor(0xFF000000);
        full.mSmallPlayer = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mCache = mCache;
        full.mLooping = mLooping;
        full.mIsTouchWiget = mIsTouchWiget;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mLockLand = mLockLand;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mGSYVideoProgressListener = mGSYVideoProgressListener;
        if (full.mTitleTextView != null) {
            full.mTitleTextView.setText(mTitle);
        }
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mLockLand) {
            mOrientationBeforeFull = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        full.setStateAndUi(mCurrentState);
        full.updateProgress();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** On a full-screen copy: removes it and hands the playback back to the player it came from. */
    public void quitWindowFullscreen() {
        GSYBaseVideoPlayer small = mSmallPlayer;
        Activity activity = activityOf(getContext());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mHandler.removeCallbacks(mProgressTicker);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (small == null) {
            return;
        }
        small.mFullPlayer = null;
        if (activity != null && small.mLockLand) {
            activity.setRequestedOrientation(small.mOrientationBeforeFull);
        }
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(small);
        }
        small.setStateAndUi(mCurrentState);
        small.updateProgress();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }
}
