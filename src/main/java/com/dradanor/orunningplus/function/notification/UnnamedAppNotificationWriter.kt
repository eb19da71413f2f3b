package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Builds a notification record keyed "Uxpp.UC" holding the given on/off value, passed through copyToRealm.
 */
class UnnamedAppNotificationWriter(
    private val value: Boolean,
) : Function1<RealmWriteScope, NotificationModel> {
    override fun invoke(scope: RealmWriteScope): NotificationModel {
        val notificationModel = NotificationModel()
        notificationModel.packageName = "Uxpp.UC"
        notificationModel.isOpen = value
        return scope.copyToRealm(notificationModel)
    }
}
