package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the bean once when present; a null bean emits nothing.
 */
class ReminderEmitCollector(private val bean: CommonReminderBean?) {
    suspend fun collect(collector: FlowCollector<CommonReminderBean?>) {
        bean?.let {
            collector.emit(it)
        }
    }
}
