package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.utils.PrefsStore
import com.dravelio.gatt.GattHolder
import com.dravelio.protocol.BleCommandQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.CrpRingWatch
import testsupport.bindDevice
import testsupport.grantBluetooth
import java.util.Calendar
import java.util.Date

/**
 * The CRP ring family (DEVICE_CRP_RING) against its stand-in ring over the platform GATT link,
 * through the selector: CRPRingManager connects through the ring SDK (GattDevice, BleSession, the
 * 0xFD 0xDA frames), the sync stores today's steps and the timed heart rates the ring holds, found
 * by the app's own queries, and the timed heart-rate setting pushed is held by the ring.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerCrpRingTest {

    private val ringMac = "AA:BB:CC:DD:EE:31"
    private val ring = CrpRingWatch()

    @Before
    fun bindRing() {
        grantBluetooth()
        bindDevice(ringMac, "ring", "DEVICE_CRP_RING")
    }

    @After
    fun tearDown() {
        // The SDK's link and command queue are process-wide; the next test starts without them.
        BleCommandQueue.getInstance().setWriter(null)
        GattHolder.getInstance().setGatt(null)
        BleDeviceManager.instance.currManager = null
        // The connect marks the phone's preferences as serving a ring; those outlive the test too.
        PrefsStore.getPrefs().edit().remove("device_ring").remove("is_support_health_data_type")
            .remove("support_fit_bp").remove("device_support_hr").remove("oplayer_device_function_long").commit()
    }

    @Test
    fun connectSyncStepsAndHeartRatesAndPushTimingHeartRateThroughTheSelector() {
        ring.firmwareVersion = "RING-R02-2.1.0"
        ring.steps = 6543
        ring.distanceMeters = 4210
        ring.calories = 230
        // Yesterday the ring measured 72 at 08:00, 75 at 08:05 and 88 at 10:00.
        ring.timingHeartRates[1] = IntArray(CrpRingWatch.RATES_PER_DAY).apply {
            this[96] = 72; this[97] = 75; this[120] = 88
        }

        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertTrue(manager is CRPRingManager)

        // Connect: the SDK opens the GATT link; the ring answers on it.
        manager!!.connDevice(ringMac, "ring")
        val gatt = GattHolder.getInstance().gatt!!
        val shadow = shadowOf(gatt)
        shadow.setGattCallback(ring.callback(gatt, shadow.gattCallback))
        ring.services().forEach { shadow.addDiscoverableService(it) }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
            .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, gatt.device)
        shadow.notifyConnection(ringMac)
        ShadowLooper.idleMainLooper()
        assertTrue(selector.isConnected())
        // Once connected the SDK sets the ring's clock to the phone's local time.
        val now = System.currentTimeMillis()
        assertTrue(Math.abs((now + java.util.TimeZone.getDefault().getOffset(now)) / 1000 - ring.clockSeconds!!) < 60)
        // The version the ring reports is kept on the device record (platform, version).
        val device = UserDeviceRepository.instance.getDeviceInfo()
        assertEquals("R02", device.platformCode)
        assertEquals("2.1.0", device.version)

        // Sync: today's totals and yesterday's timed heart rates land in the database.
        selector.queryToday(Date())
        ShadowLooper.idleMainLooper()
        val steps = RemindRepository.queryDayStepList(Date(), false)
        assertEquals(1, steps.size)
        assertEquals(6543, steps[0].steps)
        assertEquals(4.21f, steps[0].distance, 0.001f)
        assertEquals(230f, steps[0].calorie, 0.001f)
        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val rates = HealthRecordDao.getHeartRatesByDate(ringMac, Date(yesterday))
        assertEquals(listOf(72, 75, 88), rates.map { it!!.hrValue })
        assertEquals(listOf(480, 485, 600).map { yesterday / 1000 + it * 60 }, rates.map { it!!.time })

        // A setting: timed heart rate every 30 minutes, which the ring holds in 5-minute steps.
        manager.saveHRRemidns(RemindModel().apply { open = true; interval = 30 })
        ShadowLooper.idleMainLooper()
        assertEquals(6, ring.timingHeartRateInterval)
    }
}
