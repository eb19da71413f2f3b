/*
 * Write-scope callback copying three activity values onto the model t returns: defaultTime into
 * pregnancyEndTime, defaultIndex into pregnancyEndHour and selectedIndex into pregnancyEndMinute.
 * A null model means no write.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.MenstruationModel
import io.realm.kotlin.internal.m3_2

class MenstruationSettingsWriter(private val activity: PhysiologyGoalsSettingPregnancyActivity) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? = (((realm as m3_2).t(activity.menstruationModel) as MenstruationModel?)?.run {
        pregnancyEndTime = activity.defaultTime
        pregnancyEndHour = activity.defaultIndex
        pregnancyEndMinute = activity.selectedIndex
    })
}
