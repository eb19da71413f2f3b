package com.dradanor.orunningplus.function.womensHealth

import android.os.Looper
import android.widget.GridView
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import db.RealmManager
import io.realm.kotlin.ext.query
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * The women's-health calendar (from the "calendar" row): the month pages mark the period of the
 * saved cycle (8 days from the last start) and the predicted one (a cycle of 30 days later); a tapped
 * day is selected, and its switch records it as a period start, which becomes the last start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CalenderPhysiologyActivityTest {

    private fun day(offset: Int): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, offset)
    }.time

    private fun days(from: Int, count: Int) = (from until from + count).map { day(it) }

    private fun page(activity: CalenderPhysiologyActivity): MonthFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(ViewIds.fragment_containers) as MonthFragment
    }

    @Test
    fun theSavedCycleIsMarkedAndATappedDayStartsAPeriod() {
        whiteTheme()
        MenstruationHistoryBean().deleteAll()
        RealmManager.db.writeBlocking {
            delete(query<MenstruationModel>().find())
            copyToRealm(MenstruationModel().apply { periodMenstruation = 30; period = 8; lastTimeMenstruation = day(-5).time / 1000 })
        }
        val activity = Robolectric.buildActivity(CalenderPhysiologyActivity::class.java).setup().get()
        var page = page(activity)
        val period = days(-5, 8)
        val predicted = days(25, 8)
        assertEquals(period.filter { d -> page.days.any { it.date == d } }, page.days.filter { it.isMenstruation }.map { it.date })
        assertTrue(page.days.single { it.date == day(0) }.isMenstruation)
        // The predicted days fall in this month's page or the next one.
        val predictedShown = page.weightListDate.toMutableSet()
        activity.mBind.menstruationCalendarView.mBind.nextLayout.performClick()
        page = page(activity)
        predictedShown.addAll(page.weightListDate)
        assertEquals(predicted, predictedShown.sorted())

        // Back on this month, today is tapped and recorded as a period start.
        activity.mBind.menstruationCalendarView.mBind.rearrowLayout.performClick()
        page = page(activity)
        val grid = (page.view as android.view.ViewGroup).getChildAt(1) as GridView
        val today = page.days.indexOfFirst { it.date == day(0) }
        grid.performItemClick(null, today, today.toLong())
        val switch = page.switchButton2!!
        assertTrue(switch.isEnabled)
        assertFalse(switch.isChecked)
        switch.performClick()

        assertEquals(listOf(day(-5), day(0)), MenstruationHistoryBean().queryAll().map { it.date }.sortedBy { it })
        assertEquals(day(0).time / 1000, RealmManager.db.query<MenstruationModel>().find().single().lastTimeMenstruation)
        assertEquals(days(30, 8).filter { d -> page.days.any { it.date == d } }, page.weightListDate.sorted())
    }
}
