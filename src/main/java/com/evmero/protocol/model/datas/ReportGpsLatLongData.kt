/*
 * Mutable GPS report: on/off flag, longitude, latitude and integer altitude.
 */
package com.evmero.protocol.model.datas

data class ReportGpsLatLongData(
    var isOpen: Boolean,
    var lon: Double,
    var lat: Double,
    var altitude: Int)
{
    /**
     * Gives the same format as the default data class output.
     */
    override fun toString(): String {
        return "ReportGpsLatLongData(isOpen=$isOpen, lon=$lon, lat=$lat, altitude=$altitude)"
    }
}
