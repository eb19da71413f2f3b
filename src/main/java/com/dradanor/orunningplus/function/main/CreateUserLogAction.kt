/*
 * A Realm write block that builds a "createUser" log entry for the given user and copies it into
 * the open transaction.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

class CreateUserLogAction(
    private val userInfo3: UserInfoModel?,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val logModel = IxbeBexViewHelper.createLogModel(realm, "\$this\$write")
        // Integer division by 1000: a timestamp of 123456 stores 123. A null user passes a null
        // name.
        logModel.date = IxbeBexViewHelper.recordTimestamp(logModel, userInfo3?.name) / 1000.toLong()
        logModel.eventType = "createUser"
        realm.copyToRealm(logModel)
    }
}
