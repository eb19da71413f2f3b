/*
 * Persists one Realm log record of an event with its old and new values; every parameter has a
 * default, so Realm gets its no-argument constructor.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

open class LogBean(
    var userName: String? = "",
    var date: Long = 0,
    var eventType: String? = "",
    var oldValue: String? = "",
    var newValue: String? = "",
    var desc: String? = ""//日志描述
) : RealmObject() {

    override fun toString(): String {
        return "LogBean(userName=$userName, date=$date, eventType=$eventType, oldValue=$oldValue, newValue=$newValue, desc=$desc)"
    }
}
