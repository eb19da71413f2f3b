package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.ext.isManaged

/**
 * Realm write block that stores the dial type the watch reported (its ReturnDialSize type) on the
 * dial row: the live copy of item when it is stored, else the stored row of the same watch (mac).
 */
class SaveDialTypeFunction(
    private val item: ZdDialInfoModel,
    private val dialType: Int
) : (io.realm.kotlin.MutableRealm) -> Any? {
    override fun invoke(p1: io.realm.kotlin.MutableRealm): Any? {
        val row = if (item.isManaged()) {
            p1.findLatest(item)
        } else {
            p1.query(ZdDialInfoModel::class, "mac == $0", item.mac).first().find()
        }
        row?.dialType = dialType
        return row
    }
}
