/*
 * Write-scope callback that sets isOpen to true on the model t returns for the activity's
 * menstruationModel; a null result means no write and a null return.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.MenstruationModel
import io.realm.kotlin.internal.m3_2

class MenstruationFlagOnWriter(private val activity: PhysiologyGoalsSettingPregnancyActivity) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? = (((realm as m3_2).t(activity.menstruationModel) as MenstruationModel?)?.run {
        isOpen = true
    })
}
