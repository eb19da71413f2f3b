/*
 * Holds sbp and dbp with a date and its year, month, week and day parts, like BPBean but without
 * extending RealmObject.
 */
package com.dradanor.orunningplus.bean

import java.util.Date

open class BPWeekBean(
    open var sbp: Int = 0,
    open var dbp: Int = 0,
    open var date: Date? = null,
    open var year: Int = 0,
    open var month: Int = 0,
    open var week: Int = 0,
    open var day: Int = 0
) {
    override fun toString(): String {
        return "BPWeekBean(sbp=$sbp, dbp=$dbp, date=$date, year=$year, month=$month, week=$week, day=$day)"
    }
}
