/*
 * Callbacks for the device Bluetooth info. Reports, read results and setting results each deliver
 * a BTInfo, failures carry nothing, and a separate method signals no support.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BTInfo

interface IDeviceBTInfoListener : IListener {
    fun onDeviceBTInfoReport(btInfo: BTInfo)

    fun onDeviceBTInfoReadSuccess(btInfo: BTInfo)

    fun onDeviceBTInfoReadFailed()

    fun onDeviceBTInfoSettingSuccess(btInfo: BTInfo)

    fun onDeviceBTInfoSettingFailed()

    fun onDeviceBTFunctionNotSupport()
}
