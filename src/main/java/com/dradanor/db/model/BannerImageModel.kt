package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Image of a banner (Realm model).
 */
open class BannerImageModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var isShow: Boolean = true
    var imageUrl: String = ""
    var imagePushUrl: String = ""
    var imageX: Int = 0
    var imageY: Int = 0
    var imageW: Int = 0
    var imageH: Int = 0
}
