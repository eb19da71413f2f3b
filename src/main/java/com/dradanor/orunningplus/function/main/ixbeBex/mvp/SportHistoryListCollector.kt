/*
 * Passes each Realm query change downstream as that change's list converted with toList;
 * SportFlowDispatcher picks it for code 2.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import results.QueryChange

class SportHistoryListCollector(private val downstream: FlowCollector<List<SportModel>>) : FlowCollector<QueryChange<SportModel>> {
    override suspend fun emit(value: QueryChange<SportModel>) {
        downstream.emit(value.list.toList())
    }
}
