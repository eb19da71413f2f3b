package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class FreshPressureBean(
    @PrimaryKey var id: Int = 0,
    var macAddress: String = "",
    var pressureValue: Int = 0,
    var date: Date = Date(),
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var week: Int = 0,
    var migrated: Int = 0,
) : RealmObject()
