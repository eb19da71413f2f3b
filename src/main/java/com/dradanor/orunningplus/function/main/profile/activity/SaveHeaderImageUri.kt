/*
 * Realm write block that stores path as the user's iconPath. When any UserInfoModel exists, the
 * managed match for parent.userInfo is updated; otherwise a new record with only objectId and
 * iconPath is created. It returns Unit, the new managed record, or null when no match is found.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.m3_2

class SaveHeaderImageUri(val parent: LimitUserInfoActivity, val path: String?) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val firstUserInfo = FunDoHelpers.firstResult(realm as m3_2, UserInfoModel::class, "TRUEPREDICATE", *arrayOfNulls<Any>(0));
        if (firstUserInfo != null) {
            val t = realm.t(parent.userInfo) as com.dradanor.db.model.UserInfoModel?
            if (t != null) {
                // toString on a null path stores the text "null".
                t.iconPath = path.toString()
                return Unit
            }
        } else {
            val user = UserInfoModel()
            user.objectId = parent.userInfo.objectId
            user.iconPath = path.toString()
            // UpdatePolicy.ALL overwrites a stored object with the same primary key instead of
            // failing.
            return realm.copyToRealm(user, UpdatePolicy.ALL)
        }
        return null
    }
}
