package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A watch face saved on the phone (Realm model).
 */
open class LocalDialModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var id: String? = ""
    var adapterID: String? = ""

    /** The name some callers use for adapterID. */
    var adapterId: String?
        get() = adapterID
        set(value) {
            adapterID = value
        }
    var dialName: String? = ""
    var dialSize: String? = ""
    var dialPreviewPath: String? = ""
    var filePath: String? = ""
    var appDescribe: String? = ""
    var category: String? = ""
}
