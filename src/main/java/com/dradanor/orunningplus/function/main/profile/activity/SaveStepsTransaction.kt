/*
 * Saves the step goal on the user record in a Realm write, updating the live record when any user
 * exists and inserting one otherwise.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * 保存步数目标的 Realm 事务
 * @param activity 限制用户信息活动
 * @param step 步数字符串
 */
class SaveStepsTransaction(
    private val activity: LimitUserInfoActivity,
    private val step: String
) : Function1<MutableRealm, Any?> {

    override fun invoke(realm: MutableRealm): Any? {
        // The check is for any UserInfoModel, not for the activity's record.
        val currentUser = realm.query(UserInfoModel::class, "TRUEPREDICATE")
            .first()
            .find() as? UserInfoModel
        return if (currentUser != null) {
            // 更新现有记录
            val liveRealmObject = realm.findLatest(activity.userInfo)
            liveRealmObject?.run {
                // toInt accepts only whole numbers, so "8000" gives 8000 while "8000.5" throws
                // NumberFormatException.
                stepGoal = step.toInt()
            }
        } else {
            // 创建新记录
            val newUserInfo = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                stepGoal = step.toInt()
            }
            realm.copyToRealm(newUserInfo, UpdatePolicy.ALL)
        }
    }
}
