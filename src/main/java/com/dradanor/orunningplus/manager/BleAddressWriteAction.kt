/*
 * Suspending flow step that builds a RemindDeleteBlock2 from the given address and passes it to p
 * on RealmManager.db, cast to d2_2.
 */
package com.dradanor.orunningplus.manager

import kotlinx.coroutines.flow.FlowCollector
import db.RealmManager

class BleAddressWriteAction(private val address: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (RealmManager.db as io.realm.kotlin.internal.d2_2).p(RemindDeleteBlock2(address))
    }
}
