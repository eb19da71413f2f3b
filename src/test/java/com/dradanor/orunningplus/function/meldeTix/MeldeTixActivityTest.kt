package com.dradanor.orunningplus.function.meldeTix

import android.os.Looper
import android.view.View
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.manager.UserDeviceRepository
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The AI health report screen (opened from the today tab): the "generate report" action is offered
 * only when the last days hold health data, and asks before the report is requested.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeldeTixActivityTest {

    @Before
    fun clear() {
        RealmManager.db.writeBlocking { delete(query<StepModel>().find()) }
    }

    @Test
    fun withoutHealthDataNoReportIsOffered() {
        val activity = Robolectric.buildActivity(MeldeTixActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.mBind.htAnalysis.visibility)
    }

    @Test
    fun withTodaysStepsTheReportIsOfferedAndConfirmedFirst() {
        val mac = UserDeviceRepository.getDeviceAddress()
        RealmManager.db.writeBlocking {
            copyToRealm(StepModel().apply { this.mac = mac; time = System.currentTimeMillis() / 1000; steps = 5200; calorie = 210f })
        }
        val activity = Robolectric.buildActivity(MeldeTixActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.mBind.htAnalysis.visibility)

        activity.mBind.htAnalysis.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AiReportDialog"))
    }
}
