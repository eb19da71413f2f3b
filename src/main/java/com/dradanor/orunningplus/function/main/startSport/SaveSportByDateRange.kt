/*
 * Realm write block that finds the first SportModel whose time lies in the inclusive range of
 * startDate to endDate, taken in seconds, for the current device mac. It logs the result and
 * passes it to r on the realm cast to m3_2.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.internal.m3_2
import java.util.Date

internal class SaveSportByDateRange(val startDate: Date, val endDate: Date) : (RealmWriteScope) -> Unit? {
    override fun invoke(realm: RealmWriteScope): Unit? {
        // Both bounds are inclusive, so a record whose time equals either endpoint matches.
        val sport = realm.query(
            SportModel::class,
            "time >= $0 AND time <= $1 AND mac == $2",
            startDate.timeInSeconds(),
            endDate.timeInSeconds(),
            UserDeviceRepository.instance.mac
        ).first().find()

        LogConfig.OS_DEBUG_SPORT("保存運動  ${System.currentTimeMillis()}date1=${startDate} date2=${endDate} sport1=${sport}")
        // When no record matches, the block returns null and r is not called.
        return sport?.let {
            (realm as m3_2).r(it)
        }
    }
}
