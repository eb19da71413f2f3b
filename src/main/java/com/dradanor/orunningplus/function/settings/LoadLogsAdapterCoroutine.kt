/*
 * Runs loadLogs on Dispatchers.IO to fill a Ref holder, then, back in the caller's context, hands
 * the adapter a mutable list, or null if nothing was set.
 */
package com.dradanor.orunningplus.function.settings

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLogsAdapter(adapter: AppDateExportAdapter) {
    val tempDataBeans = Ref.ObjectRef<List<LogModel>?>()
    withContext(Dispatchers.IO) {
        loadLogs(tempDataBeans)
    }
    adapter.setNewData(tempDataBeans.element?.toMutableList())
}
