package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * Callback of the clock-face list's mass-dial request (pull to refresh). The presenter calls it
 * with 1 once the request has started; the dial list itself arrives through the presenter's
 * showDialList/showDialPreviewList calls on [fragment], so here the start is only logged.
 */
class ClockFaceRefreshCallback(private val fragment: ClockFaceFragmentIC) : (Int) -> Unit {
    override fun invoke(state: Int) {
        MainEventHandler.logDebugObject("clock-face dial request state $state (${fragment.javaClass.simpleName})")
    }
}
