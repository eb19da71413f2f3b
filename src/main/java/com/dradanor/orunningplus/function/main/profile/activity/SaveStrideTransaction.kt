/*
 * Saves the walking stride on the user record in a Realm write, reading it from a FloatRef so the
 * caller can set it before the block runs. It updates the live record if any user exists and
 * inserts one otherwise.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * 保存或更新步幅信息的 Realm 事务
 */
class SaveStrideTransaction(
    private val activity: UserInfoActivity,
    private val strideValue: Ref.FloatRef
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val currentUser = realm.query(UserInfoModel::class, "TRUEPREDICATE")
            .first()
            .find() as? UserInfoModel
        
        return if (currentUser != null) {
            realm.findLatest(activity.userInfo)?.run {
                // The float is stored as is, with no range check.
                walkingStride = strideValue.element
            }
        } else {
            realm.copyToRealm(UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                walkingStride = strideValue.element
            }, UpdatePolicy.ALL)
        }
    }
}
