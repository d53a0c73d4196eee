/*
 * Plays short sound-effect resources through one SoundPool built at construction with sonification
 * audio attributes and up to five simultaneous streams. loadAndPlay loads a resource and plays it
 * once its load reports success, and release frees the pool.
 */
package com.yp.velbevo.sports.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

class SoundEffectPlayer(context: Context) {

    private var isLoaded = false
    private var soundPool: SoundPool
    private var soundId = 0

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()
        /**
         * Sets the listener for SoundPool completion of loading samples
         * from SoundPool.load().
         * Only one OnLoadCompleteListener may be set.
         */
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (status == 0) {
                isLoaded = true
            }
        }
    }


    fun loadAndPlay(context: Context, resId: Int) {
        soundPool.load(context, resId, 1)
        // Replaces the listener set in init, so from here on each load that completes with status
        // 0 is played once at full volume on both channels, without looping, at normal rate.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0) {
                soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
            }
        }
    }

    fun release() {
        soundPool.release()
    }
}
