/*
 * Inside a Realm write, sets pregnancyDueDate to ErrorLogger.currentTimeMillis() divided by 1000,
 * the same seconds scaling the date actions use.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import app.db.property.ErrorLogger

class PregnancyStartNowAction(private val activity: PhysiologyGoalsSettingPregnancyActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run { pregnancyDueDate = ErrorLogger.currentTimeMillis() / 1000 }
    }
}
