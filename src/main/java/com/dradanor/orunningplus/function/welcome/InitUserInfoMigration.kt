/*
 * Runs the activity's local data sync once, catching any Exception so that a failed migration is
 * printed and logged instead of propagating.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.LogConfig

class InitUserInfoMigration(private val activity: InitUserInfoActivity) {
    fun invokeSuspend() {
        try {
            InitUserInfoActivity.syncLocalData(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            LogConfig.logError2("数据迁移失败 ", e)
        }
    }
}
