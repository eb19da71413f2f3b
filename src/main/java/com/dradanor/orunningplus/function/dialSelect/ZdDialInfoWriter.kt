/*
 * Inside one write, it runs the a_2.m call on ZdDialEntityModel, then writes one entity per dial
 * id of the device mac. For example, prefab [3, 5] and customized [9] give (3, 0), (5, 0) and (9,
 * 1).
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.MutableRealm

class ZdDialInfoWriter(
    private val zdDialInfo: ZdDialInfoModel,
) : Function1<MutableRealm, Unit> {
    override operator fun invoke(realm: MutableRealm) {
        androidx.viewpager.widget.a_2.m(realm, ZdDialEntityModel::class, "TRUEPREDICATE", *emptyArray<Any>())
        val deviceMac = zdDialInfo.mac
        zdDialInfo.dialCustomizeList.also {
            val writeEntity = ZdDialEntityWriter(realm, deviceMac)
            // Prefab dials are stored with type 0, customized dials with type 1
            zdDialInfo.dialPrefabList.forEach {
                writeEntity(it.toLong(), 0)
            }
            // Here it is the customized list bound by also, so these entries are written after
            // every prefab entry.
            it.forEach {
                writeEntity(it.toLong(), 1)
            }
        }
    }
}
