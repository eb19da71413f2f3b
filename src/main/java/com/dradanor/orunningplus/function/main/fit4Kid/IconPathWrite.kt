package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.kotlin.MutableRealm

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
        val live = realm.findLatest(user) ?: user
        live.iconPath = path
        if (live !== user) {
            user.iconPath = path
        }
    }
}
