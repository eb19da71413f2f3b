package com.dradanor.orunningplus.manager

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.bindDevice
import testsupport.releaseWatchLinks
import testsupport.serveEvmeroWatch
import java.util.Date

/**
 * The Evmero family through the selector: BleDeviceManager picks EvmeroManager from the bound
 * device's type, connects to the stand-in watch, syncs, and the watch's answers land in the
 * device record and its sport records in the database, as the app reads them back; the clock the family manager pushes is held by the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerEvmeroTest {

    private val watchMac = "AA:BB:CC:DD:EE:01"

    @Before
    fun bindEvmeroDevice() {
        bindDevice(watchMac, "watch", "DEVICE_EVMERO")
    }

    @After
    fun tearDown() {
        releaseWatchLinks()
    }

    @Test
    fun connectSyncAndPushClockThroughTheSelector() {
        val watch = serveEvmeroWatch {
            deviceNumber = 0x0203
            firmwareVersion = intArrayOf(0, 1, 0x15, 3)
            // One workout held by the watch: today 08:00:00 to 08:30:00, 210 kcal, 4321 steps,
            // 2500 m, average heart rate 128.
            val today = java.util.Calendar.getInstance()
            val y = today.get(java.util.Calendar.YEAR)
            val m = today.get(java.util.Calendar.MONTH) + 1
            val d = today.get(java.util.Calendar.DAY_OF_MONTH)
            sportRecords.add(intArrayOf(y, m, d, 8, 0, 0, y, m, d, 8, 30, 0, 210, 4321, 2500, 128))
        }

        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertSame(EvmeroManager.instance, manager)
        assertEquals(watchMac, selector.getDeviceId())

        manager!!.connDevice(watchMac, "watch")
        ShadowLooper.idleMainLooper()
        assertTrue(selector.isConnected())

        // The password check after connecting stores the watch's firmware version on the record.
        selector.queryToday(Date())
        ShadowLooper.idleMainLooper()
        assertEquals("00.01.15", UserDeviceRepository.instance.getDeviceInfo().version)
        // The function packets after the password report the sport records, and the sync reads
        // them: the workout is found through the app's query of the day's sports.
        val sports = RemindRepository.querySportsForDateDesc(Date())
        assertEquals(1, sports.size)
        assertEquals(4321, sports[0].step)
        assertEquals(1800L, sports[0].sportTime)
        assertEquals(2.5f, sports[0].distance, 0.01f)
        assertEquals(210f, sports[0].calories, 0.01f)

        // A setting pushed through the family manager: the watch holds the phone's clock, in the
        // 24-hour mode (mode byte 2) that the app's time-format setting selects by default.
        manager.syncTime()
        ShadowLooper.idleMainLooper()
        val clock = watch.clock
        assertNotNull(clock)
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), clock!![0])
        assertEquals(2, clock[6])
    }
}
