/*
 * Inside a Realm write, builds a LogModel for a "headerImage" event whose newValue is the user's
 * iconPath. Its date comes from recordTimestamp divided by 1000, and the object is copied into the
 * realm with the managed copy returned.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper

class UserInfoLogWriter(private val userInfo: UserInfoModel?) : (RealmWriteScope) -> LogModel{
    override fun invoke(realmWriteScope: RealmWriteScope): LogModel {
        val copyToRealm = IxbeBexViewHelper.createLogModel(realmWriteScope, "\$this\$writeBlocking")
        copyToRealm.let { p ->
            p.date = IxbeBexViewHelper.recordTimestamp(p, userInfo?.name) / 1000
            p.eventType = "headerImage"
            p.newValue = userInfo?.iconPath
            // Returns the managed object from copyToRealm, not the unmanaged p.
            return realmWriteScope.copyToRealm(p) as LogModel
        }
    }
}
