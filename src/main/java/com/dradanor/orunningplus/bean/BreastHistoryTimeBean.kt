package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class BreastHistoryTimeBean(
    @PrimaryKey var id: Long = 0L,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
) : RealmObject()
