/*
 * Transaction body, run through writeBlocking by DeleteDialConfirmListener, that passes the
 * mutable realm and the query dialId == $0, bound to this dial's dialId, to a helper.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.m3_2

class DeleteDialTransaction(private val dialCustomEntity: ZdDialModel): (MutableRealm) -> Unit {
        override fun invoke(writeBlocking: MutableRealm) {
            androidx.viewpager.widget.a_2.m(writeBlocking as m3_2, ZdDialModel::class, "dialId == $0", arrayOf<Any?>(dialCustomEntity.dialId))
        }
}
