/*
 * Converts every query change's list with toList and emits it downstream; SportFlowDispatcher
 * selects this collector for code 1.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import results.QueryChange

class SportSummaryListCollector(private val downstream: FlowCollector<List<SportModel>>) : FlowCollector<QueryChange<SportModel>> {
    override suspend fun emit(value: QueryChange<SportModel>) {
        downstream.emit(value.list.toList())
    }
}
