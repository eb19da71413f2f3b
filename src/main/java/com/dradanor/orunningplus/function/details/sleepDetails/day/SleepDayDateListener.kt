package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** The day picker of the sleep day page: shows the night of the picked date. */
class SleepDayDateListener(
    private val fragment: SleepDetailDayFragment
) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        // The pre-sleep states picked on the previous date are not this date's.
        fragment.uniqueSelections.clear()
        fragment.selectedStates.clear()
        fragment.selectedStateIndex = -1
        fragment.sleepDayAdapter?.notifyDataSetChanged()
        // loadSleepData fills the texts and pie lists that updatePieChart draws.
        fragment.loadSleepData(date)
        fragment.updatePieChart()
    }
}
