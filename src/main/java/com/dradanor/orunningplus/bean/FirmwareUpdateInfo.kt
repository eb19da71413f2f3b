package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class FirmwareUpdateInfo(
    var forcedUpdate: Int = 0,
    var id: Long = 0L,
    var mac: String = "",
    var migrated: Int = 0,
    var popUps: Int = 0,
) : RealmObject()
