package com.dradanor.orunningplus.function.main.ixbeBex.historySport

/**
 * Told by DateRangeView whenever the shown range changes: the range kind (DateRangeView.DAY,
 * WEEK, MONTH or YEAR), its first and last instant in milliseconds and the text shown for it.
 */
interface OnDateListener {
    fun onDateChange(rangeType: Int, startTime: Long, endTime: Long, dateDesc: String?)
}
