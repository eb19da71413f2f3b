package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * When a device last checked for firmware (Realm model).
 */
open class FirmwareUpdateTimeModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var bleAddress: String = ""
    var firmwareId: String = ""
    var filePath: String = ""
    var lastVersionTime: Long = 0L
    var hasNewVersion: Boolean = false
    var unfinished: Boolean = false
    var version: String = ""
    /** The watch's firmware version when the offer was stored; the offer stands while they match. */
    var currentVersion: String = ""
    var whatsnew: String = ""
    var platformCode: String = ""
    var updateTime: Long = 0L
    var checkVersionTime: Long = 0L
    /** Set when updateTime is written for the device (firmware CreateUpdateTimeLambda / MarkUpdateTimeLambda). */
    var isUpdated: Boolean = false

    /** The names some callers use for hasNewVersion, filePath, whatsnew and firmwareId. */
    val isNewVersion: Boolean
        get() = hasNewVersion
    var path: String
        get() = filePath
        set(value) {
            filePath = value
        }
    var changelog: String
        get() = whatsnew
        set(value) {
            whatsnew = value
        }
    var firmWareId: String
        get() = firmwareId
        set(value) {
            firmwareId = value
        }
}
