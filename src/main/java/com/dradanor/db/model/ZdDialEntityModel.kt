package com.dradanor.db.model

import com.google.crypto.tink.internal.u_2
import com.dradanor.orunningplus.utils.ThemeManager
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm-persisted dial record. The primary key is a fresh BsonObjectId per instance, so two
 * separately constructed objects never share an _id.
 */
class ZdDialEntityModel : ps.k_2 {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var userId: String? = ""

    var dialId: Long = 0

    var dialPreViewImg: String? = ""

    var dialType: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so a subclass or proxy of another class never compares
        // equal.
        if (other == null || javaClass != other.javaClass) return false
        other as ps.b_2
        if (u_2.G0(other) && u_2.K0(this) == u_2.K0(other)) {
            return com.huawei.location.tiles.store.d.y(this) == com.huawei.location.tiles.store.d.y(other)
        }
        return false
    }

    /**
     * Hashing is delegated to ThemeManager.realmObjectHashCode rather than derived from these
     * fields.
     */
    override fun hashCode(): Int = ThemeManager.realmObjectHashCode(this)

    override fun toString(): String {
        val rs =
            "ZdDialEntityModel(_id=$_id, mac='$mac', " +
                    "userId=$userId, dialId=$dialId," +
                    " dialPreViewImg=$dialPreViewImg, dialType=$dialType)"

        return rs
    }
}
