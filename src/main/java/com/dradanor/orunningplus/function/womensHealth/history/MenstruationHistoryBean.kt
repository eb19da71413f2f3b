/*
 * Realm object that pairs a date's menstrualType with the user and device identifiers; the
 * no-argument constructor passes blank values into the six-argument one, which assigns each field.
 */
package com.dradanor.orunningplus.function.womensHealth.history

import io.realm.RealmObject
import java.util.Date

/** One day of the menstruation history: the columns its Realm proxy keeps, with no primary key. */
open class MenstruationHistoryBean : RealmObject {

    var id: String? = ""

    var blueId: String = ""
    var macString: String = ""

    var userId: String? = ""

    /**
     * Unlike the string columns, this field is nullable, so a record may carry no date.
     */
    var date: Date? = null

    var menstrualType: String = ""

    /**
     * Realm creates objects through this argument-free constructor, and date stays null until it
     * is set.
     */
    constructor() : this("", "", "", "", null, "")

    constructor(
        id: String,
        blueId: String,
        macString: String,
        userId: String,
        date: Date?,
        menstrualType: String
    ) : super() {

        this.id = id
        this.blueId = blueId
        this.macString = macString
        this.userId = userId
        this.date = date

        this.menstrualType = menstrualType
    }

    override fun toString(): String {
        return "MenstruationHistoryBean(id=$id, blueId=$blueId, macString=$macString, userId=$userId, date=$date, menstrualType=$menstrualType)"
    }

}
