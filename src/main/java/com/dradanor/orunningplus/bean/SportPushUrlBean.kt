package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class SportPushUrlBean(
    @PrimaryKey var id: Int = 0,
    var baseUrl: String = "",
    var iconUrl: String = "",
    var osdUrl: String = "",
    var binUrl: String = "",
) : RealmObject()
