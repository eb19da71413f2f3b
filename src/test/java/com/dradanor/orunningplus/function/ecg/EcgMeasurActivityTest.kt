package com.dradanor.orunningplus.function.ecg

import android.os.Looper
import app.resources.StringResources
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.BodyCompositionEcgListener
import com.dradanor.orunningplus.manager.EcgDataTask
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.PrefsStore
import com.evmero.protocol.model.datas.EcgDetectState
import com.evmero.protocol.model.enums.EDeviceStatus
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.connectEvmeroWatch
import testsupport.releaseWatchLinks
import testsupport.whiteTheme

/**
 * The ECG measuring screen: started with the button, it takes the samples and the values the
 * Evmero ECG listener reports; at 100 % the measurement is kept as an ECG record and the details
 * screen opens. On an Evmero watch the result's HRV, QT and progress end it, and the details screen
 * shows the record. A run that got no samples keeps nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EcgMeasurActivityTest {

    @Before
    fun setUp() {
        whiteTheme()
        BleDeviceManager.instance.currManager = null
        PrefsStore.putValue(true, "is_ecg_teaching_evmero")
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<EcgMeasurActivity>>()

    private fun open(): EcgMeasurActivity =
        Robolectric.buildActivity(EcgMeasurActivity::class.java).setup().also { controllers.add(it) }.get()

    @After
    fun tearDown() {
        // A screen left open stays subscribed to the event bus.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        releaseWatchLinks()
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun state(hr: Int, hrv: Int, qtc: Int, progress: Int) =
        EcgDetectState(1, hr, 0, EDeviceStatus.BUSY, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).apply {
            setHrv(hrv); setQtc(qtc); setProgress(progress)
        }

    @Test
    fun aFinishedMeasurementIsKeptAndShown() {
        val activity = open()
        activity.mBind.btnMeasure.performClick()
        assertTrue(activity.isMeasuring)
        assertEquals(activity.getString(StringResources.measure_stop), activity.mBind.btnMeasure.text.toString())

        val listener = BodyCompositionEcgListener(EvmeroManager.instance)
        EcgDataTask(listOf(12, 0, -5, 3000, 40), 1).run()
        listener.onEcgDetectStateChange(state(hr = 72, hrv = 48, qtc = 390, progress = 50))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("72", activity.mBind.tvHrValue.text.toString())
        assertEquals("390", activity.mBind.tvQtValue.text.toString())

        listener.onEcgDetectStateChange(state(hr = 72, hrv = 48, qtc = 390, progress = 100))
        shadowOf(Looper.getMainLooper()).idle()

        val record = RealmManager.db.query<ECGModel>().find().single()
        assertEquals(72, record.ecgHR)
        assertEquals(48, record.healthHrvIndex)
        assertEquals(390, record.qt)
        // The lead-off sample (0) and the one out of range (3000) are left out.
        assertEquals("12|-5|40|", record.ecgDataArr)
        assertEquals(EcgDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(activity.getString(StringResources.measure_start), activity.mBind.btnMeasure.text.toString())
    }

    @Test
    fun aMeasurementOnTheWatchEndsIsKeptAndItsDetailsShowIt() {
        val mac = "AA:BB:CC:DD:EE:42"
        val watch = connectEvmeroWatch(mac) { ecgHeartRate = 71; ecgHrv = 52; ecgQt = 401 }
        // The function packets of a second password check report the ECG.
        watch.ecgType = 1
        BleDeviceManager.instance.getManager()!!.connDevice(mac, "watch")
        shadowOf(Looper.getMainLooper()).idle()

        val activity = open()
        // The samples, as a ring's ECG hands them (the tree decodes no Evmero waveform).
        EcgDataTask(listOf(12, -5, 40), 1).run()
        activity.mBind.btnMeasure.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(watch.written.any { it[0] == 0x93.toByte() && it[1] == 1.toByte() && it[2] == 1.toByte() })
        assertEquals("52", activity.mBind.tvHrvValue.text.toString())
        assertEquals("401", activity.mBind.tvQtValue.text.toString())
        assertEquals(activity.getString(StringResources.measure_start), activity.mBind.btnMeasure.text.toString())
        val record = RealmManager.db.query<ECGModel>().find().single()
        assertEquals(71, record.ecgHR)
        assertEquals(52, record.healthHrvIndex)
        assertEquals(401, record.qt)

        val details = Robolectric.buildActivity(EcgDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("71", details.mBind.tvHr.text.toString())
        assertEquals("52", details.mBind.tvHrvIndex.text.toString())
    }

    @Test
    fun aMeasurementWithoutSamplesKeepsNothing() {
        val activity = open()
        activity.mBind.btnMeasure.performClick()
        BodyCompositionEcgListener(EvmeroManager.instance).onEcgDetectStateChange(state(hr = 70, hrv = 0, qtc = 0, progress = 100))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, RealmManager.db.query<ECGModel>().find().size)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
