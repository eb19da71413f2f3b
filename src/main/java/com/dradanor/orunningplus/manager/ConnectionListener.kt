package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import listener.ConnectListener

/**
 * Listener of the YC watch link. Kind 0 is the sport session's registered listener: it hears every
 * state of the link (10 connected, 3 and below down), keeps it as the session's connectinfo and
 * tells the app when the watch comes or goes. Any other kind is the listener of one connect
 * request (0 linked, 1 down), which only logs the result.
 */
class ConnectionListener(private val owner: Any?, private val kind: Int) : ConnectListener {
    override fun onConnectStateChanged(state: Int) {
        when (kind) {
            0 -> {
                val session = owner as SportSession
                MainEventHandler.log("onConnectState: 连接=$state")
                val previous = session.lastState
                session.connectinfo = state
                session.lastState = state
                if (state == 10 && previous != 10) {
                    BleDeviceManager.instance.updateConnectState("CONNECTION_SUCCESS")
                    session.queryPower()
                } else if (state <= 3 && previous == 10) {
                    BleDeviceManager.instance.updateConnectState("CONNECTION_FAILED")
                }
            }
            else -> MainEventHandler.log("connect result: " + (if (state == 0) "linked" else "down"))
        }
    }
}
