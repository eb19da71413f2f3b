/*
 * Applies a selected distance goal within a Realm write transaction. It returns the new managed
 * user when one is created, and otherwise the result of the let block. The first stored
 * UserInfoModel is used only as an existence check; the edit itself goes to the activity's own
 * user.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query

class UpdateDistanceGoal(private val activity: GoalActivity,private val optionList: MutableList<String>,
                         private val which: Int): (MutableRealm) -> Any? {

    override fun invoke(realm: MutableRealm): Any? {
        val existingUserInfo = realm.query<UserInfoModel>("TRUEPREDICATE").first().find()

        return if (existingUserInfo != null && activity.userInfo.isValid()) {
            // 使用 findLatest 获取最新对象
            val latest = realm.findLatest(activity.userInfo)
            // findLatest yields null if the user has been deleted, in which case nothing is
            // changed and null is returned.
            latest?.let {
                it.distanceGoal = optionList[which].toFloat()
            }
        } else {
            // 创建新对象
            val newUser = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                distanceGoal = optionList[which].toFloat()
            }
            realm.copyToRealm(newUser, UpdatePolicy.ALL)
        }
    }
}
