/*
 * Logs a failed request and hides the fragment's banner card so no empty banner area stays
 * visible.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class RequestFailedHandler(
    private val fragment: IcTodaySpecificFragment,
) : () -> Unit {
    override fun invoke() {
        MainEventHandler.log("请求失败")
        fragment.mBind.cardBanner.visibility = View.GONE
    }
}
