/*
 * Logs the state of each non-null WorkInfo under the tag WorkManager and ignores null.
 */
package com.dradanor.orunningplus.function.todayQuote

import androidx.work.WorkInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal object WorkStateLogger : (WorkInfo?) -> Unit{
    override fun invoke(info: WorkInfo?) {
        info?.let {
            MainEventHandler.logDebug("WorkManager", "Work state: ${it.state}")
        }
    }
}
