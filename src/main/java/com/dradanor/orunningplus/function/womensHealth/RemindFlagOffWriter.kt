/*
 * Write-scope callback, built from the remind activity, that sets isOpen to false on the model t
 * returns for its menstruationModel; a null model skips the write.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.MenstruationModel
import io.realm.kotlin.internal.m3_2

class RemindFlagOffWriter(private val activity: PhysiologyGoalsSettingRemindActivity) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? = (((realm as m3_2).t(activity.menstruationModel) as MenstruationModel?)?.run {
        isOpen = false
    })
}
