/*
 * Rings the alarm stream in a loop and vibrates when the phone is to be found, with one ringer per
 * process kept through getInstance. startRingAndVib first tears down any earlier ring. It then
 * plays ringtoneFd at alarm volume 10 under transient audio focus, starts a repeating vibration
 * and queues timed callbacks on a main-thread handler. stopRingAndVib clears those callbacks and
 * releases the player, the focus and the vibration. focusListener is built with type 1 and routes
 * focus changes back to this ringer, so it can pause, resume or stop.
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

class PhoneFinderRinger(val context: Context) {
    /**
     * Non-null only between a start and the next stop; RingFocusListener also pauses and restarts
     * it on focus changes.
     */
    @JvmField var player: MediaPlayer? = null
    /**
     * Bound to the main looper, so the delayed stop and restart run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var vibrator: Vibrator? = null
    fun startRingAndVib() {
        // Stopping first leaves one player and one vibration when start is called again, and it
        // also drops pending handler callbacks.
        stopRingAndVib()
        Log.d("FindPhoneAndCall", "applyRingAndVib: ringToneEnabler:true" + ", vibEnabler:" + true)
        player = MediaPlayer()
        try {
            // The offset and length let the player read a slice of an asset file rather than the
            // whole descriptor.
            player!!.setDataSource(ringtoneFd!!.fileDescriptor, ringtoneFd!!.startOffset, ringtoneFd!!.length)
            player!!.isLooping = true
            player!!.setOnCompletionListener(CompletionListener(this, 1))
            val audioManger = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Sets the alarm stream index to 10 with flags 0, so no volume UI is shown.
            audioManger.setStreamVolume(AudioManager.STREAM_ALARM, 10, 0)
            player!!.setAudioStreamType(AudioManager.STREAM_ALARM)
            player!!.setOnErrorListener(ErrorListener(this, 1))
            // prepare runs synchronously and must come before focus is requested and start. An
            // IOException or IllegalStateException skips the rest of this block, but the vibration
            // below still starts.
            player!!.prepare()
            audioManger.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_ALARM,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
            player!!.start()
        } catch (e: IllegalStateException) {
            Log.e("FindPhoneAndCall", "Media Player IllegalStateException")
            e.printStackTrace()
        } catch (e: IOException) {
            Log.e("FindPhoneAndCall", "Media Player IOException")
            e.printStackTrace()
        }
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // With pattern [500, 500] and repeat index 0, the motor waits 500 ms, vibrates 500 ms and
        // loops until cancel.
        vibrator!!.vibrate(vibPattern, 0)
        // Two callbacks are queued: a stop at 10 s and a restart at 5 s. At 5 s the restart calls
        // stopRingAndVib, which removes every pending callback of this handler, the 10 s stop
        // included, and then queues a fresh pair.
        handler
            .postDelayed({ stopRingAndVib() }, 10000)
        handler
            .postDelayed({ startRingAndVib() }, 5000)
    }

    /**
     * The watch asks to find the phone (again): a ring still going is stopped first, so only one
     * player and one vibration run, then the ring and vibration start anew until stopRingAndVib.
     */
    fun restartRingAndVib() {
        stopRingAndVib()
        startRingAndVib()
    }

    /**
     * Stop is guarded: an IllegalStateException from a player in an invalid state is logged and
     * the player is still released.
     */
    fun stopRingAndVib() {
        Log.d("FindPhoneAndCall", "stopRingAndVib")
        // A null token removes every runnable posted through this handler, so no queued stop or
        // restart fires after this call.
        handler.removeCallbacksAndMessages(null)
        if (player != null) {
            try {
                player!!.stop()
            } catch (e: IllegalStateException) {
                Log.e("FindPhoneAndCall", "Media Player IllegalStateException")
            }
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusListener)
            player!!.release()
            player = null
        }
        if (vibrator != null) {
            vibrator!!.cancel()
            vibrator = null
        }
    }

    /**
     * Read with !! by every start, so it must be set first; a null makes startRingAndVib throw
     * NullPointerException, which its catch blocks do not handle.
     */
    var ringtoneFd: AssetFileDescriptor? = null
    val focusListener: RingFocusListener

    init {
        // Type 1 makes RingFocusListener cast its owner to PhoneFinderRinger.
        focusListener = RingFocusListener(this, 1)
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val audioManger = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    companion object {
        @JvmField
        var instance: PhoneFinderRinger? = null

        /** The one ringer of the process, made on first use with the application context. */
        @JvmStatic
        fun getInstance(context: Context): PhoneFinderRinger =
            instance ?: synchronized(PhoneFinderRinger::class.java) {
                // Checked again inside the lock, so two threads racing past the first check still
                // build one ringer; the application context is kept in preference to the caller's.
                instance ?: PhoneFinderRinger(context.applicationContext ?: context).also { instance = it }
            }
        /**
         * Also replayed by RingFocusListener when focus is regained.
         */
        val vibPattern = longArrayOf(500, 500)
    }
}
