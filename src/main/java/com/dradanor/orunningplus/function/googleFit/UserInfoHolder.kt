package com.dradanor.orunningplus.function.googleFit

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Realm write step run after Google Fit is authorised ("update the user info"): stores the
 * profile [model] again (upsert by its primary key), so that the profile's change listeners run
 * and the new Fit link picks up the current profile.
 */
class UserInfoHolder(private val model: UserInfoModel) : (MutableRealm) -> UserInfoModel {
    override fun invoke(realm: MutableRealm): UserInfoModel =
        realm.copyToRealm(model, UpdatePolicy.ALL)
}
