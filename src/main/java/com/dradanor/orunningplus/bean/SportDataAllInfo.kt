package com.dradanor.orunningplus.bean

/**
 * Live workout figures reported by the watch: steps, calories, distance and heart rate.
 */
data class SportDataAllInfo(
    val step: Int,
    val calories: Float,
    val distance: Float,
    val hr: Int
)
