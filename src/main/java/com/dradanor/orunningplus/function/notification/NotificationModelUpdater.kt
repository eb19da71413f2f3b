/*
 * Runs inside a write transaction: hands the given model to the scope's t call and, when that
 * returns a model, sets its isOpen flag to the chosen value.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Lambda
import io.realm.kotlin.MutableRealm as RealmWriteScope

class NotificationModelUpdater(
    private val notificationBean: NotificationModel,
    private val enabled: Boolean,
) : Lambda<NotificationModel?>(1), Function1<RealmWriteScope, NotificationModel?> {
    /**
     * Returns null and changes nothing when t yields null; the cast throws if the scope is not an
     * m3_2.
     */
    override fun invoke(writeBlocking: RealmWriteScope): NotificationModel? =
        ((writeBlocking as m3_2).t(notificationBean) as NotificationModel?)?.apply {
            isOpen = enabled
        }
}
