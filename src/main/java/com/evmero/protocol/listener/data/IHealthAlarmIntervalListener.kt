/*
 * Callbacks for the health alarm interval. Setting results and read results both pass the interval
 * together with a success flag.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.model.datas.HealthAlarmInterval

interface IHealthAlarmIntervalListener {
    fun onHealthAlarmIntervalSetting(data: HealthAlarmInterval, isOptSuccess: Boolean)
    fun onHealthAlarmIntervalReadSuccess(data: HealthAlarmInterval, isOptSuccess: Boolean)
    fun functionNotSupport()
}
