/*
 * Inside a Realm write, records the given uri string as iconPath for the activity's user. If any
 * UserInfoModel exists, iconPath is set on whatever realmImpl.t returns for activity.userInfo, and
 * nothing changes when that is null. Otherwise a new UserInfoModel with the user's objectId is
 * upserted.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2

class UserInfoPortraitUriWriter(private val activity: PatriarchHeadPortraitActivity, private val uri: String): (RealmWriteScope) -> Any?{
    override fun invoke(realmWriteScope: RealmWriteScope): Any? {
        val realmImpl = realmWriteScope as m3_2
        // "TRUEPREDICATE" matches every object, so the existence of any UserInfoModel, not
        // necessarily this user's, selects the branch.
        val existing = FunDoHelpers.firstResult(realmImpl, UserInfoModel::class, "TRUEPREDICATE") as UserInfoModel?
        return if (existing != null) {
            // This branch yields Unit, or null when realmImpl.t returns null.
            realmImpl.t(activity.userInfo)?.let { it.iconPath = "" + uri }
        } else {
            val userInfoModel = UserInfoModel()
            userInfoModel.objectId = activity.userInfo.objectId
            userInfoModel.iconPath = "" + uri
            // UpdatePolicy.ALL overwrites an object that has the same primary key instead of
            // failing.
            realmImpl.copyToRealm(userInfoModel, CopyUpdatePolicy.ALL)
        }
    }
}
