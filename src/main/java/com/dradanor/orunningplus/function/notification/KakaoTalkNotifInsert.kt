package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Write-scope action that builds a new KakaoTalk model with the given open flag.
 */
internal class KakaoTalkNotifInsert(private val on: Boolean) : (RealmWriteScope) -> NotificationModel {
   override fun invoke(scope: RealmWriteScope): NotificationModel {
      val model: NotificationModel = NotificationModel();
      val open: Boolean = this.on;
      model.packageName = "com.kakao.talk";
      model.isOpen = open;
      // The result of copyToRealm is returned, not the unmanaged model built above.
      return scope.copyToRealm(model) as NotificationModel;
   }
}
