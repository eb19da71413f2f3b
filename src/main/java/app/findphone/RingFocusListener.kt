/*
 * Turns audio focus changes into a pause, resume or stop of a ringer. owner holds a PhoneRinger
 * for type 0 or a PhoneFinderRinger for any other type, and onAudioFocusChange runs the local
 * function that casts it to match. Both functions act alike: NONE or GAIN_TRANSIENT stops the
 * ringer, GAIN resumes the player and vibration, and LOSS or LOSS_TRANSIENT pauses the player and
 * cancels the vibration. Any other change, such as a duckable loss, is logged and ignored.
 */
package app.findphone

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import android.util.Log

/**
 * owner is untyped, so a type that does not match its class throws ClassCastException on the first
 * focus change.
 */
class RingFocusListener(val owner: Any, val type: Int) :
    AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        fun onFinderFocusChange(focusChange: Int) {
            val ringer = owner as PhoneFinderRinger
            Log.d("FindPhoneAndCall", "onAudioFocusChange:" + focusChange)
            when (focusChange) {
                // A transient gain reported here ends the ring through stopRingAndVib, which also
                // abandons focus.
                AudioManager.AUDIOFOCUS_NONE, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                    ringer.stopRingAndVib()
                    return
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    Log.d("FindPhoneAndCall", "replayRingAndVib")
                    // After a stop the player is null and this does nothing; a paused player
                    // resumes its loop.
                    ringer.player?.start()
                    // The vibrator is fetched again because a loss cleared the field; storing it
                    // lets stopRingAndVib cancel it.
                    val vibrator = ringer.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    ringer.vibrator = vibrator
                    vibrator.vibrate(PhoneFinderRinger.vibPattern, 0)
                    return
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    Log.d("FindPhoneAndCall", "pauseRingAndVib")
                    // Pausing keeps the prepared player, so a later GAIN can resume it with start.
                    ringer.player?.pause()
                    val vibrator = ringer.vibrator
                    if (vibrator != null) {
                        vibrator.cancel()
                        // Null tells stopRingAndVib there is nothing left to cancel.
                        ringer.vibrator = null
                    }
                    return
                }
                // Handled like a permanent loss; the ring comes back only on a GAIN.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    Log.d("FindPhoneAndCall", "pauseRingAndVib")
                    ringer.player?.pause()
                    val vibrator = ringer.vibrator
                    if (vibrator != null) {
                        vibrator.cancel()
                        ringer.vibrator = null
                    }
                    return
                }
            }
        }
        fun onRingerFocusChange(focusChange: Int) {
            // Same steps as onFinderFocusChange, applied to PhoneRinger and its vibPattern.
            val ringer = owner as PhoneRinger
            Log.d("FindPhoneAndCall", "onAudioFocusChange:" + focusChange)
            when (focusChange) {
                AudioManager.AUDIOFOCUS_NONE, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                    ringer.stopRingAndVib()
                    return
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    Log.d("FindPhoneAndCall", "replayRingAndVib")
                    ringer.player?.start()
                    val vibrator = ringer.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    ringer.vibrator = vibrator
                    vibrator.vibrate(PhoneRinger.vibPattern, 0)
                    return
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    Log.d("FindPhoneAndCall", "pauseRingAndVib")
                    ringer.player?.pause()
                    val vibrator = ringer.vibrator
                    if (vibrator != null) {
                        vibrator.cancel()
                        ringer.vibrator = null
                    }
                    return
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    Log.d("FindPhoneAndCall", "pauseRingAndVib")
                    ringer.player?.pause()
                    val vibrator = ringer.vibrator
                    if (vibrator != null) {
                        vibrator.cancel()
                        ringer.vibrator = null
                    }
                    return
                }
            }
        }
        // Only type 0 goes to PhoneRinger; every other value expects a PhoneFinderRinger owner.
        when (type) {
            0 -> onRingerFocusChange(focusChange)
            else -> onFinderFocusChange(focusChange)
        }
    }
}
