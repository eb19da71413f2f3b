/*
 * Persists one dial record in Realm, keyed by a BSON ObjectId. It stores a mac string, dial
 * counts, the customize and prefab dial id lists, screen and size fields, the name, file size,
 * URLs and version.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class ZdDialInfoModel : RealmObject {
    /**
     * Defaults to a newly generated ObjectId, so each new instance gets its own key unless one is
     * assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            // objectId has no backing field, so writing it replaces the primary key itself.
            _id = value
        }

    var mac: String = ""

    var id: Long = 0

    var dialCount: Int = 0

    var dialCustomizeCount: Int = 0

    var dialPrefabCount: Int = 0

    /**
     * Nothing here keeps dialCustomizeCount or dialPrefabCount equal to these lists' sizes.
     */
    var dialCustomizeList: RealmList<Long> = realmListOf()

    var dialPrefabList: RealmList<Long> = realmListOf()

    var dialId: Long = 0L

    var screenType: Int = 0

    var dialWidth: Int = 0

    var dialHeight: Int = 0

    var dialType: Int = 0

    var dialName: String = ""

    var fileSize: Long = 0L

    var dialUrl: String = ""

    var version: String = ""

    var previewUrl: String = ""

    /**
     * Prints fields only up to dialHeight, leaving out dialType, dialName, fileSize, dialUrl,
     * version and previewUrl.
     */
    override fun toString(): String =
        "ZdDialInfoModel(_id=" + _id + ", mac='" + mac + "', id=" + id + ", dialCount=" + dialCount + ", dialCustomizeCount=" + dialCustomizeCount + ", dialPrefabCount=" + dialPrefabCount + ", dialCustomizeList=" + dialCustomizeList + ", dialPrefabList=" + dialPrefabList + ", dialId=" + dialId + ", screenType=" + screenType + ", dialWidth=" + dialWidth + ", dialHeight=" + dialHeight + ")"
}
