/*
 * Reads the user record through a blocking Realm write, then queues an asynchronous write that
 * logs a createUser entry for that user.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.db.model.UserInfoModel
import db.RealmManager

suspend fun loadUserInfo() {
    val asyncDatabase = RealmManager.db
    val userInfo3 = asyncDatabase.writeBlocking(WorldClockRealmActions(7)) as UserInfoModel?
    val asyncDatabase1 = RealmManager.db
    asyncDatabase1.write(CreateUserLogAction(userInfo3))
}
