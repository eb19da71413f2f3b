/*
 * Stores one sport push entry as a Realm object, keyed by a BSON ObjectId that is also readable
 * and writable under a second property name.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class SportPushModel : RealmObject {
    /**
     * Each new instance gets a freshly generated ObjectId by default.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            // Writes go straight to the primary key field, so both names always read the same
            // value.
            _id = value
        }

    var sportUiType: Int = 0

    var iconUrl: String? = ""

    var binUrl: String? = ""

    var openSwitch: Boolean = false

    var isZdSport: Boolean = false

    var label: String = ""

    /**
     * Defaults to the string "0", not to an empty string like label.
     */
    var id: String = "0"

    var requestBinUrl: String? = ""

    override fun toString(): String {
        // Quotes label and id but not the nullable URL fields, so a null URL prints as null.
        return "SportPushModel(_id=${this._id}, sportUiType=${this.sportUiType}, iconUrl=${this.iconUrl}, binUrl=${this.binUrl}, openSwitch=${this.openSwitch}, isZdSport=${this.isZdSport}, label='${this.label}', id='${this.id}', requestBinUrl=${this.requestBinUrl})"
    }
}
