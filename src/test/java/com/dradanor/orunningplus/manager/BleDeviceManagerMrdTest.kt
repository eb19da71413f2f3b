package com.dradanor.orunningplus.manager

import com.manridy.sdk_mrd2019.bean.send.MrdSend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.MrdWatch
import testsupport.await
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import testsupport.scannedWatch
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The Manridy family (DEVICE_MRD) bound through the selector to its stand-in watch over the platform
 * GATT link: the watch connects, gets the manager's setup reads, its step history lands in the
 * database through the day sync, and it holds the 12-hour mode the app then pushes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerMrdTest {

    private val watchMac = "AA:BB:CC:DD:EE:21"
    private val watch = MrdWatch()

    @After
    fun tearDown() {
        BleDeviceManager.instance.currManager?.unregisterListener()
        app.bluetooth3.FundoBluetoothManager.getInstance().disconnect(false)
        app.bluetooth3.FundoBluetoothManager.instance = null
        BleDeviceManager.instance.currManager = null
    }

    @Test
    fun bindConnectSyncStepsAndPushHourModeThroughTheSelector() {
        val today = Calendar.getInstance()
        val (year, month, day) = Triple(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        watch.stepHistory.add(MrdWatch.StepHour(year, month, day, 8, 1200))
        watch.stepHistory.add(MrdWatch.StepHour(year, month, day, 9, 345))
        grantBluetooth()
        bindDevice(watchMac, "mrd", "DEVICE_MRD")

        val selector = BleDeviceManager.instance
        selector.connBle(scannedWatch(watchMac, "DEVICE_MRD"), true)
        val manager = selector.getCurrManager() as WatchBluetoothManager

        // The delayed connect opens the link; the stand-in watch answers on it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        joinWatch(app.bluetooth3.FundoBluetoothManager.getInstance().bleBluetooth.bluetoothGatt!!, watchMac, watch.service(), watch.notifyCharacteristic(), watch::callback)
        assertTrue(selector.isConnected())

        // On connect the manager asks the watch for its timed heart-rate setting.
        await("setup read reached the watch") {
            watch.written.any { it[1].toInt() == MrdSend.CMD_TIMING_HR && it[2].toInt() == 0 }
        }

        // Sync: the watch's step history lands in the database, found by the app's history query.
        selector.queryToday(Date())
        val dayStart = (today.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.time
        val dayEnd = Date(dayStart.time + 86_399_000)
        await("the step history is saved") { HealthRecordDao.queryHistorySteps(watchMac, dayStart, dayEnd).size == 2 }
        assertEquals(listOf(1200, 345), HealthRecordDao.queryHistorySteps(watchMac, dayStart, dayEnd).map { it.steps })

        // A setting: the 12-hour mode, which the watch then holds.
        manager.switchTimeType(true)
        await("the watch holds the 12-hour mode") { watch.twelveHour }
    }
}
