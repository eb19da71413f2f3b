/*
 * Inside a Realm write, stores the string form of activity.avatarSize as iconPath for the
 * activity's user. If any UserInfoModel exists, iconPath is set on whatever realmImpl.t returns
 * for activity.userInfo. Otherwise a new UserInfoModel carrying the user's objectId is upserted.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2

class UserInfoPortraitWriter(private val activity: PatriarchHeadPortraitActivity): (RealmWriteScope) -> Any?{
    override fun invoke(realmWriteScope: RealmWriteScope): Any? {
        val realmImpl = realmWriteScope as m3_2
        // "TRUEPREDICATE" matches all objects, so any stored UserInfoModel, whoever it belongs to,
        // selects the update branch.
        val existing = FunDoHelpers.firstResult(realmImpl, UserInfoModel::class, "TRUEPREDICATE") as UserInfoModel?
        return if (existing != null) {
            // Yields Unit, or null when realmImpl.t returns null, in which case nothing is
            // written.
            realmImpl.t(activity.userInfo)?.let { it.iconPath = "" + activity.avatarSize }
        } else {
            val userInfoModel = UserInfoModel()
            userInfoModel.objectId = activity.userInfo.objectId
            userInfoModel.iconPath = "" + activity.avatarSize
            // UpdatePolicy.ALL replaces an existing object with the same primary key rather than
            // throwing.
            realmImpl.copyToRealm(userInfoModel, CopyUpdatePolicy.ALL)
        }
    }
}
