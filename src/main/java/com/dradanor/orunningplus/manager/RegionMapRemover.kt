/*
 * Inside a Realm write transaction, finds the first region map whose mac and id both match the
 * constructor values and passes it to r; with no match nothing is removed and null is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RegionMapModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm as RealmWriteScope

class RegionMapRemover(
    private val macAddress: String,
    private val id: Int
) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(it: RealmWriteScope): Unit? {
        val realm = it as io.realm.kotlin.internal.m3_2
        // $0 and $1 are positional query arguments, filled by macAddress and id in that order.
        val mapModel:RegionMapModel?= IxbeBexViewHelper.queryFirst(realm,RegionMapModel::class,"mac == $0 AND id == $1",macAddress,id) as RegionMapModel?
        return mapModel?.let {
            realm.r(mapModel)
        }
    }
}
