package com.dradanor.orunningplus.manager

import android.content.Context
import app.startup.StartupConstants

/**
 * One shared delegate backs the fcSDK property for every Context.
 */
private val fcSdkProvider = AppLifecycleDelegate()

val Context.fcSDK: StartupConstants by fcSdkProvider
