package com.dradanor.orunningplus.bean

/**
 * One lap row of a workout report: lap number, distance, pace, the lap's time difference, the
 * running total and the workout start.
 */
data class SportOneLapData(
    val id: Int,
    val distance: Number,
    val oneLapPack: Int,
    val oneLaptimeDifference: Int,
    val averageLapTime: Int,
    val oneLapTime: Long
)
