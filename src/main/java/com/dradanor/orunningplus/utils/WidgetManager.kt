package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.manager.BleDeviceManager

/** The watch's link state, as the screens that push to the watch check it before sending. */
class WidgetManager private constructor() {

    /** Whether the bound watch is connected now. */
    val isBluetoothConnected: Boolean
        get() = BleDeviceManager.getInstance().isConnected()

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { WidgetManager() }

        @JvmStatic
        fun getInstance(): WidgetManager = instance
    }
}
