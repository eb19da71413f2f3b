package com.dradanor.orunningplus.function.calender

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date picker the Today screens open for result with the day they show: a tap on a day that
 * is not in the future comes back as result 2 with the day as "yyyy-MM-dd"; a future day is
 * refused (no result, the screen stays open).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CalenderActivityTest {

    @org.junit.Before
    fun whiteTheme() {
        testsupport.whiteTheme()
    }

    private fun open(): CalenderActivity {
        val intent = Intent().putExtra("SELECT_DATE", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date()))
        return Robolectric.buildActivity(CalenderActivity::class.java, intent).setup().get()
    }

    /** Taps the calendar's cell of [day] (this month's grid: 8 rows, the first two the header). */
    private fun tapDay(view: View, day: Calendar) {
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        first.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        var position = 0
        while (!(first.get(Calendar.YEAR) == day.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR))) {
            first.add(Calendar.DAY_OF_MONTH, 1); position++
        }
        val row = view.height / 8f
        val x = (position % 7 + 0.5f) * view.width / 7f
        val y = row * 2 + (position / 7 + 0.5f) * row
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun todayIsReturnedToTheCaller() {
        val activity = open()
        val today = Calendar.getInstance()
        tapDay(activity.mBind.calendarView, today)

        assertTrue(activity.isFinishing)
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals(
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today.time),
            shadowOf(activity).resultIntent.getStringExtra("SELECT_DATE")
        )
    }

    @Test
    fun aFutureDayIsRefused() {
        val activity = open()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        tapDay(activity.mBind.calendarView, tomorrow)

        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).resultIntent)
    }
}
