/*
 * Inside a Realm write, copies the remind activity's startreminder onto the live menstruation
 * model; returns null when findLatest yields nothing.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope

class RemindTimeSaveAction(private val activity: PhysiologyGoalsSettingRemindActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run { startreminder = activity.startreminder }

    }
}
