package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class SyncDateRecordModel(
    var id: Int = 0,
    var mac: String = "",
    var lastSyncTime: Long = 0L,
) : RealmObject()
