/*
 * Realm write callback that passes the fragment's userInfo to the write scope's t call; when a
 * UserInfoModel comes back it sets that model's stepGoal from the fragment, and otherwise it
 * returns null without writing.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class StepGoalWriteBlock(private val fragment: GoalsStepFragment) : (RealmWriteScope) -> Unit? {
    override fun invoke(latestTrans: RealmWriteScope): Unit? {
        val model = (latestTrans as m3_2).t(fragment.userInfo) as UserInfoModel?
        return model?.let {
            it.stepGoal = fragment.stepGoal
        }
    }
}
