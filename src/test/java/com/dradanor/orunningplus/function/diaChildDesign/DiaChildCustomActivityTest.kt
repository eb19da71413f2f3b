package com.dradanor.orunningplus.function.diaChildDesign

import app.resources.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.bindDevice
import testsupport.connectBoundWatch
import testsupport.releaseWatchLinks
import testsupport.serveEvmeroWatch
import testsupport.whiteTheme

/**
 * The custom dial from a picked photo: the send button hands the dial image to the Evmero watch's
 * dial channel. The stand-in refuses the channel's JieLi authentication, so the send ends as
 * failed and the screen closes instead of spinning on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DiaChildCustomActivityTest {
    private val watchMac = "AA:BB:CC:DD:EE:82"
    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<DiaChildCustomActivity>>()

    @Before
    fun setUp() {
        whiteTheme()
        bindDevice(watchMac, "watch", "DEVICE_EVMERO")
    }

    @After
    fun tearDown() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        releaseWatchLinks()
    }

    @Test
    fun sendingAPickedDialReachesTheWatchAndEnds() {
        serveEvmeroWatch { deviceNumber = 0x0203; firmwareVersion = intArrayOf(0, 1, 0x15, 3) }
        connectBoundWatch(watchMac, "watch")

        val activity = Robolectric.buildActivity(DiaChildCustomActivity::class.java).setup().also { controllers.add(it) }.get()
        // The dial image the photo pick leaves behind (PhotoPickResultListener).
        activity.tempName = activity.filesDir.resolve("DialDesign/0/preview.png").path
        activity.mBind.btnSend.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(StringResources.watchpusherror), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
