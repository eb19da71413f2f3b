/*
 * Stores one reading of integer sbp and dbp values for the device in macAddress, with its date
 * also split into year, month, week and day fields.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The class and its properties are open and all have defaults, because Realm needs to subclass
 * RealmObject types and build them with no arguments.
 */
open class BPBean(
    open var macAddress: String = "",
    open var sbp: Int = 0,
    open var dbp: Int = 0,
    open var isHistory: Boolean = false,
    open var date: Date? = null,
    open var year: Int = 0,
    open var month: Int = 0,
    open var week: Int = 0,
    open var day: Int = 0,
    open var migrated : Int = 0
) : RealmObject() {
    override fun toString(): String {
        return "BPBean(macAddress='$macAddress', sbp=$sbp, dbp=$dbp, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, migrated=$migrated)"
    }
}
