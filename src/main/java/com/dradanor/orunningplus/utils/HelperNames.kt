package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

// The other names under which the screens import the app helpers.

/** ZenmefenUtils: colours, strings and number formats. */
typealias ViewUtils = ZenmefenUtils
typealias StringUtils = ZenmefenUtils
typealias ColorUtil = ZenmefenUtils
typealias FormatUtils = ZenmefenUtils
typealias ResUtil = ZenmefenUtils
typealias UiUtils = ZenmefenUtils
typealias AppStrings = ZenmefenUtils
typealias AppUtils = ZenmefenUtils
typealias ZenmeFenUtils = ZenmefenUtils

/** The app's preference store. */
typealias PrefStore = PrefsStore

/** The app log. */
typealias DLogger = MainEventHandler

/** The string resource [resId] (the sleep week chart's day labels). */
fun ActivitiystStr(resId: Int): String = MapTrackUtils.getString(resId)
