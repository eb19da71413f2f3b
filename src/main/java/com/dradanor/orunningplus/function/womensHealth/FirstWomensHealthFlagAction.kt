/*
 * Inside a Realm write, sets the model's isOpen from the stored "first_womens_health_setting"
 * preference, false when unset; returns null when findLatest yields nothing.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.utils.PrefsStore
import io.realm.kotlin.MutableRealm as RealmWriteScope

class FirstWomensHealthFlagAction(private val activity: PhysiologyGoalsSettingActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run { isOpen = PrefsStore.getBoolean("first_womens_health_setting",false) }

    }
}
