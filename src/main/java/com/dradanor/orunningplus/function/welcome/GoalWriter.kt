/*
 * Realm write block that copies the fragment's step, distance and calorie goals onto the live user
 * record, returning null when findLatest finds none.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class GoalWriter(private val fragment: GoalFragment) :
    (MutableRealm) -> Unit? {
    override fun invoke(it: MutableRealm): Unit? {
        return it.findLatest(fragment.userInfo)?.let {
            it.stepGoal = fragment.stepGoal.toInt()
            it.distanceGoal = fragment.distanceGoal.toFloat()
            it.caloriesGoal = fragment.calorieGoal.toFloat()
        }
    }
}
