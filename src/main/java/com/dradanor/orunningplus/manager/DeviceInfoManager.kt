package com.dradanor.orunningplus.manager

/** Address of the bound device for the ring data savers. */
object DeviceInfoManager {
    @JvmStatic
    fun currDeviceMac(): String = UserDeviceRepository.instance.deviceAddress
}
