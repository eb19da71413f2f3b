/*
 * Saves a step goal picked from a list of option strings inside a Realm write transaction. It
 * updates the activity's latest user, or, if the existence and validity checks fail, copies in a
 * new user with the same objectId.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query

class UpdateStepGoal(private val activity: GoalActivity,private val optionList: MutableList<String>,
                     private val which: Int): (MutableRealm) -> Any? {

    override fun invoke(realm: MutableRealm): Any? {
        val existingUserInfo = realm.query<UserInfoModel>("TRUEPREDICATE").first().find()
        return if (existingUserInfo != null && activity.userInfo.isValid()) {
            // 使用 findLatest 获取最新对象
            val latest = realm.findLatest(activity.userInfo)
            latest?.let {
                it.stepGoal = optionList[which].toInt()
            }
        } else {
            // 创建新对象
            val newUser = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                stepGoal = optionList[which].toInt()
            }
            // UpdatePolicy.ALL overwrites any stored object that shares the primary key instead of
            // failing, so fields not set above take the model's defaults.
            realm.copyToRealm(newUser, UpdatePolicy.ALL)
        }
    }
}
