package com.dradanor.orunningplus.function.general

import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.service.BleService
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.watch.EvmeroWatch
import testsupport.bindDevice
import testsupport.connectBoundWatch
import testsupport.releaseWatchLinks
import testsupport.serveEvmeroWatch
import testsupport.whiteTheme

/**
 * The general settings screen: its rows open About and AGPS; the reset row asks first, and the
 * confirmed reset reaches the bound Evmero watch through BleService (the clear-data frame, 0xBA);
 * with no watch bound nothing is sent and the user is told no watch is connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingGeneralActivityTest {

    private val watchMac = "AA:BB:CC:DD:EE:51"
    private lateinit var watch: EvmeroWatch
    private var service: ServiceController<BleService>? = null

    @Before
    fun bindEvmeroWatch() {
        whiteTheme()
        bindDevice(watchMac, "watch", "DEVICE_EVMERO")
        watch = serveEvmeroWatch()
    }

    @After
    fun tearDown() {
        service?.destroy()
        releaseWatchLinks()
    }

    @Test
    fun rowsOpenAboutAndAgps() {
        val activity = Robolectric.buildActivity(SettingGeneralActivity::class.java).setup().get()
        activity.mBind.aboutLayout.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.mBind.agpsLayout.performClick()
        assertEquals(AGPSActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun confirmedResetReachesTheConnectedWatch() {
        service = Robolectric.buildService(BleService::class.java).create()
        connectBoundWatch(watchMac, "watch")

        confirmReset()
        assertTrue(watch.written.any { it[0] == 0xBA.toByte() && it[1].toInt() == 1 })
    }

    @Test
    fun resetWithNoWatchBoundSendsNothing() {
        RealmManager.db.writeBlocking { deleteAll() }
        service = Robolectric.buildService(BleService::class.java).create()
        confirmReset()
        assertTrue(watch.written.none { it[0] == 0xBA.toByte() })
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.device_state_not_conn),
            ShadowToast.getTextOfLatestToast()
        )
    }

    private fun confirmReset() {
        val activity = Robolectric.buildActivity(SettingGeneralActivity::class.java).setup().get()
        activity.mBind.resetLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
