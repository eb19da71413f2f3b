/*
 * Called with no arguments when the banner request fails; it logs the failure and hides the banner
 * card.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class RequestFailedHandler(private val fragment: StartSportFragment) : Function0<Unit> {
    override fun invoke() {
        MainEventHandler.logDebugObject("请求失败")
        fragment.mBind.sportBannerCard.visibility = View.GONE
        return Unit
    }
}
