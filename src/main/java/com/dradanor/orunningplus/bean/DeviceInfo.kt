package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class DeviceInfo(
    @PrimaryKey var id: String? = null,
    var bleName: String? = null,
    var deviceType: String? = null,
    var bleAddress: String? = null,
    var battery: Int? = 0,
    var platformCode: String? = null,
    var version: String? = null,
    var braceletType: String? = null,
    var isBind: Boolean = false,
    var isDFU: Boolean = false,
    var dfuBleAddress: String? = null,
    var dfuFilePath: String? = null,
    var isHandDisConnect: Boolean = false,
    var syncDate: Date = Date(),
    var migrated: Int = 0,
) : RealmObject()
