package com.dradanor.orunningplus.manager

import android.content.ComponentName
import android.content.Intent
import com.dradanor.orunningplus.manager.jring.SampleBleService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import testsupport.bindDevice
import testsupport.scannedWatch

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
        bindDevice(ringMac, "jring", "DEVICE_JRING")
        // The SDK's service, bound in this process as the app binds it (SampleBleService).
        val sdk = Robolectric.buildService(SampleBleService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SampleBleService::class.java), sdk.onBind(Intent(app, SampleBleService::class.java))
        )

        // The selector picks the ring's manager from the bound record; the app binds the SDK service.
        val selector = BleDeviceManager.instance
        selector.currManager = null
        val ring = selector.getManager() as JRingManager
        ring.startAndBindService(app)
        ShadowLooper.idleMainLooper()
        assertNotNull(ring.remoteService)
        // The SDK asked for validation (registerCallback) and has no answer: still unvalidated.
        assertEquals(-1, sdk.validateResult)

        // Binding the scanned ring (the selector's bind dispatch): the SDK refuses the connect.
        BleBindTask(selector, scannedWatch(ringMac, "DEVICE_JRING"), 0).run()
        ShadowLooper.idleMainLooper()
        assertEquals(ringMac, ring.macAddress)
        assertNull(sdk.deviceAddress)
        assertFalse(sdk.connectPending)
        assertFalse(selector.isConnected())

        // Nothing is synced: the day query for yesterday reaches no ring, no step record lands.
        selector.queryToday(Date(System.currentTimeMillis() - 86_400_000L))
        ShadowLooper.idleMainLooper()
        assertFalse(selector.isConnected())
        assertTrue(HealthRecordDao.queryHistorySteps(ringMac, Date(0), Date()).isEmpty())
        assertEquals(-1, sdk.validateResult)
    }
}
