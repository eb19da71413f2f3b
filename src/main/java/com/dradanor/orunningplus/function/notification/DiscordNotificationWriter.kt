package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Builds a notification record that stores whether Discord alerts are on; the result of copyToRealm with
 * the write scope is returned.
 */
class DiscordNotificationWriter(
    private val value: Boolean,
) : Function1<RealmWriteScope, NotificationModel> {
    override fun invoke(scope: RealmWriteScope): NotificationModel {
        val notificationModel = NotificationModel()
        notificationModel.packageName = "com.discord"
        notificationModel.isOpen = value
        return scope.copyToRealm(notificationModel)
    }
}
