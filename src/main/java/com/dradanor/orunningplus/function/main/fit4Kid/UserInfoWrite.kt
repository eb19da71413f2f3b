package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Realm write block that stores [userInfo] (insert or update by primary key) and returns the
 * managed copy.
 */
class UserInfoWrite(private val userInfo: UserInfoModel) : (MutableRealm) -> UserInfoModel {
    override fun invoke(realm: MutableRealm): UserInfoModel =
        realm.copyToRealm(userInfo, UpdatePolicy.ALL)
}
