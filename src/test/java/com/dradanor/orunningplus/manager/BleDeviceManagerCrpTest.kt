package com.dradanor.orunningplus.manager

import android.media.AudioManager
import android.view.KeyEvent
import com.crrepa.ble.CRPBleClient
import com.crrepa.ble.conn.CRPBleConnection
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.MusicVolumeController
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.CrpWatch
import testsupport.bindDevice
import testsupport.releaseWatchLinks
import java.util.Date

/**
 * The CRP watch family through the selector: BleDeviceManager picks CrpManager from the bound
 * device's type; the manager connects to the stand-in watch through the CRP SDK, sets its clock,
 * syncs today's steps into the step records that the Today screen's query reads, and pushes the
 * metric-system setting, which the watch then holds; each world clock synced reaches the watch; the
 * watch's music keys work the phone's player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerCrpTest {

    private val watchMac = "AA:BB:CC:DD:EE:03"

    @Before
    fun bindCrpDevice() {
        bindDevice(watchMac, "crp watch", "DEVICE_CRP")
    }

    @After
    fun tearDown() {
        releaseWatchLinks()
    }

    @Test
    fun connectSyncStepsAndPushMetricSystemThroughTheSelector() {
        val watch = CrpWatch().apply {
            firmwareVersion = "MOY-QHC5-1.7.6"
            btAddress = "AA:BB:CC:DD:EE:13"
            steps[0] = intArrayOf(5321, 3900, 210, 48)
        }
        CRPBleClient.setTransport(watch)

        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertTrue(manager is CrpManager)

        manager!!.connDevice(watchMac, "crp watch")
        ShadowLooper.idleMainLooper()
        assertTrue(selector.isConnected())
        // The connect sequence sets the watch's clock to the phone's.
        assertNotNull(watch.clockSeconds)
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - watch.clockSeconds!!) < 60)
        // The firmware version the watch reports is kept on the device record (platform, version).
        val device = UserDeviceRepository.instance.getDeviceInfo()
        assertEquals("QHC5", device.platformCode)
        assertEquals("1.7.6", device.version)

        // The day query pulls today's steps into the hourly step records.
        selector.queryToday(Date())
        ShadowLooper.idleMainLooper()
        val steps = RemindRepository.queryDayStepList(Date(), true)
        assertEquals(5321, steps.sumOf { it.steps })

        // A setting pushed through the family manager: the stored unit (1 imperial).
        PrefsStore.put(1, "CURR_UNIT")
        manager.onMetricUnitChange(false)
        assertEquals(1, watch.metricSystem)
    }

    /** Two world clocks synced: the watch gets each one, with its id and short name. */
    @Test
    fun eachWorldClockReachesTheWatch() {
        val watch = CrpWatch().apply { firmwareVersion = "MOY-QHC5-1.7.6" }
        CRPBleClient.setTransport(watch)
        val manager = BleDeviceManager.instance.getManager()!!
        manager.connDevice(watchMac, "crp watch")
        ShadowLooper.idleMainLooper()

        manager.syncWorldClock(listOf(
            WorldClockModel().apply { id = 1; name = "Asia/Tokyo"; abbreviation = "TYO" },
            WorldClockModel().apply { id = 2; name = "Europe/Paris"; abbreviation = "PAR" }))
        // [WORLD_CLOCK, id, time zone, jet lag (4), name length, name]
        val sent = watch.written.filter { it[0].toInt() == CRPBleConnection.Cmd.WORLD_CLOCK }
            .map { it[1].toInt() to String(it, 8, it[7].toInt()) }
        assertEquals(listOf(1 to "TYO", 2 to "PAR"), sent)
    }

    @Test
    fun theWatchsMusicKeysWorkThePhonesPlayer() {
        val watch = CrpWatch().apply { firmwareVersion = "MOY-QHC5-1.7.6" }
        CRPBleClient.setTransport(watch)
        BleDeviceManager.instance.getManager()!!.connDevice(watchMac, "crp watch")
        ShadowLooper.idleMainLooper()
        assertTrue(BleDeviceManager.instance.isConnected())
        // The media control keeps the first application's audio manager for the process.
        val audio = MusicVolumeController::class.java.getDeclaredField("audioManager")
            .apply { isAccessible = true }.get(MusicVolumeController.instance) as AudioManager
        shadowOf(audio).clearDispatchedMediaKeyEvents()

        // Play, then next track: each key reaches the player; play tells the watch that music plays.
        watch.phoneOperation(6)
        watch.phoneOperation(2)
        ShadowLooper.idleMainLooper()
        val keys = shadowOf(audio).dispatchedMediaKeyEvents.filter { it.action == KeyEvent.ACTION_DOWN }.map { it.keyCode }
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_NEXT), keys)
        assertTrue(watch.written.any { it.contentEquals(byteArrayOf(CRPBleConnection.Cmd.MUSIC_STATE.toByte(), 1)) })
    }
}
