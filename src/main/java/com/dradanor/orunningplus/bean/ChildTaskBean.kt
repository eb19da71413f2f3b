/*
 * A Realm-stored task row for a user, holding a name, a coin count, three flags, an optional start
 * and end date and a seven-character flag string, with a helper that proposes the next id.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.io.Serializable
import java.util.Date

/**
 * The id defaults to -1, so an unsaved task has no usable id until one is assigned.
 */
open class ChildTaskBean(
    var id: Long = -1, var userId: Long = -1, var taskName: String? = "",
    var coinNumber: Int = 1,
    var isFinish: Boolean = false, var isOpenAlarm: Boolean = false,
    var isRepeat: Boolean = false,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var weekDateFlag: String? = "1111111"
) :
    RealmObject(), Serializable {
    /**
     * Returns 1 when entries is empty, else entries.first().id plus 1. The result is not reserved, so
     * save before asking for another.
     */
    fun incrementaID(): Long {
        val entries = ChildTaskBean().o()

        // Only the first entry is read. If its id is 7, the result is 8, so the order of entries
        // decides the value.
        return if (entries.isEmpty()) {
            1
        } else {
            (entries.first().id) + 1
        }
    }

    /**
     * Both dates print through Date.toString, or as null when they are unset.
     */
    override fun toString(): String {
        return "ChildTaskBean(id=$id, userId=$userId, taskName=$taskName, coinNumber=$coinNumber, isFinish=$isFinish, isOpenAlarm=$isOpenAlarm, isRepeat=$isRepeat, startDate=$startDate, endDate=$endDate, weekDateFlag=$weekDateFlag)"
    }
}
