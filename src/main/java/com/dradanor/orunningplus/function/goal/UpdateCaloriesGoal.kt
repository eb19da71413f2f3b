/*
 * Sets the calories goal from a chosen option inside a Realm write transaction. When a
 * UserInfoModel is stored and the activity's user is valid, the latest copy of that user is edited
 * in place. Otherwise a new user carrying only objectId and the goal is upserted.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query

class UpdateCaloriesGoal(private val activity: GoalActivity,private val optionList: MutableList<String>,
                         private val which: Int): (MutableRealm) -> Any? {

    override fun invoke(realm: MutableRealm): Any? {
        val existingUserInfo = realm.query<UserInfoModel>("TRUEPREDICATE").first().find()

        return if (existingUserInfo != null && activity.userInfo.isValid()) {
            // 使用 findLatest 获取最新对象
            val latest = realm.findLatest(activity.userInfo)
            latest?.let {
                // For options ["300", "500"] and which 1, this stores 500.0. A non-numeric option
                // throws NumberFormatException, and an index outside the list throws
                // IndexOutOfBoundsException.
                it.caloriesGoal = optionList[which].toFloat()
            }
        } else {
            // 创建新对象
            val newUser = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                caloriesGoal = optionList[which].toFloat()
            }
            realm.copyToRealm(newUser, UpdatePolicy.ALL)
        }
    }
}
