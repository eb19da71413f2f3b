/*
 * Inside a Realm write, copies the remind activity's current periodMenstruation onto the live copy
 * of its menstruation model, returning null when findLatest yields nothing.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope

class CycleLengthSaveAction(private val activity: PhysiologyGoalsSettingRemindActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run { periodMenstruation = activity.periodMenstruation }

    }
}
