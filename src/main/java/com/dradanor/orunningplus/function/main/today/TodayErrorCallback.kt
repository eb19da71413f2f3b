/*
 * Failure callback for the banner request: it logs the failure and hides the banner card, with no
 * retry.
 */
package com.dradanor.orunningplus.function.main.today

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TodayErrorCallback(private val fragment: TodayFragment) : Function0<Unit> {
    override fun invoke() {
        MainEventHandler.logDebugObject("请求失败")
        fragment.mBind.bannerCard.visibility = View.GONE
    }
}
