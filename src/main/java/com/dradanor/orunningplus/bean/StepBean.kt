package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class StepBean(
    var macAddress: String = "",
    var step: Int = 0,
    var distance: Float = 0f,
    var calorie: Float = 0f,
    var isHistory: Boolean = false,
    var date: Date = Date(),
    var week: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var migrated: Int = 0,
) : RealmObject()
