package com.dradanor.orunningplus.bean

/**
 * The sport icons served for each sport type (keyed by the type number as text): the round icons
 * for the selected and unselected state, the workout-summary pictures, the small icons and the
 * pictures the workout detail screens show in place of a map when a workout has no track.
 */
data class SportPushImageData(
    val roundSelected: Map<String, String>,
    val roundUnSelected: Map<String, String>,
    val abstractImages: Map<String, String>,
    /** The small sport icons (the sport-push seats and the Today card's small picture). */
    val fruity: Map<String, String> = emptyMap(),
    val activityHeader: Map<String, String>? = null
)
