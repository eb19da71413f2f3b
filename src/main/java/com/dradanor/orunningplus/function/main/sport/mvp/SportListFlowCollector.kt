/*
 * Adapts a Realm results flow to a plain list flow: each change is copied into an ordinary List
 * and forwarded to the delegate collector.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class SportListFlowCollector(
    val delegate: FlowCollector<List<SportModel>>
) : FlowCollector<ResultsChange<SportModel>> {
    override suspend fun emit(value: ResultsChange<SportModel>) {
        val sportList = value.list.toList()
        delegate.emit(sportList)
    }
}
