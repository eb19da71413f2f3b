/*
 * Realm-persisted resting heart rate reading with a generated BSON object id as primary key, whose
 * equality and hashing rest on instance identity rather than field values.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class RestingHrModel : RealmObject {
    /**
     * Each new instance gets a fresh id, so two separately built records never share a key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var restingHr: Int = 0
    var isHistory: Boolean = false
    var time: Long = 0
    var week: Int = 0

    /**
     * True only when both references point to one instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BaseRealmObject

        // A managed object equals only the same stored object, which the Realm stand-in keeps as
        // one instance.
        return other.isManaged() && this === other
    }

    /**
     * Identity hash agrees with equals and stays fixed while fields change.
     */
    override fun hashCode(): Int = System.identityHashCode(this)

    override fun toString(): String {
        return "RestingHrModel(_id=$_id, mac='$mac', restingHr=$restingHr, isHistory=$isHistory, time=$time, week=$week)"
    }
}
