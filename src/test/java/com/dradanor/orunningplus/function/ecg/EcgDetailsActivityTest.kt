package com.dradanor.orunningplus.function.ecg

import android.app.Application
import app.event.MessageEvent
import com.dradanor.db.model.ECGModel
import org.greenrobot.eventbus.EventBus
import db.RealmManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens the ECG details screen as the today cards do: the screen is started and the record is
 * posted as ECG_DETAIL_DATA; the screen shows its values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EcgDetailsActivityTest {

    /** The app's onCreate opens the database; this test's plain Application does not. */
    @Before
    fun openDatabase() = RealmManager.initRealm()

    @After
    fun clearSticky() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun showsThePostedRecord() {
        val record = ECGModel().apply {
            ecgHR = 72
            ecgSBP = 118
            ecgDBP = 76
            healthHrvIndex = 64
            healthLoadIndex = 30
            ecgData = "1|2|3"
        }
        EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", record))
        val activity = Robolectric.buildActivity(EcgDetailsActivity::class.java).setup().get()

        assertEquals(record, activity.ecgModel)
        assertEquals("72", activity.mBind.tvHr.text.toString())
        assertEquals("64", activity.mBind.tvHrvIndex.text.toString())
        assertEquals("30", activity.mBind.tvHrv2.text.toString())
        assertEquals("118/76", activity.mBind.tvHrv6.text.toString())
    }

    @Test
    fun withoutARecordNothingIsShown() {
        val activity = Robolectric.buildActivity(EcgDetailsActivity::class.java).setup().get()
        assertNull(activity.ecgModel)
        assertEquals("", activity.mBind.tvHr.text.toString())
    }
}
