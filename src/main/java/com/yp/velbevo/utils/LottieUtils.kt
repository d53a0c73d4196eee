/*
 * Drives Lottie animation views and a MediaPlayer from a local file path, with an optional network
 * URL as fallback. setSpecialEffect loads from the file if it exists, otherwise from the URL
 * through setAnimationFromUrlSafely. It then applies speed, looping and an optional frame window,
 * and starts or resumes playback. Load failures go through setFailureListener to
 * handleAnimationFailure, which stops the view, logs and calls an optional callback. setAudio
 * follows the same local-first rule for sound, while setSpecialEffectFram and
 * setSpecialEffectSpeed adjust a view that already holds an animation and resume it.
 */
package com.yp.velbevo.utils

import android.media.MediaPlayer
import android.text.TextUtils

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

object LottieUtils {

    /**
     * A null throwable stands for a blank URL that was never requested, which is why the two cases
     * log different messages.
     */
    private fun handleAnimationFailure(
        lottieAnimationView: LottieAnimationView,
        source: String?,
        throwable: Throwable?,
        onFailure: (() -> Unit)?
    ) {
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.clearAnimation()
        if (throwable == null) {
            LogUtils.e("Lottie animation URL is empty")
        } else {
            LogUtils.e("Unable to load Lottie animation: $source", throwable)
        }
        onFailure?.invoke()
    }

    private fun setFailureListener(
        lottieAnimationView: LottieAnimationView,
        source: String?,
        onFailure: (() -> Unit)? = null
    ) {
        // The view keeps a single failure listener, so each call replaces the source and callback
        // reported by any earlier one.
        lottieAnimationView.setFailureListener { error ->
            handleAnimationFailure(lottieAnimationView, source, error, onFailure)
        }
    }

    fun setAnimationFromUrlSafely(
        lottieAnimationView: LottieAnimationView,
        url: String?,
        onFailure: (() -> Unit)? = null
    ) {
        // The listener is set before the blank check so that an asynchronous failure of the URL
        // load reports this url. A null or blank url skips loading and fails at once.
        setFailureListener(lottieAnimationView, url, onFailure)
        if (url.isNullOrBlank()) {
            handleAnimationFailure(lottieAnimationView, url, null, onFailure)
            return
        }
        lottieAnimationView.setAnimationFromUrl(url)
    }

    /**
     * 设置音频播放
     * @param url 路径
     * @param isLooping 是否循环播放
     */
    fun setAudio(url: String, networkUrl: String? = null, isLooping: Boolean = true): MediaPlayer? {
        // The local path wins whenever the file exists, and the network URL is tried only
        // otherwise. On an IOException the player is released and null is returned. The caller
        // owns any returned player and must release it.
        val exists = FileUtils.isFileExists(url)
        var videoMediaPlayer: MediaPlayer? = MediaPlayer()
        try {
            if (exists) {
                videoMediaPlayer?.setDataSource(url)
                videoMediaPlayer?.prepare()
            }else{
                if (!networkUrl.isNullOrEmpty()){
                    videoMediaPlayer?.setDataSource(networkUrl)
                    videoMediaPlayer?.prepare()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            videoMediaPlayer?.release()
            videoMediaPlayer = null
        }
        videoMediaPlayer?.isLooping = isLooping  //此处设置循环播放
        videoMediaPlayer?.start()
        return videoMediaPlayer
    }


    /**
     * 设置动画效果
     * @param url 路径
     * @param speed 播放速度
     * @param loop 是否循环播放
     */
    fun setSpecialEffect(
        lottieAnimationView: LottieAnimationView,
        url: String,
        speed: Float,
        loop: Boolean,
        networkUrl: String
    ) {
        // Passing -1 for both frames skips the frame-window branch, so the whole animation plays
        // from the start.
        setSpecialEffect(lottieAnimationView, url, speed, -1, -1, loop, networkUrl)
    }

    /**
     * 设置动画效果
     * @param speed  播放速度
     * @param loop 是否循环播放
     */
    fun setSpecialEffectFram(
        lottieAnimationView: LottieAnimationView,
        speed: Float,
        startFram: Int,
        endFram: Int,
        loop: Boolean
    ) {
        lottieAnimationView.speed = speed //此处设置速度：举例：引擎的动画速度太快 可以 * 0.1
        // The range is reset to 1..100 first, so an inverted pair such as start 30, end 10 leaves
        // the window at 1..100.
        lottieAnimationView.setMaxFrame(100)
        lottieAnimationView.setMinFrame(1)

        //动画开始帧不能大于结束帧
        if (startFram <= endFram) {
            lottieAnimationView.setMaxFrame(endFram)
            lottieAnimationView.setMinFrame(startFram)
        }
        if (loop) {
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE); //字面意思  循环重复
            lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
        } else {
            // A repeat count of 0 plays the animation once.
            lottieAnimationView.setRepeatCount(0); //可以设为任意次 不要再 INFINITE了就好
        }
        // resumeAnimation continues from the current frame instead of starting over.
        lottieAnimationView.resumeAnimation()
    }

    /**
     * 设置动画播放速度
     * @param speed 播放速度
     */
    fun setSpecialEffectSpeed(lottieAnimationView: LottieAnimationView, speed: Float) {
        lottieAnimationView.speed = speed
        lottieAnimationView.resumeAnimation()
    }

    /**
     * 设置动画效果
     * @param url 路径
     * @param speed 播放速度
     * @param startFram 开始帧
     * @param endFram 结束帧
     * @param loop 是否循环播放
     */
    fun setSpecialEffect(
        lottieAnimationView: LottieAnimationView,
        url: String,
        speed: Float,
        startFram: Int,
        endFram: Int,
        loop: Boolean,
        networkUrl: String
    ) {
        // A speed of -1f leaves the view's current speed unchanged.
        val exists = FileUtils.isFileExists(url)
        try {
            if (exists) {
                setFailureListener(lottieAnimationView, url)
                lottieAnimationView.setAnimation(FileInputStream(url), null)
            } else {
                // With neither a file nor a URL, nothing new is loaded, but speed, looping and
                // playback are still applied to whatever the view already holds.
                if (!TextUtils.isEmpty(networkUrl)) {
                    setAnimationFromUrlSafely(lottieAnimationView, networkUrl)
                }
            }
            //设置播放速度
            if (speed != -1f)
            {
                lottieAnimationView.speed = speed
            }

            if (loop) {
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE); //字面意思  循环重复
                lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
            }
            //设置了开始帧和结束帧时 限定播放区间
            if (startFram != -1 && endFram != -1) {
                //动画开始帧不能大于结束帧
                if (startFram <= endFram) {
                    // Widening to 1..100 first means startFram is checked against a maximum of 100
                    // rather than an older end frame. For example, moving from 10..20 to 50..60
                    // never passes through a 50..20 window.
                    lottieAnimationView.setMinFrame(1)
                    lottieAnimationView.setMaxFrame(100)
                    lottieAnimationView.setMinFrame(startFram) //此处最小帧值需要缩小 谁缩小 就播放谁
                    lottieAnimationView.setMaxFrame(endFram)
                }
                //假如设定的开始帧和结束帧 不包含 当前帧值 就重新播放
                val currentFram = lottieAnimationView.frame
                // Example: with a window of 10..40, a current frame of 25 continues through resumeAnimation(),
                // while a current frame of 60 goes to playAnimation().
                if (currentFram >=  startFram && currentFram <= endFram) {
                    // Assigning the same frame and resuming keeps playback continuous, whereas
                    // playAnimation starts the animation over.
                    lottieAnimationView.frame = currentFram
                    lottieAnimationView.resumeAnimation()
                } else {
                    lottieAnimationView.playAnimation()
                }
            } else {
                lottieAnimationView.playAnimation()
            }
        } catch (e: FileNotFoundException) {
            // Only FileInputStream throws this, if the file vanishes after the existence check.
            // Speed, looping and playback are then skipped and the view keeps its previous state.
            e.printStackTrace()
        }
    }
}
