/*
 * Realm write block that stores the fragment's strideValue as the live user's walking stride,
 * returning null when absent.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class WalkStrideWriter(private val fragment: WalkStrideFragment) :
    (MutableRealm) -> Unit? {
    override fun invoke(it: MutableRealm): Unit? {
        return it.findLatest(fragment.userInfo)?.let {
            it.walkingStride = fragment.strideValue
        }
    }
}
