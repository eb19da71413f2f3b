package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class SportAltitudeBean(
    var index: Int = 0,
    var time: Long = 0L,
    var altitudeValue: Int = 0,
    var airPressure: Int = 0,
) : RealmObject()
