/*
 * Rating config whose version, interval and event may each be null.
 */
package com.dradanor.orunningplus.bean

data class AppRatingData(
    val version: Int?,
    val interval: Interval?,
    val event: Event?
)
