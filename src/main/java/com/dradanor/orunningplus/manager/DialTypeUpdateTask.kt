/*
 * Realm write block that finds the device record whose bleAddress matches the dial's mac and sets
 * its screenType to the given type.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.internal.m3_2

class DialTypeUpdateTask(
    private val zdDialInfoModel: ZdDialInfoModel,
    private val type: Int
) : (io.realm.kotlin.MutableRealm) -> Any? {

    override fun invoke(realmScope: io.realm.kotlin.MutableRealm): Any? =
        (realmScope as m3_2).run {
            val args = arrayOf(
                zdDialInfoModel.mac
            )
            // $0 is bound to the spread args; if no record matches, nothing changes and the block
            // returns null.
            IxbeBexViewHelper.queryFirst<DeviceInfoManageModel>(
                this,
                DeviceInfoManageModel::class,
                "bleAddress == $0",
                *args
            )?.let { query ->
                t(query)?.let {
                    it.screenType = type
                }
            }
        }
}
