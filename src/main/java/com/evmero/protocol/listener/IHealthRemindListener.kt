/*
 * Callbacks for health reminders. Reports, reads and settings each have success and failure
 * methods, reading also signals completion, and functionNotSupport covers devices without the
 * feature.
 */
package com.evmero.protocol.listener

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.HealthRemind
import com.evmero.protocol.model.enums.HealthRemindType

interface IHealthRemindListener : IListener {
    fun onHealthRemindReport(healthRemind: HealthRemind)
    fun onHealthRemindReportFailed()
    fun onHealthRemindRead(healthRemind: HealthRemind)
    fun onHealthRemindReadFailed()
    fun onHealthRemindReadingComplete()
    fun onHealthRemindSettingSuccess(healthRemind: HealthRemind)
    /**
     * A failed setting returns only the reminder type, not the full reminder.
     */
    fun onHealthRemindSettingFailed(healthRemindType: HealthRemindType)
    fun functionNotSupport()
}
