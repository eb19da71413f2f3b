/*
 * Suspending flow-builder callable that emits the given reminder bean into the collector, and
 * emits nothing when the bean is null.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

class EmitReminderBean(private val bean: CommonReminderBean?) : suspend (FlowCollector<CommonReminderBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonReminderBean>) {
        bean?.let { collector.emit(it) }

    }
}
