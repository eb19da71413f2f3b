/*
 * Stores one SportPushModel row for each entry of item.data whose sportUiType is in sportIds,
 * copying sportUiType, iconUrl and binUrl. As a function over MutableRealm, it runs inside the
 * write transaction that invokes it.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.bean.SportBinItem
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm

class SportBinCopyLambda(private val item: SportBinItem, private val sportIds: Array<Int>) :
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        for (data in item.data) {
            // An entry whose type is not listed writes nothing.
            if (sportIds.contains(data.sportUiType)) {
                MainEventHandler.logDebugObject("请求结果：${data.sportUiType}")
                val sportModel = SportPushModel().apply {
                    sportUiType = data.sportUiType
                    iconUrl = data.iconUrl
                    binUrl = data.binUrl
                }
                realm.copyToRealm(sportModel)
            }
        }
    }
}
