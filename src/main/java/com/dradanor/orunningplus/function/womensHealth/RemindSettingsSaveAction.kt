/*
 * Inside a Realm write, copies endTime, endHour and endMinute from the remind activity, so all
 * three commit in one transaction.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope

class RemindSettingsSaveAction(private val activity: PhysiologyGoalsSettingRemindActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run {
            this.endTime = activity.endTime
            this.endHour = activity.endHour
            this.endMinute = activity.endMinute
        }
    }
}
