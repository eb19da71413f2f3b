package com.dradanor.orunningplus.function.meldeTix

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.manager.UserDeviceRepository
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import testsupport.await
import testsupport.stopStandInServer

/**
 * The AI health report screen (opened from the today tab): the "generate report" action is offered
 * only when the last days hold health data, and asks before the report is requested; confirmed, the
 * report streamed back from the AI server (the stand-in, which reads out the days sent) is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeldeTixActivityTest {

    @Before
    fun clear() {
        RealmManager.db.writeBlocking {
            delete(query<StepModel>().find())
            delete(query<MeldeTixModel>().find())
        }
    }

    @After
    fun stopServer() = stopStandInServer()

    @Test
    fun withoutHealthDataNoReportIsOffered() {
        val activity = Robolectric.buildActivity(MeldeTixActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.mBind.htAnalysis.visibility)
    }

    @Test
    fun withTodaysStepsTheReportIsOfferedConfirmedAndShown() {
        StandInServer.routeHttpHere(StandInServer.start(0))
        val mac = UserDeviceRepository.getDeviceAddress()
        RealmManager.db.writeBlocking {
            copyToRealm(StepModel().apply { this.mac = mac; time = System.currentTimeMillis() / 1000; steps = 5200; calorie = 210f })
        }
        val activity = Robolectric.buildActivity(MeldeTixActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.mBind.htAnalysis.visibility)

        activity.mBind.htAnalysis.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("AiReportDialog") as AiReportDialog).dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        await("the report") { activity.mBind.resultText.text.contains("steps 5200") }
        assertEquals(View.VISIBLE, activity.mBind.resultLayout.visibility)
    }
}
