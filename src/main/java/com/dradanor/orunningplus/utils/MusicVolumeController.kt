/*
 * Drives the system media player and the music volume by sending media key presses and stream
 * volume changes through AudioManager. One lazily built instance is shared through the companion.
 * Skip and toggle calls pass a 300 ms debounce, each with its own last-accepted timestamp, while
 * pause and play go through at once.
 */
package com.dradanor.orunningplus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.view.KeyEvent
import com.dradanor.orunningplus.AppContextHolder

//控制系统音量和媒体播放控制
class MusicVolumeController {
    private val context: Context = AppContextHolder.getAppContext()
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val packageManager: PackageManager = context.packageManager
    /**
     * Last accepted time, in milliseconds, of each debounced action; the starting value of 0 lets
     * the first call through.
     */
    private var lastPlayPauseTime: Long = 0
    private var lastNextTrackTime: Long = 0
    private var lastPreviousTrackTime: Long = 0

    @SuppressLint("QueryPermissionsNeeded")
    fun skipToNext() {
        logDebugObject("音乐控制 isMusicActive3 +${lastNextTrackTime}")
        val currentTimeMillis = System.currentTimeMillis()
        // The gap must be strictly greater than 300. A press at 1000 ms blocks later presses at
        // 1200 and 1300 but passes one at 1301, which then becomes the new reference.
        if (currentTimeMillis - lastNextTrackTime > 300) { // 300ms 作为防抖间隔
            lastNextTrackTime = currentTimeMillis
            sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_NEXT)
            logMusicActiveState()
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun pause() {
        sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PAUSE)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun togglePlayPause() {
        val currentTimeMillis = System.currentTimeMillis()
        // Toggles within 300 ms of the last accepted toggle are ignored; skipToPrevious keeps its
        // own timestamp.
        if (currentTimeMillis - lastPlayPauseTime > 300) {
            lastPlayPauseTime = currentTimeMillis
            // Read before the key is sent, so the log below reflects the state before the toggle.
            val isMusicActive3 = audioManager.isMusicActive
            val keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            sendMediaKey(audioManager, keyCode)
            if (!isMusicActive3) logDebugObject("音乐控制 isMusicActive0")
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun skipToPrevious() {
        logDebugObject("音乐控制 isMusicActive2")
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastPreviousTrackTime > 300) {
            lastPreviousTrackTime = currentTimeMillis
            sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PREVIOUS)
            logMusicActiveState()
        }
    }

    fun volumeUp() {
        // FLAG_SHOW_UI shows the system volume panel with each one-step change of the music
        // stream.
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_RAISE,
            AudioManager.FLAG_SHOW_UI
        )
    }

    fun volumeDown() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI
        )
    }
    fun logMusicActiveState() {
        logDebugObject("音乐控制 isMusicActive =$audioManager++ ${audioManager.isMusicActive}")
    }
    /** Starts playback, as the media "play" key (126) does. */
    fun play() {
        sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY)
    }

    companion object {
        val instance: MusicVolumeController by lazy {
            MusicVolumeController()
        }

        /** The shared controller as a Lazy, for the Java callers that hold it so. */
        @JvmField
        val lazyHolder: Lazy<MusicVolumeController> = lazy { instance }
        /**
         * The same Lazy as lazyHolder, so both yield the single shared instance.
         */
        @JvmField
        val logger: Lazy<MusicVolumeController> = lazyHolder
    }

    /** Presses and releases the media key [keyCode], as a headset button would. */
    private fun sendMediaKey(audioManager: AudioManager, keyCode: Int) {
        // Sending the down event and then the up event makes one complete press of the key.
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }
}
