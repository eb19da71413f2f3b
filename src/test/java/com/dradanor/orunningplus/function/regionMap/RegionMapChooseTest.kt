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

/**
 * "Add map" with a region name: the map service (the stand-in server) makes the region into a zip,
 * the app downloads and unpacks it, keeps the map as a row of the paired watch and sends it to the
 * watch through its file transfer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegionMapAddTest {

    @After
    fun tearDown() {
        testsupport.releaseOplayerLink()
        testsupport.stopStandInServer()
    }

    @Test
    fun aNamedRegionBecomesAMapRowAndReachesTheWatch() {
        val watch = testsupport.connectOplayerWatch("AA:BB:CC:DD:EE:62", PointerWatch().apply { mapSpaceKb = 4096; screenWidth = 40; screenHeight = 40 })
        watch.reportMapSpace()
        // The configured map service names the default port: route plain http to this run's server.
        standin.server.StandInServer.routeHttpHere(standin.server.StandInServer.start(0))
        testsupport.whiteTheme()
        // The dial page asks the watch for its screen size, which the map's preview is scaled to.
        val dials = Robolectric.buildActivity(com.dradanor.orunningplus.function.dialSelect.DialSelectActivity::class.java).setup()
        testsupport.await("the dial size is kept", 8_000, 50) {
            db.RealmManager.db.query(com.dradanor.db.model.ZdDialInfoModel::class).first().find()?.dialWidth == 40
        }
        dials.pause().stop().destroy()
        val maps = Robolectric.buildActivity(RegionMapActivity::class.java).setup().get()
        maps.mBind.llRegionMapLocalNull.performClick()
        val screen = Robolectric.buildActivity(RegionMapChooseActivity::class.java, shadowOf(maps).nextStartedActivity).setup().visible().get()
        ShadowLooper.idleMainLooper()

        screen.mBind.save.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.dradanor.orunningplus.view.CommonDialog
        dialog.editText!!.setText("Lake")
        dialog.findViewById<android.view.View>(R.id.positive)!!.performClick()

        testsupport.await("the map reached the watch", 15_000) { watch.files.isNotEmpty() }
        assertEquals(106, watch.files[0].kind)
        assertTrue(String(watch.files[0].content, Charsets.ISO_8859_1).contains("Lake"))
        // The service's zip, unpacked: the region it was asked for.
        val region = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "unzip_map/region.json").readText()
        assertTrue(region.contains("maxLatitude"))
        val rows = Robolectric.buildActivity(RegionMapActivity::class.java).setup().get().regionAdapter!!.data
        assertEquals(listOf("Lake"), rows.map { it.mapName })
    }
}
