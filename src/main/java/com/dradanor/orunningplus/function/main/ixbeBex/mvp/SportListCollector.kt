/*
 * Emits the list of each incoming Realm query change, converted with toList, to the downstream
 * collector; used for dispatcher code 0.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import results.QueryChange

class SportListCollector(private val downstream: FlowCollector<List<SportModel>>) : FlowCollector<QueryChange<SportModel>> {
    override suspend fun emit(value: QueryChange<SportModel>) {
        downstream.emit(value.list.toList())
    }
}
