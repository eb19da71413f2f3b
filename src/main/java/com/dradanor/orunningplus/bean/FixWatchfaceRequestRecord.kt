package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class FixWatchfaceRequestRecord(
    var digest: String = "",
    var jsonStr: String = "",
    var mac: String = "",
    var migrated: Int = 0,
    var time: Long = 0L,
) : RealmObject()
