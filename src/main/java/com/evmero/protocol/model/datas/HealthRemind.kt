/*
 * Reminder setting for one reminder type; its times, interval and status stay mutable.
 */
package com.evmero.protocol.model.datas

import com.evmero.protocol.model.enums.HealthRemindType

data class HealthRemind(
    val remindType: HealthRemindType,
    var startTime: TimeData,
    var endTime: TimeData,
    var interval: Int,
    var status: Boolean)
