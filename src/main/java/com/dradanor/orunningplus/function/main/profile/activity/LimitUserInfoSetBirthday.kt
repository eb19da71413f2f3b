/*
 * Stores the picked birthday, in whole seconds, on the user info within a write scope. When some
 * UserInfoModel is found by the match-all TRUEPREDICATE query, it edits the object that t returns
 * for the activity's userInfo. Otherwise it builds a new model with the activity's objectId and
 * inserts it.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2
import java.util.Date
import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import realmwrite.WriteScope

class LimitUserInfoSetBirthday(
    private val `this$0`: LimitUserInfoActivity,
    private val `$date`: Date
) : Function1<WriteScope, Any?> {
    override fun invoke(`$this$writeBlocking`: WriteScope): Any? {
        val realm = `$this$writeBlocking` as m3_2
        val result: Any?
        // Update the stored user info if one exists, otherwise insert a new one
        if (FunDoHelpers.firstResult(realm, UserInfoModel::class, "TRUEPREDICATE") != null) {
            val model = realm.t(`this$0`.userInfo) as UserInfoModel?
            if (model != null) {
                // Date.time is in milliseconds, so integer division drops the remainder; for
                // example, 1_700_000_000_999 becomes 1_700_000_000.
                model.birthday = `$date`.time / 1000
                result = Unit
            } else {
                // t returned nothing, so no field changed; the caller gets null instead of Unit.
                result = null
            }
        } else {
            val model = UserInfoModel()
            model.objectId = `this$0`.userInfo.objectId
            model.birthday = `$date`.time / 1000
            // With UpdatePolicy.ALL, an existing object with the same primary key is updated
            // instead of the insert failing.
            result = realm.copyToRealm(model, CopyUpdatePolicy.ALL)
        }
        return result
    }
}
