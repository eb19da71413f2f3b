package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class ZdDialCustomEntity(
    @PrimaryKey var id: Long = 0L,
    var macAddress: String = "",
    var userId: String = "",
    var dialId: Long = 0L,
    var screenType: Int = 0,
    var dialPreViewImg: String = "",
    var dialElements: RealmList<Int>? = null,
    var dialElementsCount: Int = 0,
    var dialElementsTextColor: Int = 0,
    var dialBgImg: String = "",
    var dialScaleSerialImg: Int = 0,
    var dialPointerSecondColor: Int = 0,
    var dialNumberColor: Int = 0,
    var dialPointerSerialImg: Int = 0,
    var dialDesignFilePath: String = "",
    var isPointer: Boolean = false,
    var index: Int = 0,
) : RealmObject()
