/*
 * Holds transfers, fare, a segment list, integer way points and a summary, all required.
 */
package com.dradanor.orunningplus.bean

data class Properties(
    val transfers: Int,
    val fare: Int,
    val segments: List<Segment>,
    val way_points: List<Int>,
    val summary: Summary
)
