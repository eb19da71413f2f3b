package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Write-scope action that sets the open flag on the scope's copy of a model.
 */
internal class NotificationModelUpdate(private val model: NotificationModel?, private val on: Boolean) : (RealmWriteScope) -> NotificationModel? {
   /**
    * Returns null when the scope yields no copy, and nothing is written then.
    */
   override fun invoke(scope: RealmWriteScope): NotificationModel? {
      // Updates the stored copy of the model, if there still is one.
      val latest: NotificationModel? = this.model?.let { (scope as m3_2).t(it) };
      latest?.isOpen = this.on;
      return latest;
   }
}
