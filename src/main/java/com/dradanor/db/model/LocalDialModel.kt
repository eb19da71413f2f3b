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

    // The pushed dial's details, copied from DialBean.DataBean when a dial is sent to the watch.
    var dialId: String? = ""
    /** -1: a dial from the app's assets; -2: a dial downloaded from the dial store. */
    var dialType: Int = 0
    var characteristic: String? = ""
    var fileName: String? = ""
    var thumbDown: String? = ""
    var thumbUp: String? = ""
    var textColor: String? = ""
    var backgroundColor: String? = ""
    var dialUrlAndroid: String? = ""
    var dialProjectName: String? = ""
    var dialUrlName: String? = ""
    var selectedFlag: String? = ""
    var assetsName: String? = ""
    var dialColorName: String? = ""
    var assetsPosition: Int = 0
    var wallpaperCategoryId: String? = ""
    var dial_category: String? = ""
    var setSelect: Int = 0
    var dialShape: String? = ""
}
