/*
 * Extends the standard GSY video player with its own layout and a cover image. The cover comes
 * from either a URL loaded through Glide or a drawable resource. The thumb layout is kept visible
 * in a few states and cannot be hidden through setViewShowState. It is hidden only by the surface
 * callbacks, once video can draw. Entering full screen copies the cover to the new player
 * instance. The double-tap and drag gesture behaviour is reduced, with a double tap ignored.
 */
package com.yp.velbevo.bluetooth.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.yp.velbevo.R;

import com.bumptech.glide.request.RequestOptions;

/**
 * 描述：视频播放器相关类
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

   public  String coverUrl; //视频封面图
   public  int placeholderId; //加载图片占位图
   /**
    * 0 means no resource cover; startWindowFullscreen relies on this to skip the resource branch.
    */
   public  int imageResId = 0; //视频封面图资源ID

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }


    public interface UiClickListener{

    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up after super.init, since that is where the layout from getLayoutId is in place.
        // The cover setters below need this field to be non-null.
        coverImage = findViewById(R.id.intelligence_videoview_cover);
        View mThumbImageViewLayout = this.mThumbImageViewLayout;
        if(mThumbImageViewLayout!=null){
            // The layout is forced visible only when mCurrentState is -1, 0 or 7; every other
            // state leaves it as the base class set it.
            switch (mCurrentState){
                case -1:
                case 0:
                case 7:
                    mThumbImageViewLayout.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide or remove the thumb layout are dropped here. Requests to show it, and
        // requests for any other view, still reach the base class.
        if(view == mThumbImageViewLayout && visibility!=View.VISIBLE){
            return;
        }
        super.setViewShowState(view, visibility);
    }

    //覆盖封面图相关
    public ImageView coverImage;  //视频封面图控件
    /**
     * Call this only after init has run, or coverImage is null. The id is stored so that a
     * full-screen copy can reuse it.
     */
    public void setCoverResource(int resId,int placeholderId){
        imageResId  = resId;
        this.placeholderId = placeholderId;
        coverImage.setImageResource(imageResId);
    }

    /**
     *  加载封面
     */
    public void loadCover(String url,int placeholderId) {
        this.coverUrl  = url;
        this.placeholderId = placeholderId;
        // Glide's frame takes microseconds, so a video URL shows the frame at one second. The
        // placeholder is used both while loading and on error.
        RequestOptions options = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(placeholderId)
                .placeholder(placeholderId);
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(options)
                .load(url)
                .into(coverImage);
    }

    public void setUiClickListener(UiClickListener uiClickListener) {
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
    }

    /**
     * surface可用时隐藏封面
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With texture rendering the cover stays up here and is hidden in onSurfaceUpdated
        // instead. INVISIBLE keeps the layout's space, unlike GONE.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            View view = mThumbImageViewLayout;
            if (view != null && view.getVisibility() == VISIBLE) {
                view.setVisibility(INVISIBLE);
            }
        }
    }
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        View view = mThumbImageViewLayout;
        if (view != null && view.getVisibility() == VISIBLE) {
            view.setVisibility(INVISIBLE);
        }
    }

    /*-------------全屏播放相关---------------*/
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the base class builds the full-screen player from this same class. A
        // URL cover wins over a resource id, and with neither set the copy gets no cover.
        EmptyControlVideo emptyControlVideo = (EmptyControlVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        if(coverUrl!=null){
            emptyControlVideo.loadCover(coverUrl,placeholderId);
        }
        else if ( imageResId!=0){
            emptyControlVideo.setCoverResource(imageResId,placeholderId);
        }
        return emptyControlVideo;
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        //不调用父类实现，取消双击暂停/播放效果
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // These three flags are cleared right after the base logic runs, so a drag in this view
        // starts none of the gestures they control.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }


}
