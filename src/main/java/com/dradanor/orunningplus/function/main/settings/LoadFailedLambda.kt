/*
 * Logs a fixed error text through MainEventHandler and hides cardFirst, the card that BannerLambda
 * fills with banners, so a failure leaves no empty card on screen.
 */
package com.dradanor.orunningplus.function.main.settings

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import kotlin.jvm.internal.Lambda

class LoadFailedLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        LogConfig.LINE_SEPARATOR
        MainEventHandler.error("请求失败")
        settingsFragment.mBind.cardFirst.setVisibility(View.GONE)
    }
}
