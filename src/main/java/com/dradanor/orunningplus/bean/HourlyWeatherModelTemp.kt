/*
 * Pairs a Long time with a Double temperature; both are mutable and neither has a default.
 */
package com.dradanor.orunningplus.bean

data class HourlyWeatherModelTemp(
    var time : Long,
    var  temperature:Double,
)
