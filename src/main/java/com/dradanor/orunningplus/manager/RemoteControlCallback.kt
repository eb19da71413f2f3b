package com.dradanor.orunningplus.manager

import com.dravelio.ble.conn.callback.CRPRemoteControlStateCallback
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * The ring's answer to switching its camera remote control on or off (CRPRingManager.isOpenCamera):
 * the switch is only logged once the ring has taken it; the shutter presses come later through
 * the remote-control details listener.
 */
class RemoteControlCallback(
    private val enabled: Boolean,
    private val manager: CRPRingManager
) : CRPRemoteControlStateCallback {
    override fun onSendSuccess() {
        MainEventHandler.logDebugObject("CPRRingManager remote control state sent: $enabled connected=${manager.isConnected()}")
    }
}
