/*
 * Stores one log entry as a Realm object keyed by a BSON object id, with text fields and a numeric
 * date, and prints all fields through toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class LogModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId, so objects left at the default key do not
     * collide.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    /**
     * mac is the only text field that cannot hold null; the others also start empty but accept
     * null.
     */
    var mac: String = ""
    var userName: String? = ""
    var date: Long = 0
    var eventType: String? = ""
    var oldValue: String? = ""
    var newValue: String? = ""
    var desc: String? = ""

    override fun toString(): String {
        return "LogModel(_id=$_id, mac='$mac', userName=$userName, date=$date, eventType=$eventType, oldValue=$oldValue, newValue=$newValue, desc=$desc)"
    }
}
