package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel

/**
 * Builds the Gmail notification record with the given open state and passes it to copyToRealm with p1.
 */
internal class GmailNotifWriter(private val value: Boolean) : (io.realm.kotlin.MutableRealm) -> NotificationModel {
    override fun invoke(p1: io.realm.kotlin.MutableRealm) = p1.copyToRealm(NotificationModel().apply {
        this.pkg = "com.google.android.gm"
        this.isOpen = value
    }) as NotificationModel
}
