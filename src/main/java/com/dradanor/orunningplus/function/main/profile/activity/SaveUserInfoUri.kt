/*
 * Realm write block that saves pathStr as the user's iconPath. If any UserInfoModel exists, the
 * managed match for activity.userInfo is updated and Unit is returned, or null when there is no
 * match. Otherwise a record holding objectId and iconPath is created and returned.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.m3_2

class SaveUserInfoUri(val activity: UserInfoActivity, val pathStr: String?) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val firstUserInfo = FunDoHelpers.firstResult(realm as m3_2, UserInfoModel::class, "TRUEPREDICATE", *arrayOfNulls<Any>(0));
        if (firstUserInfo != null) {
            val t = realm.t(activity.userInfo) as com.dradanor.db.model.UserInfoModel?
            if (t != null) {
                // Concatenating with "" turns a null pathStr into the text "null".
                t.iconPath = "" + pathStr
                return Unit
            }
        } else {
            val user = UserInfoModel()
            user.objectId = activity.userInfo.objectId
            user.iconPath = "" + pathStr
            return realm.copyToRealm(user, UpdatePolicy.ALL)
        }
        return null
    }
}
