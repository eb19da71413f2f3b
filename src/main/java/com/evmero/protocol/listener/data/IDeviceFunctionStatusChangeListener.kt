/*
 * Reports a new EFunctionStatus for one device function. The nested enum lists the auto-detect and
 * alarm functions, each with a readable Chinese label in des, plus UNKNOWN.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.model.enums.EFunctionStatus

interface IDeviceFunctionStatusChangeListener {
    fun onFunctionStatusChanged(function: DeviceFunction, status: EFunctionStatus)

    enum class DeviceFunction(val des: String) {
        HeartRateAutoDetect("心率自动检测"),
        BloodOxygenAutoDetect("血氧自动检测"),
        HeartRateAlarm("心率报警"),
        BloodPressureAlarm("血压报警"),
        HighTemperatureAlarm("体温过高报警"),
        LowBloodOxygenAlarm("血氧过低报警"),
        UNKNOWN("未知异常警报")
    }
}
