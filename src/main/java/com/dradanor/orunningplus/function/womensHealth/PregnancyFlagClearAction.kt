/*
 * Inside a Realm write, turns the pregnancy model's isOpen off; returns null when findLatest
 * yields nothing.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope

class PregnancyFlagClearAction(private val activity: PhysiologyGoalsSettingPregnancyActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run { isOpen = false }
    }
}
