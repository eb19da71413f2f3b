/*
 * Realm write block that sets the live user's runningStride to the fragment's stride, returning
 * Unit on write and null when findLatest finds no row.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/** 步幅选择后写回 runningStride。 */
class StrideWriter(
    private val fragment: RunStrideFragment
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val userInfo: UserInfoModel? = realm.findLatest(fragment.userInfo)
        if (userInfo != null) {
            userInfo.runningStride = fragment.stride
            return Unit
        }
        return null
    }
}
