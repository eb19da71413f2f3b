package com.dradanor.orunningplus.manager

import android.content.ComponentName
import android.content.Intent
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.manager.jring.SampleBleService
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.scan.IsConnectable
import com.polidea.rxandroidble3.scan.ScanResult
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/**
 * JRING: the ring's SDK (keepfit BluetoothLeService behind SampleBleService) works only once its
 * validate_sdk licence check answered 200. No validation server answers here, so binding a ring
 * through the selector is refused by the SDK and nothing is connected or synced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerJRingTest {

    private val ringMac = "AA:BB:CC:DD:EE:31"

    @After
    fun tearDown() {
        BleDeviceManager.instance.currManager = null
    }

    @Test
    fun bindingIsRefusedByTheLicenceCheckAndNothingSyncs() {
        val app = RuntimeEnvironment.getApplication()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply {
                bleAddress = ringMac
                bleName = "jring"
                deviceType = "DEVICE_JRING"
            })
        }
        // The SDK's service, bound in this process as the app binds it (SampleBleService).
        val sdk = Robolectric.buildService(SampleBleService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SampleBleService::class.java), sdk.onBind(Intent(app, SampleBleService::class.java))
        )

        val selector = BleDeviceManager.instance
        val scan = ScanResult(RxBleClient.create(app).getBleDevice(ringMac), -50, 0L, 1, null, IsConnectable.CONNECTABLE)
        selector.connBle(BluetoothDeviceInfo(scan, "DEVICE_JRING"), true)
        val ring = selector.getCurrManager() as JRingManager
        ring.startAndBindService(app)
        ShadowLooper.idleMainLooper()
        assertNotNull(ring.remoteService)
        // The SDK asked for validation (registerCallback) and has no answer: still unvalidated.
        assertEquals(-1, sdk.validateResult)

        // Binding again now that the service is there: the SDK refuses the connect.
        selector.connBle(BluetoothDeviceInfo(scan, "DEVICE_JRING"), true)
        ShadowLooper.idleMainLooper()
        assertEquals(ringMac, ring.macAddress)
        assertNull(sdk.deviceAddress)
        assertFalse(sdk.connectPending)
        assertFalse(selector.isConnected())

        // Nothing is synced: the day query reaches no ring.
        selector.queryToday(Date())
        ShadowLooper.idleMainLooper()
        assertFalse(selector.isConnected())
        assertEquals(-1, sdk.validateResult)
    }
}
