/*
 * Immutable route step: distance, duration, type, instruction, name and integer way points.
 */
package com.dradanor.orunningplus.bean

data class Step(
        val distance: Double,
        val duration: Double,
        val type: Int,
        val instruction: String,
        val name: String,
        val way_points: List<Int>
)
