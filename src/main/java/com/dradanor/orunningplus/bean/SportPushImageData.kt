package com.dradanor.orunningplus.bean

/**
 * The sport icons served for each sport type (keyed by the type number as text): the round icons
 * for the selected and unselected state and the workout-summary pictures.
 */
data class SportPushImageData(
    val roundSelected: Map<String, String>,
    val roundUnSelected: Map<String, String>,
    val abstractImages: Map<String, String>
)
