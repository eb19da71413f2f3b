/*
 * The failure callback for the banner request logs the failure and hides the circle card. It
 * throws if mBind is not a FragmentTodayCircleBinding.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.view.View.GONE
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal class RequestFailureHandler(
    private val fragment: TodayCircleFragment,
) : Function0<Unit> {
    override fun invoke() {
        MainEventHandler.logDebugObject("请求失败")
        (fragment.mBind as FragmentTodayCircleBinding).circleCard.visibility = GONE
    }
}
