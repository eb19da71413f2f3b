package com.dradanor.orunningplus.bean

/**
 * One bar of the day's blood-pressure chart: the hour index and that hour's highest systolic and
 * diastolic readings.
 */
data class BpEntry(
    val id: Int = 0,
    val sbp: Int = 0,
    val dbp: Int = 0
)
