package com.dradanor.orunningplus.bean

/**
 * Both values are nullable; callers must handle a missing count or interval.
 */
data class ActivityNum(
    val count: Int?,
    val interval: Int?
)
