/*
 * Writes the gender option onto the user record in a Realm write, updating the activity's live
 * record when any user record exists and creating one otherwise.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * 保存选项（如性别）的 Realm 事务
 * @param activity 限制用户信息活动
 * @param option 选项值（0 为男性，1 为女性）
 */
class SaveOptionTransaction(private val activity: LimitUserInfoActivity, private val option: Int) :
    Function1<MutableRealm, Any?> {

    override fun invoke(realm: MutableRealm): Any? {
        val currentUser = realm.query(UserInfoModel::class, "TRUEPREDICATE")
            .first()
            .find() as? UserInfoModel
        return if (currentUser != null) {
            // 更新现有记录
            val liveRealmObject = realm.findLatest(activity.userInfo)
            // findLatest gives null for a deleted record, and then nothing is written. This branch
            // returns Unit or null, never the record.
            liveRealmObject?.run {
                gender = option
            }
        } else {
            // 创建新记录
            val newUserInfo = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                gender = option
            }
            realm.copyToRealm(newUserInfo, UpdatePolicy.ALL)
        }
    }
}
