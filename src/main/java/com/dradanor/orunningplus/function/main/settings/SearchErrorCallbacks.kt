package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * The error callbacks of the route-planning screens' reverse-geocoding requests (a tapped map
 * point to an address) that need nothing of the screen: a failed lookup leaves the point without
 * an address, and only the log says so.
 */
object SearchErrorCallbacks {
    @JvmField
    val routePunctuationSearch: (Any?) -> Unit = { MainEventHandler.log("搜索地址错误 $it") }

    @JvmField
    val routePunctuationSearchHms: (Any?) -> Unit = { MainEventHandler.log("搜索地址错误 $it") }

    @JvmField
    val searchFirst: (Any?) -> Unit = { MainEventHandler.log("搜索地址错误 $it") }

    @JvmField
    val searchFirstHms: (Any?) -> Unit = { MainEventHandler.log("搜索地址错误 $it") }
}
