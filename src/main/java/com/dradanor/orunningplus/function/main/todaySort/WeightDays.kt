package com.dradanor.orunningplus.function.main.todaySort

import java.util.Calendar
import java.util.Date

/** The seven days of the weight card's chart: the six days before [lastDay] and [lastDay] itself, oldest first. */
fun buildDateList(lastDay: Date): ArrayList<Date> {
    val days = ArrayList<Date>()
    val calendar = Calendar.getInstance()
    for (back in 6 downTo 0) {
        calendar.time = lastDay
        calendar.add(Calendar.DAY_OF_YEAR, -back)
        days.add(calendar.time)
    }
    return days
}
