/*
 * Turns profile connection-state broadcasts for one device into an Observable stream. Each
 * matching state is emitted, and the stream completes on the first STATE_CONNECTED.
 */
package com.pritezo.wearkit.base.utils

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Emits the profile connection state of [device] and completes once it is connected.
 */
class BondConnectedReceiver(
    private val device: BluetoothDevice,
    emitter: ObservableEmitter<Int>,
) : BroadcastReceiver() {

    private val emitter: ObservableEmitter<Int> = emitter

    override fun onReceive(context: Context, intent: Intent?) {
        // Matches by address. Broadcasts for other devices, or with no device extra, compare
        // unequal and are dropped.
        if (intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.address == device.address) {
            // A missing state extra is emitted as STATE_DISCONNECTED.
            val stat: Int = intent?.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED) ?: BluetoothProfile.STATE_DISCONNECTED
            emitter.onNext(stat)
            if (stat == BluetoothProfile.STATE_CONNECTED) {
                emitter.onComplete()
            }
        }
    }
}
