package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A quote of the day, with the languages it exists in and the watch's quote limits (Realm model).
 */
open class TodayQuoteTextModel() : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var id: Int = 0
    var quoteLangList: RealmList<String> = realmListOf()
    var quotesUnusedMinimum: Int = 0
    var quotesThis: Int = 0
    var quotesStoredMaximum: Int = 0
    var quoteLang: String = ""
    var author: String = ""
    var catchphrase: String = ""
    var isUse: Boolean = false
    var sameDayTime: Long = 0
    var watchStartsId: Int = 0
}
