package com.dradanor.orunningplus.function.sportPush

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.shared.AppConstants
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import com.dradanor.orunningplus.manager.DeviceController
import standin.watch.MelriTecWatch
import testsupport.addDevice
import testsupport.await
import testsupport.grantBluetooth
import testsupport.joinWatch
import testsupport.emptyDatabase
import testsupport.idleUntil
import testsupport.stopStandInServer
import testsupport.whiteTheme

/**
 * The sport-mode push (the watch settings' sport push row opens it): a MelriTec watch's sport modes
 * for the version record it reported at connect come from the (stand-in) server, and the one
 * picked is downloaded and sent to the watch; another watch's own (stored) list sets the tapped sport to send, and send downloads
 * its file; with nothing to pick, send is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportPushActivityTest {

    @Before
    fun onlineWithAnEmptyStore() {
        whiteTheme()
        emptyDatabase()
        // The phone is online.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    @After
    fun tearDown() {
        BleDeviceManager.instance.currManager = null
        stopStandInServer()
    }

    private fun bind(type: String) = addDevice("AA:BB:CC:DD:EE:27", "watch", type)

    private fun waitFor(done: () -> Boolean) {
        idleUntil(stepMs = 50) { done() }
    }

    @Test
    fun theServersSportModesAreListedAndThePickedOneIsSentToTheWatch() {
        bind("DEVICE_MELRITEC")
        // The MelriTec watch is connected through the selector.
        grantBluetooth()
        val watch = MelriTecWatch()
        val controller = BleDeviceManager.instance.getManager() as DeviceController
        controller.connDevice("AA:BB:CC:DD:EE:27", "watch")
        joinWatch(shadowOf(controller.melriTecHub.connectorCore.device.bluetoothDevice).bluetoothGatts.last(), "AA:BB:CC:DD:EE:27", watch)
        await("connected", 15_000) { BleDeviceManager.instance.isConnected() }
        try {
            // The configured list address names the default port: route plain http to this run's server.
            val port = StandInServer.start(0)
            StandInServer.routeHttpHere(port)
            val bin = ByteArray(1200) { (it % 251).toByte() }
            StandInServer.putFile("/sport/43.bin", bin)
            StandInServer.put("hetangsmart_sportbinlist_url", """{"rawVersion":"${watch.version}","sportUiType":43,"iconUrl":"","binUrl":"http://127.0.0.1:$port/sport/43.bin"}""")
            StandInServer.put("hetangsmart_sportbinlist_url", """{"rawVersion":"FC_2.0.0","sportUiType":47,"iconUrl":"","binUrl":"http://127.0.0.1:$port/sport/47.bin"}""")

            val activity = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
            waitFor { activity.adapter?.data?.isNotEmpty() == true }
            assertEquals(listOf(43), activity.adapter!!.data.map { it!!.sportUiType })
            // Only the loading strip is hidden: the listed modes show.
            assertTrue(activity.mBind.recyclerView.isShown)

            activity.mBind.recyclerView.measure(0, 0)
            activity.mBind.recyclerView.layout(0, 0, 1080, 1920)
            activity.mBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            activity.mBind.btnSport.performClick()
            assertTrue(activity.isPushing)

            // The downloaded file goes to the watch whole; the screen tells the push succeeded and closes.
            await("the sport mode reached the watch", 15_000) { watch.files.isNotEmpty() && activity.isFinishing }
            assertArrayEquals(bin, watch.files.values.single())
            assertEquals(activity.getString(app.resources.StringResources.sports_push_success), ShadowToast.getTextOfLatestToast())
        } finally {
            controller.disConnectBle()
        }
    }

    @Test
    fun aSportOfTheWatchsOwnListIsPickedByATapAndDownloadedOnSend() {
        bind("DEVICE_POINTER")
        val port = StandInServer.start(0)
        val bin = byteArrayOf(0x5A, 0x44, 0x0C, 0x01)
        StandInServer.putFile("/sport/zd12.bin", bin)
        RealmManager.db.writeBlocking {
            copyToRealm(SportPushModel().apply {
                id = "12"; label = "yoga"; isZdSport = true; iconUrl = ""; binUrl = "http://127.0.0.1:$port/sport/zd12.bin"
            })
        }
        val before = AppConstants.binDir.listFiles()?.toSet() ?: emptySet()
        val activity = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        activity.mBind.recyclerView.measure(0, 0)
        activity.mBind.recyclerView.layout(0, 0, 1080, 1920)
        activity.mBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(activity.mBind.btnSport.isSelected)
        assertEquals(12, activity.sentinelValue)
        activity.mBind.btnSport.performClick()
        assertTrue(activity.isPushing)

        // The download keeps the file in a folder named by the local path (as the MelriTec path reads it).
        val downloaded = { ((AppConstants.binDir.listFiles()?.toSet() ?: emptySet()) - before).flatMap { it.listFiles()?.toList() ?: listOf(it) } }
        waitFor { downloaded().any { it.length() == bin.size.toLong() } }
        assertArrayEquals(bin, downloaded().single().readBytes())
    }

    @Test
    fun withNoSportModeKeptTheEmptyViewShowsAndSendIsRefused() {
        bind("DEVICE_POINTER")
        val activity = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.zdSportPushAdapter!!.data.isEmpty())
        assertEquals(View.VISIBLE, activity.mBind.llEmpty.visibility)

        activity.mBind.btnSport.performClick()
        assertEquals("last one tip", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isPushing)
        assertTrue(activity.mBind.btnSport.isEnabled)
    }
}
