package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/** The today screen's debug log: every line goes to the app log. */
object LgClient {
    @JvmStatic
    fun lg(msg: Any?) = MainEventHandler.logDebugObject(msg)
}
