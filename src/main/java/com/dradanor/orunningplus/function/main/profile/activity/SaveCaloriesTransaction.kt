/*
 * Saves the calorie goal on the user record in a Realm write. If any UserInfoModel exists, the
 * activity's record is updated through its latest live version; otherwise a new record with the
 * activity's objectId is inserted.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * 保存卡路里目标的 Realm 事务
 * @param activity 限制用户信息活动
 * @param calories 卡路里字符串
 */
class SaveCaloriesTransaction(
    private val activity: LimitUserInfoActivity,
    private val calories: String
) : Function1<MutableRealm, Any?> {

    override fun invoke(realm: MutableRealm): Any? {
        // TRUEPREDICATE matches every object, so this only checks that some user record exists,
        // not that it is the activity's.
        val currentUser = realm.query(UserInfoModel::class, "TRUEPREDICATE")
            .first()
            .find() as? UserInfoModel
        return if (currentUser != null) {
            // 更新现有记录
            val liveRealmObject = realm.findLatest(activity.userInfo)
            liveRealmObject?.run {
                caloriesGoal = calories.toFloat()
            }
        } else {
            // 创建新记录
            val newUserInfo = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                caloriesGoal = calories.toFloat()
            }
            realm.copyToRealm(newUserInfo, UpdatePolicy.ALL)
        }
    }
}
