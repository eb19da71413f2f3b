package com.dradanor.orunningplus.view.dateTodayView

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The date bar's special week mode (timeModel 4), weeks from Monday. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DateSelectTodayViewTest {

    /** The back arrow goes to the previous week; the forward arrow comes back, but not past this week. */
    @Test
    fun specialWeekArrowsStepBackAndForwardUpToThisWeek() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.timeModel, "4").build()
        val view = DateSelectTodayView(RuntimeEnvironment.getApplication(), attrs)
        fun monday() = MainEventHandler.getStartOfWeekMondayMidnight(view.currDate)
        val thisWeek = monday()

        view.mBind.imgDatePre.performClick()
        assertEquals(MainEventHandler.addDays(-7, thisWeek), monday())
        view.mBind.imgDateNext.performClick()
        assertEquals(thisWeek, monday())
        view.mBind.imgDateNext.performClick()
        assertEquals(thisWeek, monday())
    }
}
