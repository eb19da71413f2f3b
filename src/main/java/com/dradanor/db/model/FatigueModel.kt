/*
 * Realm-persisted fatigue record, stored under a generated BSON object id and linked to a mac
 * string.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class FatigueModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId as its primary key unless one is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var fatigue = 0

    var isHistory = false

    var time: Long = 0

    var week = 0

    var id = 0

    var pressure = 0

    override fun toString(): String {
        // The id and pressure fields are left out of this text.
        return "FatigueModel(${"_id=$_id"}, ${"mac='$mac'"}, ${"fatigue=$fatigue"}, ${"isHistory=$isHistory"}, ${"time=$time"}, ${"week=$week"})"
    }
}
