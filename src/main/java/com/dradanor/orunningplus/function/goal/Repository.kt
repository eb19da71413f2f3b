package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import db.RealmManager
import io.realm.kotlin.ext.query

/**
 * Writes the goals picked on the goal screen to the user record and logs each change (old value
 * from a snapshot taken before the write, new value from the activity's user), then refreshes the
 * screen's values.
 */
class Repository(private val activity: GoalActivity) {

    /** The goals set in one update; a goal left null is not touched. */
    class GoalUpdate {
        var stepGoal: Int? = null
        var distanceGoal: Float? = null
        var caloriesGoal: Float? = null
        var sleepGoal: Int? = null

        fun stepGoal(value: Int) { stepGoal = value }
        fun distanceGoal(value: Float) { distanceGoal = value }
        fun caloriesGoal(value: Number) { caloriesGoal = value.toFloat() }
        fun sleepGoal(value: Int) { sleepGoal = value }
    }

    fun updateUserInfo(block: GoalUpdate.() -> Unit) {
        val update = GoalUpdate().apply(block)
        val user = activity.userInfo
        // Snapshot of the old goals, for the change log.
        val old = UserInfoModel().apply {
            name = user.name
            stepGoal = user.stepGoal
            distanceGoal = user.distanceGoal
            caloriesGoal = user.caloriesGoal
            sleepGoal = user.sleepGoal
        }
        RealmManager.db.writeBlocking {
            val stored = query<UserInfoModel>("TRUEPREDICATE").first().find()
            val target = if (stored != null) findLatest(user) ?: stored else copyToRealm(user)
            update.stepGoal?.let { target.stepGoal = it }
            update.distanceGoal?.let { target.distanceGoal = it }
            update.caloriesGoal?.let { target.caloriesGoal = it }
            update.sleepGoal?.let { target.sleepGoal = it }
        }
        if (update.stepGoal != null) RealmManager.db.writeBlocking { StepGoalLogWriter(old, activity).invoke(this) }
        if (update.distanceGoal != null) RealmManager.db.writeBlocking { DistanceGoalLogger(old, activity).invoke(this) }
        if (update.caloriesGoal != null) RealmManager.db.writeBlocking { CaloriesGoalLogger(old, activity).invoke(this) }
        if (update.sleepGoal != null) RealmManager.db.writeBlocking { SleepGoalLogger(old, activity).invoke(this) }
        activity.initView()
    }
}
