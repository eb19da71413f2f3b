package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Record of the Realm Java store, which the migration copies into the current models; the fields
 * are those of its schema.
 */
open class BannerTextBean(
    var id: Int = 0,
    var isShow: Boolean = false,
    var bannerTextTitle: String = "",
    var bannerTextBody: String = "",
    var button1Text: String = "",
    var button1TextColor: String = "",
    var button1Url: String = "",
    var button2Text: String = "",
    var button2TextColor: String = "",
    var button2Url: String = "",
    var iconImage: String = "",
) : RealmObject()
