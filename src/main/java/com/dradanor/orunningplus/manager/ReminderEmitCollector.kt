/*
 * Wraps an optional reminder bean as a flow body that emits the bean once, or emits nothing when
 * it is null.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

class ReminderEmitCollector(private val bean: CommonReminderBean?) :
    suspend (FlowCollector<CommonReminderBean?>) -> Unit {

    /** The flow builder's entry (ZhSettingCallbackHandler): the same as [collect]. */
    override suspend fun invoke(collector: FlowCollector<CommonReminderBean?>) = collect(collector)
    suspend fun collect(collector: FlowCollector<CommonReminderBean?>) {
        // A null bean makes the flow complete without any value.
        bean?.let {
            collector.emit(it)
        }
    }
}
