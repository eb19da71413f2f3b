package app.findphone

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Vibrator
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.CrpWatchEventListener
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.ControlBleTools
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.watch.ZhWatch
import testsupport.bindDevice
import java.io.File
import java.time.Duration

/**
 * Find my phone: the bound ZH watch asks the phone to ring (MicroCallBack.onWearSendFindPhone,
 * FIND_START); ZHManager's MicroCallbackHandler rings and vibrates the phone through the shared
 * PhoneRinger until the watch says the phone was found (FIND_STOP). After a restart (the bound
 * watch stored, the app started) the selector's getManager registers those listeners, as connBle does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FindPhoneRingTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val mac = "AA:BB:CC:DD:EE:07"

    @After
    fun release() {
        PhoneRinger.instance?.stopRingAndVib()
        PhoneRinger.instance = null
        ControlBleTools.getInstance().disconnect()
        ControlBleTools.setTransport(null)
        BleDeviceManager.instance.currManager = null
    }

    @Test
    fun watchAskingRingsAndVibratesUntilFound() {
        bindDevice(mac, "ZH", "DEVICE_ZH")
        val watch = ZhWatch()
        ControlBleTools.setTransport(watch)
        // After a restart the main screen reconnects the bound watch through the selector (getManager).
        BleDeviceManager.instance.connect(false)
        assertTrue(BleDeviceManager.instance.currManager is ZHManager)
        assertTrue(ControlBleTools.getInstance().isConnect)
        // The ring tone BleService.onCreate opens for the ringer (a short file here).
        val tone = File.createTempFile("ring", ".ogg").apply { writeBytes(ByteArray(64)) }
        val ringer = MainEventHandler.getPhoneRinger(context)
        ringer.ringtoneFd = AssetFileDescriptor(
            ParcelFileDescriptor.open(tone, ParcelFileDescriptor.MODE_READ_ONLY), 0, tone.length()
        )
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(10_000, 0) }

        watch.askFindPhone(true)

        assertTrue(ringer.player!!.isPlaying)
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)

        watch.askFindPhone(false)

        assertFalse(shadowOf(vibrator).isVibrating)
        assertNull(ringer.player)
    }

    /** A CRP watch's find-phone key rings the finder ringer; once the watch says found, the ring does not start again. */
    @Test
    fun finderRingStaysStoppedOnceFound() {
        val tone = File.createTempFile("ring", ".ogg").apply { writeBytes(ByteArray(64)) }
        PhoneFinderRinger.instance = null
        val ringer = MainEventHandler.getFindPhoneRinger(context)
        ringer.ringtoneFd = AssetFileDescriptor(
            ParcelFileDescriptor.open(tone, ParcelFileDescriptor.MODE_READ_ONLY), 0, tone.length()
        )
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val watch = CrpWatchEventListener()
        try {
            watch.onFindPhone(true)
            assertTrue(ringer.player!!.isPlaying)

            watch.onFindPhone(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

            assertNull(ringer.player)
            assertFalse(shadowOf(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        } finally {
            ringer.stopRingAndVib()
            PhoneFinderRinger.instance = null
        }
    }
}
