/*
 * Reloads the history image list on the IO dispatcher, then returns to the caller's context and
 * hands the reloaded list to the adapter.
 */
package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshHistoryAdapterTask (private val activity: AIImageHistoryActivity){

    suspend fun run() {
        withContext(Dispatchers.IO) {
           LoadImageHistoryTask(activity).run()
        }
        activity.adapter
            .setNewData(activity.imageList)
    }
}
