/*
 * Inside a Realm write, turns the reminder model's isOpen off; returns null when findLatest yields
 * nothing.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope

class RemindFlagClearAction(private val activity: PhysiologyGoalsSettingRemindActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run { isOpen = false }
    }
}
