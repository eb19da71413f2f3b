/*
 * Reports the result of renaming the device. Both outcomes carry the device name, and a failure
 * adds an ERenameError reason.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.enums.ERenameError

interface IDeviceRenameListener : IListener {

    /**
     * 设备重命名成功
     */
    fun onDeviceRenameSuccess(deviceName: String)

    /**
     * 设备重命名失败
     */
    fun onDeviceRenameFail(error: ERenameError, deviceName: String)
}
