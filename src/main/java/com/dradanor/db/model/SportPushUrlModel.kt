/*
 * Realm-stored record of four nullable URL strings, each defaulting to empty rather than null.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportPushUrlModel : RealmObject {
    /**
     * Each instance generates a fresh BsonObjectId, so it starts with its own primary key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var baseUrl: String? = ""
    var iconUrl: String? = ""
    var osdUrl: String? = ""
    var binUrl: String? = ""

    override fun toString(): String =
        "SportPushUrlModel(_id=$_id, baseUrl=$baseUrl, iconUrl=$iconUrl, osdUrl=$osdUrl, binUrl=$binUrl)"
}
