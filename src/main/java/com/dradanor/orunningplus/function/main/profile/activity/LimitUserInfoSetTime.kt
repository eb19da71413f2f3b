/*
 * Saves a sleep goal, in minutes, onto the user info within a write scope. It computes the goal
 * from an hour and a minute value, then edits the object that t returns for the activity's
 * userInfo if any UserInfoModel exists. If none exists, it inserts a new model with the activity's
 * objectId.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import realmwrite.WriteScope

class LimitUserInfoSetTime(
    private val `this$0`: LimitUserInfoActivity,
    private val `$hour`: Int,
    private val `$minute`: Int
) : Function1<WriteScope, Any?> {
    override fun invoke(`$this$writeBlocking`: WriteScope): Any? {
        val realm = `$this$writeBlocking` as m3_2
        val result: Any?
        // Update the stored user info if one exists, otherwise insert a new one
        if (FunDoHelpers.firstResult(realm, UserInfoModel::class, "TRUEPREDICATE") != null) {
            val model = realm.t(`this$0`.userInfo) as UserInfoModel?
            if (model != null) {
                // The value is converted to total minutes; for example, 7 h 30 min gives 7*60+30 =
                // 450. The inputs are not range-checked, so hour 8 with minute 75 gives 555.
                model.sleepGoal = `$hour` * 60 + `$minute`
                result = Unit
            } else {
                // null tells the caller that t found no object to edit.
                result = null
            }
        } else {
            val model = UserInfoModel()
            model.objectId = `this$0`.userInfo.objectId
            model.sleepGoal = `$hour` * 60 + `$minute`
            // UpdatePolicy.ALL updates an object with a matching primary key instead of failing.
            result = realm.copyToRealm(model, CopyUpdatePolicy.ALL)
        }
        return result
    }
}
