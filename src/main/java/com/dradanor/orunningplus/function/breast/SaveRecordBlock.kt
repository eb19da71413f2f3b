/*
 * Realm write block that saves BreastDetectionActivity's current reminder settings: the open flag,
 * monthlyReminder and the year-to-minute date fields.
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.db.model.BreastDetectionRecordModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.isManaged

class SaveRecordBlock(private val activity: BreastDetectionActivity): (MutableRealm) -> Any? {
    override fun invoke(p1: MutableRealm): Any? {
        // A managed record is edited through its latest version in this transaction. An unmanaged
        // model is copied in as a new row.
        if (activity.recordModel.isManaged()) {
            val record = p1.findLatest(activity.recordModel)
            // run yields the result of the last assignment, which is Unit. When findLatest finds
            // that the object was deleted, the result is null and nothing is written.
            return record?.run {
                isOpen = activity.open
                monthlyReminder = activity.monthlyReminder
                year = activity.year
                month = activity.month
                day = activity.day
                hour = activity.hour
                minute = activity.minute
            }
        } else {
            val record = BreastDetectionRecordModel().apply {
                isOpen = activity.open
                monthlyReminder = activity.monthlyReminder
                year = activity.year
                month = activity.month
                day = activity.day
                hour = activity.hour
                minute = activity.minute
            }
            return p1.copyToRealm(record)
        }
    }
}
