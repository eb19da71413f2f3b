package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.PrefsStore
import com.zhapp.ble.ControlBleTools
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.ZhWatch
import testsupport.bindDevice
import testsupport.releaseWatchLinks
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The ZH family through the selector: BleDeviceManager picks ZHManager from the bound device's
 * type; the manager connects to the stand-in watch through the ZH SDK (ControlBleTools), passes the
 * watch's bind check, syncs the day's hourly steps into the step records that the Today screen's
 * query reads, and pushes the distance unit, which the watch then holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerZhTest {

    private val watchMac = "AA:BB:CC:DD:EE:02"

    @Before
    fun bindZhDevice() {
        bindDevice(watchMac, "zh watch", "DEVICE_ZH")
    }

    @After
    fun tearDown() {
        ControlBleTools.getInstance().disconnect()
        releaseWatchLinks()
    }

    @Test
    fun connectSyncStepsAndPushDistanceUnitThroughTheSelector() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        val watch = ZhWatch().apply {
            boundUserId = "123456"
            history.add(ZhWatch.DayHistory().apply {
                date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday)
                steps[9] = 1200; metres[9] = 900; kcal[9] = 45
                steps[18] = 3400; metres[18] = 2500; kcal[18] = 120
            })
        }
        ControlBleTools.setTransport(watch)

        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertTrue(manager is ZHManager)
        manager!!.registerListener()

        // Connecting asks the watch for its bind state; the watch knows the app's user, so the
        // check passes and the connection completes (the clock is set on the way).
        manager.connDevice(watchMac, "zh watch")
        ShadowLooper.idleMainLooper()
        assertTrue(selector.isConnected())
        assertNotNull(watch.clockMillis)

        // The day query pulls the watch's daily history into the hourly step records.
        selector.queryToday(java.util.Date())
        ShadowLooper.idleMainLooper()
        val steps = RemindRepository.queryDayStepList(yesterday, true)
        assertEquals(4600, steps.sumOf { it.steps })
        assertEquals(3400, steps.maxOf { it.steps })

        // A setting pushed through the family manager: the stored distance unit (1 imperial).
        PrefsStore.put(1, "CURR_UNIT")
        manager.onMetricUnitChange(false)
        assertEquals(1, watch.distanceUnit)
    }

    @Test
    fun watchBoundToAnotherUserIsNotSynced() {
        // The watch holds another user's binding: the user check fails, so the connect sequence
        // (clock, settings, sync) never runs.
        val watch = ZhWatch().apply { boundUserId = "654321" }
        ControlBleTools.setTransport(watch)
        val manager = BleDeviceManager.instance.getManager()!!
        manager.registerListener()

        manager.connDevice(watchMac, "zh watch")
        ShadowLooper.idleMainLooper()
        assertNull(watch.clockMillis)
        assertEquals("654321", watch.boundUserId)
    }
}
