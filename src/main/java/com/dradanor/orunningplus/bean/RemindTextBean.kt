package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.annotations.RealmField

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class RemindTextBean(
    var bleMac: String = "",
    var remind: Boolean = false,
    var type: Int = 0,
    var open: Boolean = false,
    var startHour: Int = 0,
    var startMinute: Int = 0,
    var endHour: Int = 0,
    var endMinute: Int = 0,
    var repeat: String = "",
    @RealmField("Interval") var interval: Int = 0,
    var threshold: Int = 0,
    var customText: String = "",
) : RealmObject()
