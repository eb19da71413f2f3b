/*
 * Turns a Realm query-change flow into a flow of sport lists. Each collect call picks a collector
 * by the integer code given at construction and lets the source push its changes through that
 * collector.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.main.sport.mvp.SportListFlowCollector
import com.dradanor.orunningplus.function.main.sport.mvp.SportPageFlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k0_2
import results.QueryChange

/**
 * Collects [source] through the collector selected by [type].
 */
class SportFlowDispatcher(
    private val source: Flow<QueryChange<SportModel>>,
    private val type: Int
) : Flow<List<SportModel>> {
    override suspend fun collect(collector: FlowCollector<List<SportModel>>) {
        // Codes 0 to 3 are the ones passed by the query helpers in LoadSportSummaryCoroutine.
        // Codes 4 and 5 use collectors from the sport package, and any other code falls to the
        // else branch.
        when (type) {
            0 -> {
                source.collect(SportListCollector(collector))
            }
            1 -> {
                source.collect(SportSummaryListCollector(collector))
            }
            2 -> {
                source.collect(SportHistoryListCollector(collector))
            }
            3 -> {
                source.collect(SportRecordListCollector(collector))
            }
            4 -> {
                source.collect(SportPageFlowCollector(collector))
            }
            5 -> {
                source.collect(SportListFlowCollector(collector))
            }
            else -> {
                val flowCollector = k0_2(collector, Ref.IntRef())
                source.collect(flowCollector)
            }
        }
    }
}
