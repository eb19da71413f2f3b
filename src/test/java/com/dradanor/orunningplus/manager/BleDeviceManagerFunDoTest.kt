package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import com.valbelia.bluetooth.KCTBluetoothManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.FunDoWatch
import testsupport.await
import testsupport.bindDevice
import testsupport.joinWatch
import testsupport.scannedWatch
import java.util.Calendar
import java.util.Date

/**
 * The FunDo family (DEVICE_FUNDO) bound through the selector: FunDoManager connects through the FunDo
 * SDK stand-in to its stand-in watch over the platform GATT link, the day sync saves the watch's step
 * history into the database, and the watch holds the 12-hour mode the app then pushes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerFunDoTest {

    private val watchMac = "AA:BB:CC:DD:EE:31"
    private val watch = FunDoWatch()

    @After
    fun tearDown() {
        BleDeviceManager.instance.currManager?.unregisterListener()
        KCTBluetoothManager.getInstance().disConnect()
        BleDeviceManager.instance.currManager = null
    }

    @Test
    fun bindConnectSyncStepsAndPushHourModeThroughTheSelector() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        bindDevice(watchMac, "fundo", "DEVICE_FUNDO")
        val today = Calendar.getInstance()
        watch.stepHistory.add(FunDoWatch.StepDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)).apply {
            hourSteps[7] = 800
            hourSteps[10] = 2100
        })

        val selector = BleDeviceManager.instance
        selector.connBle(scannedWatch(watchMac, "DEVICE_FUNDO"), true)
        val manager = selector.getCurrManager() as FunDoManager
        assertFalse(selector.isConnected())

        // The SDK opened the link; the stand-in watch answers on it.
        joinWatch(KCTBluetoothManager.getInstance().bluetoothGatt!!, watchMac, watch)
        assertTrue(selector.isConnected())

        // Sync: the watch's step history lands in the database, found by the app's history query.
        selector.queryToday(Date())
        val dayStart = (today.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.time
        val dayEnd = Date(dayStart.time + 86_399_000)
        await("the step history is saved") { HealthRecordDao.queryHistorySteps(watchMac, dayStart, dayEnd).size == 2 }
        assertEquals(listOf(800, 2100), HealthRecordDao.queryHistorySteps(watchMac, dayStart, dayEnd).map { it.steps })

        // A setting: the 12-hour mode with the phone's clock, which the watch then holds.
        manager.switchTimeType(true)
        await("the watch holds the 12-hour mode") { watch.twelveHour }
        assertEquals(today.get(Calendar.YEAR), watch.clock!![0])
    }
}
