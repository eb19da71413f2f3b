/*
 * Holds one stored blood-oxygen reading for a device, with equality and hashing based on object
 * identity, so two objects match only when they are the same instance.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class BOModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var bloodOxygen: Int = 0
    var isHistory: Boolean = false
    var time: Long = 0L
    var week: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other class, subclasses included, is never equal.
        if (other == null || this::class != other::class) return false
        val obj = other as BaseRealmObject
        // A managed object equals only the same stored object, which the Realm stand-in keeps as
        // one instance.
        return obj.isManaged() && this === obj
    }

    /**
     * This agrees with identity-based equals, so two copies with the same fields still hash
     * differently.
     */
    override fun hashCode(): Int = System.identityHashCode(this)

    override fun toString(): String = "BOModel(_id=$_id, mac='$mac', bloodOxygen=$bloodOxygen, isHistory=$isHistory, time=$time, week=$week)"
}
