/*
 * Defines a Realm-stored record with a name, phone, open flag and a numeric id, keyed by a
 * generated BSON object id.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class IceModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId as its key, separate from the numeric id field.
     */
    @PrimaryKey
    var _id: BsonObjectId =
        BsonObjectId()

    var id: Long = 0L
    var name: String? = ""
    var phone: String? = ""
    var isOpen: Boolean = false

    override fun toString(): String =
        "IceModel(_id=$_id, id=$id, name=$name, phone=$phone, isOpen=$isOpen)"

}
