/*
 * Hands a list of alarm entries to the BLE control singleton with no callback.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ClockInfoBean

internal fun sendClockInfo(clockInfoBeans: ArrayList<ClockInfoBean>) {
    ControlBleTools.getInstance().setClockInfoList(clockInfoBeans, null)
}
