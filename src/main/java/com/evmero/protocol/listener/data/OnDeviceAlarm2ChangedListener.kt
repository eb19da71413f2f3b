/*
 * Carries no alarm data, only the fact that a change happened.
 */
package com.evmero.protocol.listener.data

interface OnDeviceAlarm2ChangedListener {

    /**
     * 手环闹钟发生增删改时，会触发此回调。
     */
    fun onDeviceAlarm2Changed()

}
