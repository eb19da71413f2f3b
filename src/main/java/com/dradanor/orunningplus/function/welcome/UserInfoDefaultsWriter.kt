/*
 * Realm write block that resets the user record held in userRef to fixed defaults, such as weight
 * 60, height 170 and a 7000-step goal, returning null when findLatest finds no live copy.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class UserInfoDefaultsWriter(
    private val userRef: Ref.ObjectRef<*>,
    private val data: Long?
) : (MutableRealm) -> Unit? {
    override fun invoke(cu: MutableRealm): Unit? {
        // userRef.element must hold a UserInfoModel by the time the block runs, or the cast
        // throws.
        return cu.findLatest(userRef.element as UserInfoModel)?.let {
            it.name = ""
            it.gender = 1
            it.iconPath = ""
            // Integer division by 1000 drops the remainder, so 123456789 becomes 123456; a null
            // data gives 0.
            it.birthday = if (data != null) { data / 1000 } else 0L
            it.weight = 60f
            it.height = 170f
            it.runningStride = 60f
            it.walkingStride = 90f
            it.stepGoal = 7000
            it.distanceGoal = 5f
            it.caloriesGoal = 350f
            it.sleepGoal = 480
        }
    }
}
