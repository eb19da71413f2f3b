package com.dradanor.orunningplus.manager

import connection.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.MelriTecWatch
import testsupport.await
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import java.util.Calendar
import java.util.Date

/**
 * The MelriTec (FC) family (DEVICE_MELRITEC) through the selector against its stand-in watch on the
 * GATT link that the FC connector opens: connect (auth, stats, clock), the step history and the
 * day's totals synced into the database, and the language pushed to the watch's settings; a watch whose wearer refuses the
 * bind stays unconnected and is not synced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceMelriTecTest {

    private val watchMac = "AA:BB:CC:DD:EE:0C"
    private val watch = MelriTecWatch()
    private val today: Calendar = Calendar.getInstance()
    private var manager: DeviceController? = null

    private fun todayAt(hour: Int): Long = (today.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Before
    fun bindMelriTecDevice() {
        grantBluetooth()
        bindDevice(watchMac, "melritec", "DEVICE_MELRITEC")
        watch.stepHistory.add(MelriTecWatch.StepRecord(todayAt(8), 1200, 900, 45_000))
        watch.stepHistory.add(MelriTecWatch.StepRecord(todayAt(9), 345, 260, 13_000))
    }

    @After
    fun tearDown() {
        // The FC component (and its connector) outlives the application: close the link.
        manager?.disConnectBle()
        BleDeviceManager.instance.currManager = null
    }

    /** Joins the stand-in watch to the GATT link the connector opened and lets it connect. */
    private fun connectWatch(controller: DeviceController) {
        val device = controller.melriTecHub.connectorCore.device.bluetoothDevice
        joinWatch(shadowOf(device).bluetoothGatts.last(), watchMac, watch)
    }

    @Test
    fun connectSyncStepsAndPushLanguageThroughTheSelector() {
        val selector = BleDeviceManager.instance
        val controller = selector.getManager() as DeviceController
        manager = controller

        controller.connDevice(watchMac, "melritec")
        connectWatch(controller)
        await("connected", 15_000) { selector.isConnected() }
        // The connect steps ran on the link: the phone's id bound, the watch's version asked, its clock set.
        assertEquals(listOf("3/19", "3/17", "2/80", "2/18", "2/1"), watch.requests.take(5))
        assertEquals(today.get(Calendar.YEAR), watch.clock!![0])

        // The sync the connection started: the watch's step history, found by the app's history query.
        val dayStart = Date(todayAt(0))
        await("steps synced", 15_000) {
            HealthRecordDao.queryHistorySteps(watchMac, dayStart, Date(dayStart.time + 86_399_000)).size == 2
        }
        val steps = HealthRecordDao.queryHistorySteps(watchMac, dayStart, Date(dayStart.time + 86_399_000))
        assertEquals(listOf(1200, 345), steps.map { it.steps })
        assertEquals(listOf(todayAt(8) / 1000, todayAt(9) / 1000), steps.map { it.time })
        assertEquals(0.9f, steps[0].distance, 0.001f)
        // The day summary the connection asked for: today's totals as the watch adds them up.
        await("today's totals", 15_000) { HealthRecordDao.queryStepsForDay(Date(), false).isNotEmpty() }
        val todayTotal = HealthRecordDao.queryStepsForDay(Date(), false).single()
        assertEquals(1545, todayTotal.steps)
        assertEquals(1.16f, todayTotal.distance, 0.001f)

        // A setting: the app's language, which the watch then holds.
        val code = app.util.AppUtils.getLanguageCode(common.getAppLanguage())
        watch.config.remove(0x0B)
        controller.chageLanguage()
        await("language set", 15_000) { watch.config[0x0B] != null }
        assertEquals(code, watch.config[0x0B]!![0])
        await("language kept", 15_000) { controller.melriTecHub.stateStore.getConfigValue(0x0B)?.get(0) == code }
    }

    @Test
    fun aWatchThatRefusesTheBindIsNotConnected() {
        watch.acceptsBind = false
        val selector = BleDeviceManager.instance
        val controller = selector.getManager() as DeviceController
        manager = controller

        controller.connDevice(watchMac, "melritec")
        connectWatch(controller)
        // The auth step is tried again (three retries) and then the link is closed.
        await("bind refused four times", 15_000) { watch.requests.count { it == "3/17" } == 4 }
        val link = controller.melriTecHub.connectorCore
        await("link closed", 15_000) { link.currentState() == ConnectionState.DISCONNECTED }
        assertNull(link.activeConnection)
        assertFalse(selector.isConnected())
        assertFalse(watch.requests.contains("5/1"))
        assertTrue(HealthRecordDao.queryHistorySteps(watchMac, Date(todayAt(0)), Date(todayAt(23))).isEmpty())
    }
}
