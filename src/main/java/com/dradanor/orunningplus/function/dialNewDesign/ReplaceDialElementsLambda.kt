/*
 * Realm write-transaction body that first copies the given dial model into the realm. It then
 * calls a_2.m with the ZdDialElementModel class and a query on this dialId and device address.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class ReplaceDialElementsLambda(
    private val dialId: Long,
    private val currDevice: DeviceInfoModel,
    private val model: ZdDialModel,
) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        realm.copyToRealm(model)
        // The $0 and $1 placeholders are filled in order by the spread arguments: dialId, then
        // currDevice.bleAddress.
        a_2.m(
            realm as m3_2,
            ZdDialElementModel::class,
            "dialId == $0 AND mac == $1",
            *arrayOf<Any?>(dialId, currDevice.bleAddress)
        )
    }
}
