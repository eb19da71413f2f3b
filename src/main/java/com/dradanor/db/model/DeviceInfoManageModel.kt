/*
 * Defines a Realm-persisted record whose fields all have defaults, so an instance can be built
 * empty and filled in before being written; toString renders every field.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class DeviceInfoManageModel : RealmObject {

    /**
     * Realm enforces uniqueness on this primary key; each new instance generates its own ObjectId
     * unless one is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var bleName: String = ""

    var bleAddress: String = ""

    var deviceType: String = ""

    var smartIcon: String = ""

    var isCurrentDevice: Boolean = false

    var syncDate: Long = 0

    var requestDate: Long = 259200L

    var lastRequestDate: Long = 0

    var isRing: Boolean = false

    var lang: String = ""

    var screenType: Int = 0

    var lastUpdateAgpsTime: Long = 0

    var lastUpadateAuthCodeTime: Long = 0

    override fun toString(): String {
        // Lists every stored field, so a field added above will not show in this output unless it
        // is also added here.
        val s = "DeviceInfoManageModel(_id=${_id}, bleName='${bleName}', bleAddress='${bleAddress}', deviceType='${deviceType}', smartIcon='${smartIcon}', isCurrentDevice=${isCurrentDevice}, syncDate=${syncDate}, requestDate=${requestDate}, lastRequestDate=${lastRequestDate}, isRing=${isRing}, lang='${lang}', screenType=${screenType}, lastUpdateAgpsTime=${lastUpdateAgpsTime}, lastUpadateAuthCodeTime=${lastUpadateAuthCodeTime})"
        return  s
    }
}
