/*
 * Realm write callback that passes the fragment's userInfo to the write scope's t call; when that
 * yields a UserInfoModel, it stores the fragment's sleepGoalMinutes on it, and when it yields null
 * it returns null without writing.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class SleepGoalWriteBlock(private val fragment: GoalsSleepFragment) : (RealmWriteScope) -> Unit? {

    override fun invoke(latestTrans: RealmWriteScope): Unit? {
        val model = (latestTrans as m3_2).t(fragment.userInfo) as UserInfoModel?
        return model?.let {
            it.sleepGoal = fragment.sleepGoalMinutes
        }
    }
}
