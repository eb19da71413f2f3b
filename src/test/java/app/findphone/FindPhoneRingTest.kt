package app.findphone

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.os.ParcelFileDescriptor
import android.os.Vibrator
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * When the watch asks to find the phone, the device managers call the shared finder ringer's
 * restartRingAndVib (DeviceEventHandler event 1, type 1); "found" calls stopRingAndVib.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FindPhoneRingTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun release() {
        PhoneFinderRinger.instance?.stopRingAndVib()
        PhoneFinderRinger.instance = null
    }

    @Test
    fun watchAskingRingsAndVibratesUntilFound() {
        val tone = File.createTempFile("ring", ".mp3").apply { writeBytes(ByteArray(64)) }
        val ringer = PhoneFinderRinger.getInstance(context)
        ringer.ringtoneFd = AssetFileDescriptor(
            ParcelFileDescriptor.open(tone, ParcelFileDescriptor.MODE_READ_ONLY), 0, tone.length()
        )
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(10_000, 0) }

        ringer.restartRingAndVib()

        assertTrue(ringer.player!!.isPlaying)
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)

        ringer.stopRingAndVib()

        assertFalse(shadowOf(vibrator).isVibrating)
        assertTrue(ringer.player == null)
    }
}
