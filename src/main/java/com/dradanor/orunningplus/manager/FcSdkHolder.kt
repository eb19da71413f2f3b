package com.dradanor.orunningplus.manager

import android.content.Context
import com.pritezo.melritec.sdk.v2.FcSDK

/**
 * One shared delegate backs the fcSDK property for every Context.
 */
private val fcSdkProvider = AppLifecycleDelegate()

val Context.fcSDK: FcSDK by fcSdkProvider
