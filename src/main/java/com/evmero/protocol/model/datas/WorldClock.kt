/*
 * World clock entry with an id, a time zone and names.
 */
package com.evmero.protocol.model.datas

data class WorldClock(var id:Int, var timeZone: Int, var timeZoneName: String, var genericTimeZoneName: String = "") {

    /**
     * Declared in the body, so equals, hashCode, copy and toString all ignore it.
     */
    var isOpen = false


    override fun toString(): String {
        return "WorldClock(id=$id, timeZone=$timeZone, timeZoneName=$timeZoneName, genericTimeZoneName=$genericTimeZoneName)"
    }
}
