package com.dradanor.orunningplus.function.evmeroManualDetection

import android.content.Intent
import android.view.View
import app.resources.StringResources
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.HeartDataListener
import com.evmero.protocol.model.datas.HeartData
import com.evmero.protocol.model.enums.EHeartStatus
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.await
import testsupport.connectEvmeroWatch
import testsupport.emptyDatabase
import testsupport.releaseWatchLinks
import testsupport.whiteTheme

/**
 * On-demand heart rate (the today card's manual measure, ManualType 1) on an Evmero watch: start
 * asks the watch to measure, the watch's readings are shown, stop ends it on the watch and the
 * reading saved from the prompt is kept as today's heart rate. A blood pressure (ManualType 5) is
 * shown and kept systolic first. With no watch connected nothing starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ManualDetectionActivityTest {
    private val watchMac = "AA:BB:CC:DD:EE:41"

    @Before
    fun setUp() {
        whiteTheme()
        emptyDatabase()
    }

    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<ManualDetectionActivity>>()

    @After
    fun tearDown() {
        // A screen left open stays subscribed to the event bus.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        releaseWatchLinks()
    }

    private fun open(type: Int = 1): ManualDetectionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity::class.java).putExtra("ManualType", type)
        return Robolectric.buildActivity(ManualDetectionActivity::class.java, intent).setup().also { controllers.add(it) }.get()
    }

    @Test
    fun aHeartRateMeasuredOnTheWatchIsKept() {
        val watch = connectEvmeroWatch(watchMac) { deviceNumber = 0x0203; firmwareVersion = intArrayOf(0, 1, 0x15, 3) }

        val activity = open()
        activity.mBind.tvStart.performClick()
        assertTrue(activity.isMeasuring)
        assertTrue(watch.written.any { it[0] == 0xD0.toByte() && it[1] == 1.toByte() })

        // The watch's reading, as the SDK hands it to the app's heart listener.
        HeartDataListener().onDataChange(HeartData().apply { heartStatus = EHeartStatus.STATE_HEART_NORMAL; data = 76 })
        ShadowLooper.idleMainLooper()
        assertEquals("76", activity.mBind.tvValue.text.toString())

        activity.mBind.tvStart.performClick()
        assertFalse(activity.isMeasuring)
        assertTrue(watch.written.any { it[0] == 0xD0.toByte() && it[1] == 0.toByte() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(76), RealmManager.db.query<HeartRateModel>().find().map { it.hrValue })
    }

    @Test
    fun aBloodPressureMeasuredOnTheWatchIsShownAndKeptSystolicFirst() {
        val watch = connectEvmeroWatch(watchMac) { bpHigh = 128; bpLow = 82 }

        val activity = open(5)
        activity.mBind.tvStart.performClick()
        await("the reading is offered for saving") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(watch.written.any { it[0] == 0x90.toByte() && it[1] == 1.toByte() })
        assertEquals("128/82", activity.mBind.tvValue.text.toString())

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        ShadowLooper.idleMainLooper()

        val saved = RealmManager.db.query<BPModel>().find().single()
        assertEquals(128, saved.sbp)
        assertEquals(82, saved.dbp)
    }

    @Test
    fun withoutAConnectedWatchNothingStarts() {
        val activity = open()
        activity.mBind.tvStart.performClick()
        assertFalse(activity.isMeasuring)
        assertEquals(activity.getString(StringResources.device_state_not_conn), ShadowToast.getTextOfLatestToast())
    }
}
