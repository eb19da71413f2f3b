/*
 * Resets two stored preferences through MainEventHandler.preferenceHelper, the speed colour to
 * R.color.speed00 and the animation mode to 0, then makes stravaIcon visible; the class lets a
 * caller run this as a suspend invoke().
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * 初始化运动详情页面
 */
internal suspend fun SportLimitDetailsActivity.setupSportLimitDetails() {
    MainEventHandler.preferenceHelper.setSpeedColor(getColor(R.color.speed00));
    MainEventHandler.preferenceHelper.setAnimationMode(0);
    mBind.stravaIcon.visibility = View.VISIBLE
}

/** The call form the sync coroutine uses: runs [setupSportLimitDetails] on the activity. */
class SportLimitDetailsSetupCoroutine(private val activity: SportLimitDetailsActivity) {
    suspend operator fun invoke() = activity.setupSportLimitDetails()
}
