/*
 * Groups an id, a min and max value and a ListHeartRate list that stays mutable.
 */
package com.dradanor.orunningplus.bean

data class HeartRateEntry (
    val id:        Int = 0,
    val minValue:  Int = 0,
    val maxValue:  Int = 0,
    val listHr: MutableList<ListHeartRate> = mutableListOf(),
)
