package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class SportPushOSDBean(
    var id: Int = 0,
    var lang: String = "",
    var osdJson: String = "",
) : RealmObject()
