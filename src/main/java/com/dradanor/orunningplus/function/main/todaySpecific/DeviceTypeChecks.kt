package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.manager.UserDeviceRepository

/** Whether the bound device's family is this device type ("DEVICE_EVMERO", "DEVICE_YC" ...). */
fun String.isFuncDeviceBool(): Boolean = UserDeviceRepository.getInstance().getDeviceInfo().deviceType == this
