/*
 * Holds a mutable GPS position with longitude, latitude, time zone, timestamp and altitude;
 * toString prints all five.
 */
package com.evmero.protocol.model.settings

class GpsLatLongSetting(
    var lonv: Double, var latv: Double, var timeZone: Short,
    var Timestamp: Int, var altitude: Short
) {
    override fun toString(): String {
        return "GpsLatLongSetting(lonv=$lonv, latv=$latv, timeZone=$timeZone, Timestamp=$Timestamp, altitude=$altitude)"
    }
}
