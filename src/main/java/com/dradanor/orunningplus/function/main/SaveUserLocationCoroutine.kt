/*
 * Saves a latitude and longitude for the user in one suspending Realm write and then passes the
 * original user object to AppRealmHolder inside that same write.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.AppRealmHolder
import db.RealmManager
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query

class SaveUserLocationCoroutine(
    private val user: UserInfoModel,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke() {
        RealmManager.db.write {
            val lateUser = this.query<UserInfoModel>().first().find()
            // The update path checks for any stored user row, not this user's row, and for a
            // still-valid user; otherwise a new row with user's objectId is upserted.
            if (lateUser != null && user.isValid()) {
                val latestData = this.findLatest(user)
                // A null findLatest result skips the update with no fallback insert.
                latestData?.let {
                    it.latitude = latitude
                    it.longitude = longitude
                }
            } else {
                UserInfoModel().apply {
                    objectId = user.objectId
                    this.latitude = this@SaveUserLocationCoroutine.latitude
                    this.longitude = this@SaveUserLocationCoroutine.longitude
                }.also {
                    // UpdatePolicy.ALL replaces a row with the same primary key instead of
                    // failing, so fields not set above take the model's defaults.
                    copyToRealm(it, updatePolicy = UpdatePolicy.ALL)
                }
            }
            AppRealmHolder.getInstance().updateUserInfo(user, false)
        }
    }
}
