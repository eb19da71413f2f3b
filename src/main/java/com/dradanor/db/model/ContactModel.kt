package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Contact pushed to the watch (Realm model).
 */
open class ContactModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var contactName: String = ""
    var contactPhone: String = ""
    var contactPhoto: String = ""
    var lastName: String = ""
    var firstName: String = ""
    var reserve: String? = ""
}
