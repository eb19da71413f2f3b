package com.dradanor.orunningplus.function.plan

import app.resources.StringResources
import android.content.Intent
import android.view.View
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import db.RealmManager
import io.realm.kotlin.ext.query
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.await

/**
 * The training plan's settings (opened from the plan detail): the stored plan names the screen's
 * plan, its rows open the reminders and training-days screens, and its back row closes it. The days
 * screen marks a tapped day and unmarks it on a second tap; its confirm keeps the stored plan when no
 * plan was picked and the stored days when no day was picked, stores the days picked, and a reopened
 * screen shows them. The first-run screen stores the start day tapped on its calendar, the plan and
 * the days picked, and then starts the plan. The share card totals the sports since the plan's
 * start and leaves older ones out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlanSettingsActivityTest {

    @Test
    fun namesTheStoredPlanAndOpensItsSettings() {
        PrefsStore.putValue(1, "select_weeks_km_goals")
        val activity = Robolectric.buildActivity(PlanSettingsActivity::class.java).setup().get()
        assertEquals(activity.getString(StringResources.plan_beginner_content2), activity.planName)

        activity.mBind.f.performClick()
        assertEquals(PlanSettingRemindersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.mBind.e.performClick()
        assertEquals(PlanSettingChangeDaysActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.mBind.b.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDaysScreenTogglesADayAndItsConfirmKeepsTheStoredPlan() {
        PrefsStore.putValue(1, "select_weeks_km_goals")
        PrefsStore.putValue(9, "select_weeks_date")
        val activity = Robolectric.buildActivity(PlanSettingChangeDaysActivity::class.java).setup().get()

        activity.mBind.l.performClick()
        assertNotNull(activity.mBind.l.background)
        activity.mBind.l.performClick()
        assertNull(activity.mBind.l.background)

        activity.mBind.c.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(1, PrefsStore.getInt("select_weeks_km_goals", -1))
        // No day picked: the stored days stay.
        assertEquals(9, PrefsStore.getInt("select_weeks_date", -1))
    }

    @Test
    fun theDaysPickedAreStoredAndShownOnReopen() {
        PrefsStore.putValue(0, "select_weeks_date")
        val activity = Robolectric.buildActivity(PlanSettingChangeDaysActivity::class.java).setup().get()
        activity.mBind.mondaySelector.performClick()
        activity.mBind.wednesdaySelector.performClick()
        activity.mBind.fridaySelector.performClick()
        activity.mBind.c.performClick()
        assertTrue(activity.isFinishing)
        // Bit 0 is Sunday: Monday, Wednesday and Friday give 0b0101010.
        assertEquals(42, PrefsStore.getInt("select_weeks_date", 0))

        val reopened = Robolectric.buildActivity(PlanSettingChangeDaysActivity::class.java).setup().get()
        assertTrue(reopened.mondaySelected && reopened.wednesdaySelected && reopened.fridaySelected)
        assertFalse(reopened.sundaySelected || reopened.tuesdaySelected || reopened.thursdaySelected || reopened.saturdaySelected)
        assertNotNull(reopened.mBind.mondaySelector.background)
        assertNull(reopened.mBind.sundaySelector.background)
    }

    @Test
    fun theFirstRunScreenStoresThePlanAndItsDaysAndStartsIt() {
        PrefsStore.putValue(false, "initialize_plan")
        PrefsStore.putValue(0, "select_weeks_date")
        val activity = Robolectric.buildActivity(
            InitializeRunningActivity::class.java, Intent().putExtra("TodayDataType", 2)
        ).setup().get()
        activity.mBind.sundaySelector.performClick()
        activity.mBind.wednesdaySelector.performClick()
        activity.mBind.f.performClick()

        assertEquals(9, PrefsStore.getInt("select_weeks_date", 0))
        assertEquals(2, PrefsStore.getInt("select_weeks_km_goals", -1))
        assertEquals(View.VISIBLE, activity.mBind.loadingLayout.visibility)
        // The plan starts once the loading has shown for two seconds.
        await("plan started", millis = 6000) { activity.isFinishing }
        assertTrue(PrefsStore.getBoolean("initialize_plan", false))
    }

    @Test
    fun theFirstRunScreenStoresTheTappedStartDay() {
        PrefsStore.putValue(0L, "training_start_time")
        val activity = Robolectric.buildActivity(
            InitializeRunningActivity::class.java, Intent().putExtra("TodayDataType", 2)
        ).setup().get()
        val calendar = activity.mBind.h
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        calendar.layout(0, 0, 700, 800)
        // The 18th of the month shown: rows of 100 px (month, weekdays, then weeks from the Sunday
        // on or before the 1st), cells of 100 px.
        val day = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.DAY_OF_MONTH, 1); set(java.util.Calendar.HOUR_OF_DAY, 0)
            set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }
        val cell = day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY + 17
        day.set(java.util.Calendar.DAY_OF_MONTH, 18)
        val x = cell % 7 * 100 + 50f
        val y = 200 + cell / 7 * 100 + 50f
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0))

        assertEquals(day.timeInMillis, PrefsStore.getLong("training_start_time", 0))
        assertTrue(activity.mBind.startDateText.text.startsWith("18"))
        assertEquals(View.VISIBLE, activity.mBind.nextButton.visibility)
    }

    @Test
    fun theShareCardTotalsTheSportsSinceThePlanStarted() {
        val day = 24 * 3600L
        val now = System.currentTimeMillis() / 1000
        PrefsStore.putValue(0, "CURR_UNIT")
        PrefsStore.putValue(1, "select_weeks_km_goals")
        PrefsStore.putValue((now - 2 * day) * 1000, "training_start_time")
        RealmManager.db.writeBlocking {
            delete(query<SportModel>().find())
            copyToRealm(SportModel().apply { id = 1; model = 2; time = now - day; sportTime = 1800; distance = 5f; calories = 300f })
            copyToRealm(SportModel().apply { id = 2; model = 2; time = now - 5 * day; sportTime = 600; distance = 9f; calories = 80f })
        }
        val activity = Robolectric.buildActivity(PlanShareActivity::class.java).setup().get()

        assertEquals(activity.getString(StringResources.plan_beginner_content2), activity.mBind.tvPlanContent.text.toString())
        assertEquals("5.00", activity.mBind.tvDistance.text.toString())
        assertEquals("30", activity.mBind.tvDuration.text.toString())
        assertEquals("300.0", activity.mBind.tvCalories.text.toString())
    }
}
