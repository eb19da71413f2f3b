/*
 * Routes broadcast actions to JRingManager, matching action names without regard to case. The ECG
 * and factory-test switches go to the remote service's setFlag and setNotify, and dial JSON
 * requests go to lookupName. A retry-bond action schedules a bond request on mmtcService, and a
 * create-bond action bonds through BondHelper. The connect-needed action is only logged, and
 * unknown actions have no effect.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.RemoteException
import bluetooth.BondHelper
import com.dradanor.orunningplus.realmUpdate.logDebugObject

class JRingBroadcastReceiver(val jRingManager: JRingManager) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without an action are ignored.
        val action = intent.action ?: return
        if (action.equals("ECG_SWITCH", true)) {
            val flag = intent.getBooleanExtra("state", false)
            // Missing extras default to mode 0 and state false.
            val mode = intent.getIntExtra("mode", 0)
            try {
                // remoteService must be non-null here; only RemoteException is caught, so a null
                // service throws out of onReceive.
                jRingManager.remoteService!!.setFlag(mode, flag)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            return
        } else if (action.equals(
                "FACTORYMODE_TEST_SWITCH",
                true
            )
        ) {
            val isOpen = intent.getBooleanExtra("mode", false)
            try {
                jRingManager.remoteService!!.setNotify(isOpen)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            return
        } else if (action.equals(
                "demoACTION_NOTIFY_CLASSIC_BT_NEED_CONNECT",
                true
            )
        ) {
            logDebugObject("create bond device: ACTION_NOTIFY_CLASSIC_BT_NEED_CONNECT ")
            return
        } else if (action.equals(
                "demoACTION_NOTIFY_CLASSIC_BT_RETRY_BOND",
                true
            )
        ) {

            val macDevice = intent.getStringExtra("deviceMac")
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macDevice)

            // The no-argument Handler binds to the looper of the receiving thread. The bond
            // request is posted to it 100 ms later, and mmtcService must be non-null when that
            // request runs.
            val handler = Handler()
            handler.postDelayed({ jRingManager.mmtcService!!.createBondRequest(device) }, 100)
        } else if (action.equals(
                "demoACTION_NOTIFY_CLASSIC_BT_CREATE_BOND",
                true
            )
        ) {
            val device = intent.getParcelableExtra<BluetoothDevice>("device")
            // When the device extra is missing, nothing is bonded and the log shows null.
            logDebugObject("create bond device: " + device?.let { BondHelper.createBond(it) })
            return
        } else if (action.equals(
                "demoACTION_REQUEST_DIAL_JSON_CONTENT",
                true
            )
        ) {
            val fw = intent.getStringExtra("fw")
            try {
                logDebugObject("request dial json content: $fw")
                jRingManager.remoteService!!.lookupName(fw)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            return
        }
    }
}
