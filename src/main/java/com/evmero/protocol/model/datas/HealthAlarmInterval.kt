/*
 * Immutable alarm setting for one health type: bounds plus an on/off flag.
 */
package com.evmero.protocol.model.datas

import com.evmero.protocol.model.enums.EHealthAlarmType

data class HealthAlarmInterval(
    val healthType: EHealthAlarmType,
    val ceilingValue: Float,
    val floorValue: Float,
    val isOpen: Boolean
)
