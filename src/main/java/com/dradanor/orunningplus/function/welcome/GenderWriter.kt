/*
 * Realm write block that copies the fragment's gender onto the live user row; the Unit or null
 * result tells callers whether a row was found.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/** 写回 UserInfoModel.gender。 */
class GenderWriter(
    private val fragment: GenderFragment
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val user: UserInfoModel? = realm.findLatest(fragment.userInfo)
        if (user != null) {
            user.gender = fragment.gender
            return Unit
        }
        return null
    }
}
