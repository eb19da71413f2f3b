package com.dradanor.orunningplus.utils.map

import android.content.Context

/**
 * The analytics side of the vendor services (Firebase on Google builds, AGConnect on Huawei
 * builds) under the names MainActivity uses. Every call goes to the server manager the
 * application picked, through ConfigHolder.
 */
class AnalyticsHelper private constructor(private val services: DispatchRunnable) {

    /** Starts the vendor's messaging/analytics for [context]; [showInAppMessages] lets in-app messages show. */
    fun init(context: Context, showInAppMessages: Boolean) = services.configure(context, showInAppMessages)

    /** Turns the vendor's in-app messaging (data collection) on or off. */
    fun setInAppMessagingEnabled(enabled: Boolean) = services.setEnabled(enabled)

    /** The connected watch as user properties: bt name, protocol id, adapter id, firmware version. */
    fun setDeviceUserProperty(btDevice: String, protocolId: String?, adapterId: String, version: String) =
        services.onDeviceUpdate(btDevice, protocolId, adapterId, version)

    /** The phone as user properties: Android SDK level and the Health Connect state. */
    fun setSystemUserProperty(sdkLevel: String, healthConnect: String) = services.setBuildInfo(sdkLevel, healthConnect)

    /** Asks the vendor for this install's instance id (logged and kept by the server manager). */
    fun fetchInstanceId() = services.load()

    companion object {
        @JvmStatic
        val instance: AnalyticsHelper by lazy { AnalyticsHelper(ConfigHolder.instance) }
    }
}
