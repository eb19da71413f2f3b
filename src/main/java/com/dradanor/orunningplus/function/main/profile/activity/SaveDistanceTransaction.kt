/*
 * Saves the distance goal on the user record in a Realm write, reading the value from a Ref holder
 * so the same block can also be built from a plain string.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * 保存距离目标的 Realm 事务
 * @param activity 限制用户信息活动
 * @param distance 距离字符串的引用
 */
class SaveDistanceTransaction(private val activity: LimitUserInfoActivity, private val distance: Ref.ObjectRef<Any?>) :
    Function1<MutableRealm, Any?> {
    /**
     * Wraps the string so the element is a String for the casts in invoke.
     */
    constructor(activity: LimitUserInfoActivity, distance: String) :
        this(activity, Ref.ObjectRef<Any?>().apply { element = distance })


    override fun invoke(realm: MutableRealm): Any? {
        val currentUser: UserInfoModel? = realm.query(UserInfoModel::class, "TRUEPREDICATE")
            .first()
            .find()
        return if (currentUser != null) {
            // 更新现有记录
            val liveRealmObject = realm.findLatest(activity.userInfo)
            liveRealmObject?.run {
                // The text is parsed here, so "5.5" becomes 5.5f, and a non-numeric string throws
                // before the field changes.
                distanceGoal = (distance.element as String).toFloat()
            }
        } else {
            // 创建新记录
            val newUserInfo = UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                distanceGoal = (distance.element as String).toFloat()
            }
            realm.copyToRealm(newUserInfo, UpdatePolicy.ALL)
        }
    }
}
