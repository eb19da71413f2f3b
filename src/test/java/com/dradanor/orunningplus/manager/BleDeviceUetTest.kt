package com.dradanor.orunningplus.manager

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.UetWatch
import testsupport.await
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import testsupport.releaseWatchLinks
import watch.BleConnection
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The UET / 2502 / 2503 family (WatchProtocolManager) against its stand-in watch over the platform
 * GATT link, through the selector: connect, the time format pushed, the sleep history synced into
 * the database and found by the app's sleep query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceUetTest {

    private val watchMac = "AA:BB:CC:DD:EE:25"
    private val watch = UetWatch()

    @Before
    fun bindWatch() {
        grantBluetooth()
        bindDevice(watchMac, "2502", "DEVICE_2502")
        // One night on the watch: 01:00-03:00 deep, 03:00-05:30 light, 05:30-06:00 awake.
        watch.sleepHistory.add(UetWatch.SleepRecord(2026, 3, 10, 1, 0, 3, 0, 0))
        watch.sleepHistory.add(UetWatch.SleepRecord(2026, 3, 10, 3, 0, 5, 30, 1))
        watch.sleepHistory.add(UetWatch.SleepRecord(2026, 3, 10, 5, 30, 6, 0, 2))
    }

    @After
    fun tearDown() {
        // The link outlives the application; the next test's application starts without it.
        releaseWatchLinks()
    }

    private fun wrote(command: Int) = synchronized(watch) { watch.written.any { (it[0].toInt() and 0xff) == command } }

    @Test
    fun connectPushTimeFormatAndSyncSleepThroughTheSelector() {
        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertTrue(manager is WatchProtocolManager)

        // Connect: the link opens the GATT after its delayed reconnect task; the watch answers it.
        manager!!.connDevice(watchMac, "2502")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        joinWatch(BleConnection.instance.gatt!!, watchMac, watch)
        assertTrue(selector.isConnected())
        // Once connected the app sets the watch's clock.
        await("the watch's clock was set", 8000) { watch.clock != null }
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), watch.clock!![0])

        // A setting: the 12-hour time format, which the watch then holds.
        manager.switchTimeType(false)
        await("the time format reached the watch", 8000) { wrote(0x37) }
        assertTrue(watch.twelveHour)

        // Sync: the watch's sleep history lands in the database, found by the app's sleep query.
        selector.queryToday(Date())
        await("the sleep history was asked for", 8000) { wrote(68) }
        val night = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 10) }.time
        val sleep = HealthRecordDao.querySleepRecords(watchMac, night, Date(night.time + 86_399_000))
        assertEquals(1, sleep.size)
        assertEquals(listOf(150, 120, 30), listOf(sleep[0].light, sleep[0].deep, sleep[0].sober))
        assertEquals(Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 10, 1, 0) }.timeInMillis / 1000, sleep[0].time)
    }
}
