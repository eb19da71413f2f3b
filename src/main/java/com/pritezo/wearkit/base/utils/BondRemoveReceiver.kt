/*
 * Acts only on bond-state-changed broadcasts. It returns at once for null intents and ignores
 * every other action, and it keeps no state between calls.
 */
package com.pritezo.wearkit.base.utils

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Watches bond state changes while a bond is being removed.
 */
class BondRemoveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) return
                // If the bond-state extra is absent, getIntExtra returns BOND_NONE, so a missing
                // extra takes the same path as a removed bond.
                val stat = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                if (stat == BluetoothDevice.BOND_NONE) {
                    @Suppress("KotlinConstantConditions")
                    throw NullPointerException()
                }
            }
        }
    }

}
