/*
 * Holds an app-side GPS setting with a request flag, GPS status, coordinates, time zone and
 * timestamp; toString prints only the last four.
 */
package com.evmero.protocol.model.settings

import com.evmero.protocol.model.enums.EGpsStatus

class GpsLatLongSettingFromApp(
    var isReqeustRepo: Boolean,
    var gpsState: EGpsStatus,
    var lonv: Double,
    var latv: Double,
    var timeZone: Short,
    var Timestamp: Int
) {
    override fun toString(): String {
        return "GpsLatLongSetting(lonv=$lonv, latv=$latv, timeZone=$timeZone, Timestamp=$Timestamp)"
    }
}
