/*
 * Turns watch-face push broadcasts into EventBus MessageEvents. A state broadcast is logged and
 * posts DIAL_SEND_END with true only when its state equals 0. A progress broadcast posts
 * DIAL_SEND_PROGRESS with its value every time. A null intent or any other action is ignored.
 */
package com.dradanor.orunningplus.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

class ZHManagerDfuReceiver  : BroadcastReceiver()  {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            when (intent.action) {
                "com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE" -> {
                    // A missing state extra reads as -1 and never ends the send; a missing
                    // response reads as 0 and is only logged.
                    val state = intent.getIntExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1)
                    val response = intent.getIntExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE", 0)
                    logDebugObject("ZHManager 表盘推送状态：state$state / rsp$response")
                    if (state == 0) {
                        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", true as Any))
                    }
                }
                "com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS" -> {
                    // A missing progress extra still posts an event, with the value 0.
                    val progress = intent.getIntExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS",0)
                    logDebugObject("ZHManager 表盘推送进度：$progress")
                    EventBus.getDefault().post(MessageEvent("DIAL_SEND_PROGRESS",progress))
                }
            }
        }

    }

}
