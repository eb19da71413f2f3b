package com.dradanor.orunningplus.function.regionMap

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.google.android.gms.maps.SupportMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.PointerWatch
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import java.util.concurrent.TimeUnit

/**
 * Adding an offline map on a pointer watch (the watch settings' offline-map row): the free space
 * the watch reports is kept, so "add a map" opens the region chooser, whose map shows in its
 * container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegionMapChooseTest {

    private val watchMac = "AA:BB:CC:DD:EE:61"

    @After
    fun tearDown() {
        // The link holder outlives the application; the next test's application makes its own.
        app.bluetooth3.FundoBluetoothManager.getInstance().disconnect(false)
        app.bluetooth3.FundoBluetoothManager.instance = null
        BleDeviceManager.instance.currManager = null
    }

    @Test
    fun theSpaceTheWatchReportsLetsAMapBeAdded() {
        grantBluetooth()
        bindDevice(watchMac, "pointer", "DEVICE_POINTER")
        val watch = PointerWatch().apply { mapSpaceKb = 4096 }
        FundoBluetoothManager.getInstance().connDevice(watchMac, "pointer")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        joinWatch(app.bluetooth3.FundoBluetoothManager.getInstance().bleBluetooth.bluetoothGatt!!, watchMac, watch)
        watch.reportMapSpace()
        ShadowLooper.idleMainLooper()

        val maps = Robolectric.buildActivity(RegionMapActivity::class.java).setup().get()
        maps.mBind.llRegionMapLocalNull.performClick()
        val chooser = shadowOf(maps).nextStartedActivity
        assertEquals(RegionMapChooseActivity::class.java.name, chooser.component!!.className)

        val screen = Robolectric.buildActivity(RegionMapChooseActivity::class.java, chooser).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.map_automatic_planning_measurement) is SupportMapFragment)
    }
}
