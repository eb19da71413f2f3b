package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class ZdDialModel(
    var dialId: Long = 0L,
    var macAddress: String = "",
    var previewImgPath: String = "",
    var backgroundImgPath: String = "",
    var dialScaleImgPath: String = "",
    var dialPointerSecondColor: Int = 0,
    var dialScaleColor: Int = 0,
    var dialHourPointerImgPath: String = "",
    var dialSecondPointerImgPath: String = "",
    var dialPointerSerial: Int = 0,
) : RealmObject()
