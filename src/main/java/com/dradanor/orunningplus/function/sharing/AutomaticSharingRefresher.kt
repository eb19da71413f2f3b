/*
 * Refreshes the automatic sharing screen's bound switch values after a short pause, then either
 * rechecks the Strava token or marks Strava connected, depending on the mode given at
 * construction. Exceptions thrown after the pause are printed and swallowed, so a failed step
 * leaves the remaining values unchanged.
 */
package com.dradanor.orunningplus.function.sharing

import kotlinx.coroutines.delay
import com.dradanor.orunningplus.utils.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 自动数据分享页面的协程刷新器
 *
 * 等待 500ms 后刷新开关状态，再按 isCkeckStrava 处理 Strava 授权状态。
 */
class AutomaticSharingRefresher(
    private val activity: AutomaticDataSharingActivity,
    private val isCkeckStrava: Int,
) {

    suspend fun refresh(scope: CoroutineScope) {
        delay(500L)
        try {
            activity.mBind.autoUpload =
                PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)
            // join() makes the wifiOnly update finish before the Strava step starts; mode values
            // other than 0 or 1 skip the Strava step.
            scope.launch { activity.mBind.wifiOnly = activity.checkSharingStatus(activity) }.join()
            when (isCkeckStrava) {
                // 重新检查token有效性
                0 -> {
                    activity.checkStravaToken()
                }
                // 授权成功，修改strava授权状态
                1 -> {
                    activity.updateConnectState(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
