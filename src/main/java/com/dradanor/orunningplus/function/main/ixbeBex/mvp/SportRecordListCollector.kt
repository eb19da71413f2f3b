/*
 * For dispatcher code 3, hands the downstream collector each query change's list after converting
 * it with toList.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import results.QueryChange

class SportRecordListCollector(private val downstream: FlowCollector<List<SportModel>>) : FlowCollector<QueryChange<SportModel>> {
    override suspend fun emit(value: QueryChange<SportModel>) {
        downstream.emit(value.list.toList())
    }
}
