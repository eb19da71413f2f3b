/*
 * Same query and flow as SaveSportByDateRange. It takes the first SportModel in the inclusive,
 * second-based time range for the current mac, logs it, and hands it to r on the realm cast to
 * m3_2. It returns null when nothing matches.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.internal.m3_2
import java.util.Date

internal class SaveSportByDateRangeAlt(val startDate: Date, val endDate: Date) : (RealmWriteScope) -> Unit? {
    override fun invoke(realm: RealmWriteScope): Unit? {
        // The mac is read from the repository singleton on each invocation, so the query follows
        // whichever device is bound at that moment.
        val sport = realm.query(SportModel::class, "time >= $0 AND time <= $1 AND mac == $2", startDate.timeInSeconds(), endDate.timeInSeconds(), UserDeviceRepository.instance.mac).first().find()

        LogConfig.OS_DEBUG_SPORT("保存運動  ${System.currentTimeMillis()}date1=${startDate} date2=${endDate} sport1=${sport}")
        return sport?.let {
            (realm as m3_2).r(it)
        }
    }
}
