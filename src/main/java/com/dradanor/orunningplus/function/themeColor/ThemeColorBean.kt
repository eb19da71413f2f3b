/*
 * Models the theme response as a list of theme entries plus a digest string. Each entry carries an
 * image path, names, colour values held as strings and a RealmList of background colours.
 */
package com.dradanor.orunningplus.function.themeColor

import io.realm.RealmList

open class ThemeColorBean() {
    open var data: List<DataColorBean>? = null
    open var digest: String? = null
    /**
     * Only data is printed, and digest is left out.
     */
    override fun toString(): String {
        return "ThemeColorBean(data=$data)"
    }
    /**
     * The string fields default to an empty string, backGroundColorLists to null and migrated to
     * 0, so DataColorBean() yields a blank entry.
     */
    class DataColorBean(
        var imagePath: String? = "",
        var themeName: String? = "",
        var imageName: String? = "",
        var navBackColor: String? = "",
        var navTextColor: String? = "",
        var navImageColor: String? = "",
        var changeImageColor: String? = "",
        var lightWhiteBackColor: String? = "",
        var backGroundColorLists: RealmList<String>? = null,
        var grayTextColor: String? = "",
        var globalTextColor: String? = "",
        var homeCellBackColor: String? = "",
        var mainColor: String? = "",
        var tabbarBackgroundColor: String? = "",
        var tabbarSelectColor: String? = "",
        var tabbarUnselectColor: String? = "",
        var migrated: Int=0
    )

}
