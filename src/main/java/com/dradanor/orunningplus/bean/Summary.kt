package com.dradanor.orunningplus.bean

/**
 * Route totals: distance and duration.
 */
data class Summary(
    val distance: Double,
    val duration: Double
)
