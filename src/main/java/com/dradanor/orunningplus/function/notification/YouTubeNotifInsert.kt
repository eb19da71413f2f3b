package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Write-scope action that builds a new YouTube model with the given open flag.
 */
internal class YouTubeNotifInsert(private val on: Boolean) : (RealmWriteScope) -> NotificationModel {
   override fun invoke(scope: RealmWriteScope): NotificationModel {
      val model: NotificationModel = NotificationModel();
      val open: Boolean = this.on;
      model.packageName = "com.google.android.youtube";
      model.isOpen = open;
      // The result of copyToRealm is returned, not the unmanaged model built above.
      return scope.copyToRealm(model) as NotificationModel;
   }
}
