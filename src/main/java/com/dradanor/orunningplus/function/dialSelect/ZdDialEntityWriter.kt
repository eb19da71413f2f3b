/*
 * Adds one ZdDialEntityModel per call with the fixed mac, using the realm it was given. Each call
 * is valid only while that write transaction is open.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialEntityModel
import io.realm.kotlin.MutableRealm

class ZdDialEntityWriter(
    private val scope: MutableRealm,
    private val macAddress: String,
) : Function2<Long, Int, Unit> {
    override operator fun invoke(id: Long, type: Int) {
        scope.copyToRealm(
            ZdDialEntityModel().apply {
                mac = macAddress
                dialId = id
                dialType = type
            }
        )
    }
}
