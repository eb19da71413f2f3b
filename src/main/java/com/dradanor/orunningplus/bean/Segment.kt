/*
 * Holds one route stretch with distance and duration totals and its ordered steps.
 */
package com.dradanor.orunningplus.bean

data class Segment(
    val distance: Double,
    val duration: Double,
    val steps: List<Step>
)
