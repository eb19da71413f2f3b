package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.isManaged

/**
 * Realm write block of the avatar picker: sets the picked image [path] as the icon of the
 * screen's user row (the live copy when the row is managed).
 */
class IconPathWrite(
    private val activity: PatriarchHeadPortraitActivity,
    private val path: String
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val user = activity.userInfo
        val live = (if (user.isManaged()) realm.findLatest(user) else null) ?: user
        live.iconPath = path
    }
}
