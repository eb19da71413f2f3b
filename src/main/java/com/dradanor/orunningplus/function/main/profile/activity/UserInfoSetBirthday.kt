/*
 * Stores a birthday, as whole seconds, on the user info within a write scope. If the match-all
 * query finds any UserInfoModel, it edits the object that t returns for the activity's userInfo.
 * If not, it creates a model with the activity's objectId and inserts it.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2
import java.util.Date
import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import realmwrite.WriteScope

class UserInfoSetBirthday(private val `this$0`: UserInfoActivity, val date: Date) : Function1<WriteScope, Any?> {
    override fun invoke(`$this$writeBlocking`: WriteScope): Any? {
        val realm = `$this$writeBlocking` as m3_2
        val result: Any?
        // Update the stored user info if one exists, otherwise insert a new one
        if (FunDoHelpers.firstResult(realm, UserInfoModel::class, "TRUEPREDICATE") != null) {
            val model = realm.t(`this$0`.userInfo) as UserInfoModel?
            if (model != null) {
                // Integer division drops the milliseconds; for example, 1_600_000_000_500 ms
                // becomes 1_600_000_000.
                model.birthday = date.time / 1000
                result = Unit
            } else {
                // No object came back from t, so nothing changed and null is returned.
                result = null
            }
        } else {
            val model = UserInfoModel()
            model.objectId = `this$0`.userInfo.objectId
            model.birthday = date.time / 1000
            // UpdatePolicy.ALL updates an object with the same primary key instead of failing.
            result = realm.copyToRealm(model, CopyUpdatePolicy.ALL)
        }
        return result
    }
}
