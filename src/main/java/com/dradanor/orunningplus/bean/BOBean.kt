/*
 * Blood oxygen reading persisted through Realm and tied to a device MAC address, with its time
 * stored both as a Date and as separate calendar fields.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The class is open and every argument has a default so Realm can subclass it and build it without
 * arguments.
 */
open class BOBean(
    var macAddress: String = "",
    var bloodOxygen: Int = 0,
    var isHistory: Boolean = false,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var migrated: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "BOBean(macAddress='$macAddress', bloodOxygen=$bloodOxygen, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, second=$second, migrated=$migrated)"
    }
}
