/*
 * Write-scope callback storing the given date as pregnancyLastTimeMenstruation in whole seconds on
 * the model t returns; the milliseconds are divided by 1000 and truncated. A null model leaves
 * data unchanged and returns null.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.MenstruationModel
import io.realm.kotlin.internal.m3_2
import java.util.Date

class MenstruationStartTimeWriter(private val activity: PhysiologyGoalsSettingPregnancyActivity, private val date: Date) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? = (((realm as m3_2).t(activity.menstruationModel) as MenstruationModel?)?.run {
        pregnancyLastTimeMenstruation = date.time / 1000
    })
}
