package com.dradanor.orunningplus.function.pai

import android.content.Context
import android.content.Intent
import com.dradanor.orunningplus.function.web.WebViewActivity
import app.shared.AppConstants
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider

/** Intents of the PAI screen's toolbar. */
object DeviceIntentHelper {
    /** The PAI explanation page: the FAQ page of the "pai" module in the web view, as the other health screens open theirs. */
    @JvmStatic
    fun createPaiDescIntent(context: Context): Intent {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, BleManagerProvider.getHelpUrl("pai"))
        return intent
    }
}
