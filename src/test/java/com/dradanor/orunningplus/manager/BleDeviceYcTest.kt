package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.YcWatch
import testsupport.await
import testsupport.bindDevice
import testsupport.joinWatch
import testsupport.scannedWatch
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The YC family (DEVICE_YC) bound through the selector: SportSession connects through the tree's YC
 * client (BleSupport, DeviceCommandQueue, BleManager) to its stand-in watch over the platform GATT link,
 * the link comes up only after the watch answered the setup chain (clock, functions, chip, device info),
 * the day sync saves the watch's activity history into the database, and the watch holds the units and
 * the alarms the app then pushes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceYcTest {

    private val watchMac = "AA:BB:CC:DD:EE:41"
    private val watch = YcWatch()

    @After
    fun tearDown() {
        BleDeviceManager.instance.currManager?.unregisterListener()
        ble.BleManager.getInstance().disconnect()
        BleDeviceManager.instance.currManager = null
        PrefsStore.put(0, "CURR_UNIT")
        db.RealmManager.db.writeBlocking { delete(query(RemindModel::class).find()) }
        // The next test's client starts on its own application.
        ble.BluetoothStateWatcher.instance?.context = null
    }

    @Test
    fun bindConnectSyncStepsAndPushUnitsThroughTheSelector() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        PrefsStore.put(1, "CURR_UNIT")
        PrefsStore.put(0, "CURR_UNIT_WEIGHT")
        bindDevice(watchMac, "yc", "DEVICE_YC")
        // The scan starts the YC client when it finds a DEVICE_YC watch, before the bind.
        ble.BleSupport.initSdk(context)

        val selector = BleDeviceManager.instance
        selector.connBle(scannedWatch(watchMac, "DEVICE_YC"), true)
        val session = selector.getCurrManager() as SportSession
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertFalse(selector.isConnected())

        // The client scans for the watch; the watch advertises and the link opens to it.
        shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(adapter.getRemoteDevice(watchMac), -50, ByteArray(0)) }
        joinWatch(ble.BleManager.getInstance().gatt!!, watchMac, watch)
        await("the watch is connected", stepMs = 100) { selector.isConnected() }
        assertTrue(watch.setting(0) != null)

        // Sync: the watch's activity record lands in the database, found by the app's history query.
        val today = Calendar.getInstance()
        val dayStart = (today.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
        val dayEnd = Date(dayStart.time + 86_399_000)
        val walkStart = dayStart.time / 1000 + 10 * 3600
        watch.sportHistory.add(YcWatch.SportRecord(walkStart, walkStart + 1800, 2100, 1500, 90))
        selector.queryToday(Date())
        await("the activity history is saved", stepMs = 100) { HealthRecordDao.queryHistorySteps(watchMac, dayStart, dayEnd).isNotEmpty() }
        assertEquals(listOf(2100), HealthRecordDao.queryHistorySteps(watchMac, dayStart, dayEnd).map { it.steps })

        // A setting: the units (distance in miles), which the watch then holds.
        session.switchTimeType(true)
        await("the watch holds the units", stepMs = 100) { watch.setting(4) != null }
        assertEquals(1, watch.setting(4)!![0].toInt())
    }

    /** A paired watch is reconnected at a later start without a scan: the client starts for it and the link opens. */
    @Test
    fun aPairedWatchReconnectsAtStartWithoutAScan() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        bindDevice(watchMac, "yc", "DEVICE_YC")
        db.RealmManager.db.writeBlocking { query(com.dradanor.db.model.DeviceInfoModel::class).find().forEach { it.isBind = true } }
        ble.BleSupport.enabled = false
        BleDeviceManager.instance.getManager()!!.connDevice(watchMac, "yc")
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(adapter.getRemoteDevice(watchMac), -50, ByteArray(0)) }
        joinWatch(ble.BleManager.getInstance().gatt!!, watchMac, watch)
        await("the watch is connected", stepMs = 100) { BleDeviceManager.instance.isConnected() }
    }

    /** An alarm that repeats on Sundays, the last day of its repeat string, reaches the watch with Sunday's bit (1). */
    @Test
    fun aSundayAlarmReachesTheWatchWithItsDay() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        bindDevice(watchMac, "yc", "DEVICE_YC")
        ble.BleSupport.initSdk(RuntimeEnvironment.getApplication())
        val selector = BleDeviceManager.instance
        selector.connBle(scannedWatch(watchMac, "DEVICE_YC"), true)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(adapter.getRemoteDevice(watchMac), -50, ByteArray(0)) }
        joinWatch(ble.BleManager.getInstance().gatt!!, watchMac, watch)
        await("the watch is connected", stepMs = 100) { selector.isConnected() }

        // Type 1 (wake), 7:30, on, Monday to Sunday "0000001".
        selector.getCurrManager()!!.saveReminds(listOf(RemindModel().apply {
            bleMac = watchMac; type = 1; startHour = 7; startMinute = 30; open = true; repeat = "0000001"
        }))
        await("the watch holds the alarm", stepMs = 100) { watch.setting(1) != null }
        assertEquals(listOf(1, 1, 7, 30, 1, 1), watch.setting(1)!!.map { it.toInt() })
    }
}
