package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import listener.DataCallback
import java.util.HashMap

/**
 * Callbacks of the YC sport session, by kind. Kind 2 hears the watch's answer to the camera
 * switch (0 is success). Kind 3 ends an unbind: posted 2 s after the link was dropped, it sets
 * the session back to not connected (102, its starting state), so isConnected() turns false.
 */
class SessionCallback(private val session: SportSession, private val kind: Int) : Runnable, DataCallback {

    override fun run() {
        when (kind) {
            3 -> {
                session.connectinfo = 102
                session.lastState = 4
                MainEventHandler.log("unbind done, connectinfo=" + session.connectinfo)
            }
        }
    }

    override fun onResult(code: Int, result: HashMap<*, *>?) {
        when (kind) {
            2 -> MainEventHandler.log("camera switch result: " + (if (code == 0) "ok" else "failed $code"))
            else -> MainEventHandler.log("session command result $code $result")
        }
    }
}
