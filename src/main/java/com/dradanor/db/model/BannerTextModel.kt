/*
 * Realm-stored banner content: title, optional body, icon, two buttons each with text, colour and
 * URL, and a visibility flag.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class BannerTextModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var isShow: Boolean = true
    var bannerTextTitle: String = ""
    var bannerTextBody: String? = ""
    var button1Text: String? = ""
    var button1TextColor: String? = ""
    var button1Url: String? = ""
    var button2Text: String? = ""
    var button2TextColor: String? = ""
    var button2Url: String? = ""
    var iconImage: String? = ""

}
