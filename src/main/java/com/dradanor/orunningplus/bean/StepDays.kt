package com.dradanor.orunningplus.bean

/**
 * The step-days rating counter; the count may be absent.
 */
data class StepDays(
    val count: Int?
)
