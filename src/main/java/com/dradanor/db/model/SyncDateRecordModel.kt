/*
 * Realm object storing a mac string and a Long last-sync time under an ObjectId primary key
 * generated when each instance is created.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * When a device was last synced (Realm model).
 */
open class SyncDateRecordModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String? = ""
    /**
     * Stays 0 until a sync time is assigned.
     */
    var lastSyncTime: Long = 0

    override fun toString(): String {
        return "SyncDateRecordModel(_id=${_id}, mac=${mac}, lastSyncTime=${lastSyncTime})"
    }
}
