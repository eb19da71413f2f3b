package feature

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.view.KeyEvent

/**
 * The watch's media keys on the phone (FC watches): play/pause/next/previous reach the active
 * player as media key presses, volume goes through the AudioManager, and the mute key remembers the
 * ringer mode and stream mutes it replaced.
 */
class SyncFeature(application: Application) {
    @JvmField
    val audioManager: AudioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Whether the ring and music streams were muted before the watch silenced the phone. */
    @JvmField
    var ringMuted = false

    @JvmField
    var musicMuted = false

    /** The ringer mode before the watch silenced the phone, or -1 when it did not. */
    @JvmField
    var savedRingerMode = -1

    /** Presses and releases the media key [keyCode] (a KeyEvent.KEYCODE_MEDIA_* code). */
    fun dispatch(keyCode: Int) {
        val time = SystemClock.uptimeMillis()
        audioManager.dispatchMediaKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0))
        audioManager.dispatchMediaKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, keyCode, 0))
    }
}
