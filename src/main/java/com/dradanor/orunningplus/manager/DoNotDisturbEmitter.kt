/*
 * Emits the given do-not-disturb settings once to a flow collector, or nothing when the bean is
 * null, in which case the flow completes empty.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.DoNotDisturbModeBean
import kotlinx.coroutines.flow.FlowCollector

class DoNotDisturbEmitter(private val bean: DoNotDisturbModeBean?) :
    suspend (FlowCollector<DoNotDisturbModeBean>) -> Unit {

    /** The flow builder's entry (ZhSettingCallbackHandler): the same as [emitTo]. */
    override suspend fun invoke(collector: FlowCollector<DoNotDisturbModeBean>) = emitTo(collector)

    suspend fun emitTo(collector: FlowCollector<DoNotDisturbModeBean>) {
        bean?.let {
            collector.emit(it)
        }
    }
}
