/*
 * Binds ConnectDescBean rows as description text plus media chosen by fileType: "1" is an image,
 * "2" a GIF, "3" a video and "4" a Lottie animation. convert sets visibilities first, then loads
 * media into the view that is shown. Video rows go through playVideo, which configures one shared
 * builder and attaches a VideoCallback. That callback turns sound on when the video is prepared or
 * enters full screen, and mutes it after the player leaves full screen.
 */
package app.bluetooth.adapter

import com.yp.velbevo.R
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.yp.velbevo.bluetooth.activity.SampleCoverVideo
import com.yp.velbevo.bluetooth.bean.ConnectDescBean
import com.yp.velbevo.utils.LottieUtils

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.util.ArrayList

class ConnectDescAdapter(
    data: ArrayList<ConnectDescBean>,
) : BaseQuickAdapter<ConnectDescBean, BaseViewHolder>(R.layout.item_connect_desc, data) {
    val tag = "ConnectDescAdapter"

    /**
     * Shared by all video rows; each playVideo call overwrites its options before build, so an
     * option left unset in one call would keep the previous row's value.
     */
    private var playerBuilder = GSYVideoOptionBuilder()
    override fun convert(
        helper: BaseViewHolder,
        item: ConnectDescBean
    ) {
        // setGone(id, true) shows a view and false makes it GONE, so fileType "3" shows only the
        // video among the typed media views, while iv_content shows whenever fileUrl is non-empty.
        helper.setText(R.id.tv_desc, item.content).setGone(
            R.id.iv_content,
            !item.fileUrl.isNullOrEmpty()
        ).setGone(
            R.id.iv_img,
            item.fileType == "1" || item.fileType == "2"
        ).setGone(
            R.id.lottie,
            item.fileType == "4"
        ).setGone(
            R.id.video_item_player,
            item.fileType == "3"
        )
        val ivContent = helper.getView<ImageView>(R.id.iv_img)
        val lottie = helper.getView<LottieAnimationView>(R.id.lottie)
        val videoPlayer = helper.getView<SampleCoverVideo>(R.id.video_item_player)
        when (item.fileType) {
            "1" -> {// 图片
                Glide.with(mContext)
                    .load(item.fileUrl)
                    .into(ivContent)
            }

            "2" -> {// gif
                Glide.with(mContext)
                    .asGif()
                    .load(item.fileUrl)
                    .into(ivContent)
            }

            "3" -> {// 视频
                playVideo(item.fileUrl, videoPlayer, helper.layoutPosition)
            }

            "4" -> {// 动画
                val animationUrl = item.fileUrl

                // If the animation fails to load, onFailure hides the Lottie view; the playback
                // settings below still run.
                LottieUtils.setAnimationFromUrlSafely(lottie, animationUrl,
                    onFailure = { hideLottieView(lottie) })

                lottie.speed = 1.0f
                lottie.repeatCount = LottieDrawable.INFINITE// 无限循环
                lottie.repeatMode = ValueAnimator.RESTART// 从头播放，传入ValueAnimator.REVERSE实现倒播
                lottie.playAnimation()
            }
        }
    }

    private fun hideLottieView(lottie: LottieAnimationView) {
        lottie.visibility = View.GONE
    }

    private fun enterFullscreen(videoPlayer: StandardGSYVideoPlayer) {
        videoPlayer.startWindowFullscreen(mContext, true, true)
    }


    fun playVideo(
        url: String,
        videoItemPlayer: SampleCoverVideo,
        position: Int
    ) {
        // The tag plus layoutPosition mark which row owns this player; gestures and caching are
        // turned off, and full screen is locked to landscape.
        playerBuilder.setIsTouchWiget(false)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag(tag)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .setVideoAllCallBack(VideoCallback(videoItemPlayer))
            .build(videoItemPlayer)

        videoItemPlayer.titleTextView.visibility = View.GONE

        //设置返回键
        videoItemPlayer.backButton.visibility = View.GONE

        //设置全屏按键功能
        videoItemPlayer.fullscreenButton.setOnClickListener {
            enterFullscreen(videoItemPlayer)
        }

    }

    /**
     * Mute state lives in the global GSYVideoManager instance, so these calls affect whatever that
     * manager is playing, not just this row.
     */
    class VideoCallback(private val video: SampleCoverVideo) : GSYSampleCallBack() {

        override fun onPrepared(
            url: String,
            vararg objects: Any?
        ) {
            super.onPrepared(url, *objects)
            // Sound is turned on once the video is prepared. Entering full screen keeps it on.
            GSYVideoManager.instance().setNeedMute(false)

            // Expects the first callback argument to be a String; any other type throws
            // ClassCastException here.
            video.currentPlayer.titleTextView.text = objects[0] as String
        }

        override fun onEnterFullscreen(
            url: String,
            vararg objects: Any?
        ) {
            super.onEnterFullscreen(url, *objects)
            GSYVideoManager.instance().setNeedMute(false)
        }

        override fun onQuitFullscreen(
            url: String,
            vararg objects: Any?
        ) {
            super.onQuitFullscreen(url, *objects)
            // Mutes only when the player is no longer full screen after quitting, so sound stays
            // on if it still is.
            if (!video.isIfCurrentIsFullscreen) {
                GSYVideoManager.instance().setNeedMute(true)
            }
        }
    }

}
