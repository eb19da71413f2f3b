package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Runs 5 s after the last watch-face store reply of a CRP watch (WatchFaceStoreListCallback) and
 * hands the faces gathered from all tags to the dial screens as DIAL_CRP_LIST.
 */
class WatchFaceListDelayTask(private val manager: CrpManager) : Runnable {
    override fun run() {
        EventBus.getDefault().post(MessageEvent("DIAL_CRP_LIST", manager.watchFaceList))
    }
}
