package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** The day picker of the sleep day page: shows the night of the picked date. */
class SleepDayDateListener(
    private val fragment: SleepDetailDayFragment
) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        // loadSleepData fills the texts and pie lists that updatePieChart draws.
        fragment.loadSleepData(date)
        fragment.updatePieChart()
    }
}
