/*
 * Suspending block over a FlowCollector: it emits bean once when it is non-null, and otherwise
 * emits nothing.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.HeartRateMonitorBean
import kotlinx.coroutines.flow.FlowCollector

class HeartRateMonitorEmitter(
    private val bean: HeartRateMonitorBean?,
) : suspend (FlowCollector<HeartRateMonitorBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HeartRateMonitorBean>) {
        bean?.let {
            collector.emit(it)
        }
    }
}
