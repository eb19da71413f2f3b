package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class SportPushBean(
    var sportUiType: Int = 0,
    var iconUrl: String? = null,
    var binUrl: String? = null,
    var openSwitch: Boolean = false,
) : RealmObject()
