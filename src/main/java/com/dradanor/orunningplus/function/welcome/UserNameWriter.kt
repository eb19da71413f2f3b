/*
 * Realm write block that stores the fragment's userName, converted with toString, as the live
 * user's name; a null result means nothing was written.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/** 写回 UserInfoModel.name；找不到最新对象时跳过。 */
class UserNameWriter(
    private val fragment: UserNameFragment
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val user: UserInfoModel? = realm.findLatest(fragment.userInfo)
        if (user != null) {
            user.name = fragment.userName.toString()
            return Unit
        }
        return null
    }
}
