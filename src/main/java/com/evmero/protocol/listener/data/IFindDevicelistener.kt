/*
 * Callbacks for finding the device from the phone, including an unsupported case.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/**
 *  手机查找设备 1.正在寻找中 2.找到 3.未找到
 */
interface IFindDevicelistener : IListener {
    fun findingDevice()

    fun findedDevice()

    fun unFindDevice()

    fun unSupportFindDeviceByPhone()
}
