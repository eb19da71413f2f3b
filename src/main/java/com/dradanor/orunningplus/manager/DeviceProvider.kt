package com.dradanor.orunningplus.manager

/** The bound device as the health queries read it: its address and its family. */
object DeviceProvider {
    @JvmStatic
    fun getDeviceAddress(): String = UserDeviceRepository.instance.deviceAddress

    /** True when the bound device belongs to the given family (e.g. DEVICE_OPLAYER). */
    @JvmStatic
    fun isFeatureEnabled(deviceType: String): Boolean = UserDeviceRepository.instance.isDeviceType(deviceType)
}
