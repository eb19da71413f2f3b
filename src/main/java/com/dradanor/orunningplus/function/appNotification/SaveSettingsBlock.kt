/*
 * Writes the activity's chosen hour and minute back to the first matching AppNotificationModel.
 * Nothing is written if no model exists, and userControl is left unchanged.
 */
package com.dradanor.orunningplus.function.appNotification

import com.dradanor.db.model.AppNotificationModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class SaveSettingsBlock(private val activity: AppNotificationActivity) : (MutableRealm) -> Unit {
    override fun invoke(mrealm: MutableRealm) {
        mrealm.query<AppNotificationModel>("mac != $0", "").first().find()?.apply {
            // findLatest returns the live object for this write, and only that object can be
            // changed.
            mrealm.findLatest(this)?.apply {
                notificationHour = activity.reminderHour
                notificationMinute = activity.selectedIndex
            }
        }
    }
}
