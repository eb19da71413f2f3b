/*
 * Stores a dial's string metadata as a Realm object keyed by a generated BSON object id, and
 * prints every field, in declaration order, through toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class PrefabDialModel : RealmObject {
    /**
     * Realm primary key: each new instance gets a fresh BsonObjectId unless one is assigned, and
     * it is separate from the nullable string id below.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var id: String? = null

    var adapterID: String? = null

    var dialName: String? = null

    var dialSize: String? = null

    var dialPreviewPath: String? = null

    var filePath: String? = null

    var appDescribe: String? = null

    /**
     * A null field prints as the text "null", because StringBuilder appends a null reference that
     * way.
     */
    override fun toString(): String = buildString {
        append("PrefabDialModel").append("(")
        append("_id").append("=")
        append(_id).append(", ")
        append("id").append("=")
        append(id).append(", ")
        append("adapterID").append("=")
        append(adapterID).append(", ")
        append("dialName").append("=")
        append(dialName).append(", ")
        append("dialSize").append("=")
        append(dialSize).append(", ")
        append("dialPreviewPath").append("=")
        append(dialPreviewPath).append(", ")
        append("filePath").append("=")
        append(filePath).append(", ")
        append("appDescribe").append("=")
        append(appDescribe)

        append(")")
    }
}
