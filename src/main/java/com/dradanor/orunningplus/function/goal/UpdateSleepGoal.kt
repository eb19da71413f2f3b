/*
 * Stores a sleep goal, given as a whole number, inside a Realm write transaction. It edits the
 * activity's live user when a UserInfoModel exists and the user is valid, and otherwise upserts a
 * fresh one.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query

class UpdateSleepGoal(private val activity: GoalActivity,private val sleep: Int): (MutableRealm) -> Any? {

    override fun invoke(realm: MutableRealm): Any? {
        val existingUserInfo = realm.query<UserInfoModel>("TRUEPREDICATE").first().find()

        return if (existingUserInfo != null && activity.userInfo.isValid()) {
            // 使用 findLatest 获取最新对象
            val latest = realm.findLatest(activity.userInfo)
            latest?.let {
                // The input is multiplied by 60, so 8 is stored as 480.
                it.sleepGoal = sleep*60
            }
        } else {
            // 创建新对象
            val newUser = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                sleepGoal = sleep*60
            }
            realm.copyToRealm(newUser, UpdatePolicy.ALL)
        }
    }
}
