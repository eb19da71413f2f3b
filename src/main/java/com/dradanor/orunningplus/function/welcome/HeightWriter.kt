/*
 * Realm write block that stores the fragment's defaultHeight as the live user's height, returning
 * null when none is found.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class HeightWriter(private val fragment: HeightFragment) : (MutableRealm) -> Unit? {
    override fun invoke(it: MutableRealm): Unit? {
        return it.findLatest(fragment.userInfo)?.let {
            it.height = fragment.defaultHeight
        }
    }
}
