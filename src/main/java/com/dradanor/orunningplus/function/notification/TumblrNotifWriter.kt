package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel

/**
 * Builds the Tumblr notification record with the given open state and passes it to c.n with p1.
 */
internal class TumblrNotifWriter(private val value: Boolean) : (io.realm.kotlin.MutableRealm) -> NotificationModel {
    override fun invoke(p1: io.realm.kotlin.MutableRealm) = com.huawei.location.lite.common.config.c.n(p1, NotificationModel().apply {
        this.pkg = "com.tumblr"
        this.isOpen = value
    }) as NotificationModel
}
