package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class BloodGlucoseBean(
    var macAddress: String = "",
    var bloodGlucose: Float = 0f,
    var date: Date = Date(),
    var isHistory: Boolean = false,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var migrated: Int = 0,
) : RealmObject()
