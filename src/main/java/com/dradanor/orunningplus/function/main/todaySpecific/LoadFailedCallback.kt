/*
 * Runs when the banner request fails: it logs the failure and hides the fragment's banner layout,
 * the same end state BannerLoadCallback reaches when no banner qualifies.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import kotlin.jvm.internal.Lambda

/**
 * 请求失败
 */
class LoadFailedCallback(
    private val fragment: TodaySpecificFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        LogConfig.LINE_SEPARATOR
        MainEventHandler.log("请求失败")
        fragment.mBind.bannerLayout.visibility = View.GONE
    }
}
