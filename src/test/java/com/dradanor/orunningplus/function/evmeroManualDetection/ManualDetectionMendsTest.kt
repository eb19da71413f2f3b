package com.dradanor.orunningplus.function.evmeroManualDetection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.manager.HeartDataListener
import com.dradanor.orunningplus.service.BleService
import com.evmero.protocol.model.datas.HeartData
import com.evmero.protocol.model.enums.EHeartStatus
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.await
import testsupport.connectEvmeroWatch
import testsupport.emptyDatabase
import testsupport.releaseWatchLinks
import testsupport.whiteTheme
import java.io.File
import java.util.Calendar

/**
 * Fixed on the manual measure and firmware screens with an Evmero watch: a heart-rate measure
 * that ends without a final value keeps the last live reading, a wearing error ends the measure on
 * the screen, a temperature saved at the stop is kept under its week of the year, and a firmware
 * update the watch refuses gives the update button back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ManualDetectionMendsTest {
    private val watchMac = "AA:BB:CC:DD:EE:58"
    private val screens = ArrayList<ActivityController<out Activity>>()
    private var service: ServiceController<BleService>? = null

    @Before
    fun setUp() {
        whiteTheme()
        emptyDatabase()
    }

    @After
    fun tearDown() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        EventBus.getDefault().removeAllStickyEvents()
        service?.destroy()
        releaseWatchLinks()
    }

    /** The heart-rate measure (ManualType 1) started on the connected watch. */
    private fun startHeartRate(): ManualDetectionActivity {
        connectEvmeroWatch(watchMac)
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity::class.java).putExtra("ManualType", 1)
        val activity = Robolectric.buildActivity(ManualDetectionActivity::class.java, intent).setup().also { screens.add(it) }.get()
        activity.mBind.tvStart.performClick()
        assertTrue(activity.isMeasuring)
        return activity
    }

    private fun heart(status: EHeartStatus, value: Int) {
        HeartDataListener().onDataChange(HeartData().apply { heartStatus = status; data = value })
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aHeartRateMeasureEndingWithoutAFinalValueKeepsTheLastReading() {
        val activity = startHeartRate()
        heart(EHeartStatus.STATE_HEART_NORMAL, 74)

        // The measure ends with no final value (0), as a ring's sensor-state end reports it.
        EventBus.getDefault().post(MessageEvent("end_type_hr_detect", 0))
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(74), RealmManager.db.query<HeartRateModel>().find().map { it.hrValue })
        assertEquals(activity.getString(StringResources.start), activity.mBind.tvStart.text.toString())
    }

    @Test
    fun aWearingErrorEndsTheHeartRateMeasureOnTheScreen() {
        val activity = startHeartRate()
        heart(EHeartStatus.STATE_HEART_WEAR_ERROR, 0)

        assertFalse(activity.isMeasuring)
        assertFalse(activity.isAnimating)
        assertEquals(activity.getString(StringResources.start), activity.mBind.tvStart.text.toString())
    }

    @Test
    fun aTemperatureSavedAtTheStopIsKeptUnderItsWeekOfTheYear() {
        connectEvmeroWatch(watchMac)
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity::class.java).putExtra("ManualType", 3)
        val activity = Robolectric.buildActivity(ManualDetectionActivity::class.java, intent).setup().also { screens.add(it) }.get()
        activity.mBind.tvStart.performClick()
        EventBus.getDefault().post(MessageEvent("update_type_temp_detect", 36.6f))
        ShadowLooper.idleMainLooper()

        activity.mBind.tvStart.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        ShadowLooper.idleMainLooper()

        val saved = RealmManager.db.query<TempModel>().find().single()
        assertEquals(36.6f, saved.tempValue, 0f)
        assertEquals(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR), saved.week)
    }

    private fun texts(v: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (v is TextView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun aFirmwareFileTheWatchRefusesGivesTheUpdateButtonBack() {
        connectEvmeroWatch(watchMac)
        RealmManager.db.writeBlocking { query<DeviceInfoModel>().find().forEach { it.battery = 80 } }
        // The app's BleService runs, as on a phone (the screen releases its update wake lock through it).
        service = Robolectric.buildService(BleService::class.java).create()
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().also { screens.add(it) }.get()

        // An empty firmware file picked and started: the watch's OTA fails at once.
        val request = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        activity.startActivityForResult(request, 1)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File.createTempFile("evmero_fw", ".bin"))))
        texts(activity.dialog!!.window!!.decorView).first { it.text == activity.getString(StringResources.start) }.performClick()

        await("the failure is shown") {
            texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text == activity.getString(StringResources.firmware_tip_fail) }
        }
        assertTrue(activity.mBind.btnUpdate.isEnabled)
    }
}
