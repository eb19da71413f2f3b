/*
 * Realm write block that copies four body measurements from the fragment onto the live user row,
 * returning null if that row no longer exists.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/** 写回 weight/height/runningStride/walkingStride；找不到最新对象时返回 null。 */
class ProfileMetricsWriter(
    private val fragment: ProfileFragment
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val user: UserInfoModel? = realm.findLatest(fragment.userInfo)
        if (user != null) {
            // Each default must be non-null or !! throws inside the transaction; the hip size, not
            // a stride, feeds runningStride.
            user.weight = fragment.defaultWeight!!.toFloat()
            user.height = fragment.defaultHeight!!.toFloat()
            user.runningStride = fragment.defaultHipSize!!.toFloat()
            user.walkingStride = fragment.defaultStride!!.toFloat()
            return Unit
        }
        return null
    }
}
