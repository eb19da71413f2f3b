/*
 * Forwards each Realm ResultsChange to the delegate as a plain List copied from the change's
 * results, the same as SportListFlowCollector.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class SportPageFlowCollector(
    val delegate: FlowCollector<List<SportModel>>
) : FlowCollector<ResultsChange<SportModel>> {
    override suspend fun emit(value: ResultsChange<SportModel>) {
        val sportList = value.list.toList()
        delegate.emit(sportList)
    }
}
