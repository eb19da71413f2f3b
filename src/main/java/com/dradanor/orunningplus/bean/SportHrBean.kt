package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class SportHrBean(
    var index: Int = 0,
    var startTime: Long = 0L,
    var consumeTime: Int = 0,
    var value: Int = 0,
) : RealmObject()
