/*
 * Data class bundling a sport id, an Int model, three time values, and the matching triathlon and
 * sport records.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportTriathlonModel

data class TriathlonInfo(
    val sportId: Int,
    val model: Int,
    val sportTime: Long,
    val startTime: Long, val entTime: Long,
    val sportTriathlon: SportTriathlonModel,
    val sport: SportModel
)
