/*
 * Realm write block that stores a birthday on the fragment's user, returning Unit when written and
 * null when no live copy is found.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/** 写回 birthday 秒时间戳；data 为 null 时写 0。 */
class BirthdayWriter(
    private val fragment: BirthdayFragment,
    private val data: Long?
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val user: UserInfoModel? = realm.findLatest(fragment.userInfo)
        if (user != null) {
            // Integer division turns milliseconds into whole seconds, e.g. 1999 ms → 1.
            user.birthday = if (data != null) data!! / 1000 else 0L
            return Unit
        }
        return null
    }
}
