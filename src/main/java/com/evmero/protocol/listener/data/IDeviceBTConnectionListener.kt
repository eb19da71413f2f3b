/*
 * Bluetooth connection state callbacks. Each one has an empty default body, so implementers
 * override only the states they need.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

interface IDeviceBTConnectionListener : IListener {
    /**
     * 连接中
     */
    fun onDeviceBTConnecting() {}

    /**
     * 连接成功
     */
    fun onDeviceBTConnected() {}

    /**
     * 连接超时
     */
    fun onDeviceBTConnectTimeout() {}

    /**
     * 连接断开
     */
    fun onDeviceBTDisconnected() {}
}
