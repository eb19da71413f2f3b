/*
 * Realm write-scope function that passes the fragment's userInfo to the scope's t call and, when a
 * UserInfoModel comes back, copies the fragment's calorieGoal into its caloriesGoal; otherwise it
 * returns null.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.db.model.UserInfoModel

import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class CaloriesGoalWriter(private val fragment: GoalsCaloricesFragment) : (RealmWriteScope) -> Unit? {
    override fun invoke(scope: RealmWriteScope): Unit? {
        return ((scope as m3_2).t(fragment.userInfo) as UserInfoModel?)?.let { userInfo ->
            userInfo.caloriesGoal = fragment.calorieGoal
        }
    }
}
