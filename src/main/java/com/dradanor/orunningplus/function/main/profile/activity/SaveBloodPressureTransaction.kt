/*
 * Saves blood pressure as "high/low" text on the user record in a Realm write, updating the live
 * record if any user exists and creating one otherwise.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * 保存血压信息的 Realm 事务
 */
class SaveBloodPressureTransaction(
    private val activity: UserInfoActivity,
    private val bpHigh: Ref.ObjectRef<Any?>,
    private val bpLow: Ref.ObjectRef<Any?>
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val currentUser = realm.query(UserInfoModel::class, "TRUEPREDICATE")
            .first()
            .find() as? UserInfoModel
        
        return if (currentUser != null) {
            realm.findLatest(activity.userInfo)?.run {
                // Values 120 and 80 give "120/80", and a null element prints as "null".
                bloodPressure = "${bpHigh.element}/${bpLow.element}"
            }
        } else {
            // UpdatePolicy.ALL lets this copy replace an existing object with the same primary key
            // instead of failing.
            realm.copyToRealm(UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                bloodPressure = "${bpHigh.element}/${bpLow.element}"
            }, UpdatePolicy.ALL)
        }
    }
}
