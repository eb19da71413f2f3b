/*
 * A write block that stores username as the name. If any UserInfoModel exists, the latest copy of
 * activity.userInfo is renamed. Otherwise a new record with its objectId is inserted, with
 * UpdatePolicy.ALL overwriting on a key clash.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoSaveBlock(private val activity: UserInfoActivity, private val username: String) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val userInfo = realm.query(UserInfoModel::class, "TRUEPREDICATE").first().find()
        return if (userInfo != null) {
            realm.findLatest(activity.userInfo)?.run {
                name = username
            }
        } else {
            UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                name = username
            }.let {
                realm.copyToRealm(it,
                    UpdatePolicy.ALL)
            }
        }
    }
}
