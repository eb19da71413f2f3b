package com.dradanor.orunningplus.function.agps

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.resources.StringResources
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.PrefsStore
import com.zhapp.ble.ControlBleTools
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.watch.ZhWatch
import testsupport.addDevice
import testsupport.emptyDatabase
import testsupport.idleUntil
import testsupport.releaseWatchLinks
import testsupport.stopStandInServer
import testsupport.whiteTheme

/**
 * The AGPS screen (watch settings, "AGPS"): the push button fetches the AGPS file named by the
 * remote config from the server (the stand-in server) and pushes it to the connected ZH watch,
 * which then holds it; with no watch connected the push is refused at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AGPSActivityTest {
    private val watchMac = "AA:BB:CC:DD:EE:31"

    @Before
    fun setUp() {
        whiteTheme()
        emptyDatabase()
        PrefsStore.putValue(0L, "device_sync_apgs_time")
    }

    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<AGPSActivity>>()

    private fun open(): AGPSActivity =
        Robolectric.buildActivity(AGPSActivity::class.java).setup().also { controllers.add(it) }.get()

    @After
    fun tearDown() {
        // A screen left open stays subscribed to the event bus.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        PrefsStore.putValue(false, "device_support_agps")
        PrefsStore.putValue(0L, "device_sync_apgs_time")
        ControlBleTools.getInstance().disconnect()
        releaseWatchLinks()
        stopStandInServer()
    }

    /** The stand-in server serves [agps] as the AGPS file; a ZH watch that takes AGPS is connected. */
    private fun connectWatchServing(agps: ByteArray): ZhWatch {
        val port = StandInServer.start(0)
        StandInServer.routeHttpHere(port)
        StandInServer.putFile("/agps_file/agps.dat", agps)
        // The watch's position is known (the AGPS request needs one) and the watch takes AGPS.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85; longitude = 2.35; accuracy = 5f; time = System.currentTimeMillis()
        })
        PrefsStore.putValue(true, "device_support_agps")
        PrefsStore.putValue(0, "agps_type")

        addDevice(watchMac, "zh watch", "DEVICE_ZH")
        val watch = ZhWatch().apply { boundUserId = "123456" }
        ControlBleTools.setTransport(watch)
        val manager = BleDeviceManager.instance.getManager()!!
        manager.registerListener()
        manager.connDevice(watchMac, "zh watch")
        ShadowLooper.idleMainLooper()
        assertTrue(BleDeviceManager.instance.isConnected())
        return watch
    }

    @Test
    fun theAgpsFileReachesTheConnectedWatch() {
        val agps = ByteArray(700) { (it * 7).toByte() }
        val watch = connectWatchServing(agps)
        // The screen made with no push stored shows none; the app's coming to the foreground
        // (onStart) starts one, whose end a fast machine can show before setup() returns.
        val controller = Robolectric.buildActivity(AGPSActivity::class.java).create().also { controllers.add(it) }
        val activity = controller.get()
        assertEquals("--", activity.mBind.tvSyncTime.text.toString())
        controller.start().postCreate(null).resume().visible().topActivityResumed(true)
        // The app's coming to the foreground with a ZH watch connected pushes AGPS by itself
        // (AppLifecycleObserver); the screen's own push follows once that one has ended.
        idleUntil(10_000, 50) { PrefsStore.getLong("device_sync_apgs_time", 0L) != 0L }
        assertArrayEquals(agps, watch.agpsData.toByteArray())
        watch.agpsData.reset()
        PrefsStore.putValue(0L, "device_sync_apgs_time")
        activity.mBind.progressButton.performClick()
        // The push ends by storing the time of this update (after the last piece is written).
        idleUntil(10_000, 50) { PrefsStore.getLong("device_sync_apgs_time", 0L) != 0L }
        assertArrayEquals(agps, watch.agpsData.toByteArray())
        assertTrue(PrefsStore.getLong("device_sync_apgs_time", 0L) > 0L)
    }

    @Test
    fun thePushShowsItsProgressAndEnd() {
        connectWatchServing(ByteArray(700) { it.toByte() })
        val activity = open()
        // The push that the app's coming to the foreground starts is reported on the page.
        idleUntil(10_000, 50) { activity.mBind.tvSyncTime.text.toString() != "--" }
        // Four pieces of 200 bytes: the last progress is the whole file (AGPS_SEND_PROGRESS 200).
        assertEquals(100, activity.progress)
        assertEquals(activity.getString(StringResources.settings_agps_state_latest), activity.mBind.tvAgpsState.text.toString())
        // A next push's progress (the SDK heard 2 of 4 pieces) turns the button into its ring.
        app.dispatch3.BackgroundCallback.agpsUploadListener.onProgress(2, 4)
        val canvas = android.graphics.Canvas().also { activity.mBind.progressButton.draw(it) }
        assertEquals(1, shadowOf(canvas).arcPaintHistoryCount)
    }

    /** A push that reports plain percents (0..100, as a Fundo watch's flash does) shows them as they are. */
    @Test
    fun plainPercentProgressShowsAsItIs() {
        val activity = open()
        org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("AGPS_SEND_PROGRESS", 40))
        assertEquals(40, activity.mBind.progressButton.progress)
    }

    /** A theme whose background colour list is empty (the server's theme may lack it) opens the screen on white. */
    @Test
    fun aThemeWithoutBackgroundColoursOpensOnWhite() {
        com.dradanor.orunningplus.utils.ThemeManager.colorModel = com.dradanor.db.model.DataColorModel().apply { themeName = "dark"; globalTextColor = "#000000" }
        try {
            val activity = open()
            assertEquals(android.graphics.Color.WHITE, (activity.mBind.layoutBackground.background as android.graphics.drawable.ColorDrawable).color)
        } finally {
            whiteTheme()
        }
    }

    @Test
    fun withoutAConnectedWatchThePushIsRefused() {
        val activity = open()
        activity.mBind.progressButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(StringResources.drive_syning_error), ShadowToast.getTextOfLatestToast())
        assertEquals("--", activity.mBind.tvSyncTime.text.toString())
    }
}
