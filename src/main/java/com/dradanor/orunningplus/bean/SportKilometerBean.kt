package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class SportKilometerBean(
    var index: Int = 0,
    var time: Long = 0L,
    var lon: Long = 0L,
    var lat: Long = 0L,
    var kmOfSteps: Int = 0,
) : RealmObject()
