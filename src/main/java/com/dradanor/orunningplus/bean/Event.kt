/*
 * Groups four nullable values, so each one can be missing independently of the others.
 */
package com.dradanor.orunningplus.bean

data class Event(
    val aiWatchfaceCount: AiWatchfaceCount?,
    val stepDays: StepDays?,
    val watchfaceCount: WatchfaceCount?,
    val activityNum: ActivityNum?
)
