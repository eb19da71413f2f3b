package com.dradanor.orunningplus.manager

import android.content.Context
import app.startup.StartupConstants

/**
 * One shared delegate backs the fcSDK property for every Context.
 */
private val fcSdkProvider = AppLifecycleDelegate()

val Context.fcSDK: StartupConstants by fcSdkProvider

/** The SDK component of the FC (MelriTec) family under the holder name the factories use. */
object FcSdkHolder {
    @JvmStatic
    fun getFcSdk(context: Context): StartupConstants = context.fcSDK
}
