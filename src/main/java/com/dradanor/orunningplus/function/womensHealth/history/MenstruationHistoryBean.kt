package com.dradanor.orunningplus.function.womensHealth.history

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MenstruationHistoryBean : RealmObject {

    @PrimaryKey
    var id: String? = ""

    @Ignore
    var blueId: String = ""
    @Ignore
    var macString: String = ""

    var userId: String? = ""

    var date: Date? = null

    @Ignore
    var menstrualType: String = ""

    /**
     * Realm needs this no-argument constructor; it stores empty strings and a null date.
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
