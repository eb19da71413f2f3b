/*
 * Logs Bluetooth pairing, bond and ACL broadcasts through LoggerHolder and DfuLogger. For every
 * intent with an action, it first writes the helper's log tag and the action. The matching branch
 * then logs the tag again, with the device and any state extras. Actions outside the listed ones
 * get only those first two lines. The receiver keeps no state and changes no bond, so it only
 * records what the system reports.
 */
package com.pritezo.wearkit.base.utils

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.bond.BondProfileHelper
import logging.DfuLogger
import logging.LoggerHolder

/**
 * Logs the bluetooth bond, pairing and ACL broadcasts for the helper's device.
 */
class BondBroadcastReceiver(private val helper: BondProfileHelper) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Null intents and intents without an action are ignored completely.
        intent?.action?.let { action ->
            LoggerHolder.logger.log(helper.logTag)
            DfuLogger.logAction(action)
            // This is null when the broadcast has no device extra, and it is passed to the logger
            // unchanged.
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

            when (action) {
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    // BluetoothDevice.ERROR is logged when the pairing variant extra is missing.
                    val pairReq = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR)
                    LoggerHolder.logger.log(helper.logTag)
                    DfuLogger.logDevice(device, pairReq)
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // Both states fall back to BOND_NONE if absent, so a missing extra is logged
                    // like an unbonded device.
                    val preState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE)
                    val stat = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                    LoggerHolder.logger.log(helper.logTag)
                    DfuLogger.logDevice(device, preState, stat)
                }
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    LoggerHolder.logger.log(helper.logTag)
                    DfuLogger.logDevice(device)
                }
                BluetoothDevice.ACTION_PAIRING_CANCEL -> {
                    LoggerHolder.logger.log(helper.logTag)
                    DfuLogger.logDevice(device)
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    LoggerHolder.logger.log(helper.logTag)
                    DfuLogger.logDevice(device)
                }
                BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
                    LoggerHolder.logger.log(helper.logTag)
                    DfuLogger.logDevice(device)
                }
            }
        }
    }
}
