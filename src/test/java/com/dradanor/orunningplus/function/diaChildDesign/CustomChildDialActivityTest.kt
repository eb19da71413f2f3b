package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Intent
import android.view.View
import app.resources.StringResources
import com.dradanor.orunningplus.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.bindDevice
import testsupport.connectBoundWatch
import testsupport.releaseWatchLinks
import testsupport.serveEvmeroWatch
import testsupport.whiteTheme
import java.io.File

/**
 * The kids' dial editor: confirming the push builds the dial picture (the 240 x 240 preview the
 * watch takes) and hands it to the Evmero watch's dial channel. The channel needs the watch's
 * JieLi authentication, which the stand-in refuses (the vendor's algorithm is not here), so the
 * push is reported as failed and the editor closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomChildDialActivityTest {
    private val watchMac = "AA:BB:CC:DD:EE:81"
    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<CustomChildDialActivity>>()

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
    fun aPushedKidsDialIsBuiltAndRefusedByTheUnauthenticatedWatch() {
        serveEvmeroWatch { deviceNumber = 0x0203; firmwareVersion = intArrayOf(0, 1, 0x15, 3) }
        connectBoundWatch(watchMac, "watch")

        val intent = Intent(RuntimeEnvironment.getApplication(), CustomChildDialActivity::class.java).putExtra("dial_design_dial_id", 0x80000042L)
        val activity = Robolectric.buildActivity(CustomChildDialActivity::class.java, intent).setup().also { controllers.add(it) }.get()
        activity.mBind.btnPush.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        ShadowLooper.idleMainLooper()

        val preview = File(activity.tempName)
        assertTrue(preview.path, preview.length() > 0)
        assertEquals(activity.getString(StringResources.watchpusherror), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
