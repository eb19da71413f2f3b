/*
 * Rings the alarm stream in a loop and vibrates, as PhoneFinderRinger does, but with no shared
 * handler: each timed task is posted through a fresh main-looper Handler. startRingAndVib tears
 * down any earlier ring, plays ringtoneFd at alarm volume 10 under transient focus, starts a
 * looping vibration and queues MediaStopTask for 10 s later. restartRingAndVib adds another task
 * at 5 s. stopRingAndVib releases the player, the focus and the vibrator but removes no queued
 * task. focusListener, built with type 0, lets RingFocusListener pause, resume or stop this
 * ringer.
 */
package app.findphone

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.util.Log
import java.io.IOException

class PhoneRinger(val context: Context) {
    @JvmField var player: MediaPlayer? = null
    var vibrator: Vibrator? = null
    var ringtoneFd: AssetFileDescriptor? = null
    /**
     * Type 0 makes RingFocusListener cast its owner to PhoneRinger; the same object is used to
     * request and to abandon focus.
     */
    val focusListener = RingFocusListener(this, 0)

    fun startRingAndVib() {
        // Stopping first keeps one player and one vibration when start is called again.
        stopRingAndVib()
        Log.d("FindPhoneAndCall", "applyRingAndVib: ringToneEnabler:true" + ", vibEnabler:" + true)
        player = MediaPlayer()
        try {
            // ringtoneFd must be set before this call; a null throws NullPointerException, which
            // neither catch block handles.
            player!!.setDataSource(ringtoneFd!!.fileDescriptor, ringtoneFd!!.startOffset, ringtoneFd!!.length)
            player!!.isLooping = true
            player!!.setOnCompletionListener(CompletionListener(this, 0))
            val audioManger = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManger.setStreamVolume(AudioManager.STREAM_ALARM, 10, 0)
            player!!.setAudioStreamType(AudioManager.STREAM_ALARM)
            player!!.setOnErrorListener(ErrorListener(this, 0))
            // An exception here leaves the player unstarted but still assigned, and the vibration
            // below starts anyway.
            player!!.prepare()
            audioManger.requestAudioFocus(focusListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            player!!.start()
        } catch (e: IllegalStateException) {
            Log.e("FindPhoneAndCall", "Media Player IllegalStateException")
            e.printStackTrace()
        } catch (e: IOException) {
            Log.e("FindPhoneAndCall", "Media Player IOException")
            e.printStackTrace()
        }
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Pattern [500, 500] repeated from index 0 gives a 500 ms pause and a 500 ms buzz until
        // cancel.
        vibrator!!.vibrate(vibPattern, 0)
        // Each call posts through a new Handler, and stopRingAndVib removes nothing, so a task
        // from an earlier start still runs at its time.
        Handler(Looper.getMainLooper()).postDelayed(
            MediaStopTask(this, 1),
            10000
        )
    }

    fun restartRingAndVib() {
        startRingAndVib()
        // A restart leaves two tasks queued: the 10 s one with argument 1 from startRingAndVib and
        // this 5 s one with argument 0.
        Handler(Looper.getMainLooper())
            .postDelayed(
                MediaStopTask(this, 0),
                5000
            )
    }

    fun stopRingAndVib() {
        Log.d("FindPhoneAndCall", "stopRingAndVib")
        // A local copy lets the smart cast hold, so every check and call below acts on one object.
        val player = this.player
        if (player != null) {
            try {
                // stop is called only while playing; a paused or prepared player goes straight to
                // release.
                if (player.isPlaying) player.stop()
                (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusListener)
                player.release()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } finally {
                // Cleared in finally, so even after an IllegalStateException the field reads null
                // and later focus callbacks find no player.
                this.player = null
            }
        }
        val vibrator = this.vibrator
        if (vibrator != null) {
            vibrator.cancel()
            // Nulling the field lets a second stop skip cancel.
            this.vibrator = null
        }
    }

    init {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val audioManger = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    companion object {
        @JvmField
        var instance: PhoneRinger? = null

        /** The one ringer of the process, made on first use with the application context. */
        @JvmStatic
        fun getInstance(context: Context): PhoneRinger =
            instance ?: synchronized(PhoneRinger::class.java) {
                // Double-checked under the lock, so concurrent first calls still build one ringer.
                instance ?: PhoneRinger(context.applicationContext ?: context).also { instance = it }
            }
        val vibPattern = longArrayOf(500, 500)

    }
}
