package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One element (text or icon) of a custom ZD watch face (Realm model).
 */
class ZdDialElementModel() : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var dialId: Long = 0
    var type: Int = 0
    var direction: Int = 0
    var iconDirection: Int = 0
    var inParentX: Int = 0
    var inParentY: Int = 0
    var textContent: String? = ""
    var textColor: Int = 0
    var textSize: Int = 0
    var hideText: Boolean = true
}
