package com.dradanor.orunningplus.function.ecg

import android.os.Looper
import app.event.MessageEvent
import androidx.fragment.app.FragmentActivity
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.BodyCompositionEcgListener
import com.dradanor.orunningplus.manager.EcgDataTask
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.PrefsStore
import com.evmero.protocol.model.datas.EcgDetectState
import com.evmero.protocol.model.enums.EDeviceStatus
import db.RealmManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme
import java.util.concurrent.TimeUnit

/**
 * Fixed on the ECG screens: calibration opens for a user with no stored blood pressure, a
 * second measurement keeps only its own samples, a replay that ran to its end plays again on
 * one tap, the details open the report, whose confirmed share prompt shares it, and the ECG tab opens while a record
 * picked earlier is still pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EcgMendsTest {

    @Before
    fun setUp() {
        whiteTheme()
        BleDeviceManager.instance.currManager = null
        PrefsStore.putValue(true, "is_ecg_teaching_evmero")
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun state(progress: Int) =
        EcgDetectState(1, 72, 0, EDeviceStatus.BUSY, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).apply { setProgress(progress) }

    @Test
    fun calibrationOpensForAUserWithoutBloodPressure() {
        val controller = Robolectric.buildActivity(CalibrationActivity::class.java).setup()
        assertTrue(controller.get().mBind.btnCalibrate.isShown)
        controller.pause().stop().destroy()
    }

    @Test
    fun aSecondMeasurementKeepsOnlyItsOwnSamples() {
        val controller = Robolectric.buildActivity(EcgMeasurActivity::class.java).setup()
        val activity = controller.get()
        val listener = BodyCompositionEcgListener(EvmeroManager.instance)
        listOf(listOf(12, 40), listOf(7, 9)).forEach { samples ->
            activity.mBind.btnMeasure.performClick()
            EcgDataTask(samples, 1).run()
            listener.onEcgDetectStateChange(state(progress = 100))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val records = RealmManager.db.query<ECGModel>().find().map { it.ecgDataArr }
        assertEquals(listOf("12|40|", "7|9|"), records.sorted())
        controller.pause().stop().destroy()
    }

    @Test
    fun aFinishedReplayPlaysAgainOnOneTap() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", ECGModel().apply { ecgData = "1|2|3|4" }))
        val controller = Robolectric.buildActivity(EcgReplayActivity::class.java).setup()
        val activity = controller.get()

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBind.tvPlay.performClick()

        assertTrue(activity.playing)
        assertFalse(activity.disposable!!.isDisposed)
        controller.pause().stop().destroy()
    }

    @Test
    fun confirmingTheReportsSharePromptSharesTheReport() {
        // AppConstants' files dir is made once a process: FileProvider's path table is made for it.
        val filesDir = app.shared.AppConstants.filesDir
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        androidx.core.content.FileProvider.getUriForFile(object : android.content.ContextWrapper(org.robolectric.RuntimeEnvironment.getApplication()) {
            override fun getFilesDir() = filesDir
        }, app.shared.AppConstants.fileProviderAuthority, java.io.File(filesDir, "image"))
        // The details' report button opens the report of the record shown.
        EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", ECGModel().apply { ecgData = "1|2|3|4" }))
        val details = Robolectric.buildActivity(EcgDetailsActivity::class.java).setup().get()
        details.mBind.btnReport.performClick()
        val controller = Robolectric.buildActivity(EcgReportActivity::class.java, shadowOf(details).nextStartedActivity).setup()
        val report = controller.get()

        report.mBind.tvShare.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.dradanor.orunningplus.R.id.positive)!!.performClick()

        val chooser = shadowOf(report).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser?.action)
        assertEquals(android.content.Intent.ACTION_SEND, chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.action)
        controller.pause().stop().destroy()
    }

    /** Keeps what the event bus reports of a subscriber that failed. */
    class FailedDeliveries {
        val failures = ArrayList<Throwable>()

        @Subscribe
        fun onFailure(event: SubscriberExceptionEvent) {
            failures.add(event.throwable)
        }
    }

    @Test
    fun theEcgTabOpensWhileARecordPickedEarlierIsPending() {
        val failed = FailedDeliveries().also { EventBus.getDefault().register(it) }
        EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", ECGModel().apply { ecgData = "1|2|3|4" }))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val page = HealthFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Throwable>(), failed.failures)
        assertTrue(page.isResumed)
        controller.pause().stop().destroy()
        EventBus.getDefault().unregister(failed)
    }
}
