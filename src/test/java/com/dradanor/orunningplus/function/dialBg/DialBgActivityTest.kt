package com.dradanor.orunningplus.function.dialBg

import com.dradanor.orunningplus.manager.BleDeviceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import testsupport.bindDevice
import testsupport.idleUntil
import testsupport.stopStandInServer
import testsupport.whiteTheme

/**
 * The dial backgrounds screen (from the custom dial editor's wallpaper tab): the dial market
 * (checkClockDial.php, format 1, answered by the stand-in server) lists its wallpapers, which the
 * screen shows; a market with nothing for the watch shows none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DialBgActivityTest {
    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<DialBgActivity>>()

    @Before
    fun setUp() {
        whiteTheme()
        bindDevice("AA:BB:CC:DD:EE:51", "watch", "DEVICE_ZH")
        BleDeviceManager.instance.queryDevice()
        val port = StandInServer.start(0)
        // The market is the dial base URL of the remote-config defaults (port 18080).
        StandInServer.routeHttpHere(port)
    }

    @After
    fun tearDown() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        BleDeviceManager.instance.currManager = null
        stopStandInServer()
    }

    private fun openAndWait(until: (DialBgActivity) -> Boolean): DialBgActivity {
        val activity = Robolectric.buildActivity(DialBgActivity::class.java).setup().also { controllers.add(it) }.get()
        idleUntil(stepMs = 50) { until(activity) }
        return activity
    }

    @Test
    fun theMarketsWallpapersAreListed() {
        StandInServer.put("checkClockDial.php", """{"format":"1","wallpaper":{"id":"w1","dialPreviewPath":"http://127.0.0.1:18080/wall/w1.png"}}""")
        StandInServer.put("checkClockDial.php", """{"format":"1","wallpaper":{"id":"w2","dialPreviewPath":"http://127.0.0.1:18080/wall/w2.png"}}""")
        // A record of the other list format (the dial list) is not a wallpaper.
        StandInServer.put("checkClockDial.php", """{"format":"2","wallpaper":{"id":"w9","dialPreviewPath":"http://127.0.0.1:18080/wall/w9.png"}}""")
        val activity = openAndWait { it.urlList.size >= 2 }
        assertEquals(listOf("http://127.0.0.1:18080/wall/w1.png", "http://127.0.0.1:18080/wall/w2.png"), activity.urlList)
        assertEquals(2, activity.mBind.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aMarketWithNothingShowsNoWallpaper() {
        StandInServer.put("checkClockDial.php", """{"format":"2","id":"d1"}""")
        val activity = openAndWait { false }
        assertEquals(0, activity.urlList.size)
        assertEquals(0, activity.mBind.recyclerView.adapter!!.itemCount)
    }
}
