/*
 * Serves as a Realm write block that returns the dial model copied into the realm. Before the
 * copy, it passes the scope, the ZdDialElementModel class and a query matching dialId 7 and the
 * current device's bleAddress to a_2.m.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2

class DialWriteBlockLambda(private val currDevice: DeviceInfoModel, private val model:ZdDialModel) :
    (RealmWriteScope) -> ZdDialModel {
    override fun invoke(scope: RealmWriteScope): ZdDialModel {
        // The scope is cast to m3_2, so a write scope of any other type throws ClassCastException
        // before anything is written.
        a_2.m(
            scope as m3_2,
            ZdDialElementModel::class,
            "dialId == $0 AND mac == $1",
            7,
            currDevice.bleAddress
        )

        // The object that copyToRealm returns, not the model passed in, is this block's result.
        return scope.copyToRealm(model) as ZdDialModel
    }
}
