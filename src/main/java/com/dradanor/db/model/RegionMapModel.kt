/*
 * Stores one Realm record per map, keyed by a BSON object id, with its mac, file and preview
 * paths, name, size, date and a local flag.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class RegionMapModel : RealmObject {

    /**
     * Each new instance gets its own fresh BsonObjectId, and objectId reads and writes this same
     * field.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    var mac: String? = ""
    var previewImgPath: String? = ""
    var filePath: String? = ""
    var dialPreviewPath: String? = ""
    var mapName: String? = ""
    var fileSize: String? = ""
    var isLocalMap: Boolean = true
    var date:Long?=0;
    /**
     * A plain Int, separate from the primary key _id.
     */
    var id:Int = 0
    override fun toString(): String {
        return "RegionMapModel(" +
                "_id=$_id, id=$id, mac=$mac, " +
                "previewImgPath=$previewImgPath, filePath=$filePath," +
                " dialPreviewPath=$dialPreviewPath, mapName=$mapName," +
                " fileSize=$fileSize, isLocalMap=$isLocalMap, date=$date)"
    }
}
