/*
 * Stores one colour theme as a Realm-persisted object, with colours held as strings and background
 * colours as a list of integers. Its toString renders every field as JSON-like text.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs model classes open and constructible without arguments; the defaults on every
 * parameter provide that constructor.
 */
open class DataColorBean(
    var imagePath: String? = "",
    var themeName: String? = "",
    var imageName: String? = "",
    var navBackColor: String? = "",
    var navTextColor: String? = "",
    var navImageColor: String? = "",
    var changeImageColor: String? = "",
    var lightWhiteBackColor: String? = "",
    var backGroundColorLists: RealmList<Int>? = null,
    var grayTextColor: String? = "",
    var globalTextColor: String? = "",
    var homeCellBackColor: String? = "",
    var mainColor: String? = "",
    var tabbarBackgroundColor: String? = "",
    var tabbarSelectColor: String? = "",
    var tabbarUnselectColor: String? = "",
    var migrated: Int = 0,
) : RealmObject() {
    /**
     * Builds the text by plain concatenation, with each value placed inside quotes without
     * escaping.
     */
    override fun toString(): String {
        // A null field shows as the word null inside quotes, for example "imagePath":"null", and
        // the list prints through its own toString.
        return " {\"imagePath\":\"${imagePath}\",\"themeName\":\"${themeName}" +
                "\",\"imageName\":\"${imageName}" +
                "\",\"navBackColor\":\"${navBackColor}" +
                "\", \"navTextColor\":\"${navTextColor}" +
                "\",\"navImageColor\":\"${navImageColor}" +
                "\",\"changeImageColor\":\"${changeImageColor}" +
                "\",\"lightWhiteBackColor\":\"${lightWhiteBackColor}" +
                "\",\"backGroundColorLists\":\"${backGroundColorLists}" +
                "\",\"grayTextColor\":\"${grayTextColor}" +
                "\",\"globalTextColor\":\"${globalTextColor}" +
                "\",\"homeCellBackColor\":\"${homeCellBackColor}" +
                "\",\"mainColor\":\"${mainColor}" +
                "\",\"tabbarBackgroundColor\":\"${tabbarBackgroundColor}" +
                "\",\"tabbarSelectColor\":\"${tabbarSelectColor}" +
                "\",\"tabbarUnselectColor\":\"${tabbarUnselectColor}" +
                "\"} "
    }
}
