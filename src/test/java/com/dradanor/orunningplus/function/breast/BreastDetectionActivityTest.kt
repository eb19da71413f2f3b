package com.dradanor.orunningplus.function.breast

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.BreastHistoryTimeModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The self-check reminder screen: saving writes the reminder record and closes the screen; the
 * advance-day choice comes back from ReminderDaySelectActivity; the history lists past reminders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class BreastDetectionActivityTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @Test
    fun savingStoresTheReminderAndCloses() {
        val activity = Robolectric.buildActivity(BreastDetectionActivity::class.java).setup().get()
        val today = Calendar.getInstance()
        activity.mBind.tbBreastDetection.isChecked = true
        activity.open = true
        activity.selectedYear = today.get(Calendar.YEAR)
        activity.selectedMonth = today.get(Calendar.MONTH) + 1
        activity.selectedDay = today.get(Calendar.DAY_OF_MONTH)

        activity.mBind.toolbarBinding.tvRight.performClick()

        val stored = RealmManager.db.query<BreastDetectionRecordModel>().find()
        assertEquals(1, stored.size)
        assertTrue(stored[0].isOpen)
        assertEquals(today.get(Calendar.YEAR), stored[0].year)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun advanceDaysComeBackFromTheDayChoice() {
        val controller = Robolectric.buildActivity(BreastDetectionActivity::class.java).setup()
        val activity = controller.get()
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        activity.mBind.rlInterval.performClick()
        val started = shadow.nextStartedActivityForResult
        assertEquals(ReminderDaySelectActivity::class.java.name, started.intent.component?.className)
        shadow.receiveResult(started.intent, 200, Intent().putExtra("result", 7))
        assertEquals(7, activity.monthlyReminder)
        assertEquals("7", activity.mBind.tvTimeIntervalBreastDetection.text.toString())
    }

    @Test
    fun thePickedDateShowsInTheReminderDateRow() {
        val activity = Robolectric.buildActivity(BreastDetectionActivity::class.java).setup().visible().get()
        activity.mBind.rlPreMonthTime.performClick()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val picker = content.getChildAt(content.childCount - 1)
        picker.all().single { it is TextView && it.text.toString() == activity.getString(StringResources.ok) }.performClick()
        val today = Calendar.getInstance()
        assertEquals(String.format("%04d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)),
            activity.mBind.tvPreMonthValueBreastDetection.text.toString())
        assertEquals(activity.getString(StringResources.breast_monthly_reminder), activity.mBind.tvTimeBreastDetection.text.toString())
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun withoutACheckDateNoReminderIsScheduled() {
        val activity = Robolectric.buildActivity(BreastDetectionActivity::class.java).setup().get()
        activity.open = true
        activity.year = 0
        assertTrue(!activity.reminderEnabled)
    }

    @Test
    fun historyListsThePastReminders() {
        RealmManager.db.writeBlocking {
            copyToRealm(BreastHistoryTimeModel().apply { year = 2026; month = 1; day = 5 })
            copyToRealm(BreastHistoryTimeModel().apply { year = 2026; month = 2; day = 5 })
        }
        val activity = Robolectric.buildActivity(BreastDetectionHistoryActivity::class.java).setup().get()
        assertEquals(2, activity.historyList.size)
        assertEquals(2, activity.historyList[0].month)
    }
}
