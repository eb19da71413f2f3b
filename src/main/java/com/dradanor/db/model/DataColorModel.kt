package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Colour theme of the app (Realm model).
 */
open class DataColorModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var imagePath: String = ""
    var themeName: String = ""
    var imageName: String = ""
    var navBackColor: String = ""
    var navTextColor: String = ""
    var navImageColor: String = ""
    var changeImageColor: String = ""
    var lightWhiteBackColor: String = ""
    var backGroundColorLists: RealmList<String> = realmListOf()
    var grayTextColor: String = ""
    var globalTextColor: String = ""
    var homeCellBackColor: String = ""
    var mainColor: String = ""
    var tabbarBackgroundColor: String = ""
    var tabbarSelectColor: String = ""
    var tabbarUnselectColor: String = ""

    // Theme colours under the names some screens read (not stored: computed from the fields
    // above).
    /** Text, the global text colour. */
    val textColor: String
        get() = globalTextColor

    /** Secondary text, the grey text colour. */
    val subTextColor: String
        get() = grayTextColor

    /** The page background, the first background colour. */
    val backgroundColor: String
        get() = backGroundColorLists.firstOrNull() ?: ""

    /** Toolbar icon tint. */
    val iconColor: String
        get() = navImageColor

    /** The page background colour. */
    val backGroundColor: String
        get() = backgroundColor

    /** Secondary text, the sub-text colour. */
    val secondaryTextColor: String
        get() = subTextColor

    /** Status bar / title bar background. */
    val statusBarColor: String
        get() = navBackColor

    /** Toolbar title text. */
    val titleColor: String
        get() = navTextColor

    /** Toolbar background. */
    val titleBgColor: String
        get() = navBackColor

    /** Back arrow tint, the toolbar icon colour. */
    val backIconColor: String
        get() = navImageColor

    /** The theme's style name ("white", ...), its name. */
    val themeStyle: String
        get() = themeName

    /** Title bar background, the toolbar background colour. */
    val titleBackgroundColor: String
        get() = navBackColor

    /** Title bar background (the limit screens' editors), the toolbar background colour. */
    val titleBarColor: String
        get() = navBackColor

    /** Selected state of tabs and toggles, the tab bar's selected colour. */
    val selectColor: String
        get() = tabbarSelectColor

    /** The theme's key colour (tints icons on themed pages), its main colour. */
    val themeColorKey: String
        get() = mainColor

    /** The theme's primary colour, its main colour. */
    val primaryColor: String
        get() = mainColor

    /** Toolbar background, the navigation bar colour. */
    val toolbarColor: String
        get() = navBackColor

    /** The background that goes with globalTextColor (dialogs), the page background colour. */
    val globalBackgroundColor: String
        get() = backgroundColor

    /** Chart axis and grid lines, the grey text colour. */
    val chartLineColor: String
        get() = grayTextColor

    /** Background of a row of the card lists (the limit page's card manager), the home cells' background. */
    val itemBackgroundColor: String
        get() = homeCellBackColor

    /** Divider lines of the home charts, the grey text colour. */
    val lineColor: String
        get() = grayTextColor
}
