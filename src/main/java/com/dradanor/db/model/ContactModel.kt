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
    /** The name some callers use for contactName. */
    var name: String
        get() = contactName
        set(value) {
            contactName = value
        }
    var contactPhone: String = ""
    /** The name some callers use for contactPhone. */
    var phone: String
        get() = contactPhone
        set(value) {
            contactPhone = value
        }
    var contactPhoto: String = ""
    var lastName: String = ""
    var firstName: String = ""
    var reserve: String? = ""
}
